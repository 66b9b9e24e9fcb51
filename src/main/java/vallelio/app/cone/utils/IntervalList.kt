package vallelio.app.cone.utils

/**
 * 자연수 1부터 100까지 정수를 생각해보자.
 * 이때, Python의 range(1, 100, 5)와 비슷한 표현을 할 수 있다. 단, 끝값을 포함한다.
 * 값은 저장하지 않고 필요할 때 계산한다.
 *
 * @step 간격
 * @first 시작값. 포함
 * @last 끝값. 포함
 * @limit 기본값 100. toString 출력 시 마지막으로 표시할 인덱스.
 */
class IntervalList (
    val step: Int,
    val first: Int,
    val last: Int,
    private val limit: Int = 100
) : List<Int> {

    /**
     * The value must lie on the grid from first. With first 1 and step 5, 11 matches and 12 does
     * not.
     */
    private fun containsInt(element: Int): Boolean =
        element <= last && first <= element && (element - first) % step == 0

    override fun contains(element: Int): Boolean = containsInt(element)
    override fun containsAll(elements: Collection<Int>): Boolean {
        elements.forEach {
            if (!contains(it)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Int {
        if (index in 0..<size) {
            // With first 1 and step 5, index 2 gives 11.
            return first + index * step
        }
        throw IndexOutOfBoundsException()
    }

    /**
     * With first 1, last 100 and step 5 this is 99 / 5 + 1 = 20 elements, ending at 96.
     */
    private fun computeSize() = (last - first) / step + 1

    override val size: Int
        get() = computeSize()

    override fun indexOf(element: Int): Int =
        if (containsInt(element)) ((element - first) / step) else -1

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): Iterator<Int> =
        object : Iterator<Int> {
            var i = first

            // The iterator walks values, not indices, so a last value off the grid is never
            // yielded.
            override fun hasNext(): Boolean = i <= last

            override fun next(): Int {
                if (!hasNext()) throw NoSuchElementException()
                val n = i
                i += step
                return n
            }
        }

    /**
     * Each value occurs at most once, so the first and last index coincide.
     */
    override fun lastIndexOf(element: Int): Int = indexOf(element)

    override fun listIterator(): ListIterator<Int> = listIterator(0)

    override fun listIterator(index: Int): ListIterator<Int> =
        IntervalListIterator(index, this)

    /**
     * Bounds are checked through get. The new list gets the default limit. An empty range gives an
     * empty list.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<Int> =
        if (fromIndex == toIndex) emptyList() else IntervalList(step, get(fromIndex), get(toIndex - 1))

    override fun toString(): String {
        val lastI = size - 1
        if (lastI == -1) return "[]"
        return buildString {
            append('[')
            var i = 0
            while (true) {
                append(get(i))
                // Output stops after index limit, so at most limit + 1 values appear.
                if (i == lastI || i >= limit) return append(']').toString()
                append(", ")
                i++
            }
        }
    }

    private class IntervalListIterator (
        private var cursor: Int,
        private val list: IntervalList
    ) : ListIterator<Int> {

        /**
         * The cursor is the index that next() returns. previous() steps back before reading.
         */
        override fun hasNext(): Boolean = cursor < list.size

        override fun hasPrevious(): Boolean = cursor > 0

        override fun next(): Int = list[cursor++]

        override fun previous(): Int = list[--cursor]

        override fun nextIndex(): Int = cursor

        override fun previousIndex(): Int = cursor - 1
    }
}
