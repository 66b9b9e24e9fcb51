/*
 * Reacts to the SDK init status. Only SUCCESS launches InitSdkCoroutine, running it in GlobalScope
 * on the IO dispatcher, so repository setup stays off the main thread and is not tied to any
 * screen. All other statuses do nothing.
 */
package vallelio.app.cone.external.csj

import android.app.Application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InitSdkResultHandler(
  private val application: Application
): (SdkInitHelper.SdkInitStatus) -> Unit {

  fun onInitResult(status: SdkInitHelper.SdkInitStatus) {
    if (status == SdkInitHelper.SdkInitStatus.SUCCESS) {
      GlobalScope.launch(context = Dispatchers.IO, block = InitSdkCoroutine(application))
    }
  }

  override fun invoke(p1: SdkInitHelper.SdkInitStatus) {
    onInitResult(p1)
  }
}
