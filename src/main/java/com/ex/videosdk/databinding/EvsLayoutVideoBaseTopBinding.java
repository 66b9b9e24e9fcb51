/*
 * Holds typed references to the views of the evs_layout_video_base_top layout: a ConstraintLayout
 * root, exposed again as layoutTop, two ImageViews and three TextViews. Both inflate overloads
 * inflate the layout and pass its root to bind, which resolves every child by id in a fixed order
 * and stops at the first one that is absent.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsLayoutVideoBaseTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivMiningMenu;

  @NonNull
  public final TextView ivPlayWindow;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleStatus;

  private EvsLayoutVideoBaseTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivMiningMenu, @NonNull TextView ivPlayWindow,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView title, @NonNull TextView titleStatus) {
    this.rootView = rootView;
    this.back = back;
    this.ivMiningMenu = ivMiningMenu;
    this.ivPlayWindow = ivPlayWindow;
    this.layoutTop = layoutTop;
    this.title = title;
    this.titleStatus = titleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoBaseTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoBaseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies parent's layout params to the root without attaching it.
    // addView attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.evs_layout_video_base_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoBaseTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in field order, which is alphabetical here. If several views are missing, only
      // the first is reported; for example, with both title and titleStatus absent, the message
      // names title.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivMiningMenu;
      ImageView ivMiningMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMiningMenu == null) {
        break missingId;
      }

      id = R.id.ivPlayWindow;
      // findChildViewById is generic, so the TextView type is enforced by a cast at this
      // assignment; a view of another type with this id throws ClassCastException.
      TextView ivPlayWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWindow == null) {
        break missingId;
      }

      // layoutTop is the root itself, taken by cast rather than by lookup, so the same reference
      // is stored in two fields.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleStatus;
      TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      return new EvsLayoutVideoBaseTopBinding((ConstraintLayout) rootView, back, ivMiningMenu,
          ivPlayWindow, layoutTop, title, titleStatus);
    }
    // Only reachable through break missingId, with id still set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
