/*
 * Binds the image viewer popup layout, whose root FrameLayout doubles as container. bind looks up
 * five required children before building the binding: the pager, the photo view container, the
 * placeholder, the page indicator text and the save text. Either inflate overload inflates the
 * layout and then calls bind. A layout lacking any of those ids therefore fails with a
 * NullPointerException that names the first missing id.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.BlankView;
import com.ex.videosdk.veiw.xpop.widget.HackyViewPager;
import com.ex.videosdk.veiw.xpop.widget.PhotoViewContainer;

public final class EvsXpopupImageViewerPopupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final PhotoViewContainer photoViewContainer;

  @NonNull
  public final BlankView placeholderView;

  @NonNull
  public final TextView tvPagerIndicator;

  @NonNull
  public final TextView tvSave;

  private EvsXpopupImageViewerPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull HackyViewPager pager,
      @NonNull PhotoViewContainer photoViewContainer, @NonNull BlankView placeholderView,
      @NonNull TextView tvPagerIndicator, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    this.photoViewContainer = photoViewContainer;
    this.placeholderView = placeholderView;
    this.tvPagerIndicator = tvPagerIndicator;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout._evs_xpopup_image_viewer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupImageViewerPopupViewBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // id always holds the id of the latest lookup, so when a break leaves this block the error
    // below names exactly the view that was not found.
    missingId: {
      // The root is cast directly, so a root that is not a FrameLayout throws ClassCastException
      // here rather than the missing-id error.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.pager;
      // Lookups run in a fixed order and the first null one breaks out. If both tv_pager_indicator
      // and tv_save are absent, only tv_pager_indicator is reported.
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photoViewContainer;
      PhotoViewContainer photoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      BlankView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tv_pager_indicator;
      TextView tvPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new EvsXpopupImageViewerPopupViewBinding((FrameLayout) rootView, container, pager,
          photoViewContainer, placeholderView, tvPagerIndicator, tvSave);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
