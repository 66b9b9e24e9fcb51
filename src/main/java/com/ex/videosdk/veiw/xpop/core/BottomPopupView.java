/*
 * Popup base whose show inflates the bottom layout; initPopupContent finds bottomPopupContainer, a
 * SmartDragLayout that adds nothing to FrameLayout, and has the subclass fill it.
 */
package com.ex.videosdk.veiw.xpop.core;

import android.content.Context;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.SmartDragLayout;

/**
 * 底部弹窗
 */
public abstract class BottomPopupView extends BasePopupView {
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout._evs_xpopup_bottom_popup_view;
    }

    @Override
    protected void initPopupContent() {
        bottomPopupContainer = findViewById(R.id.bottomPopupContainer);
        addInnerContent();
    }
}
