package com.ex.videosdk

import androidx.lifecycle.MutableLiveData
import com.ex.videosdk.base.Ktx
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.network.NetworkApi
import com.ex.videosdk.state.ResultState
import com.ex.videosdk.state.paresResult
import com.google.gson.Gson
import com.talledor.common.network.BaseAppConfig
import com.talledor.common.network.base.ApiResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Body
import retrofit2.http.POST
import stubs.server.ConeServer

/**
 * The SDK's network stack (NetworkApi with its encrypting interceptor, converter and call adapter)
 * against the backend replacement on 127.0.0.1, reached through BaseAppConfig's cone.api.url.
 * The paths are ApiVideoSdkService's, which stays out of the build with BCVideoSDK.
 */
@RunWith(RobolectricTestRunner::class)
class SdkNetworkTest {

    interface SdkCalls {
        @POST("api/sdk/app/login")
        suspend fun loginSDK(@Body body: RequestBody): ApiResponse<TokenBean>

        @POST("api/sdk/app/pay/goods/app_list")
        suspend fun getAppGoodsList(@Body body: RequestBody): ApiResponse<List<GoodsListBean>>

        @POST("api/sdk/app/pay/order/create")
        suspend fun payOrderCreate(@Body body: RequestBody): ApiResponse<CreateBean>

        @POST("api/sdk/app/pay/order/check")
        suspend fun payOrderCheck(@Body body: RequestBody): ApiResponse<CheckBean>

        @POST("api/sdk/app/user/info")
        suspend fun getUserInfo(@Body body: RequestBody): ApiResponse<UserInfoBean>
    }

    companion object {
        val server: ConeServer by lazy {
            ConeServer(0).start().also { System.setProperty("cone.api.url", it.url()) }
        }
    }

    private lateinit var api: SdkCalls

    private fun body(vararg params: Pair<String, Any>) =
        Gson().toJson(mapOf(*params)).toRequestBody("application/json;charset=UTF-8".toMediaType())

    @Before
    fun connect() {
        Robolectric.setupContentProvider(Ktx::class.java)
        server
        api = NetworkApi.INSTANCE.getApi(SdkCalls::class.java, BaseAppConfig.HOST_PATH + "bcsdk/")
    }

    private fun login(user: String) = runBlocking {
        api.loginSDK(body("app_id" to "cone-app", "package_name" to "vallelio.app.cone", "timestamp" to "1",
            "sign" to "s", "user_id" to user)).data.token
    }

    @Test
    fun loginThenAnOrderStaysUnpaidUntilMarkedPaidAndMakesTheUserVip() = runBlocking {
        assertTrue(BaseAppConfig.HOST_PATH.startsWith("http://127.0.0.1:"))
        val token = login("u-order")
        val goods = api.getAppGoodsList(body("token" to token))
        assertTrue(goods.isSuccess())
        assertEquals(listOf(1), goods.data.map { it.goods_type })

        val order = api.payOrderCreate(body("token" to token, "goods_id" to goods.data[0].goods_id, "video_id" to 0)).data.order_no
        assertEquals(0, api.payOrderCheck(body("token" to token, "order_no" to order)).data.pay_state)
        assertEquals(0, api.getUserInfo(body("token" to token)).data.expire_time)

        server.sdk.markPaid(order)
        val check = api.payOrderCheck(body("token" to token, "order_no" to order)).data
        assertEquals(1, check.pay_state)
        assertEquals(1, check.goods_type)
        assertTrue(api.getUserInfo(body("token" to token)).data.expire_time > System.currentTimeMillis() / 1000)
    }

    @Test
    fun anErrorEnvelopeReachesTheCallerAsAppExceptionWithTheServersCodeAndMessage() = runBlocking {
        val token = login("u-error")
        val state = MutableLiveData<ResultState<CheckBean>>()
        state.paresResult(api.payOrderCheck(body("token" to token, "order_no" to "missing")))
        val error = (state.value as ResultState.Error).error
        assertEquals(10404, error.errCode)
        assertEquals("订单不存在", error.errorMsg)

        state.paresResult(api.payOrderCheck(body("token" to "expired", "order_no" to "missing")))
        assertEquals(10401, (state.value as ResultState.Error).error.errCode)
    }
}
