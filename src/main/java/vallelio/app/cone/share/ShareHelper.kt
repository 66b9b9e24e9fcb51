package vallelio.app.cone.share

import vallelio.app.cone.App
import vallelio.app.cone.http.share.ShareResult
import vallelio.libs.share.ShareHelper

/**
 * Both helpers share through the application object App.app.
 */
fun shareResult(shareResult: ShareResult) {
    ShareHelper.shareText(App.appContext, shareResult.textContent)
}

fun shareText(content: String) {
    ShareHelper.shareText(App.appContext, content)
}
