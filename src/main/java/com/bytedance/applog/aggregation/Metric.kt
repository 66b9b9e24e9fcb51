package com.bytedance.applog.aggregation

/**
 * Tracks with equal dimension values land in one group and are aggregated there.
 */
interface Metric {

    /**
     * Adds one value to the group named by this metric's dimensions as read from params; a
     * dimension missing from params counts as "".
     */
    fun track(value: Number, params: Map<String, Any?>?)
}
