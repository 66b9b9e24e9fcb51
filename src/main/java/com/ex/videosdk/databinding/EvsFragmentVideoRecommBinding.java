/*
 * Gives typed access to the cover ImageView and the RecommendVideoPlayer of
 * evs_fragment_video_recomm, both under a FrameLayout root. inflate turns the layout into a view
 * tree and hands the root to bind. bind looks up ivCover, then playerRecommend, and throws a
 * NullPointerException naming the first id that is absent. Otherwise it builds the binding through
 * the private constructor.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.videoplayer.RecommendVideoPlayer;

public final class EvsFragmentVideoRecommBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same R.id.ivCover as the detail binding; each lookup searches only beneath the root
   * passed to bind, so the result depends on which tree is bound.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecommendVideoPlayer playerRecommend;

  private EvsFragmentVideoRecommBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull RecommendVideoPlayer playerRecommend) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.playerRecommend = playerRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the root; attachment is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evs_fragment_video_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: a layout holding playerRecommend but no ivCover breaks at the first check with id
    // equal to R.id.ivCover, and playerRecommend is never searched for.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.playerRecommend;
      RecommendVideoPlayer playerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (playerRecommend == null) {
        break missingId;
      }

      return new EvsFragmentVideoRecommBinding((FrameLayout) rootView, ivCover, playerRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
