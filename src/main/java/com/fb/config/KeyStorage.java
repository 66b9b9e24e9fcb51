/*
 * Storage backend: typed save and load by key, after init selects a named store.
 */
package com.fb.config;

public interface KeyStorage {
    void save(Class type, String key, Object value);

    Object load(Class type, String key, Object defaultValue);

    /**
     * @param name 初始化,初始化存储的地方
     */
    void init(String name);
}
