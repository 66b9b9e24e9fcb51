/*
 * Wraps the WeChat open SDK to check installation, share a web page with a thumbnail, open a
 * customer service chat and launch a mini program. The shared IWXAPI is built lazily on first use
 * from BaseUtils.context and ShareHelper.wxAppId, so later changes to the id have no effect on it.
 * Sharing decodes the thumbnail resource, encodes it to PNG through compressToPng and tags the
 * request with a timestamped transaction id.
 */
package vallelio.libs.share.wx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import vallelio.app.cone.log.AppLog
import vallelio.libs.base.utils.BaseUtils
import vallelio.libs.share.ShareHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WechatShare {

    private val apiLazy:Lazy<IWXAPI> = lazy {
        WXAPIFactory.createWXAPI(BaseUtils.context, ShareHelper.wxAppId)
    }
    private const val TAG = "WX"

    // 微信API对象
    val api: IWXAPI get() = apiLazy.value

    // 是否安装微信
    fun isInstalled() = api.isWXAppInstalled()

    //拉起小程序
    fun launchMiniProgram() {
        // Builds its own API object here rather than using the shared one.
        val api = WXAPIFactory.createWXAPI(BaseUtils.context,"YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.path = "pages/index/index"
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        req.miniprogramType = 2
        api.sendReq(req)

    }

    /*
    * 微信分享网页
    * */
    fun shareWebpage(
        url: String,
        title: String,
        description: String,
        thumbRes: Int,
        toTimeLine: Boolean
    ):Boolean {
        // Returns false and logs without calling the SDK when WeChat is missing.
        if(!isInstalled()) {
            val msg = "微信未安装"
            AppLog.error("WechatShare", msg)
            return false
        }
        val wxWebpage = WXWebpageObject()
        wxWebpage.webpageUrl = url
        val msg = WXMediaMessage(wxWebpage)
        msg.title = title
        msg.description = description
        val thumb = BitmapFactory.decodeResource(BaseUtils.context.resources, thumbRes)
        // decodeResource returns null for an id that is not a bitmap, and the non-null assertion
        // then throws; the decoded bitmap is recycled after encoding.
        msg.thumbData = compressToPng(thumb!!, true)
        val req = SendMessageToWX.Req()
        // Yields, for example, webpage followed by the current milliseconds.
        req.transaction = appendTimestamp("webpage")
        req.message = msg
        req.scene = if(toTimeLine) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        val result = api.sendReq(req)
        AppLog.debug(TAG, "shareWebpage: ${result}")
        return result
    }

    fun openCustomerServiceChat(firmsId:String, customerUrl:String):Boolean{
        var result = false
        //判断微信客户端是否安装
        if (isInstalled()) {
            //用于判断对微信接口的支持，以及部分第三方功能的支持。判断微信版本是否支持发起微信客服会话。
            val supportVer = api.wxAppSupportAPI
            //微信版本是否支持发起微信客服会话
            if (supportVer >= 0x2800073A) {
                val req = WXOpenCustomerServiceChat.Req()
                //企业ID
                req.corpId = firmsId
                //客服会话链接
                req.url = customerUrl
                //向微信发送详情
                api.sendReq(req)
                // Set once the request is sent, whatever sendReq returns; it stays false when
                // WeChat is missing or its supported API level is below the threshold.
                result = true
            }
        }
        return result
    }


    /**
     * 将图标编码为PNG字节数组
     * @param bmp 源图
     * @param recycled 编码后是否回收源图
     * @return PNG数据
     */
    private fun compressToPng(bmp: Bitmap, recycled: Boolean): ByteArray {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        // Recycling comes after compress, since the bitmap's pixels must still be valid while
        // encoding.
        if(recycled) bmp.recycle()
        val result = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 构建唯一标识
     * @param prefix 前缀
     * @return 前缀加当前时间戳
     */
    private fun appendTimestamp(prefix:String?):String{
        // A null prefix yields the milliseconds alone.
        return if(prefix != null) "$prefix${System.currentTimeMillis()}" else System.currentTimeMillis().toString()
    }

}
