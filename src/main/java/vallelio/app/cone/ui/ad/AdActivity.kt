/*
 * Runs one ad for a caller. The AdInfo read from the launching intent's extra selects an
 * interstitial or a reward ad, and every SDK callback is forwarded to AdInfo's callback before the
 * activity finishes. For reward ads, the ecpm passed to onShow is reported through AdViewModel,
 * and the final result waits until that report's LiveData emits. Results reach the caller only
 * through the callback object carried inside AdInfo.
 */
package vallelio.app.cone.ui.ad

import vallelio.app.cone.databinding.ActivityAdBinding
import vallelio.app.cone.external.csj.ad.InterstitialAd
import vallelio.app.cone.external.csj.ad.InterstitialAdCallback
import vallelio.app.cone.external.csj.ad.RewardTaskAd
import vallelio.app.cone.ui.home.welfare.WelfareViewModel
import vallelio.libs.base.BaseViewBindingActivity
import com.fb.mvvm.gson.GsonProvider
import com.fb.mvvm.ui.util.getExtraFromActivity

class AdActivity : BaseViewBindingActivity<ActivityAdBinding>() {

    val viewModel by lazy { viewModelProvider.get(AdViewModel::class.java) }

    override fun initView() {
        super.initView()
        // If the extra is null, setup returns without loading any ad and without finishing the
        // activity.
        val adInfo =
            getExtraFromActivity(this) as AdInfo? ?: return
        when (adInfo.type) {
            WelfareViewModel.AdType.INTERSTITIAL -> InterstitialAd.loadInterstitialAd(
                this, adInfo.adId, object : InterstitialAdCallback {
                    override fun onResult(
                        success: Boolean, extra: Map<String, Any?>?, code: Int, message: String?
                    ) {
                        // Null values are dropped from the SDK's map to match the callback's
                        // Map<String, Any>, and interstitials always report an ecpm of 0.0.
                        adInfo.callBack.onAdResult(
                            success, extra?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap(), 0.0, code, message
                        )
                        finish()
                    }

                    override fun onClick() {
                        super.onClick()
                        adInfo.callBack.onClick()
                    }

                    override fun onShow(ecpm: String) {
                        adInfo.callBack.onShow(ecpm)
                    }
                })

            WelfareViewModel.AdType.REWARD -> RewardTaskAd.loadRewardAd(
                this,
                adInfo.adId,
                GsonProvider.getGson().toJson(adInfo.extra),
                object : RewardTaskAd.RewardTaskCallback {
                    override fun onRewardResult(
                        success: Boolean, extra: Map<String, Any>?, code: Int, message: String?
                    ) {
                        if (success) {
                            // A negative ecpm marks a failed report
                            viewModel.ecpm.observeData {
                                // A report value of -1.0, from the error path, turns success into
                                // false, while the 0.0 sent for a logged-out user still counts as
                                // success.
                                adInfo.callBack.onAdResult(
                                    !(it < 0), extra, it, code, message
                                )
                                finish()
                            }
                        } else {
                            // Failed rewards skip the report wait and finish immediately with an
                            // ecpm of 0.0.
                            adInfo.callBack.onAdResult(false, extra, 0.0, code, message)
                            finish()
                        }
                    }

                    override fun onClick() {
                        super.onClick()
                        adInfo.callBack.onClick()
                    }

                    override fun onShow(ecpm: String) {
                        adInfo.callBack.onShow(ecpm)
                        // The flag is true only when the extras' source entry exactly equals
                        // MgUnlock, and a missing key gives false.
                        viewModel.reportEcpm(
                            ecpm, "MgUnlock" == adInfo.extra["source"]
                        )
                    }
                })
        }

    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * extra feeds both the reward loader's JSON and the MgUnlock check, and a null adId is passed
     * to the loaders as it is.
     */
    data class AdInfo(
        val extra: Map<String, String>,
        val type: WelfareViewModel.AdType,
        val adId: String?,
        val callBack: AdCallback
    )

    interface AdCallback {
        fun onAdResult(
            success: Boolean,
            extra: Map<String, Any>?,
            ecpm: Double?,
            code: Int,
            message: String?
        )

        /**
         * Click handling has a no-op default, while the result and show callbacks must be
         * implemented.
         */
        fun onClick() {}

        fun onShow(ecpm: String)
    }

}
