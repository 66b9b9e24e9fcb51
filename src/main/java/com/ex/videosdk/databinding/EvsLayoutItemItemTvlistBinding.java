/*
 * Inflates evs_layout_item_item_tvlist and keeps its root ConstraintLayout with an image view and
 * two text views. inflate adds the root to the parent only when attachToParent is true. bind then
 * looks up the image, number and title views in that order and throws for the first one not found.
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
 * Binds evs_layout_item_item_tvlist, with the views its adapter writes.
 */
public final class EvsLayoutItemItemTvlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemItemTvImg;

  @NonNull
  public final TextView tvItemItemTvNum;

  @NonNull
  public final TextView tvItemItemTvTitle;

  private EvsLayoutItemItemTvlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemItemTvImg,
      @NonNull TextView tvItemItemTvNum,
      @NonNull TextView tvItemItemTvTitle) {
    this.rootView = rootView;
    this.ivItemItemTvImg = ivItemItemTvImg;
    this.tvItemItemTvNum = tvItemItemTvNum;
    this.tvItemItemTvTitle = tvItemItemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemItemTvlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemItemTvlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams for the root without
    // adding it.
    View root = inflater.inflate(R.layout.evs_layout_item_item_tvlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemItemTvlistBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the first view not found, and the code after the
    // block turns that id into the exception.
    missingId: {
      id = R.id.ivItemItemTvImg;
      ImageView ivItemItemTvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemItemTvImg == null) {
        break missingId;
      }

      id = R.id.tvItemItemTvNum;
      TextView tvItemItemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemItemTvNum == null) {
        break missingId;
      }

      id = R.id.tvItemItemTvTitle;
      TextView tvItemItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemItemTvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the root must be a ConstraintLayout.
      return new EvsLayoutItemItemTvlistBinding((ConstraintLayout) rootView, ivItemItemTvImg, tvItemItemTvNum, tvItemItemTvTitle);
    }
    // The resource name comes in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
