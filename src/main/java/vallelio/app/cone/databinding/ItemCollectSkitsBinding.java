/*
 * Holds typed references to the views of the R.layout.q0 row, so each lookup is done once. Callers
 * get an instance from inflate, which inflates the layout and hands its root to bind, or by
 * calling bind on a view that is already inflated. bind looks up six required children by id in a
 * fixed order and fails on the first one that is absent, so a returned instance always has every
 * field set. All fields are final and fixed at construction.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ItemCollectSkitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPortion;

  @NonNull
  public final TextView tvTips;

  public ItemCollectSkitsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llOffline, @NonNull TextView tvName,
      @NonNull TextView tvPortion, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.llOffline = llOffline;
    this.tvName = tvName;
    this.tvPortion = tvPortion;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectSkitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectSkitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflate would otherwise return the
    // parent instead of the row root; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.q0, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectSkitsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups break out at the first null, so only the first absent view is reported: with both
    // R.id.c1 and R.id.R4 missing, the message names R.id.c1.
    missingId: {
      id = R.id.l1;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.L1;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.A4;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.H4;
      TextView tvPortion = ViewBindings.findChildViewById(rootView, id);
      if (tvPortion == null) {
        break missingId;
      }

      id = R.id.R4;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCollectSkitsBinding((ConstraintLayout) rootView, ivCover, ivSelect,
          llOffline, tvName, tvPortion, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
