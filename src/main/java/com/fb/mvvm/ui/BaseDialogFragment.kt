/*
 * A dialog base that builds its view once and hands back that cached view on later onCreateView
 * calls. It runs initData on the first onResume and calls release in onDestroy only if that load
 * happened. ViewModels come from a provider scoped to the host activity and set in onAttach, so
 * the loading, hint and error models are the same instances the activity and its other fragments
 * get. Showing and dismissing are reported to an optional RouteDialog.Listener.
 */
package com.fb.mvvm.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.fb.mvvm.route.RouteDialog
import com.fb.mvvm.ui.util.tryNull
import com.fb.mvvm.ui.viewModel.ErrorViewModel
import com.fb.mvvm.ui.viewModel.HintViewModel
import com.fb.mvvm.ui.viewModel.LoadingViewModel
import com.fb.mvvm.ui.viewModel.ViewModelFactory

/**
 * Description: BaseDialog
 */
abstract class BaseDialogFragment : DialogFragment(), ErrorHandler, RouteDialog {

    companion object {
        const val TAG = "BaseDialogFragment"

    }

    /**
     * Stays true until the first onCreateView builds rootView; after that, every view creation
     * returns the cached view.
     */
    private var needView = true
    /**
     * Stays true until the first onResume runs initData; onDestroy calls release only once it is
     * false.
     */
    private var needData = true
    private var callback: RouteDialog.Listener? = null

    override fun initArguments(bundle: Bundle?) {}

    open fun release() {}

    /**
     * Description: CreateView
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun setListener(callback: RouteDialog.Listener?) {
        this.callback = callback
    }

    override fun getListener(): RouteDialog.Listener? {
        return callback
    }

    /**
     * Dismissing with state loss allowed avoids an exception when the host state is already saved;
     * the listener is told afterwards.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        callback?.onDismiss()
    }

    /**
     * The tag joins TAG and the concrete class name, for example "BaseDialogFragment" +
     * "com.x.MyDialog", so each subclass gets its own tag.
     */
    override fun show2(fm: FragmentManager) {
        show(fm, TAG + javaClass.name)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // showNow commits synchronously, so the fragment is already added by the time onShow
        // fires.
        tryNull { super.showNow(manager, tag) }
        callback?.onShow()
    }

    lateinit var viewModelProvider: ViewModelProvider
    lateinit var fragmentViewModelProvider: ViewModelProvider
    fun viewModelProvider() = viewModelProvider

    /**
     * Both providers need a host, so they are set here; using viewModelProvider or any lazy
     * ViewModel before attach throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val modelProvider = ViewModelProvider(requireActivity())
        fragmentViewModelProvider = ViewModelProvider(this)
        viewModelProvider = modelProvider
    }

    /**
     * ViewModels requested through the default factory are built by ViewModelFactory, which is
     * given the application and a lambda that returns the activity-scoped provider.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    val viewModelFactory: ViewModelProvider.Factory by lazy {
        val application = requireActivity().application
        ViewModelFactory(application) {
            viewModelProvider
        }
    }


    val loadingViewModel: LoadingViewModel by lazy {
        viewModelProvider.get(LoadingViewModel::class.java)
    }

    val hintViewModel: HintViewModel by lazy {
        viewModelProvider.get(HintViewModel::class.java)
    }

    var isNeedData: Boolean
        get() = needData
        set(needData) {
            this.needData = needData
        }
    var isNeedView: Boolean
        get() = needView
        set(needView) {
            this.needView = needView
        }

    /**
     * The error is posted to errors on the activity-scoped ErrorViewModel, so an observer in the
     * host activity can handle it.
     */
    override fun onError(errorInfoBean: ErrorInfoBean) {
        viewModelProvider.get(ErrorViewModel::class.java).errors.post(errorInfoBean)
    }

    val errorViewModel: ErrorViewModel by lazy {
        viewModelProvider.get(ErrorViewModel::class.java)
    }


    lateinit var rootView: View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (needView) {
            needView = false
            rootView = createView(inflater, container)
            initView()
        } else {
            // Reuse the cached view: detach it from its previous parent first
            val parent = rootView.parent
            // A view can have only one parent, and adding the cached view while it is still in its
            // old container would throw.
            if (parent != null && parent is ViewGroup) {
                parent.removeView(rootView)
            }
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // release is paired with initData: a dialog destroyed before its first resume never loaded
        // data, so nothing is released.
        if (!needData) {
            release()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needData) {
            // The flag is cleared before initData, so later resumes do not load the data again.
            needData = false
            initData()
        }
    }
}
