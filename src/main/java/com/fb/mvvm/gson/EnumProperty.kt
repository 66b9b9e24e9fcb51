package com.fb.mvvm.gson

import kotlin.reflect.KClass

/**
 * Linear search; null for non-enum classes or when nothing matches.
 */
fun <T : EnumProperty> KClass<T>.getEnumProperty(index:Int) : T? {
    if(java.isEnum) {
        val values = java.getDeclaredMethod("values").invoke(null) as Array<T>
        values.forEach {
            if(it.value == index) {
                return it
            }
        }
    }
    return null
}
