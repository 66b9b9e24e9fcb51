/*
 * Starts the short-drama SDK and builds its player widgets. init registers the SDK with a
 * PrivacyController and starts it; the start callback moves the shared status from LOADING to
 * SUCCESS or FAIL, and callers watch it through initStatus. loadWidget builds a drama detail
 * player and createDrawWidget a recommendation feed, each wrapping the given listener in a default
 * one.
 */
package vallelio.app.cone.external.csj

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import vallelio.app.cone.log.AppLog

/**
 * 穿山甲短剧 SDK: 初始化状态和播放组件
 */
object CollectionRepository {

    enum class Status { LOADING, SUCCESS, FAIL }

    /**
     * Starts at LOADING and changes only in the start callback, so observers always see a value.
     */
    private val status = MutableLiveData(Status.LOADING)

    fun initStatus(): LiveData<Status> = status

    fun init(application: Application) {
        DJXSdk.init(application, DJXSdkConfig(PrivacyController()))
        DJXSdk.start { success, message ->
            AppLog.log("CsjDJXHolder", "start: $success $message")
            // postValue lets the callback run on any thread; the value is delivered on the main
            // thread, and rapid posts may merge into the last one.
            status.postValue(if (success) Status.SUCCESS else Status.FAIL)
        }
    }

    /** 短剧详情播放组件, 从第 index 集开始; 免费集之后的集数看广告解锁 */
    fun loadWidget(
        id: Long,
        index: Int,
        activity: FragmentActivity,
        scene: Map<String, String>,
        listener: IDJXDramaListener?,
    ): IDJXWidget {
        AppLog.log("CsjDJXHolder", "loadWidget: $id $index $scene $activity")
        val drama = DJXDrama().also {
            it.id = id
            it.index = index
        }
        val config = EpisodeSetConfig.instance
        return DJXSdk.factory().createDramaDetail(
            drama, config.freeSet, CsjDefaultDramaListener(listener),
            DefaultDramaUnlockListener(scene, config.lockSet, activity)
        )
    }

    /** 推荐流组件 */
    fun createDrawWidget(
        activity: FragmentActivity,
        onItemClick: (Context, DJXDrama, Int) -> Unit,
        drawListener: IDJXDrawListener?,
    ): IDJXWidget {
        AppLog.log("CsjDJXHolder", "createDrawWidget: $activity $onItemClick")
        return DJXSdk.factory().createDraw(DefaultDrawListener(drawListener), onItemClick)
    }
}
