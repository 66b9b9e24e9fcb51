/*
 * Receives a batch of MetricData groups in one call.
 */
package com.bytedance.applog.aggregation

fun interface MetricsCallback {
    fun onMetrics(metrics: List<MetricData>)
}
