package com.fb.mvvm.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class DynamicDataAdapterFactory : TypeAdapterFactory {

    val tag = "DynamicDataAdapterFacto"

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson try the next factory for types without @TypeDiscriminator or with
        // a non-enum enumClass.
        val annotation = type.rawType.getAnnotation(TypeDiscriminator::class.java) ?: return null
        val name = annotation.value
        val kc = annotation.enumClass
        if (!kc.java.isEnum) return null
        return DynamicDataTypeAdapter(kc, gson, name) as TypeAdapter<T>
    }
}
