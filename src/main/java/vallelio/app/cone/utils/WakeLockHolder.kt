/*
 * Holds one wake lock, created lazily from the system PowerManager with the given tag, and
 * acquires or releases it only when its held state calls for it.
 */
package vallelio.app.cone.utils

import android.content.Context
import android.os.PowerManager
import vallelio.app.cone.App

class WakeLockHolder(val tag: String) {
    var enabled = false

    val wakeLock by lazy {
        (App.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                    PowerManager.ON_AFTER_RELEASE or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.FULL_WAKE_LOCK,
            tag
        )
    }

    fun acquireLock() {
        // The isHeld checks make repeated acquire or release calls do nothing.
        if (!wakeLock.isHeld) {
            wakeLock.acquire()
        }
    }

    fun releaseLock() {
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }
}
