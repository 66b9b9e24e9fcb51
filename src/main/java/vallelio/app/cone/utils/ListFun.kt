package vallelio.app.cone.utils

import android.util.SparseArray
import androidx.core.util.set

/**
 * 같은 타입의 항목을 묶어서 `map` 작업을 수행하되,
 * 항목의 순서가 변경되지 않습니다.
 *
 * 새로운 `List`를 반환합니다. 새로운 `List`의 항목 순서는 `this`의 순서를 따릅니다.
 *
 * @param typeRules 타입 구분
 * @param map 분류된 타입별 목록(`List<T>`)입니다.
 *            `Int`는 해당 목록의 공통 타입을 `typeRules()`의 결과로 나타냅니다.
 * @return 분류되어 연산된 항목을 순서대로 반환합니다.
 */
fun <T, R> List<T>.groupMapPreserveOrder(
    typeRules: (T) -> Int,
    map: (List<T>, Int) -> List<R>,
): List<R> {

    // 타입별 분류.
    val typeMap = SparseArray<ArrayList<TypeMap<T, R>>>()

    // 원본 순서 유지.
    val origin = ArrayList<TypeMap<T, R>>(this.size)

    // Each element is wrapped once and the same wrapper goes into both its type bucket and origin,
    // so writing a result into the bucket entry also fills the slot in original order.
    for (it in this) {
        val type = typeRules(it)
        val list = typeMap[type] ?: run {
            val initList = ArrayList<TypeMap<T, R>>()
            typeMap[type] = initList
            initList
        }
        val item = TypeMap<T, R>(it)
        list.add(item)
        origin.add(item)
    }

    // 타입별 변환 후 결과를 `origin`에 매핑.
    for (i in 0 until typeMap.size()) {
        val type = typeMap.keyAt(i)
        val list = typeMap.valueAt(i)

        // map must return exactly one result per input, in input order; a shorter list throws
        // IndexOutOfBounds below, and extra results are ignored.
        val transform = map(
            list.map { it.source }, // 입력 값.
            type // 현재 그룹의 타입.
        )

        for ((j, value) in list.withIndex()) {
            value.r = transform[j]
        }
    }

    // If R is nullable a null result passes through unchanged, because the cast does not check for
    // it.
    @Suppress("UNCHECKED_CAST")
    return origin.map { it.output as R }
}

/**
 * 같은 타입의 항목을 묶어서 `map` 작업을 수행하되,
 * 항목의 순서가 변경되지 않습니다.
 *
 * 새로운 `List`를 반환합니다. 새로운 `List`의 항목 순서는 `this`의 순서를 따릅니다.
 *
 * @param typeRules 타입 구분
 * @param map 분류된 타입별 목록(`List<T>`)입니다.
 *            `E`는 해당 목록의 공통 타입을 `typeRules()`의 결과로 나타냅니다.
 * @return 분류되어 연산된 항목을 순서대로 반환합니다.
 */
inline fun <T, R, reified E : Enum<E>> List<T>.typeMapEnum(
    typeRules: (T) -> E,
    map: (List<T>, E) -> List<R>,
): List<R> {

    // 타입별 분류.
    val typeMap = SparseArray<ArrayList<TypeMap<T, R>>>()

    // 원본 순서 유지.
    val origin = ArrayList<TypeMap<T, R>>(this.size)

    for (it in this) {
        // Grouping keys on ordinal, so groups run in declaration order of E, not in order of first
        // appearance.
        val typeIndex = typeRules(it).ordinal
        val list = typeMap[typeIndex] ?: run {
            val initList = ArrayList<TypeMap<T, R>>()
            typeMap[typeIndex] = initList
            initList
        }
        val item = TypeMap<T, R>(it)
        list.add(item)
        origin.add(item)
    }

    // Ordinals from typeRules index straight back into this array to recover the enum constant.
    val enums: Array<E> = enumValues<E>()

    // 타입별 변환 후 결과를 `origin`에 매핑.
    for (i in 0 until typeMap.size()) {
        val typeIndex = typeMap.keyAt(i)

        val type = enums[typeIndex]
        val list = typeMap.valueAt(i)

        val transform = map(
            list.map { it.source }, // 입력 값.
            type // 현재 그룹의 타입.
        )

        for ((j, value) in list.withIndex()) {
            value.r = transform[j]
        }
    }

    // Unlike the Int version, a null result from map throws here, so R results must be non-null.
    return origin.map { it.output!! }
}
