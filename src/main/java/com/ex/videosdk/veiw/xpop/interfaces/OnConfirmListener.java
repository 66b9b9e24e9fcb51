/*
 * Called by ConfirmPopupView when confirm is tapped, before it dismisses.
 */
package com.ex.videosdk.veiw.xpop.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
