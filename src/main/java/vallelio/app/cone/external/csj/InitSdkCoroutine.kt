/*
 * Suspend block launched after a successful SDK init; it initialises CollectionRepository with the
 * application.
 */
package vallelio.app.cone.external.csj

import android.app.Application

import kotlinx.coroutines.CoroutineScope

class InitSdkCoroutine(
  private val application: Application,
): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    CollectionRepository.init(application)
  }
}
