package com.bytedance.applog.aggregation

/**
 * One group of a metric: what was tracked for one set of dimension values since the last flush.
 * type is the metric's flags, telling the reader which of these it asked for.
 */
class MetricData(val name: String, val type: Int, val dimensions: Map<String, String>, intervals: List<Number>?) {

    /**
     * Sorted, so the number of bounds at or below a value is its distribution index.
     */
    private val bounds = intervals.orEmpty().map { it.toDouble() }.sorted()

    var count = 0
        private set
    var sum = 0.0
        private set
    /**
     * NaN means no value yet. While count is 0, min and max stay NaN; the first add sets both.
     */
    var min = Double.NaN
        private set
    var max = Double.NaN
        private set

    /**
     * Counts per interval: index i counts values below bounds[i] and not below bounds[i - 1]; the
     * last index counts values at or above the last bound.
     */
    val distribution = IntArray(bounds.size + 1)

    fun add(value: Double) {
        count++
        sum += value
        if (min.isNaN() || value < min) min = value
        if (max.isNaN() || value > max) max = value
        // With bounds 10 and 100, the value 5 counts at index 0, 10 at index 1 and 250 at index 2.
        distribution[bounds.count { value >= it }]++
    }
}
