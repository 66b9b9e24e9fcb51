/*
 * Holds typed references to the views of the evs_layout_video_detail_list_top layout: a
 * ConstraintLayout root, also exposed as layoutTop, an ImageView back and a TextView tvFastGo.
 * inflate builds the view tree, and bind resolves the two children, throwing a
 * NullPointerException with the resource name of the first missing id.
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

public final class EvsLayoutVideoDetailListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvFastGo;

  private EvsLayoutVideoDetailListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout layoutTop, @NonNull TextView tvFastGo) {
    this.rootView = rootView;
    this.back = back;
    this.layoutTop = layoutTop;
    this.tvFastGo = tvFastGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoDetailListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoDetailListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so the view
    // handed to bind is the layout root.
    View root = inflater.inflate(R.layout.evs_layout_video_detail_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoDetailListTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // back is checked before tvFastGo, so if both are missing the message names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // There is no lookup for layoutTop because it is the root; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.tvFastGo;
      TextView tvFastGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFastGo == null) {
        break missingId;
      }

      return new EvsLayoutVideoDetailListTopBinding((ConstraintLayout) rootView, back, layoutTop,
          tvFastGo);
    }
    // The int id is turned into its resource name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
