/*
 * An enum entry naming the T subclass it selects, plus a description.
 */
package com.fb.mvvm.gson

interface TypeEnum<T> : EnumProperty {
    val theClass: Class<out T>
    val desc: String
}
