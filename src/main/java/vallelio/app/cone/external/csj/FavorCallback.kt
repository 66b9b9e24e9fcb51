package vallelio.app.cone.external.csj

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits exactly one Boolean, true on success and false on any error, then closes so collection
 * ends.
 */
class FavorCallback(
  private val continuation: ProducerScope<Boolean>
): IDJXService.IDJXCallback<Any> {
  override fun onError(p0: DJXError) {
    continuation.trySend(false)
    continuation.close()
  }

  override fun onSuccess(p0: Any?, p1: DJXOthers?) {
    continuation.trySend(true)
    continuation.close()
  }
}
