/*
 * Lazily builds a UserConfig through ApiFactory, backed by ConfigMMKV with LiveDataAnalysis. It
 * exposes that one instance both as a top-level property and through UserManager. fillUserConfig
 * copies a server user record into that config.
 */
package vallelio.app.cone

import vallelio.app.cone.http.user.UserInfoBean2
import vallelio.app.cone.utils.ConfigMMKV
import vallelio.app.cone.utils.parseDateTimeMillis
import com.fb.config.ApiFactory
import com.fb.config.analysis.LiveDataAnalysis

private val userConfigLazy: Lazy<UserConfig> = lazy {
    ApiFactory(
        ConfigMMKV(),
        // 这里添加定义的实现
        LiveDataAnalysis(),
    ).create(UserConfig::class.java)
}

val userConfig: UserConfig
    get() = userConfigLazy.value

/** The user config holder that the app's classes reach by name. */
object UserManager {
    @JvmStatic
    val userConfig: UserConfig
        get() = userConfigLazy.value
}

fun UserConfig.fillUserConfig(userInfo: UserInfoBean2) {
    this.userId = userInfo.id
    account = userInfo.account
    userName = userInfo.nickName
    realName = userInfo.realName
    idCardNumber = userInfo.idCardNum
    phone = userInfo.phone
    // The avatar is only overwritten when the server sends one, keeping the stored value
    // otherwise; the other fields are copied as given.
    userInfo.avatar?.let { avatar = it }
    levelName = userInfo.levelName
    levelIcon = userInfo.levelIcon
    invitationCode = userInfo.invitationCode
    beInvited = userInfo.fillInvitationCode
    // createTime is stored as epoch milliseconds parsed from the record's date-time text.
    createTime = userInfo.createTime.parseDateTimeMillis()
}
