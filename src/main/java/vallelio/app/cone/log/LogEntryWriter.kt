/*
 * Writes one log entry to a PrintWriter when invoked with the logger. It prints the message line
 * first, then handles any attached throwable by walking its cause chain, and flushes last if the
 * entry asks for it. A DeadSystemException in the chain prints a one-line note in place of the
 * trace.
 */
package vallelio.app.cone.log

import android.os.DeadSystemException
import java.io.PrintWriter
import java.net.UnknownHostException

@Suppress("LocalVariableName")
class LogEntryWriter(
    private val writer: PrintWriter,
    private val logEntry: LogEntry
) : Function1<AppLogger, Boolean> {
    @Suppress("NAME_SHADOWING")
    override fun invoke(p1: AppLogger): Boolean {
        writer.println(logEntry.message)
        logEntry.throwable?.also { throwable ->
            // No stack trace when the cause chain holds an UnknownHostException or a DeadSystemException
            var telltale: Throwable? = throwable
            while (telltale != null && telltale !is UnknownHostException) {
                if (telltale is DeadSystemException) {
                    writer.println("DeadSystemException: The system died; "
                            + "earlier logs will point to the root cause")
                    break
                }
                telltale = telltale.cause
            }
            // telltale is null only when the whole cause chain was walked without meeting either
            // exception type.
            if (telltale == null) {
                throwable.printStackTrace(writer)
            }
        }
        if (logEntry.flush) {
            writer.flush()
        }
        // Always reports success, even when nothing was printed for the throwable.
        return true
    }
}
