/*
 * Shows one text at a time in a plain TextView and moves to the next every 3000 ms while started;
 * unlike the library, which flips between child views with an animation, the text here changes at
 * once.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TextBannerView (com.superluo, not served): shows its texts one at a time, moving to
 * the next every few seconds while started, and reports taps on the text shown.
 */
public class TextBannerView extends FrameLayout {

    public interface ItemClickListener {
        void onItemClick(String data, int position);
    }

    private static final long INTERVAL_MS = 3000;

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int position;
    private boolean started;
    private ItemClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!datas.isEmpty()) {
                show((position + 1) % datas.size());
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView.setOnClickListener(v -> {
            if (listener != null && !datas.isEmpty()) {
                listener.onItemClick(datas.get(position), position);
            }
        });
    }

    public void setDatas(List<String> list) {
        datas.clear();
        datas.addAll(list);
        show(0);
    }

    public void setItemOnClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        if (!started) {
            started = true;
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void stopViewAnimator() {
        started = false;
        removeCallbacks(next);
    }

    private void show(int index) {
        position = index;
        textView.setText(datas.isEmpty() ? "" : datas.get(index));
    }
}
