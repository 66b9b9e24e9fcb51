/*
 * Marks annotation types whose methods are routed to a registered AnnotationHandler instead of key
 * access.
 */
package com.fb.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface OperationMarker {
}
