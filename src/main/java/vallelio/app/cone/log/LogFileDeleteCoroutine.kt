package vallelio.app.cone.log

import kotlinx.coroutines.CoroutineScope
import java.io.File

class LogFileDeleteCoroutine(
    private val file: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AppLogger.deleteFile(file)
        // Runs after AppLogger.deleteFile; the boolean result of delete is ignored.
        file.delete()
    }
}
