/*
 * Inflates or wraps the home layout and exposes its ConstraintLayout root and its one required
 * child, the layoutHome LinearLayout. Both inflate overloads end in bind, which looks the child up
 * by ID and either builds the holder or throws with the missing view's resource name.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutHome;

  private EvsActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutHome) {
    this.rootView = rootView;
    this.layoutHome = layoutHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to turn them into params,
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below, so the returned view is always the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.evs_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layoutHome;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      return new EvsActivityHomeBinding((ConstraintLayout) rootView, layoutHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
