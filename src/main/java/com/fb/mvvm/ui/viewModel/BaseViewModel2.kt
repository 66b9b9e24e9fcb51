package com.fb.mvvm.ui.viewModel

/**
 * A view model that runs calls as tagged tasks (see Call.call(viewModel, tag)).
 */
interface BaseViewModel2 {
    fun runTask(task: () -> Unit)
    fun applyTag(tag: String)
}
