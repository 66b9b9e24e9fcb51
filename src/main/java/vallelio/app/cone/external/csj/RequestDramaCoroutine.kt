/*
 * Producer block that logs the requested ids and asks the SDK for those dramas. It suspends in
 * awaitClose until DramaListCallback either sends the list and closes the channel, or closes it
 * with an error.
 */
package vallelio.app.cone.external.csj

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama

import vallelio.app.cone.log.AppLog

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RequestDramaCoroutine(
  private val dramaIds: List<Long>
): suspend (ProducerScope<List<DJXDrama>>) -> Unit {
  override suspend fun invoke(producer: ProducerScope<List<DJXDrama>>) {
    AppLog.i("CsjDJXHolder", "requestDrama: $dramaIds")
    DJXSdk.service().requestDrama(dramaIds, DramaListCallback(producer))
    producer.awaitClose()
  }
}
