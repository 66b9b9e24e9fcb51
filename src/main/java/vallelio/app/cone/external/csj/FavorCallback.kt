/*
 * Turns the SDK's favorite-toggle callback into one Boolean on a producer channel: true on
 * success, false on error. The channel is closed in both cases, so a producer waiting in
 * awaitClose can return.
 */
package vallelio.app.cone.external.csj

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

import kotlinx.coroutines.channels.ProducerScope

class FavorCallback(
  private val continuation: ProducerScope<Boolean>
): IDJXService.IDJXCallback<Any> {
  override fun onError(error: DJXError) {
    continuation.trySend(false)
    continuation.close()
  }

  override fun onSuccess(data: Any?, others: DJXOthers?) {
    continuation.trySend(true)
    continuation.close()
  }
}
