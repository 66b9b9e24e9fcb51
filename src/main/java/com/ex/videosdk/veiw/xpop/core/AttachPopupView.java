/*
 * Popup base whose show inflates the attach layout; initPopupContent then finds
 * attachPopupContainer and has the subclass fill it in addInnerContent.
 */
package com.ex.videosdk.veiw.xpop.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.ex.videosdk.R;

/**
 * 依附弹窗，放在左上角
 */
public abstract class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout._evs_xpopup_attach_popup_view;
    }

    @Override
    protected void initPopupContent() {
        // Valid only after inflation, which show does just before calling this.
        attachPopupContainer = findViewById(R.id.attachPopupContainer);
        addInnerContent();
    }
}
