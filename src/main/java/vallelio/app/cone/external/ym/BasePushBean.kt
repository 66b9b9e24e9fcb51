/*
 * Generic holder pairing an id and push type with optional typed content.
 */
package vallelio.app.cone.external.ym

internal data class BasePushBean<T : Any>(
    val id: String,
    val pushType: PushType,
    val content: T?
)
