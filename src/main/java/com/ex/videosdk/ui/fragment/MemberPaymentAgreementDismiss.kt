/*
 * A click handler that closes the popup it was given, whatever view was clicked.
 */
package com.ex.videosdk.ui.fragment

import android.view.View
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx

internal class MemberPaymentAgreementDismiss(private val dialog: CenterPopupViewEx) : (View)->Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }

}
