/*
 * Fetches a single drama by id through requestDrama to learn its favorite state. It suspends in
 * awaitClose until FavorStatusCallback sends the answer and closes the channel.
 */
package vallelio.app.cone.external.csj

import com.bytedance.sdk.djx.DJXSdk

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FavorStatusCoroutine(
  private val dramaId: Long
): suspend (ProducerScope<Boolean>) -> Unit {
  override suspend fun invoke(producer: ProducerScope<Boolean>) {
    DJXSdk.service().requestDrama(listOf(dramaId), FavorStatusCallback(producer))
    producer.awaitClose()
  }
}
