/*
 * Called by ConfirmPopupView when cancel is tapped, before it dismisses.
 */
package com.ex.videosdk.veiw.xpop.interfaces;

public interface OnCancelListener {
    void onCancel();
}
