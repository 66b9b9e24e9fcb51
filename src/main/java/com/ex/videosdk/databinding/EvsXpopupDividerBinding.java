/*
 * Binds the _evs_xpopup_divider layout, a single view that is both the root and the exposed
 * divider. Apart from the null check, bind does no lookups or casts, so any root view type is
 * accepted and xpopupDivider is the same object as getRoot.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsXpopupDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View xpopupDivider;

  private EvsXpopupDividerBinding(@NonNull View rootView, @NonNull View xpopupDivider) {
    this.rootView = rootView;
    this.xpopupDivider = xpopupDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below when attachToParent is true, and a non-null
    // parent is then required.
    View root = inflater.inflate(R.layout._evs_xpopup_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View xpopupDivider = rootView;

    return new EvsXpopupDividerBinding(rootView, xpopupDivider);
  }
}
