/*
 * Holds one reassignable KClass reference for each of the eight Kotlin primitive types, each
 * initially set to that type's class.
 */
package com.fb.config.type

import kotlin.reflect.KClass

object PrimitiveClasses {
    var booleanClass:KClass<*> = Boolean::class
    var byteClass: KClass<*> = Byte::class
    var charClass: KClass<*> = Char::class
    var doubleClass: KClass<*> = Double::class
    var floatClass: KClass<*> = Float::class
    var intClass: KClass<*> = Int::class
    var longClass:KClass<*> = Long::class
    var shortClass:KClass<*> = Short::class
}
