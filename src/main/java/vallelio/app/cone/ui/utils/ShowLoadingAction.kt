/*
 * Shows the dialog through fm only when it is not already flagged shown, setting the flag first.
 */
package vallelio.app.cone.ui.utils

object ShowLoadingAction : (LoadingDialog) -> Unit {
    override fun invoke(dialog: LoadingDialog) {
        if (!dialog.isShow()) {
            dialog.showing = true
            dialog.show(dialog.fm, "loading")
        }
    }
}
