/*
 * Producer block that asks the SDK to set or clear a drama's favorite flag, then waits for the
 * result.
 */
package vallelio.app.cone.external.csj

import com.bytedance.sdk.djx.DJXSdk

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FavorDramaCoroutine(
  private val dramaId: Long,
  private val favor: Boolean
): suspend (ProducerScope<Boolean>) -> Unit {
  override suspend fun invoke(producer: ProducerScope<Boolean>) {
    DJXSdk.service().favorDrama(dramaId, favor, FavorCallback(producer))
    // Keeps the block suspended until FavorCallback closes the channel; without it the block would
    // end before the SDK answers.
    producer.awaitClose()
  }
}
