/*
 * Binds layout R.layout.P0 and exposes its ConstraintLayout root and two TextViews, tvCard and
 * tvTipOne. inflate passes the root to bind, which checks both ids and throws if either is absent.
 * It names the first missing one, since p4 is checked before Q4.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ItemWithdrawalCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvTipOne;

  public ItemWithdrawalCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCard,
      @NonNull TextView tvTipOne) {
    this.rootView = rootView;
    this.tvCard = tvCard;
    this.tvTipOne = tvTipOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument overload with no parent and no attaching, so
    // getRoot() comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.P0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p4;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.Q4;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new ItemWithdrawalCardBinding((ConstraintLayout) rootView, tvCard, tvTipOne);
    }
    // Runs only after a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
