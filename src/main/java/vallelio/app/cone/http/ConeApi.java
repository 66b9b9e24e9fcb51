/*
 * Declares the app's Retrofit endpoints for version checks, login tokens, user profile and account
 * closure, wallet, points and withdrawals, short-play search and theater pages, favorites, viewing
 * history, rankings, orders and payment, welfare tasks, feedback and invitation records. Each
 * method returns an unexecuted Retrofit Call whose body is a BaseResult. A caller runs it with
 * execute or enqueue, checks isError (true for any code other than 200), and only then reads
 * getResult. Paths begin with a slash, so Retrofit resolves them against the host of the base URL
 * and drops any path the base URL carries.
 */
package vallelio.app.cone.http;

import vallelio.app.cone.http.ad.AdInfo2;
import vallelio.app.cone.http.appConfig.AppConfig;
import vallelio.app.cone.http.auth.AuthRequestBean;
import vallelio.app.cone.http.auth.AuthResultBean;
import vallelio.app.cone.http.captcha.Captcha;
import vallelio.app.cone.http.check.version.CheckAppVersionResult;
import vallelio.app.cone.http.featureIsEnable.ItemFeatureEnableBean;
import vallelio.app.cone.http.file.UploadResponse;
import vallelio.app.cone.http.help.FeedbackBean;
import vallelio.app.cone.http.income.IncomeResultBean;
import vallelio.app.cone.http.income.AccountLogsResult;
import vallelio.app.cone.http.income.IncomeDetailsRequestBean;
import vallelio.app.cone.http.income.IncomeDetailsResult;
import vallelio.app.cone.http.income.PointInfoResultBean;
import vallelio.app.cone.http.log.LogRecordRequestBean;
import vallelio.app.cone.http.pay.PayOutAccount;
import vallelio.app.cone.http.pay.PayOutAccountConfigRequestBean;
import vallelio.app.cone.http.pay.PayOutRecordItemBean;
import vallelio.app.cone.http.pay.PayOutRequestBean;
import vallelio.app.cone.http.pay.PayRequestBean;
import vallelio.app.cone.http.pay.PayResult;
import vallelio.app.cone.http.point.WithdrawPointRequestBean;
import vallelio.app.cone.http.purchased.CanBuyShortPlayBean;
import vallelio.app.cone.http.ranking.RankingResultItem;
import vallelio.app.cone.http.search.KeywordItem;
import vallelio.app.cone.http.search.SearchRequestBean;
import vallelio.app.cone.http.share.FillInInvitationCodeResult;
import vallelio.app.cone.http.share.ShareDetailBean;
import vallelio.app.cone.http.share.ShareRecordBean;
import vallelio.app.cone.http.share.ShareResult;
import vallelio.app.cone.http.skit.AddSkitHistoryRequestBean;
import vallelio.app.cone.http.skit.CollectRequest;
import vallelio.app.cone.http.skit.CollectResultBean;
import vallelio.app.cone.http.skit.HistoryResultBean;
import vallelio.app.cone.http.skit.SkitBean;
import vallelio.app.cone.http.skit.SkitsCategoryResult;
import vallelio.app.cone.http.skit.ChannelPageRequestBean;
import vallelio.app.cone.http.skitOrder.SkitOrderBean;
import vallelio.app.cone.http.skitOrder.SkitOrderConfirmBean;
import vallelio.app.cone.http.skitOrder.SkitOrderConfirmResultBean;
import vallelio.app.cone.http.team.MyTeamResult;
import vallelio.app.cone.http.user.UserClosureBean;
import vallelio.app.cone.http.user.RealNameAuthRequestBean;
import vallelio.app.cone.http.user.UserClosureResult;
import vallelio.app.cone.http.user.UserInfoBean2;
import vallelio.app.cone.http.user.UserLevelTipsResult;
import vallelio.app.cone.http.welfareCenter.CheckInResults;
import vallelio.app.cone.http.welfareCenter.WelfareCard;
import vallelio.app.cone.http.welfareCenter.WelfareTaskCompleted;
import vallelio.app.cone.http.welfareCenter.WelfareTaskCompletedResult;
import vallelio.app.cone.http.withdrawal.CashWithdrawalRequest;

import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConeApi {

    /*
        检查版本更新
     */
    @GET("/api/versionManger/check")
    Call<BaseResult<CheckAppVersionResult>> checkVersion();


    /*
        登录
     */
    @POST("/api/fusionAuth/verifyFusionAuthToken")
    Call<BaseResult<AuthResultBean>> verifyFusionAuthToken(@Body @NotNull AuthRequestBean request);

    /*
        登录 获取 Token
     */
    @GET("/api/fusionAuth/fusionAuthToken/0")
    Call<BaseResult<String>> getFusionAuthToken();

    /*
        上传用户行为数据
     */
    @POST("/api/userLogRecord/add")
    Call<BaseResult<Boolean>> addUserLogRecord(@Body @NotNull LogRecordRequestBean request);

    /*
        获取用户信息
     */
    @GET("/api/user/userInfo")
    Call<BaseResult<UserInfoBean2>> getUserInfo();

    /*
        用户详情 获取提现零钱等额度
     */
    @GET("/api/account/cash/info")
    Call<BaseResult<CashWithdrawalRequest>> getCashInfo();

    /*
        获取用户等级相关消息
     */
    @GET("/api/userLevel/levelTips")
    Call<BaseResult<UserLevelTipsResult>> getUserLevelTips();

    /*
    实名认证
     */
    @POST("/api/user/realNameAuth")
    Call<BaseResult<Boolean>> realNameAuth(@Body @NotNull RealNameAuthRequestBean requestBean);

    /*
      最新一条已读消息状态变为已读
     */
    @POST("/api/sysNotice/setRead")
    Call<BaseResult<Boolean>> setNoticeRead(@Body @NotNull UserInfoBean2.Notice notice);

    /*
    更改昵称
     */
    @POST("/api/user/nickName/{nickName}")
    Call<BaseResult<Boolean>> updateNickName(@Path("nickName") @NotNull String nickName);

    /*
    用户注销账号
     */
    @POST("/api/user/closure")
    Call<BaseResult<UserClosureResult>> closeAccount(@Body @NotNull UserClosureBean accountClosureRequest);

    /**
     * 计算
     * */
    @GET("/api/account/calc/Ecpm/{ecpm}")
    Call<BaseResult<Double>> calcEcpm(@Path("ecpm") double ecpm, @Query("fromMg") boolean fromMg);

    /*
         上传头像 图片
    */
    @Multipart
    @POST("/api/sysFile/uploadAvatar")
    Call<BaseResult<UploadResponse>> uploadAvatar(@Part @NotNull MultipartBody.Part part);


    /*
         上传文件
    */
    @Multipart
    @POST("/api/sysFile/uploadFile")
    Call<BaseResult<UploadResponse>> uploadFile(@Part @NotNull MultipartBody.Part part,@Part("isPublic") boolean isPublic);

    /**
     * 获取图形验证码
     * */
    @GET("/api/sysAuth/captcha")
    Call<BaseResult<Captcha>> getCaptcha();

    /*
    获取提现账号
    * */
    @GET("/api/withdrawalAccount")
    Call<BaseResult<List<PayOutAccount>>> getWithdrawalAccounts();


    /**
     * 获取提现记录
     * */
    @GET("/api/withdrawalRecord")
    Call<BaseResult<List<PayOutRecordItemBean>>> getWithdrawalRecords();

    /**
     * 完善提现账号
     * */
    @POST("/api/withdrawalAccount/perfect")
    Call<BaseResult<Boolean>> perfectWithdrawalAccount(@Body @NotNull PayOutAccountConfigRequestBean requestBean);

    /*
    短剧广告解锁
     */
    @GET("/api/advertisingSpace/unlock/ShortPlay/{adaptedContent}")
    Call<BaseResult<AdInfo2>> unlockShortPlayAd(@Path("adaptedContent") int adaptedContent);

    /*
    用户已购买短剧
     */
    @GET("/api/shortPlay/boughtShortPlay")
    Call<BaseResult<List<CanBuyShortPlayBean>>> getBoughtShortPlays();

    /*
    查询可购买短剧
     */
    @GET("/api/shortPlay/canBuyShortPlay")
    Call<BaseResult<List<CanBuyShortPlayBean>>> getCanBuyShortPlays();

    /*
    查询短剧
     */
    @POST("/api/shortPlay/search")
    Call<BaseResult<PageResult<SkitBean>>> searchShortPlays(@Body @NotNull SearchRequestBean requestBean);

    /*
    查询热门搜索
     */
    @GET("/api/hotKeyword/query")
    Call<BaseResult<List<KeywordItem>>> getHotKeywords();

    /**
     * 获取短剧id列表
     * */
    @GET("/api/shortPlay/shortPlayIdByOppo")
    Call<BaseResult<List<Long>>> getShortPlayIdsByOppo();

    /*
    películas primarios de categoría
     */
    @GET("/api/theater/index")
    Call<BaseResult<SkitsCategoryResult>> getTheaterIndex();

    /*
    páginas de listado de filmación
     */
    @POST("/api/theater/page")
    Call<BaseResult<PageResult<SkitBean>>> queryTheaterPage(@Body @NotNull ChannelPageRequestBean requestBean);

    /*
    obtener historial de visualización
     */
    @POST("/api/viewingRecord/viewing/Record")
    Call<BaseResult<List<HistoryResultBean>>> getViewingRecords();

    /*
    registrar visualización de películas
     */
    @POST("/api/viewingRecord/record")
    Call<BaseResult<Boolean>> addViewingRecord(@Body @NotNull AddSkitHistoryRequestBean requestBean);

    /*
    Filmaciones para su colección
     */
    @POST("/api/favorites/collect")
    Call<BaseResult<Boolean>> collectFavorite(@Body @NotNull CollectRequest requestBean);

    /*
    Películas guardadas en favoritos
     */
    @GET("/api/favorites/collection")
    Call<BaseResult<List<CollectResultBean>>> getFavoritesCollection();

    /*
    查询排行榜
     */
    @GET("/api/ranking/query/1")
    Call<BaseResult<List<RankingResultItem>>> queryRanking();
    /*
    填写邀请码
     */
    @POST("/api/user/fillInInvitationCode/{invitationCode}")
    Call<BaseResult<FillInInvitationCodeResult>> fillInInvitationCode(@Path("invitationCode") int invitationCode);

    /*
    分页获取收入记录
     */
    @POST("/api/accountLog/page")
    Call<BaseResult<PageResult<IncomeDetailsResult>>> queryAccountLogPage(@Body @NotNull IncomeDetailsRequestBean requestBean);

    /*
    获取所有账户
     */
    @GET("/api/account/all")
    Call<BaseResult<List<IncomeResultBean>>> getAllAccounts();


    /*
    订单历史
     */
    @POST("/api/shortPlayOrder/orderList")
    Call<BaseResult<PageResult<SkitOrderBean>>> queryShortPlayOrders(@Body @NotNull PageRequestBean requestBean);

    /*
    订单确认接口
     */
    @POST("/api/shortPlayOrder/confirmOrder")
    Call<BaseResult<SkitOrderConfirmResultBean>> confirmOrder(@Body @NotNull SkitOrderConfirmBean requestBean);

    /*
        按类型查询账户记录
     */
    @GET("/api/accountLog/query/{accountType}")
    Call<BaseResult<AccountLogsResult>> queryAccountLog(@Path("accountType") int accountType);

    /*
    按类型获取账户详情
     */
    @GET("/api/account/detail")
    Call<BaseResult<IncomeResultBean>> getAccountDetail(@Query("accountType") int accountType);

    /*
        拉配置
     */
    @GET("/api/coneUserConfig/appInitConfig")
    Call<BaseResult<AppConfig>> getAppInitConfig();


    /**
     * 请求app控制开关
     * */
    @GET("/api/featureManager/featureIsEnable")
    Call<BaseResult<List<ItemFeatureEnableBean>>> getFeatureIsEnable();

    /*
        碎片钱包
     */
    @GET("/api/account/point/info")
    Call<BaseResult<PointInfoResultBean>> getPointInfo();

    /**
     * 获取用户邀请码以及邀请id
     * */
    @GET("/api/team/my")
    Call<BaseResult<MyTeamResult>> getMyTeam();

    /*
        提现
     */
    @POST("/api/account/cash/out")
    Call<BaseResult<Boolean>> cashOut(@Body @NotNull PayOutRequestBean requestBean);

    /**
     * 支付
     * */
    @POST("/api/payment/pay")
    Call<BaseResult<PayResult>> pay(@NotNull @Body PayRequestBean requestBean);

    /*
        钱包兑换的积分金额
     */
    @GET("/api/account/pointValue")
    Call<BaseResult<String>> getPointValue();

    /*
    转换积分
     */
    @POST("/api/account/withdrawPoint")
    Call<BaseResult<String>> withdrawPoint(@Body @NotNull WithdrawPointRequestBean requestBean);

    /*
        cone问题反馈
     */
    @POST("/api/feedback/add")
    Call<BaseResult<Boolean>> addFeedback(@Body @NotNull FeedbackBean requestBean);

    /**
     * 签到
     * */
    @POST("/api/signInRecord/signIn")
    Call<BaseResult<CheckInResults>> signIn();

    /**
     * 执行福利任务
     * */
    @POST("/api/welfareCenter/completed")
    Call<BaseResult<WelfareTaskCompletedResult>> submitWelfareCompleted(@Body @NotNull WelfareTaskCompleted requestBean);

    /*
    福利中心首页
     */
    @GET("/api/welfareCenter/index")
    Call<BaseResult<List<WelfareCard>>> getWelfareCenterIndex();

    /*
    批量收藏短剧
     */
    @POST("/api/favorites/batachCollect")
    Call<BaseResult<Boolean>> batchCollectFavorites(@Body @NotNull List<String> requestBean);

    /*
    邀请返现详情
     */
    @GET("/api/shareRecord/detail")
    Call<BaseResult<ShareDetailBean>> getShareRecordDetail(@Query("id") @NotNull String id);

    /*
    邀请返现添加
     */
    @POST("/api/shareRecord/add")
    Call<BaseResult<ShareResult>> addShareRecord(@Body @NotNull ShareRecordBean requestBean);

    // calcEcpm 的默认参数调用：fromMg 缺省为 false
    final class DefaultImpls {
        /**
         * Builds a calcEcpm call for callers that may leave out fromMg. The mask bit with value 2
         * marks fromMg as omitted and forces false, while ecpm is always passed through and every
         * other mask bit is ignored. The return type is the raw Call, so the BaseResult<Double>
         * element type is not checked at compile time for callers of this helper.
         */
        public static Call calcEcpm(ConeApi api, double ecpm, boolean fromMg, int mask, Object marker) {
            // marker must be null; any other value throws UnsupportedOperationException before a
            // call is created.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calcEcpm");
            }
            // Worked cases: mask 2 with fromMg true calls calcEcpm(ecpm, false). Mask 0 with
            // fromMg true keeps true. Mask 1 also keeps true, because only the bit with value 2 is
            // tested.
            return api.calcEcpm(ecpm, (mask & 2) != 0 ? false : fromMg);
        }
    }
}
