package com.fb.mvvm.http

/**
 * On a service method: its body becomes a JSON object of the parameters marked with the key to use.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonField(val value: String = "")
