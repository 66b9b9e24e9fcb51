/*
 * Finds the i-th type argument that a class, directly or through its ancestors, passes to the
 * generic class myClass. It does this by climbing superclasses until it reaches the parameterized
 * supertype whose raw type is myClass.
 */
package com.fb.mvvm.utils

import java.lang.reflect.ParameterizedType

object TypeUtils {
    fun <T> getGenericClass(c: Class<*>, myClass: Class<*>, i: Int): Class<T>? = c.actualTypeArguments(myClass, i)
}

fun <T> Class<*>.actualTypeArguments(myClass: Class<*>, i: Int): Class<T>? {
    val superclass = genericSuperclass
    // Climbs superclasses until it reaches myClass.
    if (superclass != null && superclass is Class<*> && superclass != myClass) {
        return superclass.actualTypeArguments(myClass, i)
    }
    if (superclass is ParameterizedType) {
        if (superclass.rawType != myClass) {
            return (superclass.rawType as Class<*>).actualTypeArguments(myClass, i)
        }
        val types = superclass.actualTypeArguments
        if (types.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return types[i] as Class<T>
        }
    }
    // This is reached when the chain ends without finding myClass, or when myClass has no type
    // arguments.
    return null
}
