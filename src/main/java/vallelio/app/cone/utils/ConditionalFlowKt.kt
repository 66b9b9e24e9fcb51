/*
 * Applies exec to the flow only when condition holds; otherwise returns the original flow
 * unchanged.
 */
package vallelio.app.cone.utils

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.conditionalFlow(
    condition: Boolean,
    exec: (source: Flow<T>) -> Flow<T>
): Flow<T> {
    return if (condition) {
        exec(this)
    } else {
        this
    }
}
