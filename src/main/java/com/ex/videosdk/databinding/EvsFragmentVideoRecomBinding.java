/*
 * Gives typed access to the RecommendVideoPlayer with id playRecommend inside the FrameLayout root
 * of evs_fragment_video_recom. inflate produces the tree and passes its root to bind. bind either
 * finds that child and wraps it with the root through the private constructor, or throws a
 * NullPointerException naming the id.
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
import com.ex.videosdk.ui.view.videoplayer.RecommendVideoPlayer;

public final class EvsFragmentVideoRecomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Differs from EvsFragmentVideoRecommBinding, whose layout is evs_fragment_video_recomm and
   * whose player field is playerRecommend; each class binds only its own layout.
   */
  @NonNull
  public final RecommendVideoPlayer playRecommend;

  private EvsFragmentVideoRecomBinding(@NonNull FrameLayout rootView,
      @NonNull RecommendVideoPlayer playRecommend) {
    this.rootView = rootView;
    this.playRecommend = playRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation so that bind gets the root either way;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.evs_fragment_video_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoRecomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.playRecommend;
      RecommendVideoPlayer playRecommend = ViewBindings.findChildViewById(rootView, id);
      if (playRecommend == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root other than FrameLayout throws
      // ClassCastException even though the player was found.
      return new EvsFragmentVideoRecomBinding((FrameLayout) rootView, playRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
