/*
 * Handles ClearKeys by writing null through every manager the factory holds, across all its
 * interfaces; each listener is then notified with that manager's default.
 */
package com.fb.config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ClearKeysHandler implements AnnotationHandler {
    public static ClearKeysHandler INSTANCE = new ClearKeysHandler();

    @Override
    public Object handle(Annotation annotation, HashMap<String, KeyManager> keyManagers, Method method, Object[] args) {
        for (KeyManager manager : keyManagers.values()) {
            manager.setValue(null);
        }
        return null;
    }
}
