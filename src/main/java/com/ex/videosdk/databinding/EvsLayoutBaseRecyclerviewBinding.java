/*
 * Binds a shared list layout that holds a RecyclerView and a refresh container with a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind must find both views or it
 * throws, so code using the binding can configure recBase and refreshBase without null checks.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.refresh.SmartRefreshLayoutEx;

public final class EvsLayoutBaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recBase;

  /**
   * Typed as SmartRefreshLayoutEx from the refresh package; the view found by R.id.refresh_base
   * must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayoutEx refreshBase;

  private EvsLayoutBaseRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recBase, @NonNull SmartRefreshLayoutEx refreshBase) {
    this.rootView = rootView;
    this.recBase = recBase;
    this.refreshBase = refreshBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so the value
    // handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.evs_layout_base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Both lookups search below the root, so the order of recBase and refreshBase within the tree
    // does not matter. If rec_base is missing the block exits before refresh_base is checked, and
    // only rec_base is reported.
    missingId: {
      id = R.id.rec_base;
      RecyclerView recBase = ViewBindings.findChildViewById(rootView, id);
      if (recBase == null) {
        break missingId;
      }

      id = R.id.refresh_base;
      SmartRefreshLayoutEx refreshBase = ViewBindings.findChildViewById(rootView, id);
      if (refreshBase == null) {
        break missingId;
      }

      // Runs only when both views exist; a root that is not a LinearLayout raises
      // ClassCastException here rather than the NullPointerException used for missing views.
      return new EvsLayoutBaseRecyclerviewBinding((LinearLayout) rootView, recBase, refreshBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
