package com.bytedance.applog.aggregation

/**
 * Where the metric groups are kept until flush, by group id.
 */
interface MetricsCache {
    fun findByName(name: String): List<MetricData>
    fun clear()
    fun get(groupId: String): MetricData?
    fun getAll(): List<MetricData>
    fun insert(groupId: String, metrics: MetricData)
    /**
     * MetricImpl calls this after add has changed the object that get returned.
     */
    fun update(groupId: String, metrics: MetricData)
}
