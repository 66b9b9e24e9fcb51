/*
 * Builds a bridged JsWebView from its arguments, loads the url and ties page loading to the shared
 * loading indicator. initView reads the url, the title and the visibility flag, creates wv inside
 * binding.b and then registers the named JS handlers, which need wv to exist. A back press is
 * first offered to goBackIfPossible. Both a click on binding.c.b and the page's goBack call run
 * backAction, which uses the listener before the activity.
 */
package vallelio.libs.jsbridge

import android.app.Application
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import vallelio.app.cone.log.AppLog
import vallelio.libs.base.BaseViewBindingFragment
import vallelio.libs.jsbridge.databinding.JsbridgeFragmentWebBinding
import com.fb.mvvm.ui.util.onClick
import org.json.JSONObject

class WebFragment : BaseViewBindingFragment<JsbridgeFragmentWebBinding>() {
    /**
     * Assigned only in initView, and only when the url is non-empty.
     */
    lateinit var wv: JsWebView

    override fun initData() {
    }

    override fun initView() {
        arguments?.let { args ->
            val url = args.getString(ARG_URL)
            val title = args.getString(ARG_TITLE, "")
            val showTitle = args.getBoolean(ARG_SHOW_TITLE, false)
            // let is inline, so this return leaves initView itself and also skips the handler
            // registrations below.
            if (url.isNullOrEmpty()) {
                return
            }
            AppLog.log(
                TAG, "initView: url = $url title = $title showTitle = $showTitle"
            )
            binding.c.root.visibility = if (showTitle) View.VISIBLE else View.GONE
            if (title.isNotEmpty()) {
                binding.c.d.text = title
            }
            binding.c.b.onClick {
                backAction()
            }

            // 设置 WebView.setDataDirectorySuffix()
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // A WebView's data directory can't be shared between processes, so the suffix must
                // be set before any WebView is created in this process.
                val processName = Application.getProcessName()
                WebView.setDataDirectorySuffix(processName)
            }
            wv = JsWebView(requireActivity())
            binding.b.addView(wv)

            // Passing true also clears the disk cache, so each opening loads the page again.
            wv.clearCache(true)
            val webSettings = wv.settings
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.loadWithOverviewMode = true
            webSettings.textZoom = 100
            webSettings.loadsImagesAutomatically = true
            webSettings.blockNetworkImage = false
            wv.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.domStorageEnabled = true
            wv.webViewClient = webViewClient
            wv.loadUrl(url)
            wv.registerHandler("test") { data, callback ->
                AppLog.log(TAG, "test: $data")
                callback.respond("test $data from js")
            }
        }
        registerTest()
        registerGoBack()
        registerSetTitle()
    }

    fun goBackIfPossible(): Boolean {
        // WebActivity calls this on every back press, even when no url was loaded and wv was never created.
        if (!::wv.isInitialized) {
            return false
        }
        if (wv.canGoBack()) {
            wv.goBack()
            return true
        }
        return false
    }

    fun registerGoBack() {
        // The handlers post their work with runOnUiThread, so views and back navigation run on the
        // main thread whatever thread calls them.
        wv.registerHandler("goBack") { data, callback ->
            requireActivity().runOnUiThread { backAction() }
        }
    }

    private fun registerSetTitle() {
        wv.registerHandler("setTitle") { data, callback ->
            requireActivity().runOnUiThread {
                // Expects data such as {"title":"Help","isShow":true}. A missing title makes
                // getString throw JSONException, and a missing isShow hides binding.c.
                val jsonObject = JSONObject(data)
                val title = jsonObject.getString("title")
                binding.c.d.text = title
                binding.c.root.visibility =
                    if (jsonObject.optBoolean("isShow", false)) View.VISIBLE else View.GONE
            }
        }
    }

    private fun registerTest() {
        wv.registerHandler("test") { data, callback ->
            AppLog.log(TAG, "test: $data")
            callback.respond("test $data from js")
        }
    }

    /**
     * listener?.onBackPressed() is null only when no listener is set, so the activity's
     * onBackPressed runs only in that case.
     */
    val backAction: () -> Unit = {
        listener?.onBackPressed() ?: requireActivity().onBackPressed()
    }

    // Shows the loading indicator while a page loads
    private val webViewClient by lazy {
        // Built lazily because it captures wv, which exists only after initView assigns it, before
        // its first use.
        object : BridgeWebViewClient(wv) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AppLog.log(TAG, "onPageFinished: ")
                loadingViewModel.hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AppLog.log(TAG, "onPageStarted: ")
                loadingViewModel.showLoading()
            }
        }
    }

    /**
     * When set by a host, it takes over every backAction from the activity.
     */
    var listener: OnBackPressedListener? = null

    interface OnBackPressedListener {
        fun onBackPressed()
    }

    companion object {
        private const val TAG = "WebFragment"

        /**
         * These argument keys are shared with WebActivity.start, which writes them into the intent
         * extras.
         */
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
        const val ARG_SHOW_TITLE = "showTitle"
    }
}
