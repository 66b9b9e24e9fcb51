/*
 * Popup base whose show inflates the drawer layout; initPopupContent then finds
 * drawerContentContainer and has the subclass fill it in addInnerContent.
 */
package com.ex.videosdk.veiw.xpop.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.ex.videosdk.R;

/**
 * 抽屉弹窗
 */
public abstract class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout._evs_xpopup_drawer_popup_view;
    }

    @Override
    protected void initPopupContent() {
        // Valid only after inflation, which show does just before calling this.
        drawerContentContainer = findViewById(R.id.drawerContentContainer);
        addInnerContent();
    }
}
