/*
 * Inflates evs_layout_item_tv_detail and keeps its root ConstraintLayout with one image view and
 * six text views for the detail item. inflate produces an unattached root, adds it to the parent
 * only on request and passes it to bind. bind checks the seven ids one after another and throws a
 * NullPointerException naming the first one not found. So a layout that lacks any of them fails at
 * bind time rather than on first use of a field.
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

/**
 * Binds evs_layout_item_tv_detail, with the views its adapter writes.
 */
public final class EvsLayoutItemTvDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemTvDetailImg;

  @NonNull
  public final TextView tvItemTvDetailChasing;

  @NonNull
  public final TextView tvItemTvDetailIntroduce;

  @NonNull
  public final TextView tvItemTvDetailNum;

  @NonNull
  public final TextView tvItemTvDetailTag;

  @NonNull
  public final TextView tvItemTvDetailTitle;

  @NonNull
  public final TextView tvItemTvDetailWatched;

  private EvsLayoutItemTvDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemTvDetailImg,
      @NonNull TextView tvItemTvDetailChasing,
      @NonNull TextView tvItemTvDetailIntroduce,
      @NonNull TextView tvItemTvDetailNum,
      @NonNull TextView tvItemTvDetailTag,
      @NonNull TextView tvItemTvDetailTitle,
      @NonNull TextView tvItemTvDetailWatched) {
    this.rootView = rootView;
    this.ivItemTvDetailImg = ivItemTvDetailImg;
    this.tvItemTvDetailChasing = tvItemTvDetailChasing;
    this.tvItemTvDetailIntroduce = tvItemTvDetailIntroduce;
    this.tvItemTvDetailNum = tvItemTvDetailNum;
    this.tvItemTvDetailTag = tvItemTvDetailTag;
    this.tvItemTvDetailTitle = tvItemTvDetailTitle;
    this.tvItemTvDetailWatched = tvItemTvDetailWatched;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemTvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ width and height attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemTvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; it is added to below when attachToParent is
    // true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.evs_layout_item_tv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemTvDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found. For example,
    // a layout lacking only tvItemTvDetailTag breaks with that id after the first four views are
    // found.
    missingId: {
      id = R.id.ivItemTvDetailImg;
      ImageView ivItemTvDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTvDetailImg == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailChasing;
      TextView tvItemTvDetailChasing = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailChasing == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailIntroduce;
      TextView tvItemTvDetailIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailIntroduce == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailNum;
      TextView tvItemTvDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailNum == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailTag;
      TextView tvItemTvDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailTag == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailTitle;
      TextView tvItemTvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailWatched;
      TextView tvItemTvDetailWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailWatched == null) {
        break missingId;
      }

      // All seven views were found, and the root cast needs a ConstraintLayout at the layout's
      // top.
      return new EvsLayoutItemTvDetailBinding((ConstraintLayout) rootView, ivItemTvDetailImg, tvItemTvDetailChasing, tvItemTvDetailIntroduce, tvItemTvDetailNum, tvItemTvDetailTag, tvItemTvDetailTitle, tvItemTvDetailWatched);
    }
    // getResourceName yields package:type/name, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a required view absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
