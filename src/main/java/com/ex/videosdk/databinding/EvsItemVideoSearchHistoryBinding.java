/*
 * Binds the search-history item layout, whose only required child is the TextView that shows one
 * history entry. inflate builds the tree and forwards its root to bind, which finds that child
 * under the ConstraintLayout root or throws, naming the missing id.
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

public final class EvsItemVideoSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHistoryData;

  private EvsItemVideoSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHistoryData) {
    this.rootView = rootView;
    this.tvHistoryData = tvHistoryData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsItemVideoSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent, so layout_ attributes on the root element are not
    // turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsItemVideoSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_item_video_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsItemVideoSearchHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // the match can sit at any depth, but the root itself is never the match.
      id = R.id.tvHistoryData;
      TextView tvHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryData == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to get an instance, and every instance
      // holds a child that was actually found.
      return new EvsItemVideoSearchHistoryBinding((ConstraintLayout) rootView, tvHistoryData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
