/*
 * Concrete centered popup: initPopupContent finds centerPopupContainer, then addInnerContent
 * inflates the getImplLayoutId layout into it and keeps it as contentView.
 */
package com.ex.videosdk.veiw.xpop.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ex.videosdk.R;

/**
 * 居中的弹窗
 */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout._evs_xpopup_center_popup_view;
    }

    @Override
    protected void initPopupContent() {
        centerPopupContainer = findViewById(R.id.centerPopupContainer);
        addInnerContent();
    }

    @Override
    protected void addInnerContent() {
        // Inflated against the container for its layout params but added by hand; subclasses must
        // return a real layout id, since the base returns 0.
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(contentView);
    }
}
