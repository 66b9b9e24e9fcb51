/*
 * Creates an IO-dispatcher context and adds it to the view model's closeables so it is closed
 * along with them.
 */
package com.fb.mvvm.ui.viewModel

import kotlinx.coroutines.Dispatchers

/**
 * 创建一个提供IO线程工作环境的可关闭协程上下文 并加入所在viewModel的closeables
 */
fun BaseViewModel.createCloseableContext(): CloseableContext {
    val context = CloseableContext(Dispatchers.IO)
    closeables.add(context)
    return context
}
