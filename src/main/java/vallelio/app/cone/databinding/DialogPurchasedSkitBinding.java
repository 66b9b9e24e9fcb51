/*
 * Keeps typed references to the fourteen required child views of a purchase dialog layout, plus
 * its ConstraintLayout root. Inflation through either inflate method leads to bind, and bind is
 * the one place where the views are looked up and checked. bind works through the ids in a fixed
 * order and stops at the first one that is not found. It reports that id by resource name in a
 * NullPointerException, and no partial binding is ever returned. After construction the fields are
 * final, so the binding always refers to the same views.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogPurchasedSkitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button purchasedButton;

  @NonNull
  public final CheckBox cashCheckBox;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView minusImage;

  @NonNull
  public final LinearLayout cashMoneyLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView cashMoneyText;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView obtainPointText;

  @NonNull
  public final TextView portionText;

  /**
   * Seven parameters are TextViews, three are ImageViews and two are LinearLayouts. Swapping two
   * arguments of the same type still compiles, so the argument order in bind must keep matching
   * this parameter list.
   */
  public DialogPurchasedSkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button purchasedButton, @NonNull CheckBox cashCheckBox, @NonNull ImageView addImage,
      @NonNull ImageView coverImage, @NonNull ImageView minusImage,
      @NonNull LinearLayout cashMoneyLayout, @NonNull LinearLayout moneyLayout,
      @NonNull TextView cashMoneyText, @NonNull TextView cashText, @NonNull TextView moneyText,
      @NonNull TextView nameText, @NonNull TextView numberText, @NonNull TextView obtainPointText,
      @NonNull TextView portionText) {
    this.rootView = rootView;
    this.purchasedButton = purchasedButton;
    this.cashCheckBox = cashCheckBox;
    this.addImage = addImage;
    this.coverImage = coverImage;
    this.minusImage = minusImage;
    this.cashMoneyLayout = cashMoneyLayout;
    this.moneyLayout = moneyLayout;
    this.cashMoneyText = cashMoneyText;
    this.cashText = cashText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.obtainPointText = obtainPointText;
    this.portionText = portionText;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, which is why bind must cast
   * the root it receives.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchasedSkitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchasedSkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Only the explicit addView below attaches, and it
    // needs a non-null parent when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchasedSkitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.C;
      Button purchasedButton = ViewBindings.findChildViewById(rootView, id);
      if (purchasedButton == null) {
        break missingId;
      }

      id = R.id.H;
      // Assigning the lookup result to a CheckBox casts it. A view of some other type under this
      // id throws ClassCastException here, not the missing-view error.
      CheckBox cashCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cashCheckBox == null) {
        break missingId;
      }

      id = R.id.j1;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.l1;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView minusImage = ViewBindings.findChildViewById(rootView, id);
      if (minusImage == null) {
        break missingId;
      }

      id = R.id.W1;
      LinearLayout cashMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashMoneyLayout == null) {
        break missingId;
      }

      id = R.id.Y1;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.q4;
      TextView cashMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (cashMoneyText == null) {
        break missingId;
      }

      id = R.id.r4;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      // The id constant used here for moneyText is also used by the withdrawal dialog binding.
      // That is fine because each binding searches only its own root.
      id = R.id.z4;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.A4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.C4;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.E4;
      TextView obtainPointText = ViewBindings.findChildViewById(rootView, id);
      if (obtainPointText == null) {
        break missingId;
      }

      id = R.id.H4;
      TextView portionText = ViewBindings.findChildViewById(rootView, id);
      if (portionText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast fails with ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new DialogPurchasedSkitBinding((ConstraintLayout) rootView, purchasedButton,
          cashCheckBox, addImage, coverImage, minusImage, cashMoneyLayout, moneyLayout,
          cashMoneyText, cashText, moneyText, nameText, numberText, obtainPointText, portionText);
    }
    // Only the first missing view in lookup order is named. If both the purchase button and the
    // name text are absent, the message gives only the button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
