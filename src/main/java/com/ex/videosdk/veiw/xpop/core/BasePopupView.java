/*
 * Shows a popup over a whole Activity. The first show inflates getInnerLayoutId into this
 * FrameLayout and runs initPopupContent. Each later show adds the view full size to the decor
 * view, and dismiss removes it. Having a parent is the only showing state, so a repeated show or
 * dismiss does nothing. An optional XPopupCallback hears each stage.
 */
package com.ex.videosdk.veiw.xpop.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ex.videosdk.veiw.xpop.interfaces.XPopupCallback;

/**
 * 弹窗基类：显示时铺满 Activity 的 decorView，内容放在 getInnerLayoutId() 的容器里
 */
public abstract class BasePopupView extends FrameLayout {
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public XPopupCallback xPopupCallback;
    /**
     * Set on the first show, so inflation and initPopupContent run once, even across dismiss and
     * re-show.
     */
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getInnerLayoutId();

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * 找到容器后把内容加进去
     */
    protected abstract void initPopupContent();

    protected abstract void addInnerContent();

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (!created) {
            created = true;
            inflate(getContext(), getInnerLayoutId(), this);
            initPopupContent();
            if (xPopupCallback != null) xPopupCallback.onCreated(this);
        }
        if (xPopupCallback != null) xPopupCallback.beforeShow(this);
        // 0x7F000000 is black at just under half alpha; it is set again on each show, so a
        // hasShadowBg change takes effect next time.
        setBackgroundColor(hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        // Unwraps ContextWrapper layers down to the Activity, so the popup's context must be or
        // wrap an Activity or the cast fails.
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this, -1, -1);
        // Focus lets dispatchKeyEvent receive the back key while the popup is shown.
        setFocusableInTouchMode(true);
        requestFocus();
        if (xPopupCallback != null) xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        if (xPopupCallback != null) xPopupCallback.beforeDismiss(this);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (xPopupCallback != null) xPopupCallback.onDismiss(this);
        if (isDestroyOnDismiss) destroy();
    }

    public void destroy() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDestroy();
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public boolean isDismiss() {
        return getParent() == null;
    }

    // 点击内容以外的阴影区域
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        Rect rect = new Rect();
        if (content != null) content.getHitRect(rect);
        // With no child the rect stays empty and contains no point, so any tap-up counts as
        // outside.
        if (event.getAction() == MotionEvent.ACTION_UP && !rect.contains((int) event.getX(), (int) event.getY())) {
            if (xPopupCallback != null) xPopupCallback.onClickOutside(this);
            if (dismissOnTouchOutside) dismiss();
        }
        // Consuming every touch keeps it from reaching views under the shade.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        // Dismisses only on key up; a callback returning true keeps the popup open, and both down
        // and up are consumed.
        if (event.getAction() == KeyEvent.ACTION_UP && (xPopupCallback == null || !xPopupCallback.onBackPressed(this))) {
            dismiss();
        }
        return true;
    }
}
