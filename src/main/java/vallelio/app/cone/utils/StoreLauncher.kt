package vallelio.app.cone.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import vallelio.app.cone.App

object StoreLauncher {
    /** Opens this app's page in the phone's app store. */
    fun launch() {
        val context = App.appContext
        try {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // No app store is available on this device.
        }
    }
}
