/*
 * Handles clicks on a payment popup's button. It reads the activity's mPaymentMethod and
 * mPaymentOrderNo, then does one of two things: it asks the view model to create the order, with
 * success and failure callbacks, or it opens an external pay page and schedules a follow-up tip.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx

internal class PaymentButtonClick(
    private val activity: VideoDetailListNewActivity,
    private val hostActivity: Activity,
    private val popup: BottomPopupViewEx
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        // Method 65 creates the order in the app; any other method opens the WeChat pay page
        if (activity.mPaymentMethod==65){
            // mPaymentOrderNo must be set before a click, because the !! throws on null.
            activity.mViewModel.payOrderCreateByOrderNo(activity.mPaymentOrderNo!!, activity.mPaymentMethod, PaymentCreateCallback(activity, popup, hostActivity), PaymentFailureCallback(activity, hostActivity, popup))
        }else{
            try {
                hostActivity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("weixin://dl/business/?appid=YOUR_WECHAT_APPID&path=pages/pay/index&query=order_no%3D${activity.mPaymentOrderNo}")))
                activity.mFlags = activity.mFlags or activity.FLAGS_WAIT_SHOW_PAYMENT_CONFIRM
                loadingDelay(1000, WechatPayInstallTipAction(activity, hostActivity))
            }catch (e:Exception){
                // startActivity throws when no installed app handles the URI. The tip then shows
                // at once, and the flag stays unset.
                activity.doWechatPayInstallTip(hostActivity)
            }
        }
    }

}
