/*
 * Builds named metrics and drains their collected data; create passes no looper, so flush runs on
 * the calling thread.
 */
package com.bytedance.applog.aggregation

import android.os.Looper

interface Aggregator {

    fun createMetrics(metricsName:String, type:Int, allDimensions:List<String>?, intervals:List<Number>?): Metric

    fun flush(callback: MetricsCallback)

    companion object{

        // Each flag is a distinct single bit, so values can be combined with or.
        const val FLAG_1 = 0x01
        const val FLAG_2 = 0x02
        const val FLAG_3 = 0x04
        const val FLAG_4 = 0x08
        const val FLAG_5 = 0x10

        fun create(cache: MetricsCache): Aggregator {
            return createWithLooper(cache, null)
        }

        fun createWithLooper(cache: MetricsCache, looper:Looper?): Aggregator {
            return MetricsAggregator(cache, looper)
        }
    }
}
