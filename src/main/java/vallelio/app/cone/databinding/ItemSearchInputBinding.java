/*
 * Binds the R.layout.y0 row and exposes two image views and two text views. inflate builds the
 * view tree, and bind resolves the four children by id in the order l1, w1, A4, H4; a missing
 * child ends the lookups and raises a NullPointerException with its resource name. The fields are
 * final, so one instance maps to one inflated root for its whole lifetime.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ItemSearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPortion;

  public ItemSearchInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSearch, @NonNull TextView tvName, @NonNull TextView tvPortion) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSearch = ivSearch;
    this.tvName = tvName;
    this.tvPortion = tvPortion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the row root is returned; the parent only supplies layout params,
    // and attaching is handled by the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.l1;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // R.id.w1 is the only id here not shared with ItemCollectSkitsBinding, which uses l1, A4 and
      // H4 for the same field names.
      id = R.id.w1;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is of
      // another type.
      return new ItemSearchInputBinding((ConstraintLayout) rootView, ivCover, ivSearch, tvName,
          tvPortion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
