/*
 * Handles a tap on a playback-speed item. It applies the rate to the current video fragment, marks
 * only that item as selected, stores the rate in the view model, refreshes the list, shows a toast
 * and closes the popup.
 */
package com.ex.videosdk.ui.activity

import android.view.View

import com.ex.videosdk.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx

import kotlin.jvm.internal.Ref

internal class FastGoItemClickListener(
    private val activity: VideoDetailListNewActivity,
    private val dialogFastGo: Ref.ObjectRef<BottomPopupViewEx>,
) : BaseQuickAdapter.OnItemClickListener<SelectFastGoBean> {
    override fun onClick(
        adapter: BaseQuickAdapter<SelectFastGoBean, *>,
        view: View,
        position: Int,
    ) {
        // If no fragment sits at the playing position, the text update is skipped. If the item is
        // missing, the rate falls back to 1.0.
        activity.getCurrentVideoDetailFragment(activity.currentPlayingPosition)
            ?.setFastGoText(
                //默认速度
                activity.adapterFastGo.getItem(position)?.rate ?: 1.0f,
            )

        // Every item is cleared first, so the toggle below always leaves exactly the tapped item
        // selected.
        activity.fastGoList.forEach {
            it.isSelect = false
        }

        val select = activity.fastGoList[position].isSelect

        activity.fastGoList[position].isSelect = !select

        activity.mViewModel.detailVideoRate = activity.fastGoList[position].rate

        // The whole list is redrawn because more than one item's selection may have changed.
        activity.adapterFastGo.notifyDataSetChanged()

        // The rate is put into the message as text, for example 1.5 becomes "1.5".
        val message =
            String.format(
                activity.resources.getString(R.string.switched_playback_speed),
                activity.adapterFastGo.getItem(position)?.rate.toString(),
            )
        ToastUtil.show(message)

        // The popup is closed last, after the state and the toast are done.
        dialogFastGo.element?.dismiss()
    }
}
