/*
 * Gson factory that supplies an EnumPropertyTypeAdapter, and logs it, only for enum classes that
 * implement EnumProperty. For any other type it returns null, so Gson tries its other factories.
 */
package com.fb.mvvm.gson

import vallelio.app.cone.log.AppLog
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class EnumPropertyAdapterFactory : TypeAdapterFactory {

    companion object {
        const val TAG = "EnumPropertyAdapterFact"
    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        return if(EnumProperty::class.java.isAssignableFrom(rawType) && rawType.isEnum) {
            AppLog.log(TAG, "create: ${rawType.name}")
            EnumPropertyTypeAdapter(rawType) as TypeAdapter<T>
        }
        else {
            null
        }
    }

}
