package vallelio.app.cone.external.csj

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import vallelio.app.cone.UserManager
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.skit.AddSkitHistoryRequestBean
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.utils.WakeLockHolder
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.util.tryNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Wraps an optional IDJXDramaListener and passes every callback to it first, so a null delegate
 * leaves only the logging, timing, wake lock and history behaviour below.
 */
class CsjDefaultDramaListener(val delegate: IDJXDramaListener?) : IDJXDramaListener() {
    companion object {
        const val LOG_TAG = "CsjDefaultDramaListener"
    }

    /**
     * Time from SystemClock.elapsedRealtime(), reset on play, continue, seek and pause, so it
     * always marks the start of the current span.
     */
    var playStartTime = 0L
    /**
     * Set to 0 on play, to the seek position on seek, and on pause to the time since the latest
     * play, continue, seek or pause, so it is not a running total.
     */
    var watchedDuration = 0L
    /**
     * A WakeLockHolder built on first use; play and continue acquire it, while pause and
     * video-over release it.
     */
    val logger by lazy { WakeLockHolder(LOG_TAG) }

    override fun createCustomView(context: ViewGroup?, map: Map<String, Any>?): View? {
        AppLog.log(LOG_TAG, "createCustomView: ")
        return delegate?.createCustomView(context, map)
    }

    override fun onDJXClose() {
        delegate?.onDJXClose()
        AppLog.log(LOG_TAG, "onDJXClose: ")
    }

    override fun onDJXPageChange(dramaIndex: Int, dramaInfo: Map<String, Any>) {
        delegate?.onDJXPageChange(dramaIndex, dramaInfo)
        AppLog.log(LOG_TAG, "onDJXPageChange: $dramaIndex $dramaInfo")
        // Unchecked casts throw if "drama_id" or "index" is missing or holds another type; this
        // happens after the delegate and log have already run.
        val dramaId = dramaInfo["drama_id"] as Long
        val episodeIndex = dramaInfo["index"] as Int
        // Logged-in users get the watched episode recorded in their history
        if (UserManager.userConfig.login) {
            // The request runs fire-and-forget on GlobalScope, not tied to this listener, and its
            // result is discarded. Duration is sent as 0, so only the episode is recorded.
            GlobalScope.launch(Dispatchers.IO) {
                ApiService.api.addViewingRecord(
                    AddSkitHistoryRequestBean(
                        SkitsInfoViewModel.CopyrightHolder.CSJ,
                        duration = 0,
                        episodeIndex,
                        shortPlayId = dramaId.toString()
                    )
                ).tryNull { call() }
            }
        }
    }

    override fun onDJXRequestFail(p0: Int, p1: String?, p2: Map<String, Any>?) {
        delegate?.onDJXRequestFail(p0, p1, p2)
        AppLog.log(LOG_TAG, "onDJXRequestFail: $p0 $p1 $p2")
    }

    override fun onDJXRequestStart(map: Map<String, Any>?) {
        delegate?.onDJXRequestStart(map)
        AppLog.log(LOG_TAG, "onDJXRequestStart: $map")
    }

    override fun onDJXRequestSuccess(p0: List<Map<String, Any>>?) {
        delegate?.onDJXRequestSuccess(p0)
        AppLog.log(LOG_TAG, "onDJXRequestSuccess: $p0")
    }

    override fun onDJXSeekTo(dramaIndex: Int, current: Long) {
        delegate?.onDJXSeekTo(dramaIndex, current)
        AppLog.log(LOG_TAG, "onDJXSeekTo: $dramaIndex $current")
        // Seeking stores the seek position as the watched value and restarts the clock, so a later
        // pause measures from the seek.
        watchedDuration = current
        playStartTime = SystemClock.elapsedRealtime()
    }

    override fun onDJXVideoCompletion(p0: Map<String, Any>?) {
        delegate?.onDJXVideoCompletion(p0)
        AppLog.log(LOG_TAG, "onDJXVideoCompletion: $p0")
    }

    override fun onDJXVideoContinue(p0: Map<String, Any>?) {
        delegate?.onDJXVideoContinue(p0)
        AppLog.log(LOG_TAG, "onDJXVideoContinue: $p0")
        // Restarts the clock and takes the wake lock again, pairing with the release in pause.
        playStartTime = SystemClock.elapsedRealtime()
        logger.acquireLock()
    }

    override fun onDJXVideoOver(p0: Map<String, Any>) {
        delegate?.onDJXVideoOver(p0)
        AppLog.log(LOG_TAG, "onDJXVideoOver: $p0")
        // Releases the lock without touching the timing fields.
        logger.releaseLock()
    }

    override fun onDJXVideoPause(p0: Map<String, Any>?) {
        delegate?.onDJXVideoPause(p0)
        AppLog.log(LOG_TAG, "onDJXVideoPause: $p0")
        // Example: play at 10000 ms and pause at 25000 ms give a watchedDuration of 15000, and the
        // start moves to 25000.
        watchedDuration = SystemClock.elapsedRealtime() - playStartTime
        playStartTime = SystemClock.elapsedRealtime()
        logger.releaseLock()
    }

    override fun onDJXVideoPlay(p0: Map<String, Any>) {
        delegate?.onDJXVideoPlay(p0)
        playStartTime = SystemClock.elapsedRealtime()
        // A new play drops any earlier measurement.
        watchedDuration = 0L
        logger.acquireLock()
        AppLog.log(LOG_TAG, "onDJXVideoPlay: $p0")
    }

    override fun onDramaGalleryClick(p0: Map<String, Any>?) {
        delegate?.onDramaGalleryClick(p0)
        AppLog.log(LOG_TAG, "onDramaGalleryClick: $p0")
    }

    override fun onDramaGalleryShow(p0: Map<String, Any>?) {
        delegate?.onDramaGalleryShow(p0)
        AppLog.log(LOG_TAG, "onDramaGalleryShow: $p0")
    }

    override fun onDramaSwitch(p0: Map<String, Any>?) {
        delegate?.onDramaSwitch(p0)
        AppLog.log(LOG_TAG, "onDramaSwitch: $p0")
    }

    override fun onDurationChange(p0: Long) {
        // The only callback that is forwarded without being logged.
        delegate?.onDurationChange(p0)
    }

    override fun onRewardDialogShow(p0: Map<String, Any>?) {
        delegate?.onRewardDialogShow(p0)
        AppLog.log(LOG_TAG, "onRewardDialogShow: $p0")
    }

    override fun onUnlockDialogAction(p0: String?, p1: Map<String, Any>?) {
        delegate?.onUnlockDialogAction(p0, p1)
        AppLog.log(LOG_TAG, "onUnlockDialogAction: $p0 $p1")
    }

}
