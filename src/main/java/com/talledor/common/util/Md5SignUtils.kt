/*
 * Builds a request signature as the MD5 of the sorted key=value pairs.
 */
package com.talledor.common.util

import java.security.MessageDigest
import java.util.TreeMap

object Md5SignUtils {

    /**
     * 按 key 排序拼成 k1=v1&k2=v2 后取 MD5（小写十六进制）
     */
    @JvmStatic
    fun encryptSign(params: TreeMap<String, Any>): String {
        // TreeMap yields keys in ascending order, so {b=2, a=1} gives a=1&b=2.
        val text = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
