/*
 * Binds the home fragment layout: a FrameLayout root with back and search icons, a
 * SlidingTabLayoutEx tab strip and a ViewPager2. inflate reads the layout and hands its root to
 * bind. bind finds the four children in the order ivBack, ivSearch, tabHome, vpHome, and stops at
 * the first absent one with a NullPointerException carrying its resource name. The class sets no
 * listeners or adapters; it only holds the references it found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.tablayout.SlidingTabLayoutEx;

public final class EvsFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayoutEx tabHome;

  @NonNull
  public final ViewPager2 vpHome;

  private EvsFragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull SlidingTabLayoutEx tabHome,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tabHome = tabHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent size the root's layout params without adding it,
    // so attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.evs_fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with tabHome absent, ivBack and ivSearch are found, id becomes R.id.tabHome,
    // the break skips the vpHome lookup, and the message names tabHome.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabHome;
      SlidingTabLayoutEx tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new EvsFragmentHomeBinding((FrameLayout) rootView, ivBack, ivSearch, tabHome, vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
