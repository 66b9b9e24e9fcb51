/*
 * Startup hooks for an Application: preInit does nothing, and init calls c.j and then starts the
 * asynchronous device id refresh.
 */
package vallelio.libs.base

import android.app.Application
import vallelio.libs.base.utils.DeviceIdUtils
import com.github.gzuliyujiang.oaid.c

object BaseInitializer {

    fun preInit(context: Application) {

    }

    fun init(context: Application) {
        // oaid
        c.j(context)

        // device id
        DeviceIdUtils.refreshDeviceId()
    }

}
