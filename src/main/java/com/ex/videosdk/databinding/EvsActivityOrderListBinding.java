/*
 * Binds the order-list layout: a ConstraintLayout root, a generic head view and an included
 * recycler-list section wrapped in its own binding. bind checks the IDs in the order
 * baseRecOrderList then head, so when both are missing the error names baseRecOrderList. The
 * inflate overloads only produce the view tree and hand it to bind.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included view, not the view itself, so callers reach
   * that section's children through this object.
   */
  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding baseRecOrderList;

  @NonNull
  public final View head;

  private EvsActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvsLayoutBaseRecyclerviewBinding baseRecOrderList, @NonNull View head) {
    this.rootView = rootView;
    this.baseRecOrderList = baseRecOrderList;
    this.head = head;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsActivityOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.baseRecOrderList;
      View baseRecOrderList = ViewBindings.findChildViewById(rootView, id);
      if (baseRecOrderList == null) {
        break missingId;
      }
      // The nested bind runs before head is looked up, so any exception it throws surfaces before
      // head is ever checked.
      EvsLayoutBaseRecyclerviewBinding binding_baseRecOrderList = EvsLayoutBaseRecyclerviewBinding.bind(baseRecOrderList);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here even when both children were found.
      return new EvsActivityOrderListBinding((ConstraintLayout) rootView, binding_baseRecOrderList,
          head);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
