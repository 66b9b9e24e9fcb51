/*
 * Opens the WeChat customer service chat at the configured URL. When WechatShare reports that it
 * could not open the chat, it falls back to a confirmation dialog that opens the phone dialer with
 * the configured customer service number.
 */
package vallelio.app.cone.function

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.libs.share.wx.WechatShare

/**
 * 客服聊天工具类
 */
object CustomerService {

    /**
     * 拉起客服聊天界面
     *
     * @param fragmentActivity 拨号需要使用到activity
     * @param fragmentManager 显示拨号确认对话框弹窗所使用的FragmentManger
     */
    fun pullUpCustomer(fragmentActivity: FragmentActivity, fragmentManager: FragmentManager) {
        if (!WechatShare.openCustomerServiceChat(
                "YOUR_WX_CORP_ID",
                AppConfig2.functionConfig.wxCustomerUrl
            )) {
            // Reached only when openCustomerServiceChat returns false. ACTION_DIAL only fills the
            // number into the dialer, and the activity is kept by the confirm lambda to start it.
            DoubleConfirmationDialog(
                title = "提示", cancelText = "取消", confirmText = "确认",
                content = DoubleConfirmationDialog.DialogConfig("是否拨打电话给客服"),
                confirmAction = {
                    val phoneNumber = AppConfig2.functionConfig.customerPhoneNumber
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${phoneNumber}")
                    fragmentActivity.startActivity(intent)
                })
                .show2(fragmentManager)
        }
    }
}
