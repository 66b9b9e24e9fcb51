/*
 * Context and String helpers for resources, Gson, HTML, OkHttp bodies and a main-thread delay.
 * Each Context extension has a top-level twin for Java. The @JvmName keeps each pair from
 * compiling to the same static method taking a Context first.
 */
package com.ex.videosdk.ext.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun Context.getResourcesColor(id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getResourcesColorOf")
fun getResourcesColor(context: Context, id: Int): Int = context.getResourcesColor(id)

fun Context.getResourcesDra(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

@JvmName("getResourcesDraOf")
fun getResourcesDra(context: Context, id: Int): Drawable? = context.getResourcesDra(id)

fun Context.getResourcesString(id: Int): String = getString(id)

@JvmName("getResourcesStringOf")
fun getResourcesString(context: Context, id: Int): String = context.getResourcesString(id)

/** 屏幕宽度(px) */
fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

/**
 * Builds a new Gson per call; JsonSyntaxException is thrown when the text is not valid JSON for
 * clazz.
 */
fun <T> String.jsonToBean(clazz: Class<T>): T = Gson().fromJson(this, clazz)

@JvmName("jsonToBeanOf")
fun <T> jsonToBean(json: String, clazz: Class<T>): T = json.jsonToBean(clazz)

fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The string is encoded as UTF-8 bytes first; a null mediaType gives a body without a content
 * type.
 */
fun String.toRequestBody(mediaType: MediaType?): RequestBody = toByteArray().toRequestBody(mediaType)

/** 在主线程延时 time 毫秒后执行 */
fun loadingDelay(time: Long = 300, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, time)
}
