package com.fb.config;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

/**
 * A non-null resolveClass result claims the method; adapt then runs on every call to it.
 */
public interface Analysis {

    /**
     * 解析CLASS
     *
     * @param rawType     初始化类型
     * @param genericType 字段包含其他信息的类型 比如LiveData<String>会包含范型
     * @return 返回解析的类型
     */
    @Nullable
    Class resolveClass(Type rawType, Type genericType);

    /**
     * 针对键值管理进行包装,供factory调用
     *
     * @param manager 键值管理
     */
    Object adapt(KeyManager manager);
}
