package com.fb.mvvm.gson

import kotlin.reflect.KClass

/**
 * An enum written and read as its int value (see EnumPropertyAdapterFactory).
 */
interface EnumProperty {
    val value: Int
}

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
