/*
 * Bridges the SDK's drama request callback into a coroutine channel. On success it sends the list,
 * or an empty list when the SDK passes null, and then closes the channel. On error it closes the
 * channel with a ViewModelException, so the collector gets a failure instead of data.
 */
package vallelio.app.cone.external.csj

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.viewModel.ViewModelException

import vallelio.app.cone.log.AppLog

import kotlinx.coroutines.channels.ProducerScope

class DramaListCallback(
  private val continuation: ProducerScope<List<DJXDrama>>
): IDJXService.IDJXCallback<List<DJXDrama>> {
  override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
    AppLog.i("CsjDJXHolder", "onSuccess: $data")
    continuation.trySend(data.orEmpty())
    continuation.close()
  }

  override fun onError(error: DJXError) {
    AppLog.i("CsjDJXHolder", "onError: $error")
    continuation.close(ViewModelException(ErrorInfoBean("网络错误")))
  }
}
