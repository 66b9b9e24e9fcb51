/*
 * Encrypts POST request bodies and decrypts the data field of JSON responses for each call passing
 * through the chain. intercept rewrites the request, hands the result to chain.proceed, then
 * rewrites the response. Everything past this interceptor sees only the encrypted body, and
 * callers before it see the decrypted one. A POST with a body has its text encrypted by
 * AESCBCUtil, is sent as text/plain and is tagged with a language-type header; other requests pass
 * unchanged. Every return path of the response rewrite attaches a freshly built body, because
 * reading the original body consumes it.
 */
package com.talledor.common.network.interceptor

import android.text.TextUtils
import com.google.gson.Gson
import com.talledor.common.util.AESCBCUtil
import com.talledor.common.util.LanguageUtils
import com.talledor.common.util.LogUtils
import com.talledor.common.util.Md5SignUtils
import com.talledor.common.util.toJson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.util.TreeMap

class DecryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The response is decrypted only after proceed returns, so a failure inside proceed throws
        // before any decryption runs.
        val intercept = proceedBeforeEncryptRequest(request)
        val response = chain.proceed(intercept)
        return proceedAfterDecryptResponse(response)
    }

    @Throws(IOException::class)
    private fun proceedBeforeEncryptRequest(request: Request): Request {
        if (request.method == "POST") {
            //加密
            val originBody = request.newBuilder().build().body
            if (originBody != null) {
                val buffer = Buffer()
                // Writing the body into an in-memory Buffer is how its text is obtained, since
                // RequestBody exposes no direct string accessor.
                originBody.writeTo(buffer)
                var charset = Charset.forName("UTF-8")
                val contentType = originBody.contentType()
                if (contentType != null) {
                    // UTF-8 stays the charset unless the content type names one; for example,
                    // application/json; charset=ISO-8859-1 makes the body be read as ISO-8859-1.
                    charset = contentType.charset(charset)
                }
                val jsonStr = buffer.readString(charset)
                // The whole plaintext is encrypted as one string rather than field by field, which
                // is why the replacement body below is declared text/plain instead of keeping the
                // original JSON type.
                val postBodyStr = AESCBCUtil.encrypt(jsonStr)
                //设置语言
                val afterEncryptRequest = request.newBuilder()
                    .addHeader("language-type", LanguageUtils.getInstance().language.toString())
                    .post(
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            postBodyStr
                        )
                    )
                    .build()
                return afterEncryptRequest
            }
        }
        // Non-POST requests, and POSTs without a body, go out untouched and without the
        // language-type header.
        return request
    }

    @Throws(JSONException::class)
    private fun proceedBeforeSignRequest(request: Request): Request {
        val treeMap = TreeMap<String, Any>()
        val bcTimestamp = System.currentTimeMillis() / 1000
        if (request.method == "GET") {
            val url = request.url
            val keyQueryParameters = url.queryParameterNames
            for (key in keyQueryParameters) {
                //多个key重复
                val value = url.queryParameterValues(key)
                if (value.size == 1) {
                    treeMap.put(key, value[0] ?: "")
                } else {
                    treeMap.put(key, Gson().toJson(value))
                }
            }
            treeMap.put("bc_timestamp", bcTimestamp)
            treeMap.put("bc_version", "2.0.0")
            val md5Sign = Md5SignUtils.encryptSign(treeMap)
            val builder = url.newBuilder()
                .addQueryParameter("bc_timestamp", "$bcTimestamp")
                .addQueryParameter(
                    "bc_version",
                    "2.0.0"
                )
                .addQueryParameter("bc_sign", md5Sign)
                .build()
            val build = request.newBuilder()
                .addHeader("language-type", LanguageUtils.getInstance().language.toString())
                .url(builder).build()
            return build
        } else {
            val body = request.body.toString()
            var bodyObject: JSONObject
            if (TextUtils.isEmpty(body)) {
                bodyObject = JSONObject()
            } else {
                try {
                    bodyObject = JSONObject(body)
                    val keys = bodyObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        if (bodyObject.getJSONArray(key).length() > 0) {//数组
                            treeMap.put(key, bodyObject.getJSONArray(key).toJson())
                        } else {
                            val value = bodyObject.getString(key)
                            treeMap.put(key, value)
                        }

                    }
                } catch (e: JSONException) {
                    LogUtils.warnInfo("body is not object")
                    bodyObject = JSONObject()
                }
            }
            //put
            treeMap.put("bc_timestamp", bcTimestamp)
            treeMap.put("bc_version", "2.0.0")
            val md5Sign = Md5SignUtils.encryptSign(treeMap)
            bodyObject.put("bc_timestamp", "$bcTimestamp")
            bodyObject.put("bc_version", "2.0.0")
            bodyObject.put("bc_sign", md5Sign)
            val build = request.newBuilder()
                .addHeader("language-type", LanguageUtils.getInstance().language.toString())
                .post(RequestBody.create(request.body?.contentType(), bodyObject.toJson()))
            return request
        }
    }

    @Throws(IOException::class)
    private fun proceedAfterDecryptResponse(response: Response): Response {
        //解密
        val body = response.body
        // string() reads the whole body and closes it, so the original body cannot be reused; both
        // return paths below attach a new one.
        var bodyString = body?.string()
        if (bodyString == null) {
            bodyString = ""
        }
        // An empty body skips parsing and falls through to the rebuild at the end with an empty
        // string.
        if (!TextUtils.isEmpty(bodyString)) {
            var bodyObject: JSONObject? = null
            try {
                bodyObject = JSONObject(bodyString)
            } catch (e: JSONException) {
                LogUtils.warnInfo("body jsonString to JSON fail: $bodyString")
            }
            if (bodyObject != null) {
                // optString yields an empty string when "data" is absent, so such a body passes
                // through without decryption.
                val dataStr = bodyObject.optString("data")
                if (!TextUtils.isEmpty(dataStr)) {
                    // Only the data field is decrypted; every other top-level field is kept
                    // exactly as it arrived.
                    val decryptedData = AESCBCUtil.decrypt(dataStr)
                    if (!TextUtils.isEmpty(decryptedData)) {
                        // The decrypted text is tried first as an object, then as an array. If
                        // neither parses, data keeps its still-encrypted string and only a warning
                        // is logged; the same holds when decryption yields an empty string.
                        try {
                            bodyObject.put("data", JSONObject(decryptedData))
                        } catch (e: JSONException) {
                            try {
                                bodyObject.put("data", JSONArray(decryptedData))
                            } catch (e1: JSONException) {
                                LogUtils.warnInfo("data jsonString to JSON fail: $decryptedData")
                            }
                        }
                    }
                }
                // The original body's content type is reused, so a response that arrived as
                // application/json keeps that media type over the rewritten text.
                val afterDecryptResponse = response.newBuilder()
                    .body(
                        ResponseBody.create(
                            body?.contentType(), bodyObject.toString()
                        )
                    )
                    .build()
                return afterDecryptResponse
            } else {
                LogUtils.warnInfo("body is not json $bodyString")
            }
        }
        // Reached for empty bodies and for bodies that failed to parse as JSON, and the text read
        // earlier is returned unchanged.
        val afterDecryptResponse = response.newBuilder()
            .body(
                ResponseBody.create(
                    body?.contentType(), bodyString
                )
            )
            .build()
        return afterDecryptResponse
    }
}
