/*
 * Dismisses the loading dialog only while its flag says it is shown, then clears that flag.
 */
package vallelio.app.cone.ui.utils

object DismissLoadingAction :(LoadingDialog) -> Unit {
    override fun invoke(dialog: LoadingDialog) {
        if (dialog.showing) {
            dialog.dismissAllowingStateLoss();
            dialog.showing = false
        }
    }
}
