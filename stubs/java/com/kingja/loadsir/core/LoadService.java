// Stand-in for LoadSir (com.kingja.loadsir, not served): puts a layout in the registered view's
// place that holds either that view (success) or one state callback's view. Written from the
// SDK's callers.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {
    private final FrameLayout loadLayout;
    private final View target;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        for (Callback callback : callbacks) this.callbacks.put(callback.getClass(), callback);
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        loadLayout.addView(target, -1, -1);
        parent.addView(loadLayout, index, params);
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        show(target);
    }

    public void showCallback(Class<? extends Callback> type) {
        show(viewOf(type));
    }

    /** lets the caller change a state's view, e.g. its texts */
    public LoadService setCallBack(Class<? extends Callback> type, Callback.Transport transport) {
        transport.order(target.getContext(), viewOf(type));
        return this;
    }

    private View viewOf(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view == null) {
            // A type that was never registered gives null here and a NullPointerException below,
            // while LoadSir itself throws IllegalArgumentException for it.
            Callback callback = callbacks.get(type);
            view = LayoutInflater.from(target.getContext()).inflate(callback.onCreateView(), loadLayout, false);
            view.setOnClickListener(v -> {
                if (!callback.onReloadEvent(v.getContext(), v) && onReloadListener != null) onReloadListener.onReload(v);
            });
            views.put(type, view);
        }
        return view;
    }

    /**
     * This stub switches views on the calling thread, while LoadSir itself posts a switch made off
     * the main thread to the main thread.
     */
    private void show(View view) {
        if (view.getParent() == loadLayout && loadLayout.getChildCount() == 1) return;
        loadLayout.removeAllViews();
        loadLayout.addView(view, -1, -1);
    }
}
