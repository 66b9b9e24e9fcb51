/*
 * Centered confirm dialog. The constructor only stores the texts and the optional listeners, and
 * the first show wires them in initPopupContent. Each button runs its listener if one is set, then
 * dismisses, so the popup closes whichever button is tapped.
 */
package com.ex.videosdk.veiw.xpop.impl;

import android.content.Context;
import android.widget.TextView;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.core.CenterPopupView;
import com.ex.videosdk.veiw.xpop.interfaces.OnCancelListener;
import com.ex.videosdk.veiw.xpop.interfaces.OnConfirmListener;

/**
 * 标题、内容、取消和确定按钮的确认弹窗，按任一按钮后关闭
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._evs_xpopup_center_impl_confirm;
    }

    @Override
    protected void initPopupContent() {
        // Must run first: tv_title and the buttons exist only after the parent inflates the
        // confirm layout into the container.
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The listener runs before dismiss, and so before XPopupCallback's beforeDismiss and
            // onDismiss.
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }
}
