/*
 * Shares text through the library share helper using the application context.
 */
package vallelio.app.cone.share

import vallelio.app.cone.App
import vallelio.app.cone.http.share.ShareResult
import vallelio.libs.share.ShareHelper as LibShareHelper

/**
 * Only the result's textContent is shared.
 */
fun share(shareResult: ShareResult) {
    LibShareHelper.shareText(App.appContext, shareResult.textContent)
}

fun shareText(content: String) {
    LibShareHelper.shareText(App.appContext, content)
}

object ShareHelper {
    /**
     * Fully qualified so the call reaches the top-level function instead of recursing into this
     * member.
     */
    fun share(shareResult: ShareResult) = vallelio.app.cone.share.share(shareResult)
}
