package vallelio.app.cone.utils

/**
 * Counts down from millis on the main thread, telling the listener the total and the time left
 * every interval, then onEnd once. cancel stops it without onEnd.
 */
class CountDownTimer(
    private val millis: Long,
    interval: Long = 1000,
    private val listener: CountDownListener,
) {
    interface CountDownListener {
        fun onTick(startTime: Long, remainingTime: Long)
        fun onEnd()
    }

    /**
     * The Android timer reports only the time left. This wrapper adds the total millis as
     * startTime.
     */
    private val timer = object : android.os.CountDownTimer(millis, interval) {
        override fun onTick(millisUntilFinished: Long) = listener.onTick(millis, millisUntilFinished)
        override fun onFinish() = listener.onEnd()
    }

    fun start() {
        timer.start()
    }

    fun cancel() = timer.cancel()
}
