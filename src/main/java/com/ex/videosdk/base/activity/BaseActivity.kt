/*
 * Adds a loadsir LoadService and a loading dialog to BaseVmActivity. The LoadService must be set
 * before it is read, and the dialog is built from evs_dialog_loading on first use.
 */
package com.ex.videosdk.base.activity

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 带加载状态页(loadsir)与加载弹窗的基类
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVmActivity<VB, VM>() {

    lateinit var loadsir: LoadService

    val loadingDialog: Dialog by lazy {
        Dialog(this).apply { setContentView(R.layout.evs_dialog_loading) }
    }

    /**
     * Java callers see this setter as setLoadService.
     */
    @JvmName("setLoadService")
    fun setLoadsir(loadService: LoadService) {
        loadsir = loadService
    }
}
