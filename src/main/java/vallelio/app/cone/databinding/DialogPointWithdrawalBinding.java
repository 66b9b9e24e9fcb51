/*
 * Keeps typed references to the views of one dialog layout, so callers do not have to look them up
 * by id. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind. Both routes end in bind, which finds each of the six required
 * child views in a fixed order and only then calls the constructor. If any view is missing, no
 * binding is built, and a NullPointerException names the first id that was not found. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogPointWithdrawalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar pointSeekBar;

  @NonNull
  public final Button withdrawalButton;

  @NonNull
  public final EditText pointEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the views it is given and checks nothing. bind is the path that ensures every
   * field comes from a single inflated tree and that none is null.
   */
  public DialogPointWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar pointSeekBar, @NonNull Button withdrawalButton,
      @NonNull EditText pointEditText, @NonNull LinearLayout contentLayout,
      @NonNull TextView moneyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pointSeekBar = pointSeekBar;
    this.withdrawalButton = withdrawalButton;
    this.pointEditText = pointEditText;
    this.contentLayout = contentLayout;
    this.moneyText = moneyText;
    this.titleText = titleText;
  }

  /**
   * Narrows the View type that ViewBinding declares to ConstraintLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout parameters, and the next step does the attaching.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is written to id before its lookup. When a break leaves the block, id still holds
      // the id that was not found.
      id = R.id.a;
      // The result is cast to the declared type on assignment. A view of another type under this
      // id raises ClassCastException instead of the missing-id error.
      AppCompatSeekBar pointSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (pointSeekBar == null) {
        break missingId;
      }

      id = R.id.E;
      Button withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      id = R.id.u0;
      EditText pointEditText = ViewBindings.findChildViewById(rootView, id);
      if (pointEditText == null) {
        break missingId;
      }

      id = R.id.X1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.S4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPointWithdrawalBinding((ConstraintLayout) rootView, pointSeekBar,
          withdrawalButton, pointEditText, contentLayout, moneyText, titleText);
    }
    // Reached only through a break. Because the lookups run in a fixed order, only the first
    // missing view is reported. For example, if both the seek bar and the button are absent, the
    // message names only the seek bar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
