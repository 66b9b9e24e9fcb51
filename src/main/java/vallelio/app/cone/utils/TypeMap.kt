package vallelio.app.cone.utils

/**
 * `T`와 `R`은 변환 전후의 타입이다.
 * `TypeMap`은 변환 전후의 데이터와의 매핑 클래스이다.
 */
data class TypeMap<T, R>(
    val t: T,
    var r: R? = null
) {
    /**
     * source and output read t and r, so they follow later writes to r.
     */
    val source
        get() = t

    val output
        get() = r
}
