/*
 * Runs the locked-episode overlay of a video page: it offers unlocking either by watching a reward
 * ad or by paying, and hides itself once the episode is unlocked. `statusInit` turns the video's
 * flags into `mActivityState` bits, and `show` picks the start path from those bits plus
 * `mOperationState`. The ad path runs startAdv, doStartAdv (server task), doPlayRewardVideoAd, the
 * ad listener, then doAdClose, doAdComplete and doUnlockEvent. The payment path runs startPayment
 * (goods list), then showPayment, then a verified order. Three values live in the companion
 * object, so every instance shares them: the ad-busy flag, its timestamp and the ad adapter
 * service.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.databinding.EvsDialogPaymentAgreementBinding
import com.ex.videosdk.databinding.EvsFragmentVideoAdvMaskBinding
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig
import com.ex.videosdk.domain.qce.open.VideoUnlockParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.util.toHtml
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.service.IRewardVideoAdvService
import com.ex.videosdk.service.ServiceException
import com.ex.videosdk.service.impl.BaseRewardVideoAdvStrategyServiceImpl
import com.ex.videosdk.service.impl.BidRewardVideoAdvStrategyServiceImpl
import com.ex.videosdk.service.impl.LoopRewardVideoAdvStrategyServiceImpl
import com.ex.videosdk.service.impl.RewardVideoAdvAdapterServiceImpl
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.service.listener.OnRewardVideoAdvListener
import com.ex.videosdk.ui.adapter.dialog.AdapterPayGoods
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.talledor.common.network.base.AppException
import com.talledor.common.util.LogUtils
import com.talledor.common.util.toJson
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class VideoAdvMaskFragment :
    BaseFragment<EvsFragmentVideoAdvMaskBinding, HomeVideoViewModel>() {

    /**
     * Bit set of `ACTIVITY_STATE_*` flags, filled once by `statusInit`, saying which unlock ways
     * this episode allows and which comes first.
     */
    internal var mActivityState = 0
    /**
     * Countdown start for the auto-jump tip; autoJumpTimerAdd resets it to 5 on each start.
     */
    private var mAutoJumpTime = 5
    /**
     * Bit set of `OPERATION_STATE_*` flags that tracks what the user and the SDK have done. It
     * starts with only the visible bit set, and onResume, onPause, onStop and onDestroyView keep
     * that bit in step with the lifecycle.
     */
    internal var mOperationState = OPERATION_STATE_IS_VISIBLE
    /**
     * eCPM reported by the last closed ad; it is sent with the reward check and passed on in the
     * unlock callback.
     */
    private var mEcpm = 0
    private var mListener: VideoAdvMaskListener? = null
    private var mRewardVideoAdvService: IRewardVideoAdvService? = null
    internal var mVideoDetail: VideoDetailBean? = null
    /**
     * Server task id from `motivationCreateTask`; the exposure report and the reward check both
     * refer to it.
     */
    private var mTaskId = ""

    private val adapterPayGoods by lazy { createAdapterPayGoods() }

    /**
     * Bottom sheet that lists the goods for sale, built on first use. With destroy-on-dismiss off
     * it can be dismissed and shown again; onDestroyView destroys it.
     */
    private val dialogPayment by lazy {
        BottomPopupViewEx(
            requireContext(),
            R.layout.evs_dialog_payment
        ).apply {
            setListener(createPaymentListener())
        }.let {
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(it)
        }
    }

    /**
     * Centered dialog for the recharge agreement. The title comes from the config, or a local
     * string when the config has none. The `{{app_name}}` placeholder in the content is replaced
     * by a local string and the result is shown as HTML. If the config has no content, the text
     * view keeps its layout default.
     */
    private val dialogRechargePaymentAgreement by lazy {
        val viewBinding = EvsDialogPaymentAgreementBinding.inflate(layoutInflater)
        CenterPopupViewEx(requireContext(), viewBinding.root).apply {
            val config = appViewModel.config.value
            viewBinding.tvAgreementTitle.text = if (config?.payment_agreement_title != null) {
                appViewModel.config.value?.payment_agreement_title
            } else {
                resources.getString(R.string.payment_agreement_title)
            }
            if (appViewModel.config.value?.payment_agreement != null) {
                viewBinding.tvAgreementContent.text =
                    appViewModel.config.value?.payment_agreement?.replace(
                        "{{app_name}}",
                        resources.getString(R.string.local_theater)
                    )?.toHtml()
            }
            viewBinding.tvPaymentAgreementClose.clickNoRepeat {
                dismiss()
            }
        }.let {
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asCustom(it)
        }
    }

    /**
     * Same build as the recharge agreement dialog, but it reads the member-agreement fields and
     * shows no shadow behind it.
     */
    private val dialogMemberPaymentAgreement by lazy {
        val viewBinding = EvsDialogPaymentAgreementBinding.inflate(layoutInflater)
        CenterPopupViewEx(requireContext(), viewBinding.root).apply {
            val config = appViewModel.config.value
            viewBinding.tvAgreementTitle.text = if (config?.member_agreement_title != null) {
                appViewModel.config.value?.member_agreement_title
            } else {
                resources.getString(R.string.membership_agreement)
            }
            if (appViewModel.config.value?.member_agreement != null) {
                viewBinding.tvAgreementContent.text =
                    appViewModel.config.value?.member_agreement?.replace(
                        "{{app_name}}",
                        resources.getString(R.string.local_theater)
                    )?.toHtml()
            }
            viewBinding.tvPaymentAgreementClose.clickNoRepeat {
                dismiss()
            }
        }.let {
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(it)
        }
    }

    /**
     * Waits 1000 ms through `loadingDelay`, then calls `task` with `period`. The countdown chains
     * these calls, one per second.
     */
    private val timerDelayTask = { task: (Int) -> Unit, period: Int ->
        loadingDelay(1000) {
            task(period)
        }
    }

    private fun createAdapterPayGoods() = AdapterPayGoods()

    private fun createPaymentListener(): BottomPopupViewEx.BottomPopupViewExListener = PaymentPopupListener(this)

    /**
     * Shows one countdown value per second and recurses with `time - 1` until it reaches 0. Each
     * tick first checks the interval-over bit, so autoJumpTimerCancel stops the chain at its next
     * tick. When it reaches 0, the reward ad starts only if the fragment is still visible, and the
     * tip is hidden either way.
     */
    private fun autoJumpTask(time: Int) {
        timerDelayTask({
            if ((mOperationState and OPERATION_STATE_INTERVAL_OVERED) == OPERATION_STATE_INTERVAL_OVERED) {
                return@timerDelayTask
            }
            viewBinding.tvVideoAdvTipCountDown.text =
                createAutoSpannableString(time.toString())
            if (time <= 0) {
                autoJumpTimerCancel()
                if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
                    startAdv(null)
                }
                viewBinding.layoutVideoAdvTip.invisible()
                return@timerDelayTask
            }
            autoJumpTask(time - 1)
        }, time)
    }

    /**
     * Starts the auto-jump countdown, clearing the interval-over bit so the ticks run. The text
     * shows 5 at once, and `autoJumpTask(4)` then shows 4, 3, 2, 1 and 0 one second apart, so the
     * ad starts about 5 s after this call.
     */
    internal fun autoJumpTimerAdd() {
        mOperationState = mOperationState and OPERATION_STATE_INTERVAL_OVERED.inv()
        mAutoJumpTime = 5
        viewBinding.tvVideoAdvTipCountDown.text =
            createAutoSpannableString(mAutoJumpTime.toString())
        viewBinding.layoutVideoAdvTip.visible()
        autoJumpTask(mAutoJumpTime - 1)
    }

    /**
     * Only sets a bit; pending ticks notice it when they next fire.
     */
    private fun autoJumpTimerCancel() {
        mOperationState = mOperationState or OPERATION_STATE_INTERVAL_OVERED
    }

    /**
     * Debounces ad starts across every instance, because the flag and the timestamp live in the
     * companion object. A busy flag older than 5000 ms counts as stale and is cleared. Example:
     * with an ad started at t=0, a call at t=3000 returns true, while a call at t=6000 clears the
     * flag and returns false.
     */
    private fun checkIsVisitingAdv(): Boolean {
        if ((rewardVideoStatus and REWARD_STATE_VISITING_ADV) == REWARD_STATE_VISITING_ADV) {
            val currentTime = Date().time
            return if (currentTime - rewardVideoPrevTime > 5 * 1000) {
                rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                false
            } else {
                true
            }
        }
        return false
    }

    /**
     * Builds the countdown text from a format string that takes the seconds value and the
     * configured unlock count, which defaults to 1 when absent. It then colors the first match of
     * a digit, an optional space and a unit character.
     */
    private fun createAutoSpannableString(value: String): SpannableString {
        val count = appViewModel.config.value?.motivation_unlock_num ?: 1
        val spannableString =
            SpannableString(
                resources.getString(R.string.count_down_free_unlock_for_adv)
                    .format(
                        value,
                        count.toString()
                    )
            )
        val pattern = "\\d\\s?s"
        Regex(pattern).matches(spannableString)
        val p = Pattern.compile("\\d\\s?[s\u79d2]")
        val m = p.matcher(spannableString)
        if (m.find()) {
            val color = requireContext().getResourcesColor(R.color.color_FC694A)
            spannableString.setSpan(
                ForegroundColorSpan(color),
                m.start(),
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Runs after an ad closes. If no reward arrived, it shows the retry/leave tip. If one did, it
     * clears the reward bit so this reward is checked only once, then asks the server to verify
     * the task. When that check fails, the method calls itself again; the bit is now clear, so the
     * second pass shows the retry tip.
     */
    internal fun doAdClose() {
        loadingDialog.dismiss()
        if ((mOperationState and OPERATION_STATE_INCENTIVE_VIDEO_SEED) != OPERATION_STATE_INCENTIVE_VIDEO_SEED) {
            viewBinding.layoutVideoAdvOutFailTip.visible()
        } else {
            mOperationState =
                mOperationState and OPERATION_STATE_INCENTIVE_VIDEO_SEED.inv()
            ToastUtil.show("${resources.getString(R.string.adv_verification_tip)}...")
            mViewModel.motivationCheckTask(
                mTaskId,
                mEcpm,
                10,
                {
                    // doAdComplete reaches doUnlockEvent, which writes the local unlock map.
                    lifecycleScope.launch {
                        doAdComplete(it)
                    }
                },
                {
                    LogUtils.warnInfo("VideoAdvMaskFragment onReward motivationCheckTask request fail error")
                    lifecycleScope.launch {
                        doAdClose()
                    }
                }
            )
        }
        viewBinding.layoutVideoAdvTip.invisible()
    }

    /**
     * A `state` of 1 means the server accepted the reward; its episode list then decides which
     * episodes are unlocked.
     */
    internal fun doAdComplete(data: CheckTaskBean) {
        if (data.state == 1) {
            doUnlockEvent(data.unlock_episode_list, mEcpm)
        } else {
            ToastUtil.show(resources.getString(R.string.adv_verification_fail))
            viewBinding.layoutVideoAdvOutFailTip.visible()
        }
    }

    /**
     * Reports the payment to the listener, tells the app view model so that video status observers
     * rerun, and hides the mask.
     */
    internal fun doPaymentSuccess() {
        ToastUtil.show(resources.getString(R.string.payment_success))
        mListener?.onPaymentSuccess()
        appViewModel.changeVideoStatus()
        hide()
    }

    /**
     * Every early exit and error path clears the shared ad-busy bit, so the next tap is not
     * blocked until the 5 s window runs out. Any earlier ad instance is destroyed before the
     * adapter is set up for a new one.
     */
    private fun doPlayRewardVideoAd(id: String, title: String?) {
        if (mRewardVideoAdvAdapterService == null) {
            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
            ToastUtil.show(resources.getString(R.string.motivational_videos_not_supported))
            return
        }
        try {
            mRewardVideoAdvService?.run {
                destroy()
                mRewardVideoAdvService = null
            }
            // Sets up the adapter with the current config, the host activity and the optional
            // title from the host hook.
            mRewardVideoAdvAdapterService?.init(
                RewardVideoAdvInitConfig(
                    appViewModel.config.value,
                    requireActivity(),
                    title
                )
            )
            // Asks for the next ad for this user and task id. The result comes through the
            // callback, which posts its toasts to the UI thread.
            mRewardVideoAdvAdapterService?.getNextAdv(
                BCVideoSDK.instance.userId,
                id,
                object : OnCallbackListener<IRewardVideoAdvService?> {
                    override fun onError(e: ServiceException?) {
                        rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                        requireActivity().runOnUiThread {
                            val text = String.format(
                                "%s, message: %s",
                                resources.getString(R.string.motivational_videos_initialization_failed),
                                e?.message
                            )
                            ToastUtil.show(text)
                        }
                    }

                    // Stores the new ad instance and attaches this fragment's listener before
                    // calling showAd. A false result from showAd means nothing was shown.
                    override fun onSuccess(data: IRewardVideoAdvService?) {
                        mRewardVideoAdvService = data
                        setInstanceAdvListener()
                        if (!mRewardVideoAdvService!!.showAd()) {
                            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                            requireActivity().runOnUiThread {
                                ToastUtil.show(resources.getString(R.string.motivational_videos_uninitialized))
                            }
                        }
                    }
                })
        } catch (exception: ServiceException) {
            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
            LogUtils.warnInfo("getNextAdv fail, message: ${exception.message}")
            ToastUtil.show(
                String.format(
                    "%s, message: %s",
                    resources.getString(R.string.motivational_videos_initialization_exception),
                    exception.message
                )
            )
        }
    }

    /**
     * Creates a server task for the current video and episode. If the reply says the episode is
     * already unlocked, it unlocks at once with eCPM 0 and shows no ad. Otherwise it keeps
     * `task_id` for later reporting and plays an ad for it.
     */
    private fun doStartAdv(title: String?) {
        mViewModel.motivationCreateTask(
            mVideoDetail?.video_id!!,
            mVideoDetail?.episode_no as String,
            0,
            {
                if (it.is_unlock == 1) {
                    rewardVideoStatus =
                        rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                    doUnlockEvent(null, 0)
                } else {
                    mTaskId = it.task_id!!
                    taskChangeEvent(mTaskId, title)
                }
            },
            {
                rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                ToastUtil.show(resources.getString(R.string.adv_task_create_fail))
            }
        )
    }

    /**
     * The list sent to the host holds the server's episodes, or only the current episode when the
     * server sent none. The local map gets the same set, because setUnlockVideoMap applies the
     * same empty-list rule.
     */
    private fun doUnlockEvent(episodeList: List<String>?, ecpm: Int) {
        val list = mutableListOf<String>()
        if (episodeList.isNullOrEmpty()) {
            list.add(mVideoDetail?.episode_no!!)
        } else {
            list.addAll(episodeList)
        }
        BCVideoSDK.instance.videoCallbackListener?.onUnlock(
            VideoUnlockParams(
                mVideoDetail?.video_id,
                mVideoDetail?.video_title,
                list, 1, ecpm
            )
        )
        doUnlockView()
        setUnlockVideoMap(episodeList)
        // changeVideoStatus fires the video status event that createObserver and the other pages
        // listen to.
        if (mVideoDetail != null) {
            appViewModel.changeVideoStatus()
        }
        ToastUtil.show(resources.getString(R.string.unlocking_succeeded))
    }

    /**
     * The callback-success bit makes the hide call and the listener callbacks happen at most once
     * per fragment, even when both the unlock path and the status observer reach this method.
     */
    internal fun doUnlockView() {
        if ((mOperationState and OPERATION_STATE_CALLBACK_SUCCESS) != OPERATION_STATE_CALLBACK_SUCCESS) {
            mOperationState = mOperationState or OPERATION_STATE_CALLBACK_SUCCESS
            hide()
            mListener?.onRewardSuccess()
            mListener?.onADCloseSuccess()
        }
    }

    /**
     * These getters expose the lazily built adapter and agreement dialogs within the module; the
     * first call to each one creates its object.
     */
    internal fun getAdapterPayGoods() = adapterPayGoods

    internal fun getDialogMemberPaymentAgreement() = dialogMemberPaymentAgreement

    @JvmName("dialogPaymentView")
    private fun getDialogPayment() = dialogPayment

    internal fun getDialogRechargePaymentAgreement() = dialogRechargePaymentAgreement

    /**
     * Besides closing the sheet, it clears the SDK-wide payment callback, so a late payment result
     * no longer reaches this fragment.
     */
    internal fun hidePayment() {
        mOperationState = mOperationState and OPERATION_STATE_ORDER_PAYMENT.inv()
        BCVideoSDK.instance.paymentCallback = null
        getDialogPayment().dismiss()
    }

    /**
     * Runs the body only while the shared adapter is null, so all instances create it once and
     * then reuse it. The bid strategy is the default; an SDK `advStrategy` of 2 selects the loop
     * strategy instead.
     */
    private fun initRewardVideoAd() {
        mRewardVideoAdvAdapterService ?: try {
            mRewardVideoAdvAdapterService = RewardVideoAdvAdapterServiceImpl()
            var advStrategy: BaseRewardVideoAdvStrategyServiceImpl =
                BidRewardVideoAdvStrategyServiceImpl()
            if (BCVideoSDK.instance.advStrategy == 2) {
                advStrategy = LoopRewardVideoAdvStrategyServiceImpl()
            }
            mRewardVideoAdvAdapterService?.setAdvStrategy(advStrategy)
        } catch (exception: ServiceException) {
            LogUtils.warnInfo("initRewardVideoAd Fail: ${exception.message}")
            ToastUtil.show(resources.getString(R.string.motivational_videos_initialization_failed))
        }
    }

    /**
     * Called after each new ad instance and on every onResume, so the current ad instance always
     * reports to this fragment. The callbacks move work to the lifecycle scope before they touch
     * views.
     */
    private fun setInstanceAdvListener() {
        mRewardVideoAdvService?.let { instance ->
            instance.setListener(object : OnRewardVideoAdvListener {
                // Clears the ad-busy bit and keeps the eCPM for the reward check before the close
                // is handled.
                override fun onADClose(ecpm: Int) {
                    rewardVideoStatus =
                        rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                    mEcpm = ecpm
                    lifecycleScope.launch {
                        doAdClose()
                    }
                }

                override fun onADShow() {
                    rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV
                }

                override fun onError(error: com.ex.videosdk.service.Error) {
                    rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                    ToastUtil.show(error.errorMsg)
                    loadingDialog.dismiss()
                }

                // Sends the exposure eCPM and the ad platform for the current task; success and
                // failure are both ignored.
                override fun onADExposure(ecpm: Int) {
                    mViewModel.updateMotivationEcpm(mTaskId, ecpm, instance.getMediumAdPlatform().toInt(), 5, { }, { })
                }

                // Marks that a reward was earned, which is what doAdClose checks, and passes the
                // raw reward data on to the host.
                override fun onReward(map: Map<String, Any>, type: Int) {
                    mOperationState = mOperationState or OPERATION_STATE_INCENTIVE_VIDEO_SEED
                    BCVideoSDK.instance.videoCallbackListener?.onReward(type, map)
                }
            })
        }
    }

    /**
     * Lowers the view model's `unLockNum` by one per unlock event, not per episode. It then gets
     * or creates this video's inner map in the app-wide unlocked map and marks each episode with
     * 1. Example: for video "v1" and list ["3","4"], it writes {"v1": {"3":1, "4":1}}. The inner
     * map is the same object that is stored in the app map, so writes to `map` update it directly.
     */
    private fun setUnlockVideoMap(episodeList: List<String>?) {
        mVideoDetail?.let {
            mViewModel.unLockNum = mViewModel.unLockNum - 1
            var map = if (appViewModel.unlockedVideoMap.containsKey(it.video_id)) {
                appViewModel.unlockedVideoMap[it.video_id]!!
            } else {
                mutableMapOf<String, Int>().also { t ->
                    appViewModel.unlockedVideoMap[it.video_id] = t
                }
            }
            if (episodeList.isNullOrEmpty()) {
                map.put(it.episode_no, 1)
            } else {
                episodeList.forEach { key ->
                    map.put(key, 1)
                }
            }
        }
    }

    /**
     * Shows the goods sheet and installs an SDK-wide payment callback. Only one such callback
     * exists at a time, so the last fragment to show the sheet receives the result; hidePayment
     * clears it again.
     */
    private fun showPayment() {
        getDialogPayment().show()
        BCVideoSDK.instance.paymentCallback = object : BCVideoSDK.PaymentCallback {
            override fun doCancelPayment() {
                mOperationState = mOperationState and OPERATION_STATE_ORDER_PAYMENT.inv()
                requireActivity().runOnUiThread {
                    ToastUtil.show(resources.getString(R.string.order_cancelled))
                }
            }

            // The toast is shown only while visible, but the order is checked with the server in
            // any case. The result goes to the fragment through the two callback objects.
            override fun doPaymentSuccess(orderSn: String) {
                if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
                    ToastUtil.show("${resources.getString(R.string.payment_verification_tip)}...")
                }
                mViewModel.payOrderCheck(
                    orderSn,
                    0,
                    DoPaymentSuccessCallback(this@VideoAdvMaskFragment),
                    DoPaymentSuccessFailCallback(this@VideoAdvMaskFragment)
                )
                mOperationState = mOperationState and OPERATION_STATE_ORDER_PAYMENT.inv()
            }
        }
    }

    /**
     * Marks the shared ad-busy bit and timestamp before anything else, so repeated taps within 5 s
     * are refused. A callback passed in is told when that happens.
     */
    private fun startAdv(callback: OnCallbackListener<Boolean>?) {
        if (!checkIsVisitingAdv()) {
            rewardVideoStatus = rewardVideoStatus or REWARD_STATE_VISITING_ADV
            rewardVideoPrevTime = Date().time
            if (TextUtils.isEmpty(mVideoDetail?.episode_no)) {
                ToastUtil.show(resources.getString(R.string.video_detail_empty))
                return
            }
            // The host can step in before the ad. A true return means the host answers later
            // through this listener, with a title on success. A false return, or no host listener
            // at all, goes straight on with a null title.
            if (BCVideoSDK.instance.videoCallbackListener != null) {
                if (
                    BCVideoSDK.instance.videoCallbackListener!!.onStartRewardVideoBefore(
                        object : OnApiCallbackListener<String> {
                            override fun onError(exception: AppException?) {
                                rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                                if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
                                    requireActivity()
                                    ToastUtil.show(exception?.message)
                                }
                            }

                            // If the page went out of sight while the host was busy, the ad is
                            // dropped and the busy bit is released.
                            override fun onSuccess(data: String) {
                                if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
                                    doStartAdv(data)
                                } else {
                                    rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                                }
                            }
                        }
                    )
                ) {
                    return
                }
            }
            doStartAdv(null)
        } else {
            callback?.onError(
                ServiceException(1, resources.getString(R.string.click_too_fast))
            )
        }
    }

    /**
     * The goods-loaded and goods-loading bits (4 and 8) act as a small state machine. The first
     * call sets both (12) and fetches the list; success clears loading and leaves 4; failure
     * clears both so the next tap fetches again. Later calls open the sheet only when the masked
     * value is exactly 4, so taps while the value is 12 do nothing.
     */
    private fun startPayment() {
        if ((mOperationState and OPERATION_STATE_GOODS_LOADED) != OPERATION_STATE_GOODS_LOADED) {
            mOperationState = mOperationState or OPERATION_STATE_GOODS_LOADED or OPERATION_STATE_GOODS_LOADING
            showLoading("${requireContext().getString(R.string.goods_data_loading)}")
            mVideoDetail?.run {
                mViewModel.getGoodsList(
                    video_id,
                    mVideoDetail?.episode_no!!,
                    {
                        // Marks goods the user cannot buy now. With a user type other than 1 and a
                        // positive remaining `unLockNum`, only episode packs (`goods_type` 2)
                        // larger than the remaining count are disabled; in every other case all
                        // goods are disabled. Example: with 3 left, a pack of 5 is disabled and a
                        // pack of 2 stays enabled.
                        it.forEach { data ->
                            if (mViewModel.userType != 1 && mViewModel.unLockNum > 0) {
                                if (data.goods_type == 2 && data.unlock_episode_num > mViewModel.unLockNum) {
                                    data.disabled = 1
                                }
                            } else {
                                data.disabled = 1
                            }
                        }
                        // The list and the sheet are updated on the UI thread, because the success
                        // callback may arrive on another thread.
                        requireActivity().runOnUiThread {
                            dismissLoading()
                            adapterPayGoods.submitList(it)
                            mOperationState = mOperationState and OPERATION_STATE_GOODS_LOADING.inv()
                            if (!getDialogPayment().isShow) {
                                showPayment()
                            }
                        }
                    },
                    {
                        mOperationState =
                            mOperationState and (OPERATION_STATE_GOODS_LOADED or OPERATION_STATE_GOODS_LOADING).inv()
                        dismissLoading()
                        ToastUtil.show(resources.getString(R.string.goods_data_load_failed))
                    }
                )
            }
        } else if ((mOperationState and (OPERATION_STATE_GOODS_LOADED or OPERATION_STATE_GOODS_LOADING)) == OPERATION_STATE_GOODS_LOADED) {
            if (!getDialogPayment().isShow) {
                showPayment()
            }
        }
    }

    /**
     * Turns the video flags into activity bits once, in onCreate. With `launch_type` 1, ads are
     * allowed only when `is_iaa` is 1, and a warning is logged when `is_iap` is not 1. Any other
     * `launch_type` sets both the ad-priority and the needs-ad bits. Separately, `is_iap` of 1
     * adds the needs-payment bit.
     */
    private fun statusInit(data: VideoDetailBean) {
        if (appViewModel.config.value?.launch_type == 1) {
            if (data.is_iaa == 1) {
                mActivityState = mActivityState or ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV
            }
            if (data.is_iap != 1) {
                ToastUtil.show(resources.getString(R.string.priority_payment_play_exception))
                LogUtils.warnInfo("launch_type: ${appViewModel.config.value?.launch_type}, videoDetail: $data")
            }
        } else {
            if (data.is_iaa == 1) {
                mActivityState = mActivityState or ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV or ACTIVITY_STATE_INCENTIVE_PRIORITY
            } else {
                mActivityState = mActivityState or ACTIVITY_STATE_INCENTIVE_PRIORITY or ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV
                ToastUtil.show(resources.getString(R.string.priority_motivational_play_exception))
                LogUtils.warnInfo("launch_type: ${appViewModel.config.value?.launch_type}, videoDetail: $data")
            }
        }
        if (data.is_iap == 1) {
            mActivityState = mActivityState or ACTIVITY_STATE_NEED_PAYMENT
        }
    }

    /**
     * A null task id cannot lead to an ad, so the busy bit is released here and nothing else
     * happens.
     */
    private fun taskChangeEvent(id: String?, title: String?) {
        if (id != null) {
            doPlayRewardVideoAd(id, title)
        } else {
            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
        }
    }

    override fun createObserver() {
        // Any non-null user type sets the view model's type to 1.
        appViewModel.userType.observe(this) {
            if (appViewModel.userType.value != null) {
                mViewModel.userType = 1
            }
        }
        // When the shown episode is found unlocked locally, the mask closes through doUnlockView;
        // the masks of pages out of sight are hidden by their VideoDetailFragment.
        appViewModel.videoStatusChangeEvent.observe(this) { position ->
            val ret =
                mViewModel.run {
                    // Reads the app-wide unlocked map that setUnlockVideoMap fills; `mVideoDetail`
                    // must be set, which onCreate ensures.
                    appViewModel.checkEpisodeLocalIsUnLock(
                        userType,
                        mVideoDetail!!.video_id,
                        mVideoDetail!!.episode_no
                    )
                }
            // Only the resumed page reacts here.
            if (ret && isResumed) {
                lifecycleScope.launch {
                    doUnlockView()
                }
            }
        }
    }

    /**
     * The is-show bit makes this safe to call more than once. Besides hiding every overlay view,
     * it drops any open loading dialog and the payment sheet.
     */
    fun hide() {
        if ((mOperationState and OPERATION_STATE_IS_SHOW) != OPERATION_STATE_IS_SHOW) {
            return
        }
        mOperationState = mOperationState and OPERATION_STATE_IS_SHOW.inv()
        loadingDialog.dismiss()
        viewBinding.apply {
            ivFragmentMask.invisible()
            layoutContent.invisible()
            back.invisible()
            layoutVideoAdvTip.invisible()
            layoutVideoAdvOutFailTip.invisible()
        }
        hidePayment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The back button is pushed down by the status bar height so that it sits below the bar.
        super.initView(savedInstanceState)
        (viewBinding.back.layoutParams as FrameLayout.LayoutParams)
            .setMargins(0, getStatusBarHeight(mActivity), 0, 0)
        viewBinding.ivFragmentMask.clickNoRepeat { }
        viewBinding.back.clickNoRepeat {
            mListener?.onBack()
        }
        viewBinding.btnToPayment.clickNoRepeat {
            autoJumpTimerCancel()
            startPayment()
        }
        // Each entry point first cancels the auto-jump countdown, so a pending tick cannot start a
        // second ad.
        viewBinding.btnAuto.clickNoRepeat {
            autoJumpTimerCancel()
            if (mRewardVideoAdvAdapterService == null) {
                ToastUtil.show(resources.getString(R.string.motivational_videos_not_supported))
                return@clickNoRepeat
            }
            startAdv(object : OnCallbackListener<Boolean> {
                override fun onError(e: ServiceException?) {
                }

                override fun onSuccess(data: Boolean?) {
                }
            })
        }
        // The default text offers the configured number of free episodes per ad, or 1 when the
        // config has none.
        viewBinding.tvVideoContentTitle.text = mVideoDetail?.video_title
        viewBinding.tvVideoContentIntroduction.text =
            String.format(
                "%s%s%s", resources.getString(R.string.free_unlock_for_adv),
                appViewModel.config.value?.motivation_unlock_num
                    ?: 1,
                resources.getString(R.string.episode)
            )
        // Switches to the pay wording only when payment is needed and ads do not come first.
        // Example: activity bits 5 (needs-ad and needs-payment) mask to 4, so the pay text is
        // shown.
        if ((mActivityState and (ACTIVITY_STATE_NEED_PAYMENT or ACTIVITY_STATE_INCENTIVE_PRIORITY))
            == ACTIVITY_STATE_NEED_PAYMENT
        ) {
            viewBinding.tvVideoContentIntroduction.text =
                String.format(resources.getString(R.string.pay_to_unlock))
            viewBinding.btnAuto.text = String.format(resources.getString(R.string.fragment_video_adv_mask_auto_unlock_tip))
        }
        val unLockNum = appViewModel.config.value?.motivation_unlock_num ?: 1
        viewBinding.btnVideoAdvTipButton.text =
            String.format(resources.getString(R.string.free_unlock_for_adv1), unLockNum.toString())
        viewBinding.tvVideoAdvTipCountDown.text =
            String.format(resources.getString(R.string.auto_free_unlock_for_adv), unLockNum.toString())
        viewBinding.btnVideoAdvTipButton.clickNoRepeat {
            autoJumpTimerCancel()
            if (mRewardVideoAdvAdapterService == null) {
                ToastUtil.show(resources.getString(R.string.motivational_videos_not_supported))
                return@clickNoRepeat
            }
            if (checkIsVisitingAdv()) {
                ToastUtil.show(resources.getString(R.string.click_too_fast))
                return@clickNoRepeat
            }
            startAdv(
                object : OnCallbackListener<Boolean> {
                    override fun onError(e: ServiceException?) {
                    }

                    override fun onSuccess(data: Boolean?) {
                    }
                }
            )
            viewBinding.tvVideoAdvTipCountDown.text =
                String.format(resources.getString(R.string.free_unlock_for_adv1), unLockNum.toString())
        }
        viewBinding.llVideoAdvTipIvClose.clickNoRepeat {
            autoJumpTimerCancel()
            viewBinding.layoutVideoAdvTip.invisible()
        }
        // Retry after a failed ad. It needs an earlier ad instance and checks that instance's own
        // busy state, not the shared bit.
        viewBinding.btnVideoAdvOutFailContinueButton.clickNoRepeat {
            if (mRewardVideoAdvService == null) {
                ToastUtil.show(resources.getString(R.string.motivational_videos_not_supported))
                return@clickNoRepeat
            }
            if (mRewardVideoAdvService!!.checkIsVisitingAdv()) {
                ToastUtil.show(resources.getString(R.string.playing_tip))
                return@clickNoRepeat
            }
            startAdv(
                object : OnCallbackListener<Boolean> {
                    override fun onError(e: ServiceException?) {
                    }

                    override fun onSuccess(data: Boolean?) {
                    }
                }
            )
            viewBinding.layoutVideoAdvOutFailTip.invisible()
        }
        viewBinding.btnVideoAdvOutFailOutButton.clickNoRepeat {
            viewBinding.layoutVideoAdvOutFailTip.invisible()
        }
        viewBinding.ivVideoAdvOutFailTipClose.clickNoRepeat {
            viewBinding.layoutVideoAdvOutFailTip.invisible()
        }

        // The ad adapter is set up only for videos that can unlock through ads.
        if ((mActivityState and ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV) == ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV) {
            initRewardVideoAd()
        }
    }

    override fun isNavigation() = true

    override fun lazyLoadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the arguments written by newInstance. A missing or unreadable JSON string
        // leaves `mVideoDetail` null, and the following `!!` throws.
        mVideoDetail = arguments?.getString("videoDetail").orEmpty().jsonToBean(VideoDetailBean::class.java)
        statusInit(mVideoDetail!!)
    }

    /**
     * Clears visibility and stops the countdown before destroying the dialogs and the ad instance,
     * so late ticks and late ad callbacks see a hidden page.
     */
    override fun onDestroyView() {
        mOperationState = mOperationState and OPERATION_STATE_IS_VISIBLE.inv()
        autoJumpTimerCancel()
        getDialogPayment().destroy()
        getDialogRechargePaymentAgreement().destroy()
        getDialogMemberPaymentAgreement().destroy()
        mRewardVideoAdvService?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        mOperationState = mOperationState and OPERATION_STATE_IS_VISIBLE.inv()
        super.onPause()
    }

    /**
     * Reattaches the ad listener so a shared ad instance reports to the page that is now in front.
     * It also raises the local user type to 1 when the app-wide value is 1.
     */
    override fun onResume() {
        super.onResume()
        mOperationState = mOperationState or OPERATION_STATE_IS_VISIBLE
        setInstanceAdvListener()
        if (mViewModel.userType == 0) {
            if (appViewModel.userType.value == 1) mViewModel.userType = 1
        }
    }

    override fun onStop() {
        mOperationState = mOperationState and OPERATION_STATE_IS_VISIBLE.inv()
        super.onStop()
    }

    fun setListener(listener: VideoAdvMaskListener) {
        mListener = listener
    }

    /**
     * `done` carries extra operation bits from the caller, for example the click-payment bit 128,
     * which are OR-ed in before the start path is chosen. A second call while shown returns early,
     * so those bits are then ignored.
     */
    fun show(done: Int = 0) {
        if ((mOperationState and OPERATION_STATE_IS_SHOW) == OPERATION_STATE_IS_SHOW) {
            return
        }
        mOperationState = mOperationState or OPERATION_STATE_IS_SHOW
        viewBinding.ivFragmentMask.visible()
        viewBinding.layoutContent.visible()
        viewBinding.back.visible()
        if (done > 0) {
            mOperationState = done or mOperationState
        }
        initView()
    }

    /**
     * Chooses what to start, but only while visible. An explicit payment click wins when payment
     * is possible; an explicit ad click wins when ads are allowed; otherwise ad priority starts an
     * ad and anything else opens payment. Example: activity bits 7 with `show(0)` start an ad;
     * bits 5 with `show(0)` open payment.
     */
    private fun initView() {
        if (
            ((mActivityState and ACTIVITY_STATE_NEED_PAYMENT) == ACTIVITY_STATE_NEED_PAYMENT) ||
            (BCVideoSDK.instance.mDebug == 1)
        ) {
            viewBinding.btnToPayment.visible()
        }
        if (
            (mActivityState and (ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV or ACTIVITY_STATE_INCENTIVE_PRIORITY))
            == (ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV or ACTIVITY_STATE_INCENTIVE_PRIORITY)
        ) {
            viewBinding.btnAuto.visible()
        }
        if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
            if (
                (((mActivityState and ACTIVITY_STATE_NEED_PAYMENT) == ACTIVITY_STATE_NEED_PAYMENT)
                    || (BCVideoSDK.instance.mDebug == 1))
                && ((mOperationState and OPERATION_STATE_CLICK_PAYMENT) == OPERATION_STATE_CLICK_PAYMENT)
            ) {
                startPayment()
            } else if (
                ((mActivityState and ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV) == ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV) &&
                ((mOperationState and OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV) == OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV)
            ) {
                startAdv(null)
            } else if ((mActivityState and ACTIVITY_STATE_INCENTIVE_PRIORITY) == ACTIVITY_STATE_INCENTIVE_PRIORITY) {
                startAdv(null)
            } else {
                startPayment()
            }
        }
        if ((mOperationState and OPERATION_STATE_INITIALIZED) != OPERATION_STATE_INITIALIZED) {
            mOperationState = mOperationState or OPERATION_STATE_INITIALIZED
        }
        val spannableString =
            SpannableString(resources.getString(R.string.free_unlocked_episodes))
        // Colors a fixed character range, from index 2 up to index 8, of the localized string.
        spannableString.setSpan(
            ForegroundColorSpan(requireContext().getResourcesColor(R.color.color_FF5731)),
            2,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvVideoAdvTipDesc.text = spannableString
    }

    companion object {
        /**
         * Operation, activity and reward flags are stored in three separate Int fields, so equal
         * values across these groups do not collide. For example, needs-payment and goods-loaded
         * are both 1 shl 2.
         */
        const val OPERATION_STATE_IS_VISIBLE = 1 shl 9
        const val OPERATION_STATE_CLICK_PAYMENT = 1 shl 7
        const val OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV = 1 shl 8
        const val OPERATION_STATE_CALLBACK_SUCCESS = 1 shl 10
        private const val OPERATION_STATE_INCENTIVE_VIDEO_SEED = 1 shl 0
        private const val OPERATION_STATE_IS_SHOW = 1 shl 5
        private const val OPERATION_STATE_INITIALIZED = 1 shl 6
        private const val OPERATION_STATE_GOODS_LOADING = 1 shl 3
        private const val ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV = 1 shl 0
        private const val ACTIVITY_STATE_INCENTIVE_PRIORITY = 1 shl 1
        private const val ACTIVITY_STATE_NEED_PAYMENT = 1 shl 2
        private const val REWARD_STATE_VISITING_ADV = 1 shl 2
        private const val OPERATION_STATE_INTERVAL_OVERED = 1 shl 1
        private const val OPERATION_STATE_GOODS_LOADED = 1 shl 2
        private const val OPERATION_STATE_ORDER_PAYMENT = 1 shl 4

        /**
         * Shared by every instance: the time of the last ad start and the busy bit that
         * checkIsVisitingAdv tests against it.
         */
        private var rewardVideoPrevTime: Long = 0
        private var rewardVideoStatus = 0
        private var mRewardVideoAdvAdapterService: RewardVideoAdvAdapterServiceImpl? = null

        /**
         * Stores the video detail as a JSON string argument, which onCreate reads back and which
         * must be present.
         */
        @JvmStatic
        fun newInstance(videoDetail: VideoDetailBean) =
            VideoAdvMaskFragment().apply {
                arguments = Bundle().apply {
                    putString("videoDetail", videoDetail.toJson())
                }
            }
    }

    /**
     * Implemented by the host page. After an ad unlock, onRewardSuccess and then onADCloseSuccess
     * run once. onPaymentSuccess follows a verified order, and onBack follows the back button.
     */
    interface VideoAdvMaskListener {
        fun onADCloseSuccess()

        fun onBack()

        fun onPaymentSuccess()

        fun onRewardSuccess()
    }
}
