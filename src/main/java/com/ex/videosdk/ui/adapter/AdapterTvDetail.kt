package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.databinding.EvsLayoutItemTvDetailBinding
import com.ex.videosdk.ext.setDrawablesIcon
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.setTextEx

/**
 * Binds each detail entry to its row: cover, title, episode count, tags, introduction, a watch-now
 * label with a play icon, and a chase label. The chase label's text, icon and color depend on
 * is_favorites. An is_favorites value of 0 gives the chase text, black color and an add icon. Any
 * other value, including a null item, gives the chased-after text and the main_header_login_color.
 */
class AdapterTvDetail(data: MutableList<TvDetaiListlBean.DetailList>) :
    BaseBindingAdapter<EvsLayoutItemTvDetailBinding, TvDetaiListlBean.DetailList>(data) {

    override fun onBindViewHolder(holder: VBViewHolder<EvsLayoutItemTvDetailBinding>, position: Int, item: TvDetaiListlBean.DetailList?) {
        holder.vb.run {
            ivItemTvDetailImg.load(item?.logo_img)
            tvItemTvDetailTitle.text=item?.video_title
            tvItemTvDetailNum.text=String.format(getResourcesString(context, R.string.complete_set_episode),item?.video_total)
            // Tags are joined with ", " and every comma then becomes a space. For example, ["a",
            // "b"] shows as "a  b" with two spaces. A null list leaves the text null.
            tvItemTvDetailTag.text=item?.tag_list?.joinToString {it }?.replace(",", " ")
            tvItemTvDetailIntroduce.text=item?.introduce
            tvItemTvDetailWatched.setTextEx(getResourcesString(context, R.string.watch_now)).setDrawablesIcon(15,15,0, R.mipmap.icon_play_black)
            // In the chased-after state, the icon id and both sizes are passed as 0.
            tvItemTvDetailChasing.setTextEx(getResourcesString(context, if (item?.is_favorites==0) R.string.chase else R.string.chased_after)).setDrawablesIcon(
                if (item?.is_favorites==0) 20 else 0, if (item?.is_favorites==0) 20 else 0,0,
                if (item?.is_favorites==0) R.mipmap.icon_add_list else 0)
            tvItemTvDetailChasing.setTextColor(getResourcesColor(context,if (item?.is_favorites==0)  R.color.black else R.color.main_header_login_color))
        }
    }

}
