/*
 * Overrides the key name taken from the method; methods with the same name share one stored value
 * and manager.
 */
package com.fb.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置键值的名字,键值是数据储存和存储的名字 如果想要相同的值存储的名字相同,就必须将名字设置一样
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface KeyName {
    String value();
}
