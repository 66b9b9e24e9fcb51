/*
 * Each test starts the SDK afresh for its own user through SdkTestEnv.start, then drives
 * BCVideoSDKApi with call, which runs the main looper until the listener answers and hands back a
 * Result. One server, started on first use, serves every test.
 */
package com.ex.videosdk

import com.ex.videosdk.SdkTestEnv.call
import com.ex.videosdk.SdkTestEnv.server
import com.ex.videosdk.SdkTestEnv.start
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.service.ServiceException
import com.talledor.common.network.BaseAppConfig
import com.talledor.common.network.base.AppException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * BCVideoSDKApi as the app calls it: each call logs in when no token is held, then reaches
 * ApiVideoSdkService (NetworkApi with its encryption) on the backend replacement at 127.0.0.1,
 * which BaseAppConfig takes from cone.api.url.
 */
@RunWith(RobolectricTestRunner::class)
class SdkNetworkTest {
    /**
     * A getter, so each use re-reads BCVideoSDK.instance instead of keeping one from construction.
     */
    private val api get() = BCVideoSDKApi.instance

    @Test
    fun initThenTheFirstCallLogsInAndLoadsTheSdkConfig() {
        start("u-init")
        // Shows the SDK's host came from the local server's url before any request is made.
        assertTrue(BaseAppConfig.HOST_PATH.startsWith("http://127.0.0.1:"))
        assertTrue(appViewModel.token.value.isNullOrEmpty())
        val config = call { api.getSDKConfig(it) }.getOrThrow()
        // The token exists only after the call, so getSDKConfig logged in on its own.
        assertFalse(appViewModel.token.value.isNullOrEmpty())
        // The listener's config is the same object the app view model now holds.
        assertSame(config, appViewModel.config.value)
        assertEquals(4, config.recommend_ad_gap)
        assertEquals("stub-medium-custom", config.mediums!![0].medium_id)
    }

    @Test
    fun anOrderStaysUnpaidUntilMarkedPaidThenMakesTheUserVipAndIsListed() {
        start("u-order")
        val goods = call { api.getAppGoodsList(it) }.getOrThrow()
        assertEquals(listOf(1), goods.map { it.goods_type })
        val order = call { api.createOrder(goods[0].goods_id, it) }.getOrThrow().order_no
        // Before payment, the order reads pay_state 0 and the user's expire_time is 0.
        assertEquals(0, call { api.checkOrder(order, it) }.getOrThrow().pay_state)
        assertEquals(0, call { api.getUserInfo(it) }.getOrThrow().expire_time)

        server.sdk.markPaid(order)
        val check = call { api.checkOrder(order, it) }.getOrThrow()
        assertEquals(1, check.pay_state)
        // userType changes after the check's reply, so the looper runs until it reads 1, failing
        // after 30 seconds.
        SdkTestEnv.idleUntil { appViewModel.userType.value == 1 }
        // expire_time is in seconds, hence the millisecond clock divided by 1000.
        assertTrue(call { api.getUserInfo(it) }.getOrThrow().expire_time > System.currentTimeMillis() / 1000)
        assertEquals(listOf(order), call { api.getOrderList(1, it) }.getOrThrow().list.map { it.order_no })
        // a new user has no favourites, unlocks or history yet
        assertTrue(call { api.getFavoriteList(1, it) }.getOrThrow().list.isEmpty())
        assertTrue(call { api.getVideoUnlockList(1, it) }.getOrThrow().list.isEmpty())
        assertTrue(call { api.getVideoHistoryList(1, it) }.getOrThrow().list.isEmpty())
    }

    @Test
    fun everyCallThrowsServiceExceptionWhenNoUserIsSet() {
        start("u-none")
        // An empty user id leaves the SDK with no user; every call must then throw
        // ServiceException itself, and the listeners fail the test if any of them is called.
        BCVideoSDK.instance.initVideoSDK(RuntimeEnvironment.getApplication(), "cone-app", "", 1, "s")
        val calls = listOf<() -> Unit>(
            { api.getAppGoodsList(SdkTestEnv.listener()) }, { api.createOrder(1, SdkTestEnv.listener()) },
            { api.checkOrder("o", SdkTestEnv.listener()) }, { api.getFavoriteList(1, SdkTestEnv.listener()) },
            { api.getVideoUnlockList(1, SdkTestEnv.listener()) }, { api.getOrderList(1, SdkTestEnv.listener()) },
            { api.getVideoHistoryList(1, SdkTestEnv.listener()) }, { api.getSDKConfig(SdkTestEnv.listener()) },
            { api.getUserInfo(SdkTestEnv.listener()) })
        for (c in calls) assertThrows(ServiceException::class.java) { c() }
    }

    @Test
    fun anErrorEnvelopeReachesTheCallerAsAppExceptionWithTheServersCodeAndMessage() {
        start("u-error")
        // The failure comes back through onError, so exceptionOrNull holds the AppException.
        val error = call { api.checkOrder("missing", it) }.exceptionOrNull() as AppException
        assertEquals(10404, error.errCode)
        assertEquals("订单不存在", error.errorMsg)
    }
}
