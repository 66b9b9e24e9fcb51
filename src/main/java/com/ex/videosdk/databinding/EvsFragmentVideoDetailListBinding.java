/*
 * Gives typed access to the single DetailVideoPlayer with id playDetail inside the FrameLayout
 * root of evs_fragment_video_detail_list. inflate builds the tree and passes its root to bind.
 * bind either finds that one child and wraps it with the root through the private constructor, or
 * throws a NullPointerException naming its id.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.videoplayer.DetailVideoPlayer;

public final class EvsFragmentVideoDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named playDetail here, unlike the playerDetail field of EvsFragmentVideoDetailBinding, so code
   * shared between the two layouts must use the matching id and field.
   */
  @NonNull
  public final DetailVideoPlayer playDetail;

  private EvsFragmentVideoDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull DetailVideoPlayer playDetail) {
    this.rootView = rootView;
    this.playDetail = playDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; with attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.evs_fragment_video_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the block can only be left with id equal to R.id.playDetail.
    missingId: {
      id = R.id.playDetail;
      DetailVideoPlayer playDetail = ViewBindings.findChildViewById(rootView, id);
      if (playDetail == null) {
        break missingId;
      }

      return new EvsFragmentVideoDetailListBinding((FrameLayout) rootView, playDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
