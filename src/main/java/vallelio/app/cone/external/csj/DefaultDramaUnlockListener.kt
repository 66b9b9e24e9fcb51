/*
 * Connects the drama SDK's ad-unlock flow to the app's own ad screen. The SDK first calls
 * unlockFlowStart, which confirms an ad-based unlock and arms the shared unlockPending flag. The
 * next showCustomAd consumes that flag, picks an ad from AdLoader and opens AdActivity with drama
 * details and a callback. The ad result goes back to the SDK as a reward verification, with a
 * toast. unlockFlowEnd clears the flag, so an unarmed showCustomAd does nothing.
 */
package vallelio.app.cone.external.csj

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.UserManager
import vallelio.app.cone.external.csj.ad.AdLoader
import vallelio.app.cone.http.welfareCenter.WelfareAdType
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.ad.AdActivity
import vallelio.app.cone.ui.home.welfare.WelfareViewModel
import vallelio.libs.base.utils.ToastUtils
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.fb.mvvm.ui.util.startRoute

/**
 * extraParams is copied into every ad request, unlockType goes into the SDK unlock confirmation,
 * and activity is the context that launches AdActivity.
 */
class DefaultDramaUnlockListener(
    private val extraParams: Map<String, String>?,
    private val unlockType: Int,
    private val activity: FragmentActivity,
) : IDJXDramaUnlockListener {
    companion object {
        const val TAG = "CsjDefaultDramaUnlockListener"
    }

    //用来限制每次解锁看一个广告
    var unlockPending = false

    override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
        AppLog.log(TAG, "showCustomAd: ")
        if (!unlockPending) {
            return
        }
        // The flag is cleared before the ad screen opens, so a repeat showCustomAd for the same
        // unlock returns early instead of opening a second ad.
        unlockPending = false
        val adInfo = AdLoader.getSplashAd()
        activity.startRoute(
            AdActivity::class.java, AdActivity.AdInfo(
                extra = HashMap<String, String>().apply {
                    // Caller extras go in first, so the id, index, title and source keys below
                    // overwrite any entries of the same name.
                    extraParams?.let { putAll(it) }
                    put("id", drama.id.toString())
                    put("index", drama.index.toString())
                    put("title", drama.title)
                    put("source", "CsjUnlock")
                },
                type = when (adInfo.type) {
                    WelfareAdType.InterstitialAdvertisement -> WelfareViewModel.AdType.INTERSTITIAL
                    else -> WelfareViewModel.AdType.REWARD
                },
                adId = adInfo.adId,
                callBack = unlockAdCallback(callback)
            )
        )
    }

    private fun unlockAdCallback(callback: IDJXDramaUnlockListener.CustomAdCallback) =
        object : AdActivity.AdCallback {
            override fun onShow(ecpm: String) {
                callback.onShow(ecpm)
            }

            /**
             * @param success 是否成功看完
             */
            override fun onAdResult(
                success: Boolean,
                extra: Map<String, Any>?,
                ecpm: Double?,
                showType: Int,
                clssName: String?
            ) {
                if (success) {
                    callback.onRewardVerify(DJXRewardAdResult(true))
                    // A finished ad with ecpm 72.6 for a logged-in user shows the reward toast
                    // with 72, since toInt truncates. An ecpm of exactly 50.0, a null ecpm or a
                    // logged-out user gets the plain unlock-success toast.
                    if (ecpm != null && ecpm > 50.0 && UserManager.userConfig.login) {
                        ToastUtils.showToast("获得${ecpm.toInt()}松果", Toast.LENGTH_SHORT)
                    } else {
                        ToastUtils.showToast("短剧解锁成功", Toast.LENGTH_SHORT)
                    }
                } else {
                    callback.onRewardVerify(DJXRewardAdResult(false))
                    // A null clssName gives the "ad not finished" toast. Otherwise the value is
                    // shown as an error code.
                    if (clssName == null) {
                        ToastUtils.toast("你没有看完广告哦")
                    } else {
                        ToastUtils.toast(
                            "出现了意外情况呢,请稍后在试(code:$clssName)"
                        )
                    }
                }
            }
        }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        status: IDJXDramaUnlockListener.UnlockErrorStatus?,
        obj: Map<String, Any>?
    ) {
        AppLog.log(TAG, "unlockFlowEnd: $drama $status $obj")
        // Resetting here means a showCustomAd that arrives after the flow ends, without a new
        // unlockFlowStart, is ignored.
        unlockPending = false
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        obj: Map<String, Any>?
    ) {
        callback.onConfirm(
            DJXDramaUnlockInfo(
                drama.id,
                unlockType,
                DJXDramaUnlockMethod.METHOD_AD,
                false
            )
        )
        // The flag is armed only after the confirmation has been handed to the SDK callback.
        unlockPending = true
        AppLog.log(TAG, "unlockFlowStart: $drama $callback $obj")
    }
}
