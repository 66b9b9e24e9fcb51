/*
 * Shows a team's invitation counts as two summary tiles and lists the invited members, with a
 * share button. initView sets up the title bar, the member list and the share tap. initData
 * observes the team request and, when a result arrives, fills topItems, gives the grid topAdapter
 * and hands the members to contentAdapter. topAdapter reads from topItems.
 */
package vallelio.app.cone.ui.team

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import vallelio.app.cone.databinding.ActivityMyTeamBinding
import vallelio.app.cone.databinding.ItemTeamBinding
import vallelio.app.cone.databinding.ItemTeamTopBinding
import vallelio.app.cone.http.share.ShareSource
import vallelio.app.cone.http.team.MyTeamResult
import vallelio.app.cone.share.ShareHelper
import vallelio.app.cone.ui.ShareViewModel
import vallelio.app.cone.ui.utils.loadImage
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.app.cone.ui.utils.widget.GridAdapterLayout
import vallelio.libs.base.BaseViewBindingActivity
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.fb.mvvm.ui.util.onClick

class MyTeamActivity : BaseViewBindingActivity<ActivityMyTeamBinding>() {

    private val teamViewModel by lazy { viewModelProvider.get(MyTeamViewModel::class.java) }
    private val shareViewModel by lazy { viewModelProvider.get(ShareViewModel::class.java) }
    /**
     * Backing list for topAdapter; createView indexes it by position, so it must hold getCount
     * entries.
     */
    val topItems = arrayListOf<TopItem>()

    val topAdapter = object : GridAdapterLayout.Adapter {
        // Builds each tile from topItems[position]; for example, position 1 shows promotionCount.
        override fun createView(parent: GridAdapterLayout, position: Int): View {
            val itemBinding = ItemTeamTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            itemBinding.tvTitle.text = topItems[position].title
            itemBinding.tvNum.text = topItems[position].number.toString()

            return itemBinding.root
        }

        override fun getCount(): Int {
            return topItems.size
        }
    }

    /**
     * Lazy, so initView (which attaches it to rvList) and initData (which sets its members) share
     * one instance.
     */
    val contentAdapter: ListAdapter<ItemTeamBinding, MyTeamResult.InvitedMember> by lazy {
        object : ListAdapter<ItemTeamBinding, MyTeamResult.InvitedMember>() {
            override fun bindItem(itemUi: ItemTeamBinding, data: MyTeamResult.InvitedMember, dataIndex: Int) {
                // The avatar is center-cropped, then clipped to a circle.
                itemUi.ivAvatar.loadImage(data.avatar, CenterCrop(), CircleCrop())
                itemUi.tvName.text = data.nickName
                itemUi.tvTime.text = data.signupTime
            }
        }
    }

    override fun initData() {
        teamViewModel.getTeamInfo().observeData {
            // Tile 0 takes dailyPromotionCount and tile 1 takes promotionCount; the adapter is
            // assigned after both are added, so getCount already returns 2.
            topItems.add(TopItem(title = "今日邀请", number = it.dailyPromotionCount))
            topItems.add(TopItem(title = "累计邀请", number = it.promotionCount))
            binding.galTop.adapter = topAdapter
            contentAdapter.setData(it.invitedMembers)
        }
    }

    override fun initView() {
        super.initView()
        val titleBinding = binding.title
        titleBinding.title.text = "我的团队"
        titleBinding.back.setOnClickListener {
            finish()
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = contentAdapter
        binding.btnShare.onClick {
            // Each tap starts a new share request and passes its result to ShareHelper.
            shareViewModel.shareContent(ShareSource.SETTING).observeData {
                ShareHelper.share(it)
            }
        }
    }

    data class TopItem(val title: String, val number: Int)
}
