/*
 * Carries the app's start-up settings as Gson reads them from JSON, one property per key named in
 * its SerializedName annotation. The annotation, not the property name, picks the key, so renaming
 * a property leaves the JSON it reads unchanged. Most values stay strings, including episode
 * counts, durations and frequencies, so callers must parse them before use. Only coneOneself and
 * platformExchangeRate are typed as Double. Only the two ad ids, the log upload interval and the
 * eCPM loss rate are typed to accept null.
 */
package vallelio.app.cone.http.appConfig

import com.google.gson.annotations.SerializedName

/**
 * 应用初始配置信息
 *
 * @param advertisementOpenScreen 开屏广告
 * @param advertisementOpenScreenAdid 开屏广告AdId
 * @param advertisementPersonalPage 个人页面广告
 * @param advertisementSearchPage 搜索页广告
 * @param shortplayFreeEpisodes 免费集数
 * @param shortplayOnlyIcp 是否只使用ICP资源
 * @param shortplayIcpDuration ICP时长
 * @param shortplayUnlockEpisodes 解锁集数
 * @param advertisementPlayPage 播放页广告
 * @param advertisementPlayPageFrequency 播放页广告频率
 * @param advertisementPlayPageAdid 播放页广告ID
 * @param platformExchangeRate 平台兑换比例
 * @param wxCustomerUrl 微信客服地址
 * @param customerPhoneNumber 客服热线
 * @param uploadLogInterval 日志上传时间间隔
 * @param oppoReviewVersion OPPO商店审核版本
 * @param reviewVersion 审核版本
 * @param mgEcpmLossRate MG eCPM损失率
 */
data class AppConfig(
    @SerializedName("advertisement_open_screen")
    val advertisementOpenScreen: String,
    @SerializedName("advertisement_open_screen_adid")
    val advertisementOpenScreenAdid: String?,
    @SerializedName("advertisement_personal_page")
    val advertisementPersonalPage: String,
    @SerializedName("advertisement_search_page")
    val advertisementSearchPage: String,
    @SerializedName("shortplay_free_episodes")
    val shortplayFreeEpisodes: String,
    @SerializedName("shortplay_onlyIcp")
    val shortplayOnlyIcp: String,
    @SerializedName("shortplay_icp_duration")
    val shortplayIcpDuration: String,
    @SerializedName("shortplay_unlock_episodes")
    val shortplayUnlockEpisodes: String,
    @SerializedName("advertisement_play_page")
    val advertisementPlayPage: String,
    @SerializedName("advertisement_play_page_frequency")
    val advertisementPlayPageFrequency: String,
    @SerializedName("advertisement_play_page_adid")
    val advertisementPlayPageAdid: String?,
    @SerializedName("cone_oneself")
    val coneOneself: Double,
    @SerializedName("platform_exchange_rate")
    val platformExchangeRate: Double,
    @SerializedName("wx_customer_url")
    val wxCustomerUrl: String,
    @SerializedName("customer_phone_number")
    val customerPhoneNumber: String,
    @SerializedName("upload_log_interval")
    val uploadLogInterval: String?,
    @SerializedName("oppo_review_version")
    val oppoReviewVersion: String,
    @SerializedName("review_version")
    val reviewVersion: String,
    @SerializedName("mg_ecpm_lossrate")
    val mgEcpmLossRate: String?,
) {
    // Replaces the generated data-class text with one that starts with AppInitConfigBean. The
    // interval is printed under logInterval rather than uploadLogInterval, so a search of log
    // output must look for that key. The text is built from every property, including coneOneself.
    override fun toString(): String {
        return "AppInitConfigBean(advertisementOpenScreen=$advertisementOpenScreen, advertisementOpenScreenAdid=$advertisementOpenScreenAdid, advertisementPersonalPage=$advertisementPersonalPage, advertisementSearchPage=$advertisementSearchPage, shortplayFreeEpisodes=$shortplayFreeEpisodes, shortplayOnlyIcp=$shortplayOnlyIcp, shortplayIcpDuration=$shortplayIcpDuration, shortplayUnlockEpisodes=$shortplayUnlockEpisodes, advertisementPlayPage=$advertisementPlayPage, advertisementPlayPageFrequency=$advertisementPlayPageFrequency, advertisementPlayPageAdid=$advertisementPlayPageAdid, coneOneself=$coneOneself, platformExchangeRate=$platformExchangeRate, wxCustomerUrl=$wxCustomerUrl, customerPhoneNumber=$customerPhoneNumber, logInterval=$uploadLogInterval, oppoReviewVersion=$oppoReviewVersion, reviewVersion=$reviewVersion, mgEcpmLossRate=$mgEcpmLossRate)"
    }
}
