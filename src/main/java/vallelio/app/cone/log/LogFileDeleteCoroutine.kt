package vallelio.app.cone.log

import kotlinx.coroutines.CoroutineScope
import java.io.File

class LogFileDeleteCoroutine(
    private val file: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Logger.deleteFile(file)
        // Runs after Logger.deleteFile; the boolean result of delete is ignored.
        file.delete()
    }
}
