/*
 * Binds the empty-state layout: an image, a title and a retry text view inside a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind resolves the three children by id, and
 * llEmpty is simply the root itself. A missing child ends binding with a NullPointerException that
 * names its id, so any returned instance has all four fields set.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallBackEmptyImg;

  /**
   * Refers to the same object as rootView, so a change made through llEmpty, such as visibility,
   * acts on the whole layout.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvCallBackEmptyTitle;

  @NonNull
  public final TextView tvCallBackEmptyTry;

  private EvsLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallBackEmptyImg, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvCallBackEmptyTitle, @NonNull TextView tvCallBackEmptyTry) {
    this.rootView = rootView;
    this.ivCallBackEmptyImg = ivCallBackEmptyImg;
    this.llEmpty = llEmpty;
    this.tvCallBackEmptyTitle = tvCallBackEmptyTitle;
    this.tvCallBackEmptyTry = tvCallBackEmptyTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, since the view is added to it after
    // bind's checks have run on the inflated tree.
    View root = inflater.inflate(R.layout.evs_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivCallBackEmptyImg;
      ImageView ivCallBackEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBackEmptyImg == null) {
        break missingId;
      }

      // No lookup is made for llEmpty, so id is not updated here; if the title lookup then fails,
      // id has already moved on to R.id.tvCallBackEmptyTitle and the message names that view.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tvCallBackEmptyTitle;
      TextView tvCallBackEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBackEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvCallBackEmptyTry;
      TextView tvCallBackEmptyTry = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBackEmptyTry == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llEmpty, both cast to LinearLayout.
      return new EvsLayoutEmptyBinding((LinearLayout) rootView, ivCallBackEmptyImg, llEmpty,
          tvCallBackEmptyTitle, tvCallBackEmptyTry);
    }
    // id holds whichever of the three child ids failed last. For example, with the image and title
    // present but tvCallBackEmptyTry absent, the message carries the full resource name of
    // tvCallBackEmptyTry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
