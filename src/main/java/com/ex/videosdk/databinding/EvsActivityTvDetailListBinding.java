/*
 * Binds the TV detail layout, whose CoordinatorLayout root holds an app bar, a collapsing toolbar,
 * a ToolBarEx toolbar, a header image and an included recycler-list section. bind resolves the
 * five IDs in field order, wraps the included view in its own binding, and builds the holder only
 * after every lookup has succeeded. The first absent ID ends the search and is the one named in
 * the exception. Both inflate overloads finish by calling bind on the inflated root.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.ToolBarEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * a binding is returned.
 */
public final class EvsActivityTvDetailListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarTvDetail;

  /**
   * A binding object for the included section rather than a View, produced by that section's own
   * bind.
   */
  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding baseRecTvDetail;

  @NonNull
  public final CollapsingToolbarLayout tblTvDetail;

  @NonNull
  public final ToolBarEx toolbarTvDetail;

  @NonNull
  public final ImageView tvTvDetailHead;

  private EvsActivityTvDetailListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarTvDetail,
      @NonNull EvsLayoutBaseRecyclerviewBinding baseRecTvDetail,
      @NonNull CollapsingToolbarLayout tblTvDetail, @NonNull ToolBarEx toolbarTvDetail,
      @NonNull ImageView tvTvDetailHead) {
    this.rootView = rootView;
    this.appBarTvDetail = appBarTvDetail;
    this.baseRecTvDetail = baseRecTvDetail;
    this.tblTvDetail = tblTvDetail;
    this.toolbarTvDetail = toolbarTvDetail;
    this.tvTvDetailHead = tvTvDetailHead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsActivityTvDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsActivityTvDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added afterwards as the parent's last child; either
    // way the layout params come from the parent passed here.
    View root = inflater.inflate(R.layout.evs_activity_tv_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsActivityTvDetailListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.appBarTvDetail;
      AppBarLayout appBarTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (appBarTvDetail == null) {
        break missingId;
      }

      // Example: if tblTvDetail is absent, the app bar and recycler section resolve first, id then
      // holds R.id.tblTvDetail at the break, and the message ends with "id/tblTvDetail".
      id = R.id.baseRecTvDetail;
      View baseRecTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (baseRecTvDetail == null) {
        break missingId;
      }
      EvsLayoutBaseRecyclerviewBinding binding_baseRecTvDetail = EvsLayoutBaseRecyclerviewBinding.bind(baseRecTvDetail);

      id = R.id.tblTvDetail;
      CollapsingToolbarLayout tblTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tblTvDetail == null) {
        break missingId;
      }

      id = R.id.toolbarTvDetail;
      // The result is assigned to a ToolBarEx, so the view under this ID must be that class or a
      // subclass, or the assignment throws ClassCastException instead of taking the missing-view
      // path.
      ToolBarEx toolbarTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvDetail == null) {
        break missingId;
      }

      id = R.id.tvTvDetailHead;
      ImageView tvTvDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTvDetailHead == null) {
        break missingId;
      }

      return new EvsActivityTvDetailListBinding((CoordinatorLayout) rootView, appBarTvDetail,
          binding_baseRecTvDetail, tblTvDetail, toolbarTvDetail, tvTvDetailHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
