/*
 * Opens the system share chooser for text, an image or both, and hands web page shares to
 * WechatShare. initWxAppId must run before WechatShare first builds its API object, which reads
 * the lateinit wxAppId only once.
 */
package vallelio.libs.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import vallelio.libs.share.wx.WechatShare

object ShareHelper {

    lateinit var wxAppId:String
    fun initWxAppId(wxAppId: String){
        this.wxAppId = wxAppId
    }

    fun shareImage(context: Context, img: Uri) {
        val shareIntent = Intent()
        //设置Intent发送行为
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //发送显示的数据
        shareIntent.putExtra(Intent.EXTRA_STREAM, img)
        //发送显示的数据类型图文字
        shareIntent.type = "image/jpeg"
        //设置分享选择器
        val shareChooserIntent = Intent.createChooser(shareIntent, "分享到")
        // The chooser gets FLAG_ACTIVITY_NEW_TASK so startActivity also works from a context that
        // is not an Activity.
        shareChooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //开始跳转
        context.startActivity(shareChooserIntent)
    }

    fun shareText(context: Context, text: String) {
        //调用系统方法
        val shareIntent = Intent()
        //设置Intent发送行为
        shareIntent.action = Intent.ACTION_SEND
        //发送显示的数据
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        //发送显示的数据类型图文字
        shareIntent.type = "text/plain"
        //设置分享选择器
        val shareChooserIntent = Intent.createChooser(shareIntent, "分享到")
        // Unlike the image variants, the inner intent here carries no new-task flag; only the
        // chooser has one.
        shareChooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //开始跳转
        context.startActivity(shareChooserIntent)
    }

    fun shareTextAndImage(context: Context, text: String, img: Uri) {
        //调用系统方法
        val shareIntent = Intent()
        //设置Intent发送行为
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //发送显示的数据
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)//String
        // Both extras go on one intent with a wildcard image type, and each target app decides
        // whether it also uses the text.
        shareIntent.putExtra(Intent.EXTRA_STREAM, img) //Uri
        //发送显示的数据类型图文字
        shareIntent.type = "image/*"
        //设置分享选择器
        val shareChooserIntent = Intent.createChooser(shareIntent, "分享到")
        shareChooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //开始跳转
        context.startActivity(shareChooserIntent)
    }

    fun shareWebpage(activity: FragmentActivity, title:String, desc:String, url:String, thumbRes:Int){

        // Passes false for toTimeLine, so the page always goes to a WeChat chat rather than the
        // timeline, and the send result is dropped.
        WechatShare.shareWebpage( url, title, desc, thumbRes, false)
    }

}
