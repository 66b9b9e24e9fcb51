/*
 * View binding for a layout whose ConstraintLayout root holds one RecyclerView and two TextViews.
 * Both inflate forms end in bind, which looks up each required child by id and throws if any is
 * absent. A binding that is returned therefore always has all three views set.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

/**
 * Binds evs_layout_item_tvlist, with the views its adapter writes.
 */
public final class EvsLayoutItemTvlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recItemTvList;

  @NonNull
  public final TextView tvItemTvListMore;

  @NonNull
  public final TextView tvItemTvListTitle;

  private EvsLayoutItemTvlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recItemTvList,
      @NonNull TextView tvItemTvListMore,
      @NonNull TextView tvItemTvListTitle) {
    this.rootView = rootView;
    this.recItemTvList = recItemTvList;
    this.tvItemTvListMore = tvItemTvListMore;
    this.tvItemTvListTitle = tvItemTvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemTvlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemTvlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only lends its layout params; when attaching is asked for,
    // addView below does it.
    View root = inflater.inflate(R.layout.evs_layout_item_tvlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemTvlistBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the first missing view; the labelled
    // block lets one throw serve all three lookups.
    missingId: {
      id = R.id.recItemTvList;
      RecyclerView recItemTvList = ViewBindings.findChildViewById(rootView, id);
      if (recItemTvList == null) {
        break missingId;
      }

      id = R.id.tvItemTvListMore;
      TextView tvItemTvListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvListMore == null) {
        break missingId;
      }

      id = R.id.tvItemTvListTitle;
      TextView tvItemTvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvListTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout, as the layout's root is; any
      // other view throws ClassCastException.
      return new EvsLayoutItemTvlistBinding((ConstraintLayout) rootView, recItemTvList, tvItemTvListMore, tvItemTvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
