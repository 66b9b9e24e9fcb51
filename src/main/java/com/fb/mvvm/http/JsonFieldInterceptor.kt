/*
 * Rebuilds Retrofit requests whose method has a method-level JsonField annotation into a JSON POST
 * body; all other requests pass through unchanged. Retrofit tags each request with an Invocation
 * that holds the Java method and its argument values. The parameter annotations are matched to
 * those arguments by index to build the object. For example, JsonField("id") id = 5 and
 * JsonField("tags") tags = listOf("a") give {"id":5,"tags":["a"]}.
 */
package com.fb.mvvm.http

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Invocation

class JsonFieldInterceptor(val gson: Gson) : Interceptor {

    private val mediaType = "application/json; charset=UTF-8".toMediaType()

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // Only requests made through Retrofit carry this tag; a plain OkHttp request has none.
        val invocation = request.tag(Invocation::class.java)

        if (invocation != null) {

            val method = invocation.method()

            // Without the method-level annotation, JsonField parameters are ignored and the
            // request is left as declared.
            method.getDeclaredAnnotation(JsonField::class.java)
                ?: return chain.proceed(request)

            val jsonObject = JsonObject()

            val invocationArguments = invocation.arguments()

            // i counts parameters, not annotations, so it moves once per outer pass and stays
            // aligned with invocationArguments.
            var i = 0

            for (parameterAnnotations in method.parameterAnnotations) {

                for (parameterAnnotation in parameterAnnotations) {

                    if (parameterAnnotation is JsonField) {
                        // A null argument matches none of the type checks and goes to
                        // gson.toJsonTree. When two parameters share one name, the later value
                        // replaces the earlier.
                        when (val boc = invocationArguments[i]) {
                            is Number -> {
                                jsonObject.addProperty(parameterAnnotation.value, boc)
                            }
                            is String -> {
                                jsonObject.addProperty(parameterAnnotation.value, boc)
                            }
                            is Boolean -> {
                                jsonObject.addProperty(parameterAnnotation.value, boc)
                            }
                            is Char -> {
                                jsonObject.addProperty(parameterAnnotation.value, boc)
                            }
                            else -> {
                                jsonObject.add(
                                    parameterAnnotation.value,
                                    gson.toJsonTree(boc)
                                )
                            }
                        }

                    }

                }

                i++
            }

            // The method is forced to POST and any existing body is replaced, whatever HTTP method
            // the interface declares. The URL and headers are kept.
            return chain.proceed(
                request.newBuilder()
                    .post(
                        jsonObject
                            .toString()
                            .toRequestBody(mediaType)
                    )
                    .build()
            )

        } else {
            return chain.proceed(request)
        }
    }
}
