package vallelio.app.cone

import com.ex.videosdk.SdkTestEnv
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Starts the backend replacement (once, and sets cone.api.url) before Robolectric creates the
 * manifest's App for a test, so that the app's and the SDK's clients all point at it.
 */
class ServerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Reading the property is enough: it starts the server on first use only.
        SdkTestEnv.server
    }
}
