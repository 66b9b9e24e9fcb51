/*
 * Resolves the six required children of the payment-goods item layout and holds them with its
 * ConstraintLayout root. inflate builds the tree, then hands its root to bind. bind looks each
 * child up in a fixed order and stops at the first one that is absent, throwing an exception that
 * names that child. A caller gets either a binding whose every field is non-null or an exception,
 * never a partial binding.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsItemDialogSelectPaymentGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLabel;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Despite its prefix this field holds an ImageView, found by the id of the same name, so text
   * setters do not apply to it.
   */
  @NonNull
  public final ImageView tvPaymentGoodsSelected;

  @NonNull
  public final TextView tvPreDescribe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private EvsItemDialogSelectPaymentGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLabel, @NonNull TextView tvDescribe,
      @NonNull ImageView tvPaymentGoodsSelected, @NonNull TextView tvPreDescribe,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
    this.tvDescribe = tvDescribe;
    this.tvPaymentGoodsSelected = tvPaymentGoodsSelected;
    this.tvPreDescribe = tvPreDescribe;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsItemDialogSelectPaymentGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsItemDialogSelectPaymentGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to produce layout params; attaching is left to the next
    // lines so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.evs_item_dialog_select_payment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsItemDialogSelectPaymentGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id before its lookup, so on a break id still names the view that
    // failed. For example, if btnLabel and tvDescribe are found but tvPaymentGoodsSelected is not,
    // control leaves the block with id equal to R.id.tvPaymentGoodsSelected and later lookups
    // never run.
    missingId: {
      id = R.id.btnLabel;
      AppCompatButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPaymentGoodsSelected;
      ImageView tvPaymentGoodsSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGoodsSelected == null) {
        break missingId;
      }

      id = R.id.tvPreDescribe;
      TextView tvPreDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDescribe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root must be a ConstraintLayout or
      // the cast throws.
      return new EvsItemDialogSelectPaymentGoodsBinding((ConstraintLayout) rootView, btnLabel,
          tvDescribe, tvPaymentGoodsSelected, tvPreDescribe, tvPrice, tvPriceUnit);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the message readable; an id with no matching resource would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
