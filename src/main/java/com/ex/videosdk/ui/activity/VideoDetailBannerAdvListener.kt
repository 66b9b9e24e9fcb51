/*
 * Receives banner ad callbacks for the video detail activity. It reports exposures through the
 * view model, adds loaded ad views to the detail ad container and forwards close events to the
 * activity. Errors are ignored.
 */
package com.ex.videosdk.ui.activity

import android.view.View
import android.widget.FrameLayout
import com.ex.videosdk.bean.SDKConfigMedium
import com.ex.videosdk.databinding.EvsActivityVideoDetailListBinding
import com.ex.videosdk.ext.util.getScreenWidth
import com.ex.videosdk.service.Error
import com.ex.videosdk.service.listener.OnBannerAdvListener
import kotlin.math.round

internal class VideoDetailBannerAdvListener(private val activity: VideoDetailListNewActivity) : OnBannerAdvListener  {

    override fun onError(ex: Error?) {
    }

    override fun onADExposure(position: Int, medium: SDKConfigMedium?) {
        // A null medium sends an empty medium id, and the placement id becomes the text "null".
        activity.mViewModel.postAdExposure(medium?.medium_id ?: "", medium?.play_b_placement_id.toString(),
            activity.videoDetailBean.video_id.toString(),
            position.toString(),
            "2","2"
        )
    }

    override fun onADLoaded(view: View?) {
        if (view !=null){
            // The banner spans the full screen width at a 6.4:1 ratio. For example, a width of
            // 1080 px gives 1080 / 6.4 = 168.75, which rounds to a height of 169 px.
            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(getScreenWidth(activity),
                round(getScreenWidth(activity)/6.4f).toInt())
            (activity.viewBinding as EvsActivityVideoDetailListBinding).layoutVideoDetailAdv.addView(view, params)
        }
    }

    override fun onAdClose() {
        activity.bannerAdvClose()
    }
}
