/*
 * Wraps the _evs_xpopup_center_impl_loading layout: a LinearLayout root with a ProgressBar, a
 * LoadingView and a title TextView. The inflate overloads create the tree and defer to bind. bind
 * looks up the three children in order and returns a binding only when all are present; otherwise
 * it throws with the first missing ID.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.LoadingView;

public final class EvsXpopupCenterImplLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final LoadingView loadview;

  @NonNull
  public final TextView tvTitle;

  private EvsXpopupCenterImplLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadProgress, @NonNull LoadingView loadview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.loadview = loadview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupCenterImplLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupCenterImplLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The addView below does so only when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout._evs_xpopup_center_impl_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupCenterImplLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is loadProgress, loadview, tv_title, and a miss breaks out with id unchanged. For
    // example, a layout lacking loadview reports R.id.loadview even if tv_title is also absent.
    missingId: {
      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.loadview;
      LoadingView loadview = ViewBindings.findChildViewById(rootView, id);
      if (loadview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new EvsXpopupCenterImplLoadingBinding((LinearLayout) rootView, loadProgress, loadview,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
