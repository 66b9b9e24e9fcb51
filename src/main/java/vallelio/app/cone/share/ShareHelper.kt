package vallelio.app.cone.share

import vallelio.app.cone.App
import vallelio.app.cone.http.share.ShareResult
import vallelio.libs.share.ShareHelper

/**
 * Both helpers share through the application object App.app.
 */
fun shareResult(shareResult: ShareResult) {
    ShareHelper.shareText(App.app, shareResult.textContentValue)
}

fun shareText(content: String) {
    ShareHelper.shareText(App.app, content)
}
