package com.fb.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by readDefaultValue as a Boolean: the value a boolean getter returns while nothing is stored.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EnableNull {
    /**
     * No default, so every use must state the value.
     */
    boolean value();
}
