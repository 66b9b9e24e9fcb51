/*
 * Binds an order row: a root ConstraintLayout with a pay Button, a cover ImageView, a money
 * LinearLayout and five TextViews for money, name, order status, quantity and time. inflate
 * creates the view from its layout resource and hands it to bind. bind resolves the eight children
 * in field order and passes them to the constructor in that same order. A binding returned by bind
 * therefore holds all eight views, or none is created.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

/**
 * 短剧订单 item
 */
public final class ItemSkitOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTime;

  public ItemSkitOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivCover, @NonNull LinearLayout llMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOrderStatus, @NonNull TextView tvQuantity,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivCover = ivCover;
    this.llMoney = llMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvQuantity = tvQuantity;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params during inflation; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.G0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkitOrderBinding bind(@NonNull View rootView) {
    // With eight lookups in a row, id tracks the one in progress. For example, if btnPay, ivCover
    // and llMoney resolve but the money text does not, id is still R.id.z4 when the break fires,
    // and that name goes into the message.
    int id;
    missingId: {
      id = R.id.B;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.l1;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.Y1;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // tvName uses the same id as the name texts in other item layouts. The lookup is limited to
      // this root, so the ids do not clash.
      id = R.id.A4;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.G4;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.J4;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.O4;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several of them are
      // TextViews, so swapping two would still compile and bind the wrong views.
      return new ItemSkitOrderBinding((ConstraintLayout) rootView, btnPay, ivCover, llMoney,
          tvMoney, tvName, tvOrderStatus, tvQuantity, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
