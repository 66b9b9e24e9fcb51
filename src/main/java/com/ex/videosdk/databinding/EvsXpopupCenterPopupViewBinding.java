/*
 * Binds the _evs_xpopup_center_popup_view layout, whose FrameLayout root doubles as the exposed
 * centerPopupContainer. bind makes no lookups by ID; it null-checks and casts the root, so the
 * field and getRoot return the same view.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsXpopupCenterPopupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout centerPopupContainer;

  private EvsXpopupCenterPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout centerPopupContainer) {
    this.rootView = rootView;
    this.centerPopupContainer = centerPopupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout._evs_xpopup_center_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupCenterPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root fails with ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout centerPopupContainer = (FrameLayout) rootView;

    return new EvsXpopupCenterPopupViewBinding((FrameLayout) rootView, centerPopupContainer);
  }
}
