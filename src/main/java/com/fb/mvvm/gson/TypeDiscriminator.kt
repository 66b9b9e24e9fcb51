package com.fb.mvvm.gson

import kotlin.reflect.KClass

/**
 * The int under the key value picks, from the TypeEnum enumClass, the class the object is read as.
 * Not inherited, so the subclasses it names are read plainly.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeDiscriminator(val value: String, val enumClass: KClass<*>)
