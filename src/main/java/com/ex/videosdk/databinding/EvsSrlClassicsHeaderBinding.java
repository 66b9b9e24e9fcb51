/*
 * Binds the five views of the evs_srl_classics_header layout, two ImageViews, a LinearLayout and
 * two TextViews, once the layout has been inflated directly into a caller's parent. The parent
 * becomes the binding's root, so getRoot hands back the caller's own container, and bind searches
 * its children for each id in turn.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsSrlClassicsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final LinearLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final TextView srlClassicsUpdate;

  private EvsSrlClassicsHeaderBinding(@NonNull View rootView, @NonNull ImageView srlClassicsArrow,
      @NonNull LinearLayout srlClassicsCenter, @NonNull ImageView srlClassicsProgress,
      @NonNull TextView srlClassicsTitle, @NonNull TextView srlClassicsUpdate) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
    this.srlClassicsUpdate = srlClassicsUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsSrlClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime, and parent is both the
    // inflate target and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated content to parent, which is why
    // bind is given parent rather than a returned view.
    inflater.inflate(R.layout.evs_srl_classics_header, parent);
    return bind(parent);
  }

  @NonNull
  public static EvsSrlClassicsHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Ids are checked in the order arrow, center, progress, title, update; if center and update
      // are both missing, the message names center.
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all five views were found.
      id = R.id.srl_classics_update;
      TextView srlClassicsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsUpdate == null) {
        break missingId;
      }

      return new EvsSrlClassicsHeaderBinding(rootView, srlClassicsArrow, srlClassicsCenter,
          srlClassicsProgress, srlClassicsTitle, srlClassicsUpdate);
    }
    // Only reached via break; the resource name of the failed id lets the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
