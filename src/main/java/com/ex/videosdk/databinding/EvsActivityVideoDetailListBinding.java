/*
 * Binds the video detail layout: a cover image, a ViewPage2Nested container, a ViewPager2, and an
 * ad area made of a FrameLayout, a close ImageView and a tip TextView. bind walks the six IDs in
 * field order, stopping at the first one not found among the root's descendants and throwing with
 * that ID's resource name. Otherwise it casts the root to ConstraintLayout and builds the holder.
 * The inflate overloads differ only in whether a parent supplies layout params and receives the
 * view.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.ViewPage2Nested;

public final class EvsActivityVideoDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ViewPage2Nested layoutVideoDetail;

  @NonNull
  public final FrameLayout layoutVideoDetailAdv;

  @NonNull
  public final ImageView layoutVideoDetailAdvClose;

  @NonNull
  public final TextView tvVideoDetailAdvTip;

  @NonNull
  public final ViewPager2 vpVideoDetail;

  private EvsActivityVideoDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ViewPage2Nested layoutVideoDetail,
      @NonNull FrameLayout layoutVideoDetailAdv, @NonNull ImageView layoutVideoDetailAdvClose,
      @NonNull TextView tvVideoDetailAdvTip, @NonNull ViewPager2 vpVideoDetail) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutVideoDetail = layoutVideoDetail;
    this.layoutVideoDetailAdv = layoutVideoDetailAdv;
    this.layoutVideoDetailAdvClose = layoutVideoDetailAdvClose;
    this.tvVideoDetailAdvTip = tvVideoDetailAdvTip;
    this.vpVideoDetail = vpVideoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsActivityVideoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes produce no params until the view is
    // later added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsActivityVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_activity_video_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsActivityVideoDetailListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step overwrites id before its lookup, so at the break id names the missing view; with
    // only vpVideoDetail absent, five lookups succeed and the message ends in "id/vpVideoDetail".
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutVideoDetail;
      ViewPage2Nested layoutVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDetail == null) {
        break missingId;
      }

      id = R.id.layoutVideoDetailAdv;
      FrameLayout layoutVideoDetailAdv = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDetailAdv == null) {
        break missingId;
      }

      id = R.id.layoutVideoDetailAdvClose;
      ImageView layoutVideoDetailAdvClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDetailAdvClose == null) {
        break missingId;
      }

      id = R.id.tvVideoDetailAdvTip;
      TextView tvVideoDetailAdvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailAdvTip == null) {
        break missingId;
      }

      id = R.id.vpVideoDetail;
      ViewPager2 vpVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoDetail == null) {
        break missingId;
      }

      return new EvsActivityVideoDetailListBinding((ConstraintLayout) rootView, ivCover,
          layoutVideoDetail, layoutVideoDetailAdv, layoutVideoDetailAdvClose, tvVideoDetailAdvTip,
          vpVideoDetail);
    }
    // getResourceName returns the full "package:type/entry" name, which is more readable in the
    // message than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
