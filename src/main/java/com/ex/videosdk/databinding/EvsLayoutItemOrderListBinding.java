/*
 * Inflates evs_layout_item_order_list and wraps only its root ConstraintLayout, so bind looks up
 * no child views and cannot fail for a missing id.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

/**
 * Binds evs_layout_item_order_list; it exposes only the root.
 */
public final class EvsLayoutItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EvsLayoutItemOrderListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_item_order_list, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemOrderListBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a Java caller passing null; this turns null into a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is another view type.
    return new EvsLayoutItemOrderListBinding((ConstraintLayout) rootView);
  }
}
