/*
 * Creates metrics that share one cache, and runs flush on the looper's thread, or inline when no
 * looper was given.
 */
package com.bytedance.applog.aggregation

import android.os.Handler
import android.os.Looper

internal class MetricsAggregator(private val cache:MetricsCache, looper: Looper?): Dispatcher, Aggregator {

    private val handler: Handler? = if(looper != null) Handler(looper) else null
    private val metrics = mutableListOf<Metric>()

    override fun createMetrics(metricsName:String, type:Int, allDimensions:List<String>?, intervals:List<Number>?): Metric {
        // Sorting makes one dimension set, given in any order, yield the same list.
        val metric = MetricImpl(metricsName, type, allDimensions?.sorted(), intervals, cache, this)
        metrics.add(metric)
        return metric
    }

    override fun flush(callback: MetricsCallback) = runOnHandler {
        val data = cache.getAll()
        cache.clear()
        callback.onMetrics(data)
    }

    override fun runOnHandler(block: () -> Unit) {
        handler?.run {
            // post returns a non-null Boolean, so the block runs inline only when there is no
            // handler.
            post(BlockRunnable(block))
        } ?: block()
    }

}
