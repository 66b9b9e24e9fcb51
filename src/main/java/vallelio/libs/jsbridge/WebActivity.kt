/*
 * Hosts a WebFragment in a screen of its own; start packs the url, the title and the title
 * visibility into the intent. initView passes those extras on as the fragment's arguments. A back
 * press goes to the fragment's web history first, and destroying the screen ends its process.
 */
package vallelio.libs.jsbridge

import android.content.Context
import android.content.Intent
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.jsbridge.databinding.JsbridgeActivityWebBinding

class WebActivity : BaseViewBindingActivity<JsbridgeActivityWebBinding>() {
    val fragment: WebFragment by lazy {
        WebFragment()
    }

    override fun initView() {
        super.initView()
        // These are the same extras that start filled in, so the fragment reads the keys that
        // start used.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.b, fragment).commit()
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // When the page could step back in its history, that step uses up the back press and the
        // screen stays open.
        if (fragment.goBackIfPossible()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ends this screen's own process (the manifest runs it apart) once it is destroyed.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    companion object {
        fun start(
            context: Context,
            url: String,
            title: String? = null,
            showTitle: Boolean = title != null,
        ) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(WebFragment.ARG_URL, url)
            intent.putExtra(WebFragment.ARG_TITLE, title)
            intent.putExtra(WebFragment.ARG_SHOW_TITLE, showTitle)
            context.startActivity(intent)
        }
    }
}
