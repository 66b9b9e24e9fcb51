/*
 * Provides typed fields for the cover image and three text views of the R.layout.u0 row. inflate
 * creates the views and passes the root to bind, and bind can also be called alone on a root that
 * is already inflated. Each child is found by id in turn, and the first absent one aborts with a
 * NullPointerException that names it.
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

public final class ItemPurchasedSkitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPortion;

  public ItemPurchasedSkitsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPortion) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPortion = tvPortion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedSkitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedSkitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row root is returned; if attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedSkitsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // ivCover, tvName and tvPortion use R.id.l1, A4 and H4, the same ids that
    // ItemCollectSkitsBinding and ItemSearchInputBinding use for fields of those names.
    missingId: {
      id = R.id.l1;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // tvMoney here is R.id.z4, not the R.id.r3 that ItemPayOutRecordBinding uses for its
      // tvMoney.
      id = R.id.z4;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // Built only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemPurchasedSkitsBinding((ConstraintLayout) rootView, ivCover, tvMoney, tvName,
          tvPortion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
