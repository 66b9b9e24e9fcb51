/*
 * Reads a drama's favorite state from a requestDrama result and sends the first returned drama's
 * isFavor. It sends false when the list is null or empty, when that value is null, or when the
 * request errors. Exactly one value is sent before the channel closes.
 */
package vallelio.app.cone.external.csj

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

import kotlinx.coroutines.channels.ProducerScope

class FavorStatusCallback(
  private val continuation: ProducerScope<Boolean>
): IDJXService.IDJXCallback<List<DJXDrama>> {
  override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
    continuation.trySend(data?.firstOrNull()?.isFavor ?: false)
    continuation.close()
  }

  override fun onError(error: DJXError) {
    continuation.trySend(false)
    continuation.close()
  }
}
