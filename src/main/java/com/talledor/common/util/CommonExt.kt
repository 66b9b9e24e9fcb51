/*
 * JSON, logging and count-formatting helpers; toJson builds a new Gson on each call.
 */
package com.talledor.common.util

import com.google.gson.Gson
import java.math.RoundingMode
import java.text.DecimalFormat

fun Any?.toJson(): String = Gson().toJson(this)

/**
 * Renamed on the JVM because it would otherwise share the extension's static signature.
 */
@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()

fun String.loge(tag: String = "BCVideoSDK") = LogUtils.errorInfo(tag, this)

/**
 * 计数显示：不足一万原样，满一万以“万”为单位保留一位小数，如 12345 -> 1.2万
 */
fun formatToTenThousand(num: Number): String {
    val value = num.toDouble()
    if (value < 10000) return value.toLong().toString()
    // 12345 becomes 1.2345, rounded down to 1.2万; 19990 gives 1.9万; 10000 gives 1万.
    val format = DecimalFormat("0.#").apply { roundingMode = RoundingMode.DOWN }
    return format.format(value / 10000) + "万"
}
