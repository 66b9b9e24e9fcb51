package vallelio.libs.jsbridge

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sets up the page side of the JsWebView bridge on every finished page.
 */
open class BridgeWebViewClient(private val webView: JsWebView) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after every page load. BRIDGE_JS keeps an existing window.jsBridge, so running it
        // twice on one page keeps pending callbacks. Subclasses must call super.
        webView.evaluateJavascript(JsWebView.BRIDGE_JS, null)
    }
}
