/*
 * Hosts a video-on-demand player built on TXVodPlayer inside a FrameLayout that stacks a base
 * layout with three caller-supplied ViewBinding slots for top, centre and bottom views.
 * Construction inflates those bindings by reflection from the subclass's generic type arguments,
 * wires the play/pause button, the root tap and the bottom seek bar, then creates and configures
 * the player with this view as its listener. Player events arrive in onPlayEvent and drive
 * updatePlayState and updateVideoProgress, which switch the pause icon, the auto-hide timer and
 * the seek bar. mFlags records whether the ready state has been applied; a resume requested before
 * that is remembered and replayed once the INIT state is set.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import vallelio.app.cone.log.AppLog
import com.ex.videosdk.R
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBinding
import com.ex.videosdk.ext.util.getLayoutInflater
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ext.view.visibleOrGone
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import java.lang.reflect.ParameterizedType

/**
 * 视频播放器基类
 *
 * @param VBContent 自定义视图, 显示在视频播放器中央
 * @param VBTop     自定义视图, 显示在视频播放器顶部
 * @param VBBottom  自定义视图, 显示在视频播放器底部
 */
@Suppress("UNCHECKED_CAST", "unused", "MemberVisibilityCanBePrivate")
open class VideoSDKBasePlayer<VBContent : ViewBinding, VBTop : ViewBinding, VBBottom : ViewBinding> : FrameLayout,
                                                                                                     ITXVodPlayListener {

    /**
     * 自定义视图
     *
     * 默认显示在视频播放器中央
     * */
    lateinit var vbContent: VBContent

    /**
     * 自定义视图
     *
     * 默认显示在视频播放器顶部
     * */
    lateinit var vbTop: VBTop

    /**
     * 自定义视图
     *
     * 默认显示在视频播放器底部
     * */
    lateinit var vbBottom: VBBottom

    /**
     * Base layout, inflated and attached to this view, that holds txCloudView, ivPause,
     * tvProgressTime and the three containers the custom bindings are added to.
     */
    lateinit var vbRoot: EvsLayoutVideoBaseBinding

    /**
     * Every constructor calls init, which is open and runs from the superclass constructor, so an
     * override runs before the subclass's own property initializers.
     */
    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context,
                                                                                                    attrs,
                                                                                                    defStyleAttr,
                                                                                                    defStyleRes) { init(context) }

    // 视频控制
    private var mProgress: Long = 0L
    /**
     * Duration in seconds as last passed to updateVideoProgress; the seek bar listener multiplies
     * it by the thumb fraction to get a time in seconds.
     */
    private var mDuration: Long = 0L
    /**
     * Bit set: FLAGS_INIT is set when the INIT state is applied, and FLAGS_INIT_DO_RESUME marks a
     * resume that was requested before that.
     */
    var mFlags: Int = 0

    /**
     * The two flags are distinct bits (1 and 2), so each can be set, cleared and tested with
     * and/or without touching the other.
     */
    private val FLAGS_INIT = 1
    private val FLAGS_INIT_DO_RESUME = 2
    /**
     * Set to true after the first negative player event; a later negative event then pauses and
     * logs instead of asking the observer to retry.
     */
    var mIsReTry264: Boolean = false

    /**
     * 腾讯云播放器视频信息
     * */
    lateinit var playInfo: TXPlayInfoParams

    private var mUrl: String? = null

    /**
     * Returns the URL if one was given, otherwise the fileId once playInfo is assigned, otherwise
     * null; playWithFileId clears mUrl, so the most recent play call decides which one is
     * reported.
     */
    private fun videoSource(): String? = mUrl ?: if (::playInfo.isInitialized) playInfo.fileId else null

    /**
     * 腾讯云视频播放器视图
     * */
    lateinit var txCloudView: TXCloudVideoView

    /**
     * 腾讯云视频播放器
     * */
    lateinit var txVodPlayer: TXVodPlayer

    lateinit var seekBarProgress: SeekBar

    /**
     * 控制控件展示时间, 默认 2500ms
     *
     * 控件: 暂停按钮, 中央视图, 底部视图
     * */
    var mDismissControlTime: Long = 2500

    /**
     * While true, dismissControlTask schedules itself again after each hide;
     * cancelDismissControlViewTimer clears it and removes the pending task.
     */
    var mPostDismiss: Boolean = false

    /**
     * 是否自动隐藏所有控件
     * */
    var mAutoDismissAllWidget = true

    /**
     * 上次点击时间
     * */
    var lastClickTime: Long = 0L

    /**
     * 自动隐藏所有控件
     * 控件：暂停按钮、中央视图、底部视图
     * */
    var dismissControlTask: Runnable = object : Runnable {
        override fun run() {
            // Controls are left visible in INIT and END, and when this check fails the task is not
            // posted again, which ends the repeating loop.
            if (mAutoDismissAllWidget &&
                mCurrentPlayState != PlayerState.INIT &&
                mCurrentPlayState != PlayerState.END
            ) {
                hideAllWidget()

                if (mPostDismiss) {
                    // Repeats the hide every mDismissControlTime, every 2500 ms by default, so
                    // controls shown in between are hidden again.
                    postDelayed(this, mDismissControlTime)
                }
            }
        }
    }

    /**
     * 开启自动隐藏所有控件倒计时
     * */
    fun startDismissControlViewTimer() {
        // Cancelling first keeps repeated calls from queuing several copies of the task, since
        // removeCallbacks removes every pending instance.
        cancelDismissControlViewTimer()
        mPostDismiss = true
        postDelayed(dismissControlTask, mDismissControlTime)
    }

    /**
     * 取消自动隐藏所有控件倒计时
     * */
    fun cancelDismissControlViewTimer() {
        mPostDismiss = false
        removeCallbacks(dismissControlTask)
    }

    /**
     * Requires a direct subclass that fixes the three type arguments in the order content, top,
     * bottom; otherwise genericSuperclass is not a ParameterizedType and the cast throws. Each
     * binding class must declare a static inflate(LayoutInflater).
     */
    open fun init(context: Context?) {
        // 通过反射调用各 ViewBinding 的静态 inflate 方法
        val parameterizedType: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        val contentClass = parameterizedType.actualTypeArguments[0] as Class<*>
        val topClass = parameterizedType.actualTypeArguments[1] as Class<*>
        val bottomClass = parameterizedType.actualTypeArguments[2] as Class<*>

        val contentMethod = contentClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        val topMethod = topClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        val bottomMethod = bottomClass.getDeclaredMethod("inflate", LayoutInflater::class.java)

        // The custom bindings are inflated without a parent and only attached to their slots after
        // the base layout exists.
        vbContent = contentMethod.invoke(null, context?.getLayoutInflater()) as VBContent
        vbTop = topMethod.invoke(null, context?.getLayoutInflater()) as VBTop
        vbBottom = bottomMethod.invoke(null, context?.getLayoutInflater()) as VBBottom

        // attachToParent is true, so the base layout becomes a child of this FrameLayout; the !!
        // throws if context is null.
        vbRoot = EvsLayoutVideoBaseBinding.inflate(context?.getLayoutInflater()!!, this, true)

        vbRoot.layoutVideoBaseTop.addView(vbTop.root)
        vbRoot.layoutVideoBaseContent.addView(vbContent.root)
        vbRoot.layoutVideoBaseBottom.addView(vbBottom.root)

        // 初始化 view
        txCloudView = vbRoot.txCloudView
        // 初始化 player
        initPlayer(context)

        // 开始/暂停按钮
        vbRoot.ivPause.setOnClickListener {
            // Chooses between pause and resume from the player's own isPlaying rather than
            // mCurrentPlayState, then tells the observer which one was done.
            if (txVodPlayer.isPlaying) {
                pause()
                videoPlayerObserver?.apply { onPauseClick() }
            } else {
                resume()
                videoPlayerObserver?.apply { onPlayClick() }
            }
        }

        // A tap anywhere on the base layout resumes only from PAUSE and pauses in every other
        // state, including INIT and LOADING; it then shows the controls and restarts the hide
        // countdown.
        vbRoot.root.setOnClickListener {
            if (mCurrentPlayState == PlayerState.PAUSE) resume() else pause()
            showAllWidget()
            startDismissControlViewTimer()
        }

        // 底部进度条拖动事件
        vbBottom
        // Looked up across the whole view tree, so the bar can live inside one of the custom
        // bindings; the !! throws if no such view exists. It stays invisible until the PLAYING
        // state shows it.
        seekBarProgress = findViewById(R.id.bottomProgress)!!
        seekBarProgress.progress = -1
        seekBarProgress.invisible()
        seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Previews the target time while dragging, e.g. progress 30 of max 120 with
                // mDuration 120 s gives 30 s and the text "00:30 / 02:00".
                val value = progress.toFloat() / seekBar.max
                val time = mDuration * value
                vbRoot.tvProgressTime.text = formattedTime(time.toLong()) + " / " + formattedTime(mDuration)
                seekBar.progress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                vbRoot.tvProgressTime.visible()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                vbRoot.tvProgressTime.gone()
                val curProgress = seekBar.progress
                val max = seekBar.max
                // Progress outside 0..max is ignored; otherwise, e.g. progress 60 of max 120 with
                // mDuration 90 seeks to 45 seconds, and a paused player is resumed.
                if (curProgress < 0 || curProgress > max) return
                txVodPlayer.seek(mDuration * (curProgress.toFloat() / max))
                if (mCurrentPlayState == PlayerState.PAUSE) {
                    resume()
                }
            }
        })
    }

    // 初始化视频播放器
    private fun initPlayer(context: Context?) {
        // 创建 player 对象
        txVodPlayer = TXVodPlayer(context)

        // 关联 player 对象与界面 view
        txVodPlayer.setPlayerView(txCloudView)

        //创建 player 配置对象
        val config = TXVodPlayConfig()

        config.setPreferredResolution(921600)

        // 设置播放配置
        txVodPlayer.setConfig(config)
        //清晰度等级
        txVodPlayer.setBitrateIndex(-1)
        // 开启硬解码
        txVodPlayer.enableHardwareDecode(true)
        // 播放监听的实现，包括播放事件和网络状态通知
        txVodPlayer.setVodListener(this)
    }

    /**
     * ## 播放器状态
     * */
    enum class PlayerState {
        /**
         * States are stored only through updatePlayState, which also switches the icon and the
         * hide timer for each one.
         */
        INIT, PLAYING, PAUSE, LOADING, END
    }

    /**
     * ## 播放器状态
     *
     * 默认：INIT
     * */
    var mCurrentPlayState = PlayerState.INIT

    /**
     * ## 是否正在播放中
     * */
    val isPlaying: Boolean
        get() = txVodPlayer.isPlaying

    /**
     * ## 当前视频播放的时间位置
     * */
    val currentTime: Float
        get() = txVodPlayer.currentPlaybackTime

    /**
     * ## 回调
     * */
    var clickCallBack: VideoClickCallBack? = null

    /**
     * ## 隐藏控制栏
     *
     * 可重写
     * */
    open fun hideAllWidget() {
        // The pause button stays visible whenever the player is not playing so playback can be
        // restarted; the top view is not hidden here.
        vbRoot.ivPause.visibleOrGone(!txVodPlayer.isPlaying)
        vbContent.root.gone()
        vbBottom.root.gone()
    }

    fun hideRegistrationNumber() {
        // The lookup may find nothing, in which case the call does nothing.
        val tvWxRegistrationNumber = findViewById<TextView>(R.id.tvWxRegistrationNumber)
        tvWxRegistrationNumber?.gone()
    }

    /**
     * ## 显示控制栏
     *
     * 可重写
     * */
    open fun showAllWidget() {
        vbRoot.ivPause.visible()
        vbContent.root.visible()
        vbBottom.root.visible()
    }

    fun showRegistrationNumber() {
        val tvWxRegistrationNumber = findViewById<TextView>(R.id.tvWxRegistrationNumber)
        tvWxRegistrationNumber?.visible()
    }

    /**
     * ## 停止播放
     * */
    fun stop() {
        // Unlike reset, the listener stays attached and the state is not changed, but the video
        // view is destroyed as well.
        txVodPlayer.stopPlay(false)
        txCloudView.onDestroy()
    }

    /**
     * ## 重置视频
     *
     * 移除监听，并重置状态
     * */
    fun reset() {
        // The listener is removed before stopping so no player events arrive during the stop;
        // applying INIT also sets FLAGS_INIT and replays any queued resume.
        txVodPlayer.setVodListener(null)
        txVodPlayer.stopPlay(false)
        videoPlayerObserver?.apply { onPlayInit() }
        // 重置状态
        updatePlayState(PlayerState.INIT)
    }

    /**
     * ## 通过视频fileId播放
     *
     * [playInfo] 视频信息
     * */
    fun playWithFileId(playInfo: TXPlayInfoParams): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        // Storing playInfo and clearing mUrl makes a restart after END use this fileId. With total
        // 0 the progress fraction becomes 1.0, so the bar starts full while the buffer bar is set
        // to 0.
        this.playInfo = playInfo
        mUrl = null

        txVodPlayer.startVodPlay(this.playInfo)
        updateVideoProgress(0, 0, 0)
        AppLog.e("VideoPlayer", "playWithFileId: $playInfo")

        return this
    }

    fun playWithUrl(url: String): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        // Keeping the URL makes a restart after END replay it; playInfo is left unchanged.
        mUrl = url
        txVodPlayer.startVodPlay(url)
        updateVideoProgress(0, 0, 0)

        return this
    }

    /**
     * ## 播放/继续
     * */
    fun resume() {
        // movie 没有初始化好，缓存操作行为
        if (mFlags and FLAGS_INIT != FLAGS_INIT) {
            // Before the ready state has been applied, resume only queues itself;
            // updatePlayState(INIT) replays it and pause clears it.
            mFlags = mFlags or FLAGS_INIT_DO_RESUME
            return
        }

        // 判断播放器状态
        if (mCurrentPlayState == PlayerState.END) {
            // After END, playback restarts from the beginning; reset() removes the listener and
            // sets INIT, so the listener is re-attached before playing again.
            reset()
            videoPlayerObserver?.apply { onPlayResume() }
            // Start time 0 makes the replay begin at the first frame rather than where the
            // previous run ended.
            txVodPlayer.setStartTime(0f)
            txVodPlayer.setVodListener(this)
            // The video is started again the same way it was started last time, by URL or fileId.
            mUrl?.let { playWithUrl(it) } ?: playWithFileId(playInfo)
            updateVideoProgress(0, 0, 0)
        } else {
            // 避免重复开启播放
            if (!txVodPlayer.isPlaying) {
                // Only the player is resumed here; mCurrentPlayState changes to PLAYING when the
                // player later reports event 2003 or 2004.
                txVodPlayer.resume()
                videoPlayerObserver?.apply { onPlayResume() }
            }
        }
    }

    /**
     * ## 视频跳转指定多少秒的位置
     *
     * [position] 跳转到第多少秒的位置
     */
    fun seekTo(position: Int) {
        // Position is in seconds, the same unit the seek bar listener passes to seek.
        txVodPlayer.seek(position)
    }

    /**
     * ## 是否自动播放
     * */
    fun setAutoPlayer(b: Boolean): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        // 自动播放
        txVodPlayer.setAutoPlay(b)
        return this
    }

    /**
     * ## 暂停
     * */
    fun pause() {
        // 可能没有初始化好，取消缓存的播放操作
        if (mFlags and FLAGS_INIT != FLAGS_INIT) {
            // Clears a queued resume, so resume then pause before ready leaves nothing to replay.
            mFlags = mFlags and FLAGS_INIT_DO_RESUME.inv()
            return
        }

        txVodPlayer.pause()
        videoPlayerObserver?.apply { onPlayPause() }
        updatePlayState(PlayerState.PAUSE)
    }

    /**
     * ## 更新播放器状态
     * */
    open fun updatePlayState(playState: PlayerState) {
        // INIT, PAUSE and END show the play icon and stop the hide timer; PLAYING and LOADING show
        // the pause icon and start it. mCurrentPlayState is assigned only after the branch, so a
        // resume replayed from INIT still sees the previous state.
        when (playState) {
            PlayerState.INIT -> {
                mFlags = mFlags or FLAGS_INIT
                if (mFlags and FLAGS_INIT_DO_RESUME == FLAGS_INIT_DO_RESUME) {
                    mFlags = mFlags and FLAGS_INIT_DO_RESUME.inv()
                    resume()
                }

                cancelDismissControlViewTimer()
                // 展示暂停图标
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
            }

            PlayerState.PLAYING -> {
                // The seek bar first becomes visible here, once playback is under way.
                seekBarProgress.visible()
                startDismissControlViewTimer()
                // 展示播放图标
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_pause_normal)
            }

            PlayerState.LOADING -> {
                startDismissControlViewTimer()
                // 展示播放图标
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_pause_normal)
            }

            PlayerState.PAUSE -> {
                cancelDismissControlViewTimer()
                // 展示暂停图标
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
            }

            PlayerState.END -> {
                cancelDismissControlViewTimer()
                // 展示暂停图标
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
            }
        }

        mCurrentPlayState = playState
    }

    /**
     * ## 更新视频进度
     * */
    fun updateVideoProgress(currentTime: Long, totalTime: Long, playable: Long) {

        // Negative times are clamped to 0 before being stored.
        var currentTimeParam = currentTime
        if (currentTimeParam < 0) {
            currentTimeParam = 0
        }
        mProgress = currentTimeParam

        var totalTimeParam = totalTime
        if (totalTimeParam < 0) {
            totalTimeParam = 0
        }
        mDuration = totalTimeParam

        // 更新进度条
        var value: Float = if (mDuration > 0)
            currentTimeParam.toFloat() / mDuration
        else 1.0f

        // E.g. 30 of 120 s with max 120 gives 0.25 and progress 30; a duration of 0 gives 1.0,
        // filling the bar.
        if (0.0 <= value && value <= 1.0) {
            var progress = Math.round(value * seekBarProgress.max)
            seekBarProgress.progress = progress
        }

        // E.g. 60 s buffered of 120 s gives 0.5 and secondary progress 60 with max 120; playable 0
        // forces 0, and a positive playable with duration 0 gives infinity, which the range check
        // skips.
        value = if (playable > 0) playable.toFloat() / mDuration else 1.0f
        if (playable == 0L) {
            value = 0.0f
        }

        // 更新缓冲进度条
        if (0.0 <= value && value <= 1.0) {
            var progress = Math.round(value * seekBarProgress.max)
            seekBarProgress.secondaryProgress = progress
        }
    }

    /**
     * Pads values below 10 with one zero, e.g. 7 becomes "07" and 12 stays "12".
     */
    fun asTwoDigit(num: Long): String {
        return (if (num < 10) "0" else "") + num
    }

    /**
     *  将秒数转为 mm:ss 或 hh:mm:ss
     * */
    fun formattedTime(timeStamp: Long): String {
        // E.g. 3725 s gives hour 1, rest 125, minute 2 and second 5, so "01:02:05"; 125 s has hour
        // 0 and gives "02:05".
        val hour = timeStamp / 3600
        val rest = timeStamp % 3600
        val minute = rest / 60
        val second = rest % 60
        return if (hour == 0L) {
            asTwoDigit(minute) + ":" + asTwoDigit(second)
        } else asTwoDigit(hour) + ":" + asTwoDigit(minute) + ":" + asTwoDigit(second)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes every touch that reaches this view, so none of them pass to views underneath;
        // children with click listeners still receive theirs first.
        return true
    }

    /**
     * Nullable; each callback in this class is skipped while no observer is set.
     */
    var videoPlayerObserver: VideoPlayerObserver? = null

    /**
     * ## 设置回调
     * */
    fun setVideoPlayerCallBack(videoPlayerObserver: VideoPlayerObserver): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        this.videoPlayerObserver = videoPlayerObserver

        return this
    }

    /**
     * # 播放错误记录日志
     * */
    private fun logVideo(errorCode: Int, errorMsg: String) {
        // For a URL playback the URL is logged in place of the fileId.
        AppLog.report(TAG, "logVideo: code:[$errorCode]-------{$errorMsg}, fileId: ${videoSource()}")
    }

    /**
     * 腾讯云视频事件回调
     *
     * @see [ITXVodPlayListener.onPlayEvent]
     *
     * */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        // Event 2013 applies INIT, which sets FLAGS_INIT and replays a resume queued before the
        // player was ready.
        if (event == 2013) { // 视频准备完成
            startDismissControlViewTimer()
            updatePlayState(PlayerState.INIT)
            videoPlayerObserver?.onPlayPrepare()
        } else if (event == 2010) { // 获取到视频长度
            // Sets the bar's scale from the reported duration; updateVideoProgress and the drag
            // listener work in fractions of this max.
            seekBarProgress.max = param.getInt("EVT_PLAY_DURATION")
        } else if (event == 2003) { // 视频播放
            updatePlayState(PlayerState.PLAYING)
        } else if (event == 2006) { // 视频播放结束
            videoPlayerObserver?.onPlayEvtEnd()
            updatePlayState(PlayerState.END)
        } else if (event == 2007) { // 视频播放loading
            videoPlayerObserver?.onPlayLoading()
            updatePlayState(PlayerState.LOADING)
        } else if (event == 2004) {  // 视频播放开始
            videoPlayerObserver?.onPlayBegin(param.getString("EVT_PLAY_NAME"))
            updatePlayState(PlayerState.PLAYING)
        } else if (event == 2005) { // 视频播放进度
            // Millisecond values are divided by 1000 and truncated, e.g. 61500 becomes 61 s; with
            // duration 0 the bar is left alone but the observer is still called.
            val progress = param.getInt("EVT_PLAY_PROGRESS_MS")
            val duration = param.getInt("EVT_PLAY_DURATION_MS")
            val playable = param.getInt("EVT_PLAYABLE_DURATION_MS")
            if (duration != 0) {
                updateVideoProgress(
                    progress.toLong() / 1000,
                    duration.toLong() / 1000,
                    playable.toLong() / 1000
                )
            }

            videoPlayerObserver?.onPlayProgress(
                progress.toLong() / 1000,
                duration.toLong() / 1000,
                playable.toLong() / 1000
            )
        } else if (event == -2304) { // 硬解错误
            // Only logged here; as a negative event it also goes through the error handling below.
            AppLog.report(TAG, "PLAY_ERR_HEVC_DECODE_FAIL: ${videoSource()}")
        }

        // Every negative event stops the player. The first one logs 40001, sets mIsReTry264 and
        // calls onReTry; any later one logs 40002 and applies PAUSE.
        if (event < 0) {
            txVodPlayer.stopPlay(true)
            if (mIsReTry264) {
                updatePlayState(PlayerState.PAUSE)
                logVideo(40002, param.getString("EVT_MSG") ?: "")
            } else {
                logVideo(40001, param.getString("EVT_MSG") ?: "")
                mIsReTry264 = true
                videoPlayerObserver?.onReTry()
            }
        }
    }

    companion object{
        /**
         * Tag used for the error and decode-failure reports sent through AppLog.
         */
        const val TAG = "VideoPlayer"
    }

    /**
     * ### 当前视频网络状态改变回调
     * */
    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {

    }
}
