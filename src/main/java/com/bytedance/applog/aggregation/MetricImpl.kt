/*
 * Turns each tracked value into an update of one cached MetricData group. The group id and the
 * dimension values are built on the calling thread. The cache lookup and the insert or update run
 * inside the dispatcher's block.
 */
package com.bytedance.applog.aggregation

internal class MetricImpl(
    private val name: String,
    private val type: Int,
    private val dimensions: List<String>?,
    private val intervals: List<Number>?,
    private val cache: MetricsCache,
    private val dispatcher: Dispatcher
) : Metric {

    override fun track(value: Number, params: Map<String, Any?>?) {
        // The group id is the name and the dimension values in the sorted dimension order.
        val values = dimensions.orEmpty().associateWith { params?.get(it)?.toString() ?: "" }
        // Example: name play, dimensions [os, net] and params {os=android} give play|android|;
        // with no dimensions the id is just play.
        val groupId = (listOf(name) + values.values).joinToString("|")
        dispatcher.runOnHandler {
            val data = cache.get(groupId)
            if (data == null) {
                cache.insert(groupId, MetricData(name, type, values, intervals).apply { add(value.toDouble()) })
            } else {
                data.add(value.toDouble())
                cache.update(groupId, data)
            }
        }
    }
}
