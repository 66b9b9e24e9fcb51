/*
 * Declares the SDK's backend calls as Retrofit suspend-style methods. Each one POSTs a
 * caller-built RequestBody to a path under api/sdk/app and yields an ApiResponse wrapping a typed
 * payload. The calls cover login and config; video lists, details, episodes and recommendations;
 * user history, unlock, favorites and profile; goods and order payment; motivation tasks; and ad
 * reporting. Paged listings share the generic PageListBean wrapper. Reporting calls such as play
 * records, ECPM updates, material clicks and ad exposure return ApiResponse of Object and so carry
 * no typed payload.
 */
package com.ex.videosdk.network;

import com.ex.videosdk.bean.ChasingListBean;
import com.ex.videosdk.bean.PageListBean;
import com.ex.videosdk.bean.RecommendListBean;
import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.bean.SetLikeOrCollectBean;
import com.ex.videosdk.bean.TokenBean;
import com.ex.videosdk.bean.TvDetaiListlBean;
import com.ex.videosdk.bean.TvListBean;
import com.ex.videosdk.bean.UserInfoBean;
import com.ex.videosdk.bean.VideoDetailBean;
import com.ex.videosdk.bean.VideoHistoryListItemBean;
import com.ex.videosdk.bean.VideoUnlockListItemBean;
import com.ex.videosdk.bean.motivation.CheckTaskBean;
import com.ex.videosdk.bean.motivation.CreateTaskBean;
import com.ex.videosdk.bean.order.CheckBean;
import com.ex.videosdk.bean.order.CreateBean;
import com.ex.videosdk.bean.order.CreatePayBean;
import com.ex.videosdk.bean.order.GoodsListBean;
import com.ex.videosdk.bean.order.OrderListItemBean;
import com.ex.videosdk.bean.video.VideoListPageBean;
import com.talledor.common.network.base.ApiResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method takes a trailing Continuation, which is how a Kotlin suspend function appears from
 * Java; Retrofit detects it and runs the call asynchronously. The Object return is either the
 * result or the coroutine suspension marker, and it is marked Nullable. Paths have no leading
 * slash, so Retrofit resolves them against the base URL's path, which must end in a slash. The
 * body is sent as given, so content type and encoding come from whoever builds the RequestBody.
 * Both goods-list paths deserialize to the same List of GoodsListBean.
 */
public interface ApiVideoSdkService {

    /**
     * 登录授权接口(token)
     */
    @Nullable
    @POST("api/sdk/app/login")
    Object loginSDK(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<TokenBean>> $completion);


    /**
     * 获取SDK配置
     */
    @Nullable
    @POST("api/sdk/app/system/config")
    Object getSDKConfig(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<SDKConfig>> $completion);


    /**
     * 获取短剧列表
     */
    @Nullable
    @POST("api/sdk/app/video/list")
    Object getVideoList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<VideoListPageBean>> $completion);


    /**
     * 添加短剧播放记录信息
     */
    @Nullable
    @POST("api/sdk/app/video/play_record")
    Object getVideoPlayRecord(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<Object>> $completion);

    /**
     * 获取收藏追剧分页列表
     */
    @Nullable
    @POST("api/sdk/app/user/favorite_list")
    Object getChasingList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<ChasingListBean>> $completion);


    /**
     * 获取充值列表
     */
    @Nullable
    @POST("api/sdk/app/pay/goods/list")
    Object getGoodsList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<List<GoodsListBean>>> $completion);


    /**
     * 获取电视剧列表
     */
    @Nullable
    @POST("api/sdk/app/video/menu_list")
    Object getTvList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<TvListBean>> $completion);


    /**
     * 获取电视剧详情剧集
     */
    @Nullable
    @POST("api/sdk/app/video/menu_detail")
    Object getTvDetailList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<TvDetaiListlBean>> $completion);


    /**
     * 获取观看记录
     */
    @Nullable
    @POST("api/sdk/app/video/history_list")
    Object getVideoHistoryList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<PageListBean<VideoHistoryListItemBean>>> $completion);


    /**
     * 获取解锁列表
     * api/sdk/app/video/unlock_list
     */
    @Nullable
    @POST("api/sdk/app/video/unlock_list")
    Object getVideoUnlockList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<PageListBean<VideoUnlockListItemBean>>> $completion);


    /**
     * 获取短剧详情
     * api/sdk/app/video/detail
     */
    @Nullable
    @POST("api/sdk/app/video/detail")
    Object getVideoDetail(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<VideoDetailBean>> $completion);


    /**
     * 获取短剧详情剧集列表
     * api/sdk/app/video/episode/list
     */
    @Nullable
    @POST("api/sdk/app/video/episode/list")
    Object getVideoDetailList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<List<VideoDetailBean>>> $completion);


    /**
     * 获取推荐列表
     * api/sdk/app/video/v1/recommend
     */
    @Nullable
    @POST("api/sdk/app/video/v1/recommend")
    Object getRecommendList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<RecommendListBean>> $completion);

    /**
     * 获取用户信息
     * api/sdk/app/user/info
     */
    @Nullable
    @POST("api/sdk/app/user/info")
    Object getUserInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<UserInfoBean>> $completion);


    /**
     * 收藏/取消短剧
     * api/sdk/app/user/set_favorites
     */
    @Nullable
    @POST("api/sdk/app/user/set_favorites")
    Object setVideoSetFavorites(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<SetLikeOrCollectBean>> $completion);


    /**
     * 商品列表
     */
    @Nullable
    @POST("api/sdk/app/pay/goods/app_list")
    Object getAppGoodsList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<List<GoodsListBean>>> $completion);


    /**
     * 商品订单列表
     */
    @Nullable
    @POST("api/sdk/app/pay/order/list")
    Object getOrderList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<PageListBean<OrderListItemBean>>> $completion);


    /**
     * 根据ID创建订单号
     */
    @Nullable
    @POST("api/sdk/app/pay/order/create")
    Object payOrderCreate(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<CreateBean>> $completion);


    /**
     * 根据订单号创建支付参数
     */
    @Nullable
    @POST("api/sdk/app/pay/order/create_pay")
    Object payOrderCreateByOrderNo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<CreatePayBean>> $completion);


    /**
     * 自检订单
     */
    @Nullable
    @POST("api/sdk/app/pay/order/check")
    Object payOrderCheck(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<CheckBean>> $completion);


    /**
     * 创建激励视频的任务
     */
    @Nullable
    @POST("api/sdk/app/motivation/create_task")
    Object motivationCreateTask(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<CreateTaskBean>> $completion);


    /**
     * 创建最后一剧激励任务
     */
    @Nullable
    @POST("api/sdk/app/motivation/create_last_episode_task")
    Object motivationCreateLastEpisodeTask(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<CreateTaskBean>> $completion);


    /**
     * 更新激励的ECPM
     */
    @Nullable
    @POST("api/sdk/app/motivation/update_ecpm")
    Object updateMotivationEcpm(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<Object>> $completion);


    /**
     * 自检激励
     */
    @Nullable
    @POST("api/sdk/app/motivation/check_task")
    Object getMotivationCheckTask(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<CheckTaskBean>> $completion);



    /**
     * 广告物料点击上报
     */
    @Nullable
    @POST("api/sdk/app/material/click")
    Object setMaterialClick(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<Object>> $completion);


    /**
     * 用户行为广告曝光记录
     */
    @Nullable
    @POST("api/sdk/app/video/ad_exposure")
    Object postAdExposure(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<Object>> $completion);
}
