/*
 * Inflates evs_layout_item_chasing and keeps its root ConstraintLayout with one image view and
 * three text views, each looked up once in bind. Both inflate methods inflate without attaching,
 * add the root to the parent only on request and pass it to bind. bind looks up each child by id
 * and either builds the binding or throws for the first id it cannot find.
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
 * Binds evs_layout_item_chasing, with the views its adapter writes.
 */
public final class EvsLayoutItemChasingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCasingImg;

  @NonNull
  public final TextView tvItemCasingNum;

  @NonNull
  public final TextView tvItemCasingTitle;

  @NonNull
  public final TextView tvItemCasingViewedNum;

  private EvsLayoutItemChasingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCasingImg,
      @NonNull TextView tvItemCasingNum,
      @NonNull TextView tvItemCasingTitle,
      @NonNull TextView tvItemCasingViewedNum) {
    this.rootView = rootView;
    this.ivItemCasingImg = ivItemCasingImg;
    this.tvItemCasingNum = tvItemCasingNum;
    this.tvItemCasingTitle = tvItemCasingTitle;
    this.tvItemCasingViewedNum = tvItemCasingViewedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemChasingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * BaseBindingAdapter and BaseFragment find this three-argument method by reflection.
   */
  @NonNull
  public static EvsLayoutItemChasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_item_chasing, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemChasingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id of the view it
    // could not find.
    missingId: {
      id = R.id.ivItemCasingImg;
      ImageView ivItemCasingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCasingImg == null) {
        break missingId;
      }

      id = R.id.tvItemCasingNum;
      TextView tvItemCasingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasingNum == null) {
        break missingId;
      }

      id = R.id.tvItemCasingTitle;
      TextView tvItemCasingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasingTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCasingViewedNum;
      TextView tvItemCasingViewedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasingViewedNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new EvsLayoutItemChasingBinding((ConstraintLayout) rootView, ivItemCasingImg, tvItemCasingNum, tvItemCasingTitle, tvItemCasingViewedNum);
    }
    // getResourceName gives the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
