/*
 * Wraps the evs_layout_video_recommend_top layout, whose binding has no child views, only the
 * ConstraintLayout root, which is exposed both by getRoot and by layoutTop.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsLayoutVideoRecommendTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  private EvsLayoutVideoRecommendTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately so that bind gets the layout root; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.evs_layout_video_recommend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoRecommendTopBinding bind(@NonNull View rootView) {
    // @NonNull is only a compile-time hint, so a null root is caught here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutTop and the root field are the same object; a root of any other type throws
    // ClassCastException on this cast.
    ConstraintLayout layoutTop = (ConstraintLayout) rootView;

    return new EvsLayoutVideoRecommendTopBinding((ConstraintLayout) rootView, layoutTop);
  }
}
