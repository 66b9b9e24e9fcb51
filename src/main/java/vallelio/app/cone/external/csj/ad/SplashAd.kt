/*
 * Loads one feed ad for the splash slot and shows its view alone in the given container. Progress
 * is reported through the returned LiveData: LOADING first, then FAIL on a load error or an empty
 * result, or else SUCCESS and, SHOW_MS later, CLOSE once the view has been removed. Each call
 * builds its own LiveData and request, so a caller must observe the instance it got back.
 */
package vallelio.app.cone.external.csj.ad

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.UserManager
import vallelio.app.cone.external.csj.AdViewHelper
import vallelio.app.cone.log.AppLog

/**
 * 开屏广告: 加载后显示在 container 中, 展示 SHOW_MS 后关闭
 */
object SplashAd {

    enum class Status { LOADING, SUCCESS, CLOSE, FAIL }

    private const val TAG = "SplashAd"
    private const val SHOW_MS = 3_000L

    /**
     * The container's old children are cleared only when an ad arrives, so anything placed there
     * before stays visible while loading and after FAIL.
     */
    fun loadAd(act: FragmentActivity, container: ViewGroup): LiveData<Status> {
        val status = MutableLiveData(Status.LOADING)
        val slot = AdSlot.Builder()
            .setCodeId(AppConfig2.functionConfig.splashAdId)
            .setUserID(UserManager.userConfig.userId)
            .build()
        TTAdSdk.getAdManager().createAdNative(act).loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                AppLog.log(TAG, "onError: $code $message")
                status.value = Status.FAIL
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                // An empty list is sent through onError with code -1, so the caller sees the same
                // FAIL as for a load error.
                val view = ads.firstOrNull()?.adView ?: return onError(-1, "no ad")
                AdViewHelper.removeFromParent(view)
                container.removeAllViews()
                container.addView(view)
                status.value = Status.SUCCESS
                // The close is posted to the main looper, where LiveData.setValue must run; 3000
                // ms after SUCCESS the view is removed and CLOSE follows.
                Handler(Looper.getMainLooper()).postDelayed({
                    container.removeView(view)
                    status.value = Status.CLOSE
                }, SHOW_MS)
            }
        })
        return status
    }
}
