/*
 * Popup lifecycle hooks. BasePopupView calls onCreated once, beforeShow and onShow on each show,
 * beforeDismiss and onDismiss on each dismiss, and onClickOutside and onBackPressed on input.
 */
package com.ex.videosdk.veiw.xpop.interfaces;

import com.ex.videosdk.veiw.xpop.core.BasePopupView;

/**
 * 弹窗各阶段的回调
 */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** 返回 true 表示自己处理返回键，弹窗不关闭 */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
