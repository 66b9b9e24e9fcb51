/*
 * Lets callers run blocks through a handler; BlockRunnable adapts a block to Runnable.
 */
package com.bytedance.applog.aggregation

internal interface Dispatcher {
    fun runOnHandler(block: () -> Unit)
}

internal class BlockRunnable(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}
