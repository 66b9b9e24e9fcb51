/*
 * Adds the login token and device headers to each outgoing OkHttp request, then hands the rebuilt
 * request on down the chain.
 */
package vallelio.app.cone.http

import vallelio.app.cone.UserManager
import vallelio.libs.base.utils.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加token
 */
class HttpTokenInterceptor : Interceptor {

    companion object {
        private const val TAG = "HttpTokenInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newBuilder = chain.request().newBuilder()
        val userConfig = UserManager.userConfig
        // The Authorization header is added only for a logged-in user, while the channel, version
        // and device headers go on every request.
        if (userConfig.login) {
            newBuilder.addHeader("Authorization", "Bearer ${userConfig.accessToken}")
        }
        newBuilder.addHeader("PhoneChannel", "yyb")
        newBuilder.addHeader("AppVersionCode", "1000017")
        newBuilder.addHeader("PhoneBrand", DeviceInfo.brand)
        newBuilder.addHeader("PhoneModel", DeviceInfo.model)
        // Proceeds with the rebuilt copy, so later interceptors and the server see the added
        // headers.
        return chain.proceed(newBuilder.build())
    }

}
