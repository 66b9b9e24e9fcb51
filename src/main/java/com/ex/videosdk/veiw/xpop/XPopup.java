/*
 * Builder records popup options and copies them onto a popup view; asConfirm builds a
 * ConfirmPopupView and goes through the same path.
 */
package com.ex.videosdk.veiw.xpop;

import android.content.Context;

import com.ex.videosdk.veiw.xpop.core.BasePopupView;
import com.ex.videosdk.veiw.xpop.impl.ConfirmPopupView;
import com.ex.videosdk.veiw.xpop.interfaces.OnCancelListener;
import com.ex.videosdk.veiw.xpop.interfaces.OnConfirmListener;
import com.ex.videosdk.veiw.xpop.interfaces.XPopupCallback;

/**
 * 弹窗入口：Builder 设好选项后交给弹窗
 */
public class XPopup {
    /**
     * Every setter returns this, so options chain in any order before asCustom or asConfirm.
     */
    public static class Builder {
        private final Context context;
        /**
         * Defaults: not destroyed on dismiss, dismissed on outside touch, shadow background shown,
         * no callback.
         */
        private boolean isDestroyOnDismiss;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private XPopupCallback xPopupCallback;

        /**
         * The context is used only by asConfirm, to build its view.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback xPopupCallback) {
            this.xPopupCallback = xPopupCallback;
            return this;
        }

        /**
         * Writes the options into the view's fields and returns that same instance without showing
         * it; reusing a view overwrites the earlier values.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.isDestroyOnDismiss = isDestroyOnDismiss;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.hasShadowBg = hasShadowBg;
            popupView.xPopupCallback = xPopupCallback;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            // The cast holds because asCustom returns the very view it was given.
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, confirmListener, cancelListener));
        }
    }
}
