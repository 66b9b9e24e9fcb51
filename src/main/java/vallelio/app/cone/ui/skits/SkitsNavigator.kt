package vallelio.app.cone.ui.skits

import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.libs.base.utils.ToastUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.fb.mvvm.ui.util.startActivityForResultFromActivity

object SkitsNavigator {
    fun openSkits(fragmentActivity: FragmentActivity, skitsInfo: SkitsInfoViewModel.SkitsInfo, startIndex: Int? = null) {
        // Youth mode blocks both sources before any navigation happens.
        if (AppConfig2.functionConfig.youthModeEnabled) {
            ToastUtils.showToast("该短剧暂不支持青少年模式观看，请关闭青少年模式后再试！")
            return
        }
        when (skitsInfo.source) {
            SkitsInfoViewModel.CopyrightHolder.MG -> {
                // With startIndex, MG opens the detail list at that position; otherwise it opens
                // the single detail. videoId is narrowed with toInt(), so values outside Int range
                // wrap.
                if (startIndex != null) {
                    BCVideoSDK.instance.jumpVideoDetailList(fragmentActivity, VideoDetailParams(skitsInfo.videoId.toInt(), startIndex))
                } else {
                    BCVideoSDK.instance.jumpVideoDetail(fragmentActivity, skitsInfo.videoId.toInt())
                }
            }
            // A skit from the app's own lists (rawData a SkitBean) opens by its videoId at the first
            // episode; a DJXDrama by its own id. A null startIndex falls back to the drama's index.
            SkitsInfoViewModel.CopyrightHolder.CSJ -> {
                val drama = skitsInfo.rawData as? DJXDrama
                fragmentActivity.startActivityForResultFromActivity(
                    CsjSkitsDetailActivity::class.java,
                    CsjSkitsDetailActivity.CsjSkitsDetail(drama?.id ?: skitsInfo.videoId.toLong(), startIndex ?: drama?.index ?: 1)
                )
            }
            else -> {}
        }
    }
}
