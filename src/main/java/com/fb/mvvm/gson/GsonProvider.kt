/*
 * Builds one shared Gson with both custom adapter factories registered, and exposes it as a
 * top-level value and through GsonProvider.
 */
package com.fb.mvvm.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val gson: Gson = GsonBuilder()
    .registerTypeAdapterFactory(EnumPropertyAdapterFactory())
    .registerTypeAdapterFactory(DynamicDataAdapterFactory())
    .create()

object GsonProvider {
    @get:JvmName("gson")
    val gson: Gson get() = com.fb.mvvm.gson.gson

    fun getGson(): Gson = gson
}
