/*
 * Receives decoded share links from MobclickLink and stores the sharer's invitation code. On a
 * link opening the shareId comes from the params map; after an install it comes from the URI's
 * query. fetchShare then loads the share record on the IO dispatcher. The invitation code in
 * AppConfig2.functionConfig is set only while it is still null or empty, so an existing code is
 * kept.
 */
package vallelio.app.cone.share

import android.net.Uri
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.share.ShareDetailBean
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.http.call
import com.umeng.umlink.UMLinkListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("unused")
object ShareLinkListener : UMLinkListener {
    const val TAG = "ShareAdapter"

    override fun onLink(path: String, params: HashMap<String, String>) {
        AppLog.log(TAG, "onLink: $path $params")
        fetchShare(params["shareId"])
    }

    override fun onError(code: String) {
        AppLog.log(TAG, "onError: $code")
    }

    override fun onInstall(params: HashMap<String, String>, data: Uri) {
        AppLog.log(TAG, "onInstall: $params $data")
        fetchShare(data.getQueryParameter("shareId"))
    }

    fun fetchShare(shareId: String?) {
        // A null or empty id means the link carried no share, so no request is made.
        if (shareId.isNullOrEmpty()) {
            return
        }
        // GlobalScope keeps the request running after ShareActivity has finished.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val shareInfo = ApiService.api.getShareRecordDetail(shareId)
                    .call<ShareDetailBean>()
                AppLog.log(TAG, "handleShare: $shareInfo")
                if (AppConfig2.functionConfig.invitationCode.isNullOrEmpty()) {
                    AppConfig2.functionConfig.invitationCode = shareInfo.invitationCode
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
