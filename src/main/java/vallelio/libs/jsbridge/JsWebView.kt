package vallelio.libs.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * A WebView whose page calls native handlers by name: window.jsBridge.callHandler(name, data, cb)
 * (set up by BridgeWebViewClient) reaches the handler registered under that name, and what the
 * handler responds goes back to cb.
 */
@SuppressLint("SetJavaScriptEnabled")
open class JsWebView(context: Context) : WebView(context) {

    fun interface Callback {
        fun respond(data: String)
    }

    fun interface Handler {
        fun handle(data: String, callback: Callback)
    }

    /**
     * Keyed by handler name.
     */
    private val handlers = HashMap<String, Handler>()

    init {
        settings.javaScriptEnabled = true
        // The page sees Bridge as window.JsBridgeNative. BRIDGE_JS calls it by NATIVE_NAME, so
        // both must match.
        addJavascriptInterface(Bridge(), NATIVE_NAME)
    }

    /**
     * A later registration under the same name replaces the earlier one.
     */
    fun registerHandler(name: String, handler: Handler) {
        handlers[name] = handler
    }

    inner class Bridge {
        /**
         * Called by the page on a background thread; the answer is handed to the page on the main
         * thread. An unknown name gets no answer.
         */
        @JavascriptInterface
        fun callHandler(name: String, data: String?, callbackId: String?) {
            val handler = handlers[name] ?: return
            // Null data reaches the handler as "". The handler may respond on any thread, and post
            // moves the answer to the main thread.
            handler.handle(data ?: "") { response ->
                if (!callbackId.isNullOrEmpty()) post {
                    evaluateJavascript(
                        "window.jsBridge.onResponse(${JSONObject.quote(callbackId)}, ${JSONObject.quote(response)})",
                        null
                    )
                }
            }
        }
    }

    companion object {
        const val NATIVE_NAME = "JsBridgeNative"

        /**
         * The page side of the bridge: callbacks wait under an id until onResponse brings the answer.
         */
        const val BRIDGE_JS = "window.jsBridge = window.jsBridge || { n: 0, callbacks: {}," +
            " callHandler: function(name, data, cb) { var id = cb ? String(++this.n) : '';" +
            " if (cb) this.callbacks[id] = cb;" +
            " $NATIVE_NAME.callHandler(name, typeof data === 'string' ? data : JSON.stringify(data), id); }," +
            " onResponse: function(id, data) { var cb = this.callbacks[id]; delete this.callbacks[id]; if (cb) cb(data); } };"
    }
}
