/*
 * Hosts a short-drama player widget in this activity. initData turns the launch extra into a drama
 * id and episode index, asks CollectionRepository for a widget with a "shortplay" scene and a
 * drama listener, then swaps the widget's fragment into flContent. The listener's custom view
 * sends collect taps to SkitsInfoViewModel and recolours the collection icon when the update
 * succeeds.
 */
package vallelio.app.cone.ui.skits

import android.view.View
import android.view.ViewGroup
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivitySkitsDetailBinding
import vallelio.app.cone.external.csj.CollectionRepository
import vallelio.app.cone.external.csj.CustomViewFactory
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.ToastUtils
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.fb.mvvm.ui.util.getExtraFromActivity
import com.fb.mvvm.ui.util.startActivityForResultFromActivity

class CsjSkitsDetailActivity : BaseViewBindingActivity<ActivitySkitsDetailBinding>() {

    val skitsInfoViewModel by lazy { viewModelProvider.get(SkitsInfoViewModel::class.java) }

    override fun adjustTop(statusBarHeight: Int): Int {
        return 0
    }

    override fun initData() {
        // The extra is either a CsjSkitsDetail or a raw DJXDrama
        val detail = getExtraFromActivity<Any>()?.let {
            // The extra must be one of the two types: anything else fails the DJXDrama cast with a
            // ClassCastException, and a missing extra returns before any widget is loaded.
            if (it is CsjSkitsDetail) {
                it
            } else {
                (it as DJXDrama).let { CsjSkitsDetail(it.id, it.index) }
            }
        } ?: return

        // The episode comes straight from detail.index, so CsjSkitsDetail(42, 3) opens drama 42 at
        // index 3; SkitsNavigator passes 1 when it has no index.
        val shortPlayWidget: IDJXWidget = CollectionRepository.loadWidget(
            detail.id, detail.index,
            this,
            scene = mapOf("type" to "shortplay"),
            listener = object : IDJXDramaListener() {
                override fun createCustomView(
                    container: ViewGroup?,
                    map: MutableMap<String, Any>?,
                ): View? {
                    // The factory builds the overlay view for each container the widget asks for,
                    // and only its collect tap is handled here.
                    return CustomViewFactory.createCustomView(
                        container,
                        map,
                        collectionClickListener = { csjContentView, contentId, collect ->
                            if (!UserManager.userConfig.login) {
                                ToastUtils.showToast("请先登录")
                                startActivityForResultFromActivity(LoginActivity::class.java)
                            }
                            skitsInfoViewModel.updateCollection(contentId.toString(), !collect, SkitsInfoViewModel.CopyrightHolder.CSJ).observe(this@CsjSkitsDetailActivity) {
                                // The icon changes only when the result is true: the first colour
                                // when the drama became collected (collect was false), the second
                                // when it became uncollected. A false result leaves the icon as it
                                // was.
                                if (it) {
                                    csjContentView.collectionIcon.setColorFilter(if (!collect) {
                                        0xFFD5CB03.toInt()
                                    } else {
                                        0xFFFFFFFF.toInt()
                                    })
                                }
                            }
                        }
                    )
                }
            }
        )

        // commitNow attaches the widget fragment synchronously, replacing whatever is in
        // flContent, before initData returns.
        supportFragmentManager.beginTransaction()
            .replace(binding.flContent.id, shortPlayWidget.fragment)
            .commitNow()
    }

    /**
     * id is the drama to open and index is the episode the widget starts at.
     */
    data class CsjSkitsDetail(val id: Long, val index: Int)

}
