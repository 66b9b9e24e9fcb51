package com.fb.mvvm.ui.viewModel

import com.fb.mvvm.ui.ErrorInfoBean

/**
 * 携带ErrorInfoBean的ViewModel异常
 */
open class ViewModelException(val errorInfoBean: ErrorInfoBean) : Exception(errorInfoBean.message)
