/*
 * Wraps the evs_layout_video_base view tree in an object exposing its ConstraintLayout root and
 * six required children. These are a pause image, three FrameLayout containers, a progress-time
 * text and a video view of the imported TXCloudVideoView type. inflate builds the tree and
 * forwards its root to bind. bind resolves each child by id in a fixed order. It either returns a
 * fully populated binding or throws NullPointerException naming the first id not found.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class EvsLayoutVideoBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final FrameLayout layoutVideoBaseBottom;

  @NonNull
  public final FrameLayout layoutVideoBaseContent;

  @NonNull
  public final FrameLayout layoutVideoBaseTop;

  @NonNull
  public final TextView tvProgressTime;

  /**
   * Holds the imported video view type, so this class needs that library on the classpath to load.
   */
  @NonNull
  public final TXCloudVideoView txCloudView;

  private EvsLayoutVideoBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPause,
      @NonNull FrameLayout layoutVideoBaseBottom, @NonNull FrameLayout layoutVideoBaseContent,
      @NonNull FrameLayout layoutVideoBaseTop, @NonNull TextView tvProgressTime,
      @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.layoutVideoBaseBottom = layoutVideoBaseBottom;
    this.layoutVideoBaseContent = layoutVideoBaseContent;
    this.layoutVideoBaseTop = layoutVideoBaseTop;
    this.tvProgressTime = tvProgressTime;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout parameters are not resolved, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root rather than parent. Attaching
    // follows below only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.evs_layout_video_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The order is ivPause, layoutVideoBaseBottom, layoutVideoBaseContent, layoutVideoBaseTop,
    // tvProgressTime, txCloudView. For example, if both tvProgressTime and txCloudView are
    // missing, the break fires at tvProgressTime and only that id is reported.
    missingId: {
      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseBottom;
      FrameLayout layoutVideoBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseBottom == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseContent;
      FrameLayout layoutVideoBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseContent == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseTop;
      FrameLayout layoutVideoBaseTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseTop == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.txCloudView;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new EvsLayoutVideoBaseBinding((ConstraintLayout) rootView, ivPause,
          layoutVideoBaseBottom, layoutVideoBaseContent, layoutVideoBaseTop, tvProgressTime,
          txCloudView);
    }
    // getResourceName gives the full package:type/entry name of the failed id. It throws
    // Resources.NotFoundException if the id is unknown to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
