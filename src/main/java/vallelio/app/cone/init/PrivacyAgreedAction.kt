/*
 * Consent observer: when the flag becomes true, it reruns SDK setup through InitConfig. It then
 * hands fetchInstallParams to a RepeatingRunnable built with 2_000 and 1, asking Umeng for install
 * parameters delivered to ShareLinkListener. A false value does nothing.
 */
package vallelio.app.cone.init

import vallelio.app.cone.App
import vallelio.app.cone.share.ShareLinkListener
import vallelio.app.cone.utils.RepeatingRunnable
import com.umeng.umlink.MobclickLink

internal object PrivacyAgreedAction : (Boolean) -> Unit {

    override fun invoke(agreed: Boolean) {
        onAgreedChanged(agreed)
    }

    private fun onAgreedChanged(agreed: Boolean) {
        if (agreed) {
            InitConfig.initOnPrivacyAgreed()
            RepeatingRunnable(2_000, 1) {
                fetchInstallParams()
            }.start()
        }
    }


    private fun fetchInstallParams() {
        MobclickLink.getInstallParams(App.app, true, ShareLinkListener)
    }
}
