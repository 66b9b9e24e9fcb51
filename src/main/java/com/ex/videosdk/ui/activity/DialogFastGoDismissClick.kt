/*
 * Click handler that closes the fast-go popup held in a shared reference.
 */
package com.ex.videosdk.ui.activity

import android.view.View

import com.ex.videosdk.veiw.xpop.BottomPopupViewEx

import kotlin.jvm.internal.Ref

internal class DialogFastGoDismissClick(
    private val dialogFastGo: Ref.ObjectRef<BottomPopupViewEx>,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The reference is read at click time, so a popup assigned later is still closed, and a
        // null reference does nothing.
        dialogFastGo.element?.dismiss()
    }
}
