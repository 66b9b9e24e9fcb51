/*
 * Holds typed references to the cash register screen's views: the root ConstraintLayout, a nested
 * title binding, a button, an image view and five text views for money, name, order id, points and
 * time. inflate builds the layout and hands its root to bind, which checks each required child in
 * turn and throws naming the first missing id, so a returned binding has no null field.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

/**
 * Typed handles for the cash register screen: the order, its countdown and the pay button.
 */
public final class ActivityCashRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final Button btnPurchased;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView timeText;

  public ActivityCashRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBinding title, @NonNull Button btnPurchased, @NonNull ImageView coverImage, @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView orderIdText, @NonNull TextView pointsText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.title = title;
    this.btnPurchased = btnPurchased;
    this.coverImage = coverImage;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.orderIdText = orderIdText;
    this.pointsText = pointsText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the layout root's XML params are dropped and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashRegisterBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup breaks out, id still holds the id that was not found, and the message below
    // reports it.
    missingId: {
      id = R.id.H2;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title's views are reached through their own binding rather than as fields here.
      LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

      // Checked in the same order as the fields, so an earlier missing view hides later ones from
      // the message.
      id = R.id.btn_purchased;
      Button btnPurchased = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchased == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.order_id_text;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's root is another type.
      return new ActivityCashRegisterBinding((ConstraintLayout) rootView, title, btnPurchased, coverImage, moneyText, nameText, orderIdText, pointsText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
