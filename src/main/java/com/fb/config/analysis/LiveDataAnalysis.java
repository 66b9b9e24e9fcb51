/*
 * Exposes a key as a LiveData that follows its writes. resolveClass unwraps the element type so
 * the key is stored as that type, and adapt creates one MutableLiveData per key name, caches it,
 * and subscribes it to the manager's listeners.
 */
package com.fb.config.analysis;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fb.config.Analysis;
import com.fb.config.KeyManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 解析LiveData 键值管理, 每个键值都缓存一个LiveData
 */
public class LiveDataAnalysis implements Analysis {
    public HashMap<String, LiveData> liveDataCache;

    public LiveDataAnalysis() {
        liveDataCache = new HashMap<>();
    }

    @Override
    public Class resolveClass(Type rawType, Type genericType) {
        // Example: LiveData<String> yields String.class, so storage saves and loads plain strings
        // for that key.
        if (LiveData.class.isAssignableFrom((Class) rawType) && genericType != null) {
            ParameterizedType parameterizedType = (ParameterizedType) genericType;
            return (Class) parameterizedType.getActualTypeArguments()[0];
        }
        return null;
    }

    @Override
    public Object adapt(KeyManager manager) {
        LiveData liveData = liveDataCache.get(manager.getKey());
        if (liveData == null) {
            MutableLiveData data = new MutableLiveData();

            // Seeded with the current value when first created; each later write reaches it
            // through the listener.
            data.setValue(manager.getValue());
            manager.addListener((value) -> {
                // LiveData.setValue must run on the main thread, so writes from other threads go
                // through postValue.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    data.setValue(value);
                } else {
                    data.postValue(value);
                }
            });
            liveData = data;
            liveDataCache.put(manager.getKey(), liveData);
        }
        return liveData;
    }
}
