/*
 * Gives typed access to the five required views of one video row in the search results. inflate
 * creates the tree from the row layout and forwards the root to bind. bind finds the image and the
 * four text views in the order they are declared, under the ConstraintLayout root. It throws as
 * soon as one is missing, so a returned binding always has all five fields set.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class EvsItemVideoSearchVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView from the Material library rather than a plain ImageView; the id must
   * point at that class, since a different type fails when it is assigned here.
   */
  @NonNull
  public final ShapeableImageView ivVideoImage;

  @NonNull
  public final TextView tvVideoAuthor;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoLabel;

  @NonNull
  public final TextView tvVideoTitle;

  private EvsItemVideoSearchVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivVideoImage, @NonNull TextView tvVideoAuthor,
      @NonNull TextView tvVideoDesc, @NonNull TextView tvVideoLabel,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoImage = ivVideoImage;
    this.tvVideoAuthor = tvVideoAuthor;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoLabel = tvVideoLabel;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsItemVideoSearchVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsItemVideoSearchVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build matching layout
    // params, while the return value stays the row root instead of the parent.
    View root = inflater.inflate(R.layout.evs_item_video_search_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsItemVideoSearchVideoListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run from ivVideoImage to tvVideoTitle, and the first null ends the block. If the
    // layout lacked both tvVideoDesc and tvVideoTitle, only tvVideoDesc would appear in the
    // message, because id is updated just before each lookup.
    missingId: {
      id = R.id.ivVideoImage;
      ShapeableImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.tvVideoAuthor;
      TextView tvVideoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAuthor == null) {
        break missingId;
      }

      id = R.id.tvVideoDesc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvVideoLabel;
      TextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // All five references are non-null here; the root is cast to ConstraintLayout, which must
      // match the root tag of the layout.
      return new EvsItemVideoSearchVideoListBinding((ConstraintLayout) rootView, ivVideoImage,
          tvVideoAuthor, tvVideoDesc, tvVideoLabel, tvVideoTitle);
    }
    // The numeric id is turned into its resource name so the exception names the view, for example
    // the entry tvVideoDesc in package:id/tvVideoDesc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
