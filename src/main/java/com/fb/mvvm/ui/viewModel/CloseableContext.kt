/*
 * Wraps a coroutine context so it can be registered as a Closeable: every context operation
 * delegates to the wrapped context, and close cancels through it.
 */
package com.fb.mvvm.ui.viewModel

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

class CloseableContext(val context: CoroutineContext) : Closeable, CoroutineContext {
    override fun close() {
        context.cancel()
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = context.fold(initial, operation)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = context[key]
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = context.minusKey(key)
    /**
     * The sum is built from the wrapped context, so the result is not a CloseableContext.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = this.context.plus(context)
}
