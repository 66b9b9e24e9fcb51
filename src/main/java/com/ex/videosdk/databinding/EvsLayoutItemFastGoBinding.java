/*
 * Inflates evs_layout_item_fast_go and keeps its root ConstraintLayout and the tvFastGo text view.
 * inflate always inflates unattached and adds the root to the parent only when asked; bind throws
 * if tvFastGo is not found.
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

/**
 * Binds evs_layout_item_fast_go, with the views its adapter writes.
 */
public final class EvsLayoutItemFastGoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFastGo;

  private EvsLayoutItemFastGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFastGo) {
    this.rootView = rootView;
    this.tvFastGo = tvFastGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemFastGoBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseVmActivity calls this one-argument form by reflection on its binding class.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemFastGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_item_fast_go, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemFastGoBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id set to tvFastGo's id.
    missingId: {
      id = R.id.tvFastGo;
      TextView tvFastGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFastGo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EvsLayoutItemFastGoBinding((ConstraintLayout) rootView, tvFastGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
