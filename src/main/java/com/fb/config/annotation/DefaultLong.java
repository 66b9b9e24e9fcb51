/*
 * Long default for a key; checked after DefaultInt and before DefaultString among defaults.
 */
package com.fb.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultLong {
    long value();
}
