/*
 * Binds the recommend fragment layout, a FrameLayout root holding a SmartRefreshLayoutEx and a
 * ViewPager2, to typed fields. inflate reads the layout and passes the root to bind. bind looks up
 * refreshRecommend before vpRecommend and throws a NullPointerException naming the first id it
 * cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.R;
import com.ex.videosdk.refresh.SmartRefreshLayoutEx;

public final class EvsFragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayoutEx refreshRecommend;

  @NonNull
  public final ViewPager2 vpRecommend;

  private EvsFragmentRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayoutEx refreshRecommend, @NonNull ViewPager2 vpRecommend) {
    this.rootView = rootView;
    this.refreshRecommend = refreshRecommend;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is attached in the next step,
    // if at all.
    View root = inflater.inflate(R.layout.evs_fragment_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups matters only for the error: if both views are missing, the message
    // names refreshRecommend.
    missingId: {
      id = R.id.refreshRecommend;
      SmartRefreshLayoutEx refreshRecommend = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecommend == null) {
        break missingId;
      }

      id = R.id.vpRecommend;
      ViewPager2 vpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new EvsFragmentRecommendBinding((FrameLayout) rootView, refreshRecommend, vpRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
