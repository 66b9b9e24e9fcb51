/*
 * Opens a server-sent events stream that waits for an order's payment outcome and exposes it as a
 * flow. waitPayResult builds a GET request on a client that carries HttpTokenInterceptor's
 * headers, and the listener parses each event as BaseResult<PayState>. On PAID or CANCELLED it
 * closes the stream and publishes that state. Other states leave the flow at UNPAID. The caller
 * gets the cancel function and the flow together.
 */
package vallelio.app.cone.http

import vallelio.app.cone.http.pay.PayState
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.gson.GsonProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit

class SseClient {

    /**
     * The 120 second read timeout bounds the gap between events, so a stream that stays silent
     * longer than that fails.
     */
    val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .addInterceptor(HttpTokenInterceptor())
        .retryOnConnectionFailure(true)
        .build()
    /**
     * The factory builds on this client, so every event stream shares its timeouts and token
     * interceptor.
     */
    private val sseFactory = EventSources.createFactory(client)
    // cone.api.url (which may end in "/") points SSE at another backend, as for ApiService.
    private val baseUrl = System.getProperty("cone.api.url", "https://api.service.example").trimEnd('/')

    /**
     * 等待支付的结果
     */
    fun waitPayResult(orderId: String): SSEResult<PayState> {
        val url = baseUrl + "/api/payment/waitPayResult/${orderId}"
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        // Starts at UNPAID, so collectors see that value until a terminal event arrives.
        val resultState = MutableStateFlow(PayState.UNPAID)

        val eventSource = sseFactory.newEventSource(request, object : EventSourceListener() {

            override fun onOpen(eventSource: EventSource, response: Response) {
                AppLog.log(TAG, "onOpen: ")
            }

            override fun onClosed(eventSource: EventSource) {
                AppLog.log(TAG, "onClosed: ")
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String,
            ) {
                AppLog.log(TAG, "onEvent: id=$id, type=$type, data=$data")
                val fromJson =
                    GsonProvider.gson
                        .fromJson<BaseResult<PayState>>(
                            data,
                            object : TypeToken<BaseResult<PayState>>() {}.type
                        )
                // Only PAID and CANCELLED end the stream, and any other result leaves the state
                // unchanged while the stream stays open.
                when (fromJson.result) {
                    PayState.PAID -> {
                        eventSource.cancel()
                        resultState.value = PayState.PAID
                    }

                    PayState.CANCELLED -> {
                        eventSource.cancel()
                        resultState.value = PayState.CANCELLED
                    }

                    else -> {}
                }

            }

            // Failures are only logged and the flow keeps its last value, so a collector waiting
            // for PAID is not told that the stream failed.
            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                AppLog.log(TAG, "onFailure: ${t?.message}")
            }
        })
        // eventSource::cancel lets the caller close the stream before a terminal event arrives.
        return SSEResult(
            cancel = eventSource::cancel,
            result = resultState
        )
    }

    companion object {

        private const val TAG = "ApiSSE"

    }

    /**
     * Pairs the stream's cancel function with the flow of its results.
     */
    data class SSEResult<T>(val cancel: () -> Unit, val result: Flow<T>)

}
