/*
 * Writes log lines to files under path/log. log drops an entry when logging is disabled, when init
 * has not run, or when the level is below the minimum. Otherwise it formats a timestamped line and
 * posts it as a LogEntry to a single-thread scope; flush posts an upload entry the same way.
 * writeLog keeps one append writer open, and uploadFile closes it before sending files.
 */
package vallelio.app.cone.log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * 日志文件: 日志按级别写入 path/log 下的文件, flush 时上传写完的文件, 上传成功后删除
 */
object AppLogger {

    enum class LogLevel { DEBUG, INFO, WARN, ERROR }

    private var dir: File? = null
    private var level = LogLevel.DEBUG

    @Volatile
    private var enabled = true
    private var file: File? = null
    private var writer: PrintWriter? = null

    // One thread, so entries are written and files uploaded in the order they were posted.
    private val scope = CoroutineScope(SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher())
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)

    fun init(path: String, level: LogLevel = LogLevel.DEBUG) {
        dir = File(path, "log").apply { mkdirs() }
        this.level = level
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun log(level: LogLevel, tag: String, msg: String, throwable: Throwable? = null) {
        // Levels compare by declaration order; after init with WARN, DEBUG and INFO entries are
        // dropped while WARN and ERROR are kept.
        if (!enabled || dir == null || level < this.level) return
        // The line has the form time, then the level's first letter, then tag and message, e.g.
        // "E/Pay: timeout" after the timestamp.
        val message = "${timeFormat.format(Date())} ${level.name[0]}/$tag: $msg"
        // Only ERROR entries carry flush true; upload entries always do.
        post(LogEntry(message, throwable, level >= LogLevel.ERROR, LogType.LOG))
    }

    /** 上传已写的日志文件 */
    fun flush() {
        if (dir != null) post(LogEntry("", null, true, LogType.UPLOAD_FILE))
    }

    private fun post(entry: LogEntry) {
        scope.launch { LogTypeDispatcher(entry)(this) }
    }

    fun writeLog(entry: LogEntry) {
        // When no writer is open, a new file is named by the current milliseconds and opened in
        // append mode; later entries reuse that writer.
        val out = writer ?: File(dir, "${System.currentTimeMillis()}.log")
            .also { file = it }
            .let { PrintWriter(FileWriter(it, true)) }
            .also { writer = it }
        LogEntryWriter(out, entry)(this)
    }

    fun uploadFile() {
        // The open file is closed first, so every file in the folder is complete when it is sent.
        closeWriter()
        dir?.listFiles()?.sortedWith(FileLastModifiedComparator<File>())?.forEach { logFile ->
            runCatching { LogFileUploader(logFile)(this) }
                .onSuccess { scope.launch(block = LogFileDeleteCoroutine(logFile)) }
                .onFailure { AppLog.error("Logger", "uploadFile: ${logFile.name}", it) }
        }
    }

    fun deleteFile(file: File) {
        // Only the writer is closed, and only when this is the file being written, so the next
        // entry opens a new file.
        if (file == this.file) closeWriter()
    }

    private fun closeWriter() {
        writer?.close()
        writer = null
        file = null
    }
}

/**
 * flush is true for ERROR lines and for upload requests; message is empty for uploads.
 */
class LogEntry(
    val message: String,
    val throwable: Throwable?,
    val flush: Boolean,
    val type: LogType,
)

enum class LogType { LOG, UPLOAD_FILE }
