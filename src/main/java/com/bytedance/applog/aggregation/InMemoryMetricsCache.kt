/*
 * Keeps metric data in a HashMap keyed by group id; insert and update both overwrite an existing
 * id, and get returns null for an unknown one.
 */
package com.bytedance.applog.aggregation

class InMemoryMetricsCache:MetricsCache {

    private val store = HashMap<String, MetricData>()

    override fun findByName(name: String): List<MetricData> {
        // Scans every stored entry and returns an empty list when no name matches.
        return ArrayList(store.values).filter { it.name == name }
    }

    override fun clear() {
        store.clear()
    }

    override fun get(groupId: String): MetricData? {
        return store[groupId]
    }

    override fun getAll(): List<MetricData> {
        return store.values.toList()
    }

    override fun insert(groupId: String, metrics: MetricData) {
        store[groupId] = metrics
    }

    override fun update(groupId: String, metrics: MetricData) {
        insert(groupId, metrics)
    }

}
