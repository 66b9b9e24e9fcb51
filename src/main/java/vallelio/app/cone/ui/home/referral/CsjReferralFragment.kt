/*
 * Embeds the drama draw widget built by CollectionRepository into flContent and relays this
 * fragment's visibility and lifecycle callbacks to the widget's fragment. Tapping a drama opens
 * CsjSkitsDetailActivity. The custom view's collection button toggles the collection through
 * SkitsInfoViewModel and retints its icon from the result, and its other callback opens
 * SearchActivity. The widget is attached only when the DJX SDK reports a successful start at
 * initView time; otherwise widget stays null and every forwarded call is skipped.
 */
package vallelio.app.cone.ui.home.referral

import android.content.Context
import android.view.View
import android.view.ViewGroup
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.FragmentCsjReferralBinding
import vallelio.app.cone.databinding.LayoutPlayAddedCustomBinding
import vallelio.app.cone.external.csj.CustomViewFactory
import vallelio.app.cone.external.csj.CollectionRepository
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.app.cone.ui.search.SearchActivity
import vallelio.app.cone.ui.skits.CsjSkitsDetailActivity
import vallelio.libs.base.BaseViewBindingFragment
import vallelio.libs.base.utils.ToastUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.fb.mvvm.ui.util.startActivityForResultFromFragment

class CsjReferralFragment : BaseViewBindingFragment<FragmentCsjReferralBinding>(),
    ReferralFragment.FragmentTitle {
    private var widget: IDJXWidget? = null

    private val viewModelLazy = lazy {
        viewModelProvider.get(SkitsInfoViewModel::class.java)
    }

    private val skitsInfoViewModel by viewModelLazy

    private fun attachWidget() {
        widget = CollectionRepository.createDrawWidget(
            requireActivity(),
            { context, drama, pos ->
                openDrama(this, context, drama)
            },
            drawListener = object : IDJXDrawListener() {
                override fun createCustomView(
                    viewGroup: ViewGroup?,
                    info: MutableMap<String, Any>?
                ): View? = CustomViewFactory.createCustomView(viewGroup, info,
                    collectionClickListener = { cv, skitId, removeCollection ->
                        if (!UserManager.userConfig.login) {
                            ToastUtils.showToast("请先登录")

                            this@CsjReferralFragment.startActivityForResultFromFragment(
                                LoginActivity::class.java
                            )
                        }

                        (skitsInfoViewModel.updateCollection(
                                skitId.toString(),
                                !removeCollection,
                                SkitsInfoViewModel.CopyrightHolder.CSJ
                            )).observeData { result ->
                            cv.updateLikeTint(result, removeCollection)
                        }
                    }) { this@CsjReferralFragment.startActivityForResultFromFragment(SearchActivity::class.java) }
            }
        )

        // Copies the current visibility hint before the transaction, so the widget's fragment
        // starts with the same hint as this one.
        widget?.fragment?.userVisibleHint = userVisibleHint
        widget?.let {
            // commitNow attaches the widget fragment synchronously, so it is in place before
            // initView returns.
            childFragmentManager.beginTransaction()
                .replace(binding.flContent.id, it.fragment)
                .commitNow()
        }
    }

    override fun initView() {
        if (DJXSdk.isStartSuccess()) {
            attachWidget()
        }
    }

    override fun initData() {

    }

    /**
     * Forwarded by hand, like the visibility hint and the pause, resume and destroy calls below,
     * so the widget fragment follows this fragment's state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        widget?.fragment?.onHiddenChanged(hidden)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        widget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        widget?.fragment?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        widget?.fragment?.onDestroy()
    }

    override fun title(): String {
        return "优选"
    }

    companion object {
        private const val TAG2 = "ReferralFragment"

        private fun openDrama(
            fragment: CsjReferralFragment,
            context: Context,
            drama: DJXDrama
        ) {
            fragment.startActivityForResultFromFragment(
                CsjSkitsDetailActivity::class.java,
                drama
            )
        }

        private fun LayoutPlayAddedCustomBinding.updateLikeTint(
            isInCollection: Boolean,
            removeCollection: Boolean
        ) {
            // Only a true result changes the tint: removeCollection false applies the first color
            // and true applies the second. A false result leaves the icon as it was.
            if (isInCollection) {
                collectionIcon.setColorFilter(
                    if (!removeCollection)
                        0xffd5cb03.toInt() else 0xffffffff.toInt()
                )
            }
        }
    }
}
