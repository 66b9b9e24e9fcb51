/*
 * Receives callbacks from the WeChat SDK. On creation it passes its launch intent to
 * WechatShare.api.handleIntent with itself as the handler, which then calls onReq or onResp. Each
 * callback logs the event and closes the activity, and onResp also shows a short toast.
 */
package vallelio.app.cone.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import vallelio.app.cone.log.AppLog
import vallelio.libs.share.wx.WechatShare
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity: Activity(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WXEntryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatShare.api.handleIntent(intent, this)
    }

    /**
     * Only replaces what getIntent() returns; handleIntent is not run again, so a new intent
     * delivered to a live instance triggers no callback here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            setIntent(it)
        }
    }

    /**
     * Every request type is only logged; finish() runs whichever branch matched, including for a
     * null req.
     */
    override fun onReq(req: BaseReq?) {
        when (req?.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
                AppLog.log(TAG, "onReq: COMMAND_GETMESSAGE_FROM_WX")
            }
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                AppLog.log(TAG, "onReq: COMMAND_SHOWMESSAGE_FROM_WX")
            }
            else -> {
                AppLog.log(TAG, "onReq: else $req")
            }
        }
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Three known codes get fixed messages; any other code, including a null resp, uses
        // errStr, which the template prints as "null" when resp is null.
        val result = when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> "分享成功"
            BaseResp.ErrCode.ERR_USER_CANCEL -> "分享取消"
            BaseResp.ErrCode.ERR_AUTH_DENIED -> "分享被拒绝"
            else -> "分享返回: ${resp?.errStr}"
        }
        AppLog.log(TAG, "onResp: $result")
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
        finish()
    }
}
