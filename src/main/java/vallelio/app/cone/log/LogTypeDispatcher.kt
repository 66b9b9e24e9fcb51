/*
 * Routes one log entry by its type: LOG entries are written through AppLogger.writeLog,
 * UPLOAD_FILE starts AppLogger.uploadFile without using the entry, and other types are ignored.
 */
package vallelio.app.cone.log

import kotlinx.coroutines.CoroutineScope

@Suppress("LocalVariableName")
class LogTypeDispatcher(
    private val logEntry: LogEntry
) : Function1<CoroutineScope, Unit> {
    @Suppress("NAME_SHADOWING")
    override fun invoke(p1: CoroutineScope) {
        when (logEntry.type) {
            LogType.LOG -> AppLogger.writeLog(logEntry)
            LogType.UPLOAD_FILE -> AppLogger.uploadFile()
            else -> {}
        }
    }
}
