/*
 * Builds the activity's ViewBinding and ViewModel from the subclass's type arguments, then runs
 * the set-up hooks. onCreate inflates the binding, makes its root the content view and gets the
 * ViewModel from ViewModelProvider. It routes the loading events to showLoading and
 * dismissLoading, then calls initView, createObserver and initClick in that order.
 */
package com.ex.videosdk.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 持有 ViewBinding 与 ViewModel 的基类，两者的类型取自子类的泛型参数
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var viewBinding: VB
    lateinit var mViewModel: VM

    open fun initView(savedInstanceState: Bundle?) {}
    open fun createObserver() {}
    open fun initClick() {}
    open fun showLoading(message: String = "请求网络中...") {}
    open fun dismissLoading() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the runtime class's direct superclass, so that class must be written with concrete
        // arguments, binding first and ViewModel second, or the cast fails.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        viewBinding = (types[0] as Class<VB>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(viewBinding.root)
        mViewModel = ViewModelProvider(this)[types[1] as Class<VM>]
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        initClick()
    }
}
