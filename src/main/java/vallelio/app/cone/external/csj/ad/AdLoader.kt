/*
 * Holds the ad id and type for the splash and feed slots, starting from built-in defaults and
 * replacing each with the server's answer. Every refresh runs on the IO dispatcher, and a failed
 * request leaves the previous value in place.
 */
package vallelio.app.cone.external.csj.ad

import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.welfareCenter.WelfareAdType
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.util.tryNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AdLoader {
    private var splashAd = AdInfo("103442455", WelfareAdType.MotivationalVideo)
    private var feedAd = AdInfo("103507872", WelfareAdType.MotivationalVideo)

    // Returns the current value at once and refreshes it from the server in the background.
    fun getSplashAd(): AdInfo {
        loadSplashAd()
        return splashAd
    }

    /**
     * As with getSplashAd, the returned value may predate the refresh this call starts.
     */
    fun getFeedAd(): AdInfo {
        loadFeedAd()
        return feedAd;
    }

    data class AdInfo(val adId: String, val type: WelfareAdType)

    fun loadAll() {
        loadSplashAd()
        loadFeedAd()
    }

    fun loadSplashAd() {
        GlobalScope.launch(Dispatchers.IO) {
            tryNull {
                // Slot 0 fetches the splash ad; if the request throws, the assignment is skipped.
                val result = ApiService.api.unlockShortPlayAd(0).call()
                splashAd = AdInfo(result.adId, result.type)
            }
        }
    }

    fun loadFeedAd() {
        GlobalScope.launch(Dispatchers.IO) {
            tryNull {
                // Slot 1 fetches the feed ad.
                val result = ApiService.api.unlockShortPlayAd(1).call()
                feedAd = AdInfo(result.adId, result.type)
            }
        }
    }

}
