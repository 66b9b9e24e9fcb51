/*
 * Shows the episode list of one collection, whose id comes from the intent, and lets the user open
 * an episode or toggle its follow state. The adapter's selectPosition records the row last tapped,
 * and every observer uses it to update that row when a collect result arrives from the view model
 * or the shared event view model. initView reads menuId and sets up loadsir before the first load.
 * Loaded pages reach liveDataTvDetailList and are bound to the adapter and refresh layout by
 * LoadStateHelper. Unfollowing goes through a confirmation popup, while following sends the
 * request at once.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.activity.BaseRefreshRecyclerActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.databinding.EvsActivityTvDetailListBinding
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.adapter.AdapterTvDetail
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import unnamed.LoadStateHelper

class TvDetailListActivity : BaseRefreshRecyclerActivity<EvsActivityTvDetailListBinding, HomeVideoViewModel>() {
    /**
     * Assigned in initAdapter. Its selectPosition is the row whose state the observers below
     * rewrite.
     */
    lateinit var adapterTvDetail: AdapterTvDetail
    /**
     * Read from the "menuId" extra, defaulting to 0, and passed to every list load.
     */
    private var menuId = 0//合集id
    override fun createObserver() {
        // Writes 1 or 0 into the selected row, stores it back, and redraws that row. It then
        // forwards the event to the SDK listener only when one is registered.
        eventViewModel.videoDetailCollect.observe(this) { isCollect ->
            val item = adapterTvDetail.getItem(adapterTvDetail.selectPosition)
            item?.is_favorites = if (isCollect) 1 else 0
            // If no item exists at selectPosition, an empty DetailList is stored there instead.
            adapterTvDetail.set(adapterTvDetail.selectPosition, item ?: TvDetaiListlBean.DetailList())
            adapterTvDetail.notifyItemChanged(adapterTvDetail.selectPosition)
            if (BCVideoSDK.instance.videoCallbackListener!=null){
                BCVideoSDK.instance.videoCallbackListener!!.onLikeChangeEvent(isCollect)  //关注事件
            }
        }
        mViewModel.liveDataTvDetailList.observe(this){
            // The title is taken from the view model on each result, so it follows the latest
            // load.
            viewBinding.toolbarTvDetail.setTitle(mViewModel.tvDetailListTitle)
            LoadStateHelper.bindState(it,adapterTvDetail,loadsir,viewBinding.baseRecTvDetail.recBase,viewBinding.baseRecTvDetail.refreshBase)
        }
        mViewModel.liveDataSetCollectChangeEvent.observe(this){
            adapterTvDetail.getItem(adapterTvDetail.selectPosition)?.let {
                // Acts only when the selected row's video_id matches the id the view model just
                // changed, so a result for another video leaves the selected row untouched.
                if (it.video_id == mViewModel.likeVideoId){
                  // The toast shows when no listener is registered or when the listener's
                  // onCollectChangeEvent returns false. A true return suppresses it.
                  if (BCVideoSDK.instance.videoCallbackListener == null || !BCVideoSDK.instance.videoCallbackListener!!.onCollectChangeEvent(mViewModel.isLike))run {
                      if (mViewModel.isLike) ToastUtil.show(resources.getString(R.string.like_success_tip)) else ToastUtil.show(resources.getString(R.string.cancel_like_success_tip))
                    }
                    it.is_favorites = if (mViewModel.isLike) 1 else 0
                    adapterTvDetail.notifyItemChanged(adapterTvDetail.selectPosition)
                }
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        adapterTvDetail = AdapterTvDetail(arrayListOf())
        adapterTvDetail.addOnDebouncedChildClick(R.id.tvItemTvDetailWatched,
            block = object :
                BaseQuickAdapter.OnItemChildClickListener<TvDetaiListlBean.DetailList> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<TvDetaiListlBean.DetailList, *>,
                    view: View,
                    position: Int
                ) {
                    // Stored first so a collect event coming back from the detail screen updates
                    // this row.
                    adapterTvDetail.selectPosition = position
                    BCVideoSDK.instance.jumpVideoDetailList(this@TvDetailListActivity,VideoDetailParams(adapterTvDetail.getItem(position)?.video_id?:0))
                }

            })
        adapterTvDetail.addOnDebouncedChildClick(R.id.tvItemTvDetailChasing,
            block = object :
                BaseQuickAdapter.OnItemChildClickListener<TvDetaiListlBean.DetailList> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<TvDetaiListlBean.DetailList, *>,
                    view: View,
                    position: Int
                ) {
                    adapterTvDetail.selectPosition = position
                    // A value of 1 means the episode is already followed, so the tap asks for
                    // confirmation. Any other value sends the request directly with the same
                    // arguments.
                    if (adapterTvDetail.getItem(position)?.is_favorites == 1){
                        dialogFollowCancel.show()
                    }else{
                        mViewModel.setVideoSetFavorites((adapterTvDetail.getItem(position)?.video_id ?: 0).toString(),"","2")
                    }
                }

            })
        viewBinding.baseRecTvDetail.recBase.init(LinearLayoutManager(this), adapterTvDetail)
    }
    /**
     * Built on first use and reused, because isDestroyOnDismiss is false. The confirm button reads
     * selectPosition when tapped, not when the popup was built.
     */
    private val dialogFollowCancel: BasePopupView by lazy { //取消关注确认弹窗
        val bindingDialog = EvsDialogFollowCancelBinding.inflate(layoutInflater)
        val xpopup =  CenterPopupViewEx(
            this@TvDetailListActivity,
            bindingDialog.root
        )
        bindingDialog.btnCancel.clickNoRepeat { xpopup.dismiss() }
        bindingDialog.btnConfirm.clickNoRepeat {
            mViewModel.setVideoSetFavorites(adapterTvDetail.getItem(adapterTvDetail.selectPosition)?.video_id.toString(),"","2")
            xpopup.dismiss()
        }

        XPopup.Builder(this@TvDetailListActivity)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(xpopup)
    }
    override fun initClick() {
    }

    override fun initData(isRefresh: Boolean) {
        mViewModel.getTvDetailList(isRefresh,menuId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must be set before the initData(true) call below, which passes it to the view model.
        menuId = intent.getIntExtra("menuId",0)
        // The retry callback reloads from the start with isRefresh true.
        loadsir = LoadStateHelper.setupLoadSir(
            200L,
            viewBinding.baseRecTvDetail.refreshBase) {
            initData(true)
        }
        statusBarLight(this, true)
        initAppBar()
        initData(true)
    }
    private fun initAppBar(){
        //加上状态栏的高度
        (viewBinding.toolbarTvDetail.layoutParams as FrameLayout.LayoutParams)
            .height += getStatusBarHeight(this)
        viewBinding.toolbarTvDetail.initToolBar(
            "",
            25,
            25,
            R.mipmap.icon_back_black,
            getStatusBarHeight(this)
        ){
            finish()
        }
    }

}
