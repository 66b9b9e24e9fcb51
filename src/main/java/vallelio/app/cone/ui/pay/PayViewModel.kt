/*
 * Requests payment for an order, then opens the Alipay app through a deep link built from the
 * returned QR code. It also exposes the order's payment state, streamed from a server-sent-event
 * client, as LiveData. payOrder runs the API call inside launch and opens Alipay only once the
 * call returns. observeOrderState adds the event client's cancel function to closeables.
 */
package vallelio.app.cone.ui.pay

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.SseClientProvider
import vallelio.app.cone.http.pay.PayChannel
import vallelio.app.cone.http.pay.PayRequestBean
import vallelio.app.cone.http.pay.PayState
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel
import java.io.Closeable
import kotlinx.coroutines.flow.channelFlow

/**
 * 支付ViewModel
 *
 */
class PayViewModel(val app: Application) : BaseViewModel(app) {

    companion object {
        const val TAG = "PayViewModel"

        /**
         * The QR code is appended as-is after "qrcode=", with no URL encoding applied here.
         */
        const val ALIPAY_SCHEME_URL = "alipays://platformapi/startapp?saId=10000007&qrcode="
    }

    fun openAlipay(qrCode: String) {
        val alipayScheme = ALIPAY_SCHEME_URL + qrCode
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(alipayScheme)).apply {
            // NEW_TASK is required because the activity is started from the Application context
            // rather than from an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        app.startActivity(intent)
    }

    fun payOrder(orderId: String, channel: PayChannel) {
        launch {
            val payResult = ApiService.api.pay(
                PayRequestBean(channel, orderId)
            ).call()
            openAlipay(payResult.qrCode)
        }
    }

    /**
     * Nothing is requested until the LiveData gains an active observer. From then on, each
     * PayState from the event client is forwarded unchanged.
     */
    fun observeOrderState(orderId: String): LiveData<PayState> = channelFlow {
        val sseClient = SseClientProvider.sseClient.waitPayResult(orderId)
        closeables.add(Closeable(sseClient.cancel))
        sseClient.result.collect {
            send(it)
        }
    }.asLiveData()
}
