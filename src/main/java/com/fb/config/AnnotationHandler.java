/*
 * Callback run in place of key access for methods carrying a registered operation annotation.
 */
package com.fb.config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;

public interface AnnotationHandler {
    Object handle(Annotation annotation, HashMap<String, KeyManager> keyManager, Method method, Object[] args);
}
