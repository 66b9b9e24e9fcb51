/*
 * Runs the wrapped Runnable on the main thread every intervalMillis, first one interval after
 * start, and reposts itself after each run until stop, close or maxRuns ends it.
 */
package vallelio.app.cone.utils

import android.os.Handler
import android.os.Looper
import java.io.Closeable

class RepeatingRunnable(
    private val intervalMillis: Long,
    private val maxRuns: Int? = null,
    private val runnable: Runnable,
) : Runnable, Closeable {

    private val handler = Handler(Looper.getMainLooper())
    private var runCount = 0
    private var running = false

    fun start() {
        if (running) return
        running = true
        handler.postDelayed(this, intervalMillis)
    }

    fun stop() {
        running = false
        runCount = 0
        handler.removeCallbacksAndMessages(null)
    }

    override fun close() {
        stop()
    }

    override fun run() {
        runnable.run()
        runCount++

        val shouldStop = maxRuns != null && runCount >= maxRuns
        // With maxRuns 3, the third run makes runCount 3, so stop() cancels reposting and resets
        // the count.
        if (shouldStop) {
            stop()
        } else if (running) {
            handler.postDelayed(this, intervalMillis)
        }
    }
}
