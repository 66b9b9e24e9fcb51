package vallelio.app.cone.http.welfareCenter

import com.fb.mvvm.gson.EnumProperty

/**
 * 福利广告类型, read as its int value
 */
enum class WelfareAdType(override val value: Int) : EnumProperty {
    /**
     * WelfareViewModel treats only InterstitialAdvertisement as interstitial. Every other value
     * becomes a reward ad.
     */
    MotivationalVideo(0),
    InterstitialAdvertisement(1),
}
