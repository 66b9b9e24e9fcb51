/*
 * Backs the video SDK's home, detail, search, payment and rewarded-ad screens by sending requests
 * through apiVideoSDKService and publishing the results to LiveData fields or caller callbacks.
 * Paged loaders share the inherited page counter: a refresh resets it to 1 and a load-more adds 1,
 * whichever list last changed it. The shared appViewModel supplies the token, config and local
 * unlock map, and loginSDK stores the token that later request maps read. Episode navigation works
 * from videoNoAdvList: getVideoNoList marks every thirtieth episode as a page start and applies
 * local unlocks, and getVideoPageList builds the matching range labels. The check and ecpm-update
 * calls retry by calling themselves with a smaller count.
 */
package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.CreatePayBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.ext.request
import com.ex.videosdk.network.apiVideoSDKService
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.livedata.EventLiveData
import com.talledor.common.network.base.AppException
import com.talledor.common.network.base.ListDataUiState

/**
 * Holds LiveData outputs, per-screen state for the detail view, and request helpers built on
 * BaseViewModel's request and parameter builders.
 */
class HomeVideoViewModel :BaseViewModel(){

    val liveDataTvList = MutableLiveData<ListDataUiState<TvListBean.Video>>()
    val liveSearchVideoList = MutableLiveData<ListDataUiState<VideoListBean>>()
    val liveDataChasingList = MutableLiveData<ListDataUiState<BaseListBean.BaseVideoBean>>()
    val liveDataTvDetailList = MutableLiveData<ListDataUiState<TvDetaiListlBean.DetailList>>()
    val liveDataRecommendList = MutableLiveData<ListDataUiState<VideoDetailBean>>()
    val liveDataVideoDetailList = MutableLiveData<ListDataUiState<VideoDetailBean>>()
    /**
     * Written by setVideoSetFavorites before its request starts, together with likeEpisodeNo, so
     * they hold the last video and episode sent.
     */
    var likeVideoId = 0
    var likeEpisodeNo = ""
    val liveDataVideoDetail = MutableLiveData<VideoDetailBean>()
    val liveDataSetLikeChangeEvent = MutableLiveData<Int>()
    val liveDataSetCollectChangeEvent = EventLiveData<Int>()
    var tvDetailListTitle = ""
    /**
     * Starts at 1 and is replaced in init by the config's default rate or the SDK default.
     */
    var detailVideoRate : Float = 1F
    /**
     * Episode source for getVideoNoList and getVideoPageList; this class only reads it.
     */
    val videoNoAdvList: MutableList<VideoDetailBean> = mutableListOf()
    val videoDetailRateClick = EventLiveData<String>()
    val videoDetailViewAllClick = EventLiveData<String>()
    var isLike = false
    /**
     * 0 makes checkEpisodeLocalIsUnLock consult the local unlock map; any other value treats every
     * episode as unlocked.
     */
    var userType: Int = 0
    var isClickDialogToNo :Boolean = false
    var advCounter = 0
    /**
     * Set by getVideoNoList to the number of episodes that remain locked after local unlocks are
     * applied.
     */
    var unLockNum = 0

    /**
     * Rebuilt in place by getVideoNoList and returned by reference, so a list a caller already
     * holds changes on the next call.
     */
    var episodeNoList: MutableList<EpisodeTypeBean>  = mutableListOf()

    init {
        // The play rate comes from the loaded config when there is one; otherwise the value from
        // BCVideoSDK.mDetailVideoDefaultRate is used as the rate.
        detailVideoRate = if(appViewModel.config.value != null){
            appViewModel.config.value!!.default_play_rate
        }else{
            BCVideoSDK.instance.mDetailVideoDefaultRate
        }
    }

    /**
     * For userType 0, true only if the unlock map has an entry for videoId containing either
     * episodeNo or the key "-1"; the "-1" key makes every episode of that video count as unlocked,
     * e.g. {"-1"} unlocks episode "7".
     */
    fun checkEpisodeLocalIsUnLock(videoId:Int,episodeNo:String):Boolean{
        if(userType == 0) {
            return if (appViewModel.unlockedVideoMap.containsKey(videoId)) {
                if (appViewModel.unlockedVideoMap[videoId]!!.containsKey(episodeNo)) {
                    true
                } else appViewModel.unlockedVideoMap[videoId]!!.containsKey("-1")
            } else {
                false
            }
        }
        return true
    }

    //本地个人中心追剧列表
    fun getChasingList(isRefresh: Boolean) {
        // Uses the same page field as every other paged loader in this class, so interleaving
        // load-more calls on different lists moves them all forward together.
        page = if (isRefresh) {
            //页数重置1
            1
        } else {
            //页数+1
            page + 1
        }

        request(
            { apiVideoSDKService.getChasingList(toJson(createListParams(page))) },
            {
                // isEmpty and isFirstEmpty both come from the returned page; hasMore is set only
                // when a load-more call gets a non-empty page, and isFirstEmpty only when a
                // refresh gets an empty one.
                liveDataChasingList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.isNotEmpty() && !isRefresh,
                    isFirstEmpty = it.list.isEmpty() && isRefresh,
                    listData = it.list.toMutableList()
                )
            },
            {
                // The failure state leaves isRefresh at the ListDataUiState default, unlike
                // getRecommendList, which passes it on.
                liveDataChasingList.value = ListDataUiState(isSuccess = false, listData = mutableListOf())
            },
            false,
            true
        )
    }

    fun getGoodsList(videoId: Int, episodeNo: String,success :(list: List<GoodsListBean>) -> Unit,
                     error:  () -> Unit) {
        // The token falls back to an empty string when none is stored, so the request is still
        // sent before login.
        val map = mutableMapOf<String, Any>()
        map["token"] = appViewModel.token.value ?: ""
        map["episode_no"] = episodeNo
        map["video_id"] = videoId
        request(
            { apiVideoSDKService.getGoodsList(toJson(map)) },
            {
                success(it)
            },
            {
                error()
            },
            false,
            true
        )
    }

    //本地视频推荐剧列表
    fun getRecommendList(isRefresh: Boolean) {
        page = if (isRefresh) {
            //页数重置1
            1
        } else {
            //页数+1
            page + 1
        }
        request(
            { apiVideoSDKService.getRecommendList(toJson(createListParams(page))) },
            {
                liveDataRecommendList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.isNotEmpty() && !isRefresh,
                    isFirstEmpty = it.list.isEmpty() && isRefresh,
                    listData = it.list.toMutableList()
                )
            },
            {
                // Keeps isRefresh on failure so the observer can tell a failed refresh from a
                // failed load-more.
                liveDataRecommendList.value = ListDataUiState(isSuccess = false, isRefresh = isRefresh, listData = mutableListOf())
            },
            false,
            true
        )
    }

    /**
     * Success goes to GetSDKConfigSuccess with the optional listener; failure only reaches the
     * listener if one was given.
     */
    fun getSDKConfig(token:String?,listener: OnApiCallbackListener<SDKConfig>? = null) {
        val param = createParams(token)
        request(
            { apiVideoSDKService.getSDKConfig(toJson(param)) },
            GetSDKConfigSuccess(listener),
            {
                listener?.onError(it)
            },
            false,
            true
        )
    }

    fun getTvDetailList(isRefresh: Boolean, menu_id: Int) {
        page = if (isRefresh) {
            //页数重置1
            1
        } else {
            //页数+1
            page + 1
        }
        val param = createListParams(page)
        // The menu id is sent as a string, added on top of the standard paging parameters.
        param["menu_id"] = "$menu_id"
        request(
            { apiVideoSDKService.getTvDetailList(toJson(param)) },
            {
                // Stores the menu name before publishing the list, so an observer reacting to the
                // new state already reads the matching title.
                tvDetailListTitle = it.nemu_name
                liveDataTvDetailList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.isNotEmpty() && !isRefresh,
                    isFirstEmpty = it.list.isEmpty() && isRefresh,
                    listData = it.list.toMutableList()
                )
            },
            {
                liveDataTvDetailList.value = ListDataUiState(isSuccess = false, listData = mutableListOf())
            },
            false,
            true
        )
    }

    fun getTvList(isRefresh:Boolean){
        page = if (isRefresh) {
            //页数重置1
            1
        } else {
            //页数+1
            page + 1
        }
        request(
            { apiVideoSDKService.getTvList(toJson(createListParams(page))) },
            {
                liveDataTvList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.isNotEmpty() && !isRefresh,
                    isFirstEmpty = it.list.isEmpty() && isRefresh,
                    listData = it.list.toMutableList()
                )
            },
            {
                liveDataTvList.value = ListDataUiState(isSuccess = false, listData = mutableListOf())
            },
            false,
            true
        )
    }

    fun getVideoDetail(videoId:String) {
        // Uses the current shared page value although this is not a paged call.
        val param = createListParams(page)
        param["video_id"] = videoId
        request(
            { apiVideoSDKService.getVideoDetail(toJson(param)) },
            {
                liveDataVideoDetail.value = it
            },
            {},
            false,
            true
        )
    }

    fun getVideoDetailList( isRefresh:Boolean,
                            videoId:Int){
        page = if (isRefresh) {
            //页数重置1
            1
        } else {
            //页数+1
            page + 1
        }
        val param = createListParams(page)
        param["video_id"] = "$videoId"
        request(
            { apiVideoSDKService.getVideoDetailList(toJson(param)) },
            {
                // The response here is the list itself, not a wrapper with a list field.
                liveDataVideoDetailList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty() && !isRefresh,
                    isFirstEmpty = it.isEmpty() && isRefresh,
                    listData = it.toMutableList()
                )
            },
            {
                liveDataVideoDetailList.value = ListDataUiState(isSuccess = false, isRefresh = isRefresh, listData = mutableListOf())
            },
            false,
            true
        )
    }

    fun getVideoList(isRefresh:Boolean,videoTitle:String){
        page = if (isRefresh) {
            //页数重置1
            1
        } else {
            //页数+1
            page + 1
        }
        val param = createListParams(page)
        param["video_title"] = videoTitle
        request(
            { apiVideoSDKService.getVideoList(toJson(param)) },
            {
                // hasMore is always false, so search results come as one page per request even
                // though the page counter still advances.
                liveSearchVideoList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.list.isEmpty() && isRefresh,
                    listData = it.list.toMutableList()
                )
            },
            {
                liveSearchVideoList.value = ListDataUiState(isSuccess = false, listData = mutableListOf())
            },
            false,
            true
        )
    }

    //剧集列表
    fun getVideoNoList():MutableList<EpisodeTypeBean>{
        // Clears first, so an empty videoNoAdvList yields an empty list and leaves unLockNum at
        // its previous value.
        episodeNoList.clear()
        if(videoNoAdvList.isNotEmpty()){
            unLockNum = 0
            // Local page counter that shadows the inherited page field; it numbers groups of 30
            // episodes.
            var page = 1
            videoNoAdvList.forEachIndexed { index,videoNoAdvBean ->
                var isLock = videoNoAdvBean.is_lock
                // Only server-locked episodes are checked locally; a local unlock clears the flag,
                // and otherwise the episode adds one to unLockNum.
                if(isLock == 1){
                    if(checkEpisodeLocalIsUnLock(videoNoAdvBean.video_id,videoNoAdvBean.episode_no)){
                        isLock = 0
                    }else{
                        unLockNum++
                    }
                }
                // Marks the start of each 30-episode group with its group number and gives every
                // other episode 0, e.g. indexes 0, 30 and 60 get 1, 2 and 3.
                if(index == 0){
                    episodeNoList.add(EpisodeTypeBean(videoNoAdvBean.episode_no,page,videoNoAdvBean.viewPagerPosition,false,isLock))
                }else if(index == 30*page){
                    page++
                    episodeNoList.add(EpisodeTypeBean(videoNoAdvBean.episode_no,page,videoNoAdvBean.viewPagerPosition,false,isLock))
                }else{
                    episodeNoList.add(EpisodeTypeBean(videoNoAdvBean.episode_no,0,videoNoAdvBean.viewPagerPosition,false,isLock))
                }
            }
        }
        return episodeNoList
    }

    //切换视频集数
    fun getVideoPageList():MutableList<EpisodeTypeBean>{
        val pageList : MutableList<EpisodeTypeBean> = mutableListOf()
        // Whole groups of 30 and the leftover count; the leftover is added to the last label
        // instead of becoming its own group, so fewer than 30 episodes yields an empty list.
        val pages = videoNoAdvList.size/30
        val remainder = videoNoAdvList.size%30
        // For 75 episodes pages is 2 and remainder 15, giving "1-30" then "31-75"; for 45 episodes
        // a single "1-45" is produced.
        if(pages > 0){
            var currentIndex = 0
            for (page in 1..pages){
                if(page == 1){
                    // Only the first group is created with the selected flag set to true.
                    pageList.add(EpisodeTypeBean("$page-${if(page == pages) 30+remainder else 30}",page,0,true,0))
                }else if(page == pages){
                    currentIndex ++
                    pageList.add(EpisodeTypeBean("$currentIndex-${page*30+remainder}",page,0,false,0))
                }else{
                    currentIndex ++
                    pageList.add(EpisodeTypeBean("$currentIndex-${page*30}",page,0,false,0))
                }
                // Moves currentIndex to the last episode of this group so the next label starts
                // one after it.
                currentIndex = page*30
            }
        }
        return pageList
    }

    //最后一集播放提交
    fun getVideoPlayRecord(videoId:String,episodeNo:String,video_material_id:Int?) {
        val param = createListParams(page)
        param["video_id"] = videoId
        // A null material id counts as 0; a positive one is sent together with episode 1 in place
        // of episodeNo.
        if ((video_material_id ?: 0) > 0) {
            param["video_material_id"] = video_material_id!!
            param["episode_no"] = 1
        } else {
            param["episode_no"] = episodeNo
        }
        request(
            { apiVideoSDKService.getVideoPlayRecord(toJson(param)) },
            {},
            {},
            false,
            true
        )
    }

    fun loginSDK(listener: OnApiCallbackListener<TokenBean>? = null) {
        val param = mutableMapOf<String, String>()
        param["app_id"] = BCVideoSDK.instance.appId
        param["package_name"] = BCVideoSDK.instance.packageName
        // Builds the login map entirely as strings from the SDK instance plus device model,
        // manufacturer and product from android.os.Build.
        param["timestamp"] = BCVideoSDK.instance.timesTamp.toString()
        param["sign"] = BCVideoSDK.instance.sign
        param["user_id"] = BCVideoSDK.instance.getUserId()
        param["os"] = "1"
        param["model"] = android.os.Build.MODEL
        param["manufacturer"] = android.os.Build.MANUFACTURER
        param["product"] = android.os.Build.PRODUCT
        request(
            { apiVideoSDKService.loginSDK(toJson(param)) },
            {
                // Stores the token before requesting the config so the config request and later
                // calls can use it; the listener hears success as soon as the config request
                // starts, not when it ends.
                appViewModel.token.value = it.token
                getSDKConfig(appViewModel.token.value ?: "")
                listener?.onSuccess(it)
            },
            {
                listener?.onError(it)
            },
            false,
            true
        )
    }

    fun motivationCheckTask(
        taskId:String,
        ecpm:Int,
        retryCount:Int,
        success :(bean :CheckTaskBean) -> Unit,
        error:  () -> Unit
    ) {
        val param = mutableMapOf<String, Any>()
        param["token"] = appViewModel.token.value ?: ""
        param["task_id"] = taskId
        param["ecpm"] = ecpm
        request(
            { apiVideoSDKService.getMotivationCheckTask(toJson(param)) },
            {
                success(it)
            },
            {
                // Retries right away with one less retry, so retryCount 2 sends up to three
                // requests before error runs once; success runs on the first request that
                // succeeds.
                if (retryCount > 0) {
                    motivationCheckTask(taskId, ecpm, retryCount - 1, success, error)
                } else {
                    error()
                }
            },
            false,
            false
        )
    }

    fun motivationCreateTask(
        video_id: Int,
        episodeNo:String,
        ad_pattern:Int,
        success :(bean :CreateTaskBean) -> Unit,
        error:  () -> Unit
    ) {
        val param = mutableMapOf<String, Any>()
        param["token"] = appViewModel.token.value ?: ""
        param["video_id"] = video_id
        param["episode_no"] = episodeNo
        // The ad_pattern argument is sent under the key ad_platform.
        param["ad_platform"] = ad_pattern
        request(
            { apiVideoSDKService.motivationCreateTask(toJson(param)) },
            {
                success(it)
            },
            {
                error()
            },
            false,
            true
        )
    }

    /**
     * retryCount defaults to 5, allowing up to six requests; because the callbacks follow it,
     * callers that skip it must name success and error.
     */
    fun payOrderCheck(
        orderSn:String,retryCount: Int = 5,
        success :(bean :CheckBean) -> Unit,
        error:  () -> Unit
    ) {
        val param = mutableMapOf<String, Any>()
        param["token"] = appViewModel.token.value ?:""
        param["order_no"] = orderSn
        request(
            { apiVideoSDKService.payOrderCheck(toJson(param)) },
            {
                success(it)
            },
            {
                if (retryCount > 0) {
                    payOrderCheck(orderSn, retryCount - 1, success, error)
                } else {
                    error()
                }
            },
            false,
            true
        )
    }

    fun payOrderCreate(video_id: Int, goods_id: Int, episodeNo: String,pay_strategy_id: Int,
                       success :(bean :CreateBean) -> Unit, error:  () -> Unit) {
        val param = mutableMapOf<String, Any>()
        param["token"] = appViewModel.token.value ?:""
        param["video_id"] = video_id
        param["goods_id"] = goods_id
        param["episode_no"] = episodeNo
        param["pay_strategy_id"] = pay_strategy_id

        request(
            { apiVideoSDKService.payOrderCreate( toJson(param)) },
            {
                success(it)
            },
            {
                error()
            },
            false,
            true
        )
    }

    fun payOrderCreateByOrderNo(orderNo:String,payType:Int?,success: ((CreatePayBean) -> Unit)?, error:  ((e: AppException) -> Unit)?){
        val param = mutableMapOf<String, Any>()
        param["token"] = appViewModel.token.value ?:""
        param["order_no"] = orderNo
        // pay_type is sent only when payType is given.
        payType?.let {
            param["pay_type"] = it
        }
        request(
            { apiVideoSDKService.payOrderCreateByOrderNo( toJson(param)) },
            {
                success?.invoke(it)
            },
            {
                error?.invoke(it)
            },
            false,
            true
        )
    }

    fun postAdExposure(mediumId:String,placementId:String,videoId:String,eCpm:String,pages:String,position:String){
        val param = createListParams(page)
        param["medium_id"] = mediumId
        param["placement_id"] = placementId
        // The page key is set from the pages argument, replacing any value already stored under
        // that key.
        param["page"] = pages
        param["position"] = position
        // The video id is sent only when it is not empty.
        if(videoId.isNotEmpty()){
            param["video_id"] = videoId
        }
        param["ecpm"] = eCpm

        // Calls request with only the block and two empty callbacks, leaving the other options at
        // request's defaults.
        request(
            { apiVideoSDKService.postAdExposure( toJson(param)) },
            {},
            {}
        )
    }

    fun setMaterialClick(video_material_id: Int,play_time: Int){
        // Built with createParams instead of createListParams, so no paging parameters are added.
        val param = createParams()
        param["video_material_id"] = video_material_id
        param["play_time"] = play_time

        request(
            { apiVideoSDKService.setMaterialClick( toJson(param)) },
            {},
            {},
            false,
            true
        )
    }

    fun setVideoSetFavorites(videoId:String,episodeNo:String,actionType:String){
        val param = createListParams(page)
        param["action_type"] = actionType
        param["video_id"] = videoId
        // An empty episodeNo leaves episode_no out of the request.
        if(episodeNo.isNotEmpty()){
            param["episode_no"] = episodeNo
        }
        // toInt throws on a non-numeric videoId, so no request is sent then; the success handler
        // gets actionType and this view model.
        likeVideoId = videoId.toInt()
        likeEpisodeNo = episodeNo

        request(
            { apiVideoSDKService.setVideoSetFavorites( toJson(param)) },
            SetVideoSetFavoritesSuccess(actionType, this),
            {},
            false,
            true
        )
    }

    /**
     * Retries like motivationCheckTask, sending all four values again each time until retryCount
     * reaches 0.
     */
    fun updateMotivationEcpm(taskId:String, ecpm:Int,ad_pattern:Int,retryCount:Int,success: (Any) -> Unit, error:  () -> Unit) {
        val param = mutableMapOf<String, Any>()
        param["token"] = appViewModel.token.value ?:""
        param["task_id"] = taskId
        param["ecpm"] = ecpm
        param["ad_platform"] = ad_pattern
        request(
            { apiVideoSDKService.updateMotivationEcpm(toJson(param)) },
            {
                success(it)
            },
            {
                if (retryCount > 0) {
                    updateMotivationEcpm(taskId, ecpm, ad_pattern, retryCount - 1, success, error)
                } else {
                    error()
                }
            },
            false,
            false
        )
    }
}
