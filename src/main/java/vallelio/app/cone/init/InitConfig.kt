/*
 * Applies remote configuration and starts third-party SDKs in stages. fetchAppConfig and
 * userFeaturesConfig each launch an IO coroutine on GlobalScope that copies server values into the
 * shared AppConfig2.functionConfig and EpisodeSetConfig, so callers never wait for them.
 * initOnPrivacyAgreed gates most SDK setup on the stored consent flag. When consent is missing, it
 * registers PrivacyAgreedAction, which calls this method again once consent turns true.
 */
package vallelio.app.cone.init

import vallelio.app.cone.App
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.UserManager
import vallelio.app.cone.external.csj.CsjInitializer
import vallelio.app.cone.external.csj.CsjSdk
import vallelio.app.cone.external.csj.EpisodeSetConfig
import vallelio.app.cone.external.csj.ad.AdLoader
import vallelio.app.cone.external.unlock.UnlockSdk
import vallelio.app.cone.external.ym.ExternalSdk
import vallelio.app.cone.external.ym.UmengInitializer
import vallelio.app.cone.function.FunctionManager
import vallelio.app.cone.http.ApiService
import vallelio.libs.base.BaseInitializer
import vallelio.libs.share.ShareHelper
import com.fb.mvvm.http.call
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object InitConfig {

    fun initSdks() {

        // This only launches the coroutine, so the base, ad and function setup below run before
        // the server values are written.
        fetchAppConfig()

        //7.base sdk
        BaseInitializer.preInit(App.appContext)

        //8.ads
        AdLoader.loadAll()

        //9.function
        FunctionManager.initialize()
    }

    fun fetchAppConfig() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val appConfig = ApiService.api.getAppInitConfig().call()
                // Flags are set only for the exact string "true"; any other value, including null,
                // gives false.
                AppConfig2.functionConfig.showSplashAd = appConfig.advertisementOpenScreen == "true"
                // When the server omits an ad id, the current id is kept.
                AppConfig2.functionConfig.splashAdId =
                    appConfig.advertisementOpenScreenAdid ?: AppConfig2.functionConfig.splashAdId
                AppConfig2.functionConfig.advertisementPersonalPage =
                    appConfig.advertisementPersonalPage == "true"
                AppConfig2.functionConfig.advertisementSearchPage =
                    appConfig.advertisementSearchPage == "true"
                AppConfig2.functionConfig.advertisementPlayPageAdId =
                    appConfig.advertisementPlayPageAdid
                        ?: AppConfig2.functionConfig.advertisementPlayPageAdId
                AppConfig2.functionConfig.onlyICPNumber = appConfig.shortplayOnlyIcp == "true"
                // The server sends seconds, which are stored as milliseconds: "30" becomes 30000.
                // A non-numeric string throws here and skips every assignment after it.
                AppConfig2.functionConfig.onlyICPDuration =
                    appConfig.shortplayIcpDuration.toLong() * 1000
                AppConfig2.functionConfig.advertisementPlayPage =
                    appConfig.advertisementPlayPage == "true"
                AppConfig2.functionConfig.advertisementPlayPageFrequency =
                    appConfig.advertisementPlayPageFrequency.toInt()
                EpisodeSetConfig.instance.freeSet = appConfig.shortplayFreeEpisodes.toInt()
                EpisodeSetConfig.instance.lockSet = appConfig.shortplayUnlockEpisodes.toInt()
                AppConfig2.functionConfig.coneOneself = appConfig.coneOneself
                AppConfig2.functionConfig.platformExchangeRate = appConfig.platformExchangeRate
                AppConfig2.functionConfig.wxCustomerUrl = appConfig.wxCustomerUrl
                AppConfig2.functionConfig.customerPhoneNumber = appConfig.customerPhoneNumber
                AppConfig2.functionConfig.logInterval =
                    appConfig.uploadLogInterval?.toLong() ?: AppConfig2.functionConfig.logInterval
                AppConfig2.functionConfig.icpOnly = appConfig.oppoReviewVersion == "true"
                AppConfig2.functionConfig.reviewVersion = appConfig.reviewVersion == "true"
                // A missing rate falls back to 1.0.
                AppConfig2.functionConfig.mgEcpmLossRate =
                    (appConfig.mgEcpmLossRate ?: "1.0").toDouble()
            } catch (e: java.lang.Exception) {
                // Failures are only printed. Fields assigned before the throw keep their new
                // values, and the rest keep their old ones.
                e.printStackTrace()
            }
        }
    }

    /**
     * Umeng pre-initialization runs whether or not consent was given; everything else waits for
     * it.
     */
    fun initOnPrivacyAgreed() {
        UmengInitializer.preInit()
        if (AppConfig2.functionConfig.agreedPrivacyPolicy) {
            CsjSdk.initialize("YOUR_CSJ_APP_ID", App.app)
            CsjInitializer.start(App.app)

            ShareHelper.initWxAppId("YOUR_WECHAT_APP_ID")
            //友盟
            UMConfigure.setLogEnabled(false)
            // reviewVersion is written by the asynchronous fetch, so this reads whatever value it
            // holds at this moment.
            if (!AppConfig2.functionConfig.reviewVersion) {
                BaseInitializer.init(App.appContext)
            }
            UmengInitializer.initInBackground()
            ExternalSdk.init()
            UnlockSdk.initialize()
        } else {
            // Wait for the privacy policy to be agreed before initializing the SDKs
            AppConfig2.functionConfig.agreedPrivacyPolicyLiveData.observeForever(PrivacyAgreedAction)
        }
    }

    /**
     * Only runs when the user is logged in
     */
    fun userFeaturesConfig() {
        // Login is checked once, at call time; when logged out, no request is made.
        if (UserManager.userConfig.login) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    var features = ApiService.api.getFeatureIsEnable().call()
                    features.forEach {
                        // Only this feature code is applied. If several entries match, the last
                        // one wins; if none match, mySkits is unchanged.
                        if (it.featureCode == "400300") {
                            AppConfig2.functionConfig.mySkits = it.isEnable
                        }
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
