/*
 * Wraps an optional IDJXDrawListener so that every draw-feed event is logged and then handled by
 * the delegate, or by the base listener when no delegate is given. Two events do more than
 * forward. A page change posts a viewing-history record to the backend for logged-in users.
 * Playback events drive a WakeLockHolder: it is acquired on play and continue and released on
 * pause and over, so its state follows the latest playback event.
 */
package vallelio.app.cone.external.csj

import android.view.View
import android.view.ViewGroup
import vallelio.app.cone.UserManager
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.skit.AddSkitHistoryRequestBean
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.home.SkitsInfoViewModel.CopyrightHolder
import vallelio.app.cone.utils.WakeLockHolder
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.util.tryNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DefaultDrawListener(private val delegate: IDJXDrawListener?) :
    IDJXDrawListener() {
    /**
     * The holder is built lazily, so it exists only after the first play, continue, pause or over
     * event. It is shared by all later playback callbacks of this listener.
     */
    val logger by lazy { WakeLockHolder(TAG) }

    companion object {
        const val TAG = "CsjDefaultDrawListener"
    }

    override fun createCustomView(p0: ViewGroup?, p1: Map<String, Any>?): View {
        AppLog.log(TAG, "createCustomView: $p0 $p1")
        // Uses the delegate's view when there is a delegate and it returns non-null. Otherwise the
        // base class builds the view.
        return this.delegate?.createCustomView(p0, p1) ?: super.createCustomView(p0, p1)
    }

    override fun onChannelTabChange(p0: Int) {
        AppLog.log(TAG, "onChannelTabChange: $p0")
        // Exactly one of delegate or super handles each event, never both; every forwarding method
        // below follows this rule.
        if (delegate != null) {
            delegate.onChannelTabChange(p0)
        } else {
            super.onChannelTabChange(p0)
        }
    }

    override fun onDJXClose() {
        AppLog.log(TAG, "onDJXClose: ")
        if (delegate != null) {
            delegate.onDJXClose()
        } else {
            super.onDJXClose()
        }
    }

    override fun onDJXPageChange(p0: Int, p1: Map<String, Any>) {
        AppLog.log(TAG, "onDJXPageChange: $p0 $p1")
        if (delegate != null) {
            delegate.onDJXPageChange(p0, p1)
        } else {
            super.onDJXPageChange(p0, p1)
        }
        // The drama id and episode index are read from the page-change map after forwarding. The
        // map is expected to carry drama_id as a Long and index as an Int.
        val drama_id: Long = p1["drama_id"] as Long
        val index: Int = p1["index"] as Int
        if (UserManager.userConfig.login) {
            // The history call runs on GlobalScope with the IO dispatcher, so it is not tied to
            // any screen's lifecycle. Its result is discarded. Logged-out users never send it.
            GlobalScope.launch(Dispatchers.IO) {
                ApiService.api.addViewingRecord(
                    AddSkitHistoryRequestBean(
                        CopyrightHolder.CSJ,
                        0,
                        index,
                        drama_id.toString()
                    )
                ).tryNull { call() }
            }
        }
    }

    override fun onDJXRefreshFinish() {
        AppLog.log(TAG, "onDJXRefreshFinish: ")
        if (delegate != null) {
            delegate.onDJXRefreshFinish()
        } else {
            super.onDJXRefreshFinish()
        }
    }

    override fun onDJXReportResult(p0: Boolean, p1: Map<String, Any>?) {
        AppLog.log(TAG, "onDJXReportResult: $p0 $p1")
        if (delegate != null) {
            delegate.onDJXReportResult(p0, p1)
        } else {
            super.onDJXReportResult(p0, p1)
        }
    }

    override fun onDJXRequestFail(p0: Int, p1: String?, p2: Map<String, Any>?) {
        AppLog.log(TAG, "onDJXRequestFail: $p0 $p1 $p2")
        if (delegate != null) {
            delegate.onDJXRequestFail(p0, p1, p2)
        } else {
            super.onDJXRequestFail(p0, p1, p2)
        }
    }

    override fun onDJXRequestStart(p0: Map<String, Any>?) {
        AppLog.log(TAG, "onDJXRequestStart: $p0")
        if (delegate != null) {
            delegate.onDJXRequestStart(p0)
        } else {
            super.onDJXRequestStart(p0)
        }
    }

    override fun onDJXRequestSuccess(p0: MutableList<Map<String, Any>>?) {
        AppLog.log(TAG, "onDJXRequestSuccess: $p0")
        if (delegate != null) {
            delegate.onDJXRequestSuccess(p0)
        } else {
            super.onDJXRequestSuccess(p0)
        }
    }

    override fun onDJXSeekTo(p0: Int, p1: Long) {
        AppLog.log(TAG, "onDJXSeekTo: $p0 $p1")
        if (delegate != null) {
            delegate.onDJXSeekTo(p0, p1)
        } else {
            super.onDJXSeekTo(p0, p1)
        }
    }

    override fun onDJXVideoCompletion(p0: Map<String, Any>?) {
        AppLog.log(TAG, "onDJXVideoCompletion: $p0")
        if (delegate != null) {
            delegate.onDJXVideoCompletion(p0)
        } else {
            super.onDJXVideoCompletion(p0)
        }
    }

    override fun onDJXVideoContinue(p0: Map<String, Any>?) {
        AppLog.log(TAG, "onDJXVideoContinue: $p0")
        if (delegate != null) {
            delegate.onDJXVideoContinue(p0)
        } else {
            super.onDJXVideoContinue(p0)
        }
        // Continue and play both acquire the holder, matching the release in pause and over.
        // Acquiring happens after the delegate or base handler has run.
        logger.acquireLock()
    }

    override fun onDJXVideoOver(p0: Map<String, Any>?) {
        AppLog.log(TAG, "onDJXVideoOver: $p0")
        if (delegate != null) {
            delegate.onDJXVideoOver(p0)
        } else {
            super.onDJXVideoOver(p0)
        }
        // A finished video releases the holder the same way a pause does.
        logger.releaseLock()
    }

    override fun onDJXVideoPause(p0: Map<String, Any>?) {
        AppLog.log(TAG, "onDJXVideoPause: $p0")
        if (delegate != null) {
            delegate.onDJXVideoPause(p0)
        } else {
            super.onDJXVideoPause(p0)
        }
        logger.releaseLock()
    }

    override fun onDJXVideoPlay(p0: Map<String, Any>?) {
        AppLog.log(TAG, "onDJXVideoPlay: $p0")
        if (delegate != null) {
            delegate.onDJXVideoPlay(p0)
        } else {
            super.onDJXVideoPlay(p0)
        }
        logger.acquireLock()
    }
}
