/*
 * Builds a fragment's ViewBinding and ViewModel from the subclass's type arguments and runs the
 * set-up hooks in a fixed order. onCreateView inflates the binding without attaching it and gets
 * the ViewModel. onViewCreated stores the activity, calls initView and createObserver, subscribes
 * to the loading events and then calls initData. onResume calls lazyLoadData once after each view
 * creation.
 */
package com.ex.videosdk.base.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.kingja.loadsir.core.LoadService
import java.lang.reflect.ParameterizedType

/**
 * 持有 ViewBinding、ViewModel 与加载状态页的 Fragment 基类；第一次可见时调用 lazyLoadData
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var viewBinding: VB
    lateinit var mViewModel: VM
    lateinit var mActivity: Activity
    lateinit var loadsir: LoadService
    private var isFirst = true

    /**
     * Reads mActivity, so first use must come after onViewCreated has set it.
     */
    val loadingDialog: Dialog by lazy {
        Dialog(mActivity).apply { setContentView(R.layout.evs_dialog_loading) }
    }

    open fun initView(savedInstanceState: Bundle?) {}
    open fun createObserver() {}
    open fun lazyLoadData() {}
    open fun showLoading(message: String = "请求网络中...") {}
    open fun dismissLoading() {}
    open fun initData() {}
    open fun isNavigation(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // Same reflection rule as the activity base: the direct superclass must carry the concrete
        // binding and ViewModel types.
        viewBinding = (types[0] as Class<VB>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
        // a fragment that is a part of its activity's screen (isNavigation) shares the activity's view model
        mViewModel = ViewModelProvider(if (isNavigation()) requireActivity() else this)[types[1] as Class<VM>]
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity()
        // Reset so a view recreated for the same fragment instance runs lazyLoadData again on its
        // next resume.
        isFirst = true
        initView(savedInstanceState)
        createObserver()
        // Tied to viewLifecycleOwner, so the observers go away with the view and are not added
        // twice when it is recreated.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}
