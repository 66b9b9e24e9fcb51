/*
 * Lets Retrofit services declared as Call<T> get a parsed body even when the server answers with a
 * non-2xx status. The factory finds T and asks Retrofit for the response body converter for T.
 * Each adapted call is wrapped in EnvelopeCall, which forwards every operation to the wrapped
 * call. When a response has an error body, EnvelopeCall runs that body through the same converter
 * and, if that works, rebuilds the response as a 200 success. Callers of both execute() and
 * enqueue() then receive the data and must judge failure from its fields.
 */
package com.talledor.common.network.base

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 非 2xx 的响应若带有信封，也按正常数据交给调用方，由 code/msg 判断失败
 */
class CustomCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next adapter factory. A raw Call with no type
        // argument is also declined, because T cannot be read from it.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // T of Call<T>, for example Foo for Call<Foo>. It is both the declared response type and
        // the type the converter produces.
        val type = getParameterUpperBound(0, returnType)
        val converter = retrofit.responseBodyConverter<Any>(type, annotations)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType() = type
            override fun adapt(call: Call<Any>): Call<Any> = EnvelopeCall(call, converter)
        }
    }

    private class EnvelopeCall(val delegate: Call<Any>, val converter: Converter<okhttp3.ResponseBody, Any>) : Call<Any> {

        private fun envelope(response: Response<Any>): Response<Any> {
            val error = response.errorBody() ?: return response
            // An exception or a null result from the converter keeps the original error response
            // unchanged.
            val body = try { converter.convert(error) } catch (e: Exception) { null } ?: return response
            // Retrofit's Response.success rejects a raw response whose status is not 2xx, so the
            // status is rewritten to 200. For example, a 401 whose body parses comes back as a 200
            // success carrying that body.
            return Response.success(body, response.raw().newBuilder().code(200).build())
        }

        override fun execute(): Response<Any> = envelope(delegate.execute())

        override fun enqueue(callback: Callback<Any>) = delegate.enqueue(object : Callback<Any> {
            // The caller's callback is handed the wrapper, not the delegate, so a clone or cancel
            // it makes through that call stays wrapped.
            override fun onResponse(call: Call<Any>, response: Response<Any>) = callback.onResponse(this@EnvelopeCall, envelope(response))
            override fun onFailure(call: Call<Any>, t: Throwable) = callback.onFailure(this@EnvelopeCall, t)
        })

        /**
         * The delegate's clone is wrapped with the same converter, so a retried call unwraps error
         * bodies in the same way.
         */
        override fun clone(): Call<Any> = EnvelopeCall(delegate.clone(), converter)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
