/*
 * Maps each push message type to the int value carried in the message.
 */
package vallelio.app.cone.external.ym

/**
 * 推送类型, 推送消息里的 type
 */
enum class PushType(val value: Int) {
    SYSTEM(0),
    SEARCH(1),
    HOME_PAGE(2),
    SHORT_PLAY(3),
    OPEN(4),
}
