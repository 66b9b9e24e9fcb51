/*
 * Binds one key name and storage type to a KeyStorage, holding a default and listeners. Reads go
 * straight to storage, and writes save and then notify listeners synchronously, in the order they
 * were added.
 */
package com.fb.config;

import vallelio.app.cone.log.AppLog;

import java.util.ArrayList;

/**
 * 键值管理<br>
 * 一般键值都有名字,有类型,针对类型有不同的获取和存储方法<br>
 * 再者就是针对获取的数据进行分析,最简单的也是一个return的存在<br>
 * 不过有的也需要进行其他处理,比如设置和获取属性会在同一总线上,<br>
 * 相当于当有数据写入时,同时读取的地方也可以同步到这个数据
 */
public class KeyManager {
    public static final String TAG = "KeyManager";
    public Object defaultValue;
    public ArrayList<ValueListener> listeners;
    public String key;
    public Class type;
    public KeyStorage keyOperation;

    public KeyManager(String key, Class type, KeyStorage keyOperation) {
        listeners = new ArrayList<>();
        this.key = key;
        this.type = type;
        this.keyOperation = keyOperation;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        Object value = keyOperation.load(type, key, defaultValue);
        AppLog.log(TAG, "getValue: key = " + key + "  value = " + value);
        // A null from storage falls back to the default, so the default applies even if load
        // ignores its own parameter.
        return value == null ? defaultValue : value;

    }

    public void addListener(ValueListener listener) {
        listeners.add(listener);
    }

    public interface ValueListener {
        void update(Object value);
    }

    public void setValue(Object value) {
        keyOperation.save(type, key, value);
        for (ValueListener listener : listeners) {
            // Listeners see the default rather than null, so a cleared key shows its default to
            // observers.
            listener.update(value == null ? defaultValue : value);
        }
    }

    public Class getType() {
        return type;
    }
}
