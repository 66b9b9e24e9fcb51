/*
 * Binds the order payment dialog layout. inflate builds the view tree from its layout resource,
 * and bind finds a button, a radio group with two radio buttons and a WebView by ID before
 * building the binding. Lookups run in order, and the first one that finds nothing raises a
 * NullPointerException naming its resource. layoutPaymentBox is not looked up; it is the root view
 * itself, so it and getRoot() return the same object.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsDialogOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout layoutPaymentBox;

  @NonNull
  public final RadioGroup paymentMethod;

  @NonNull
  public final RadioButton paymentMethodAlipay;

  @NonNull
  public final RadioButton paymentMethodWechat;

  @NonNull
  public final WebView webViewPayment;

  private EvsDialogOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelect, @NonNull ConstraintLayout layoutPaymentBox,
      @NonNull RadioGroup paymentMethod, @NonNull RadioButton paymentMethodAlipay,
      @NonNull RadioButton paymentMethodWechat, @NonNull WebView webViewPayment) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.layoutPaymentBox = layoutPaymentBox;
    this.paymentMethod = paymentMethod;
    this.paymentMethodAlipay = paymentMethodAlipay;
    this.paymentMethodWechat = paymentMethodWechat;
    this.webViewPayment = webViewPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true, so parent only provides layout
    // params and the add below is the single attach step.
    View root = inflater.inflate(R.layout.evs_dialog_order_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogOrderPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the throw, with id
    // left at the view that was not found, e.g. R.id.paymentMethod when the radio group is absent.
    missingId: {
      id = R.id.btnSelect;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check and does not
      // change id; the cast fails with ClassCastException if the root is another view type.
      ConstraintLayout layoutPaymentBox = (ConstraintLayout) rootView;

      id = R.id.paymentMethod;
      RadioGroup paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodAlipay;
      RadioButton paymentMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAlipay == null) {
        break missingId;
      }

      id = R.id.paymentMethodWechat;
      RadioButton paymentMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodWechat == null) {
        break missingId;
      }

      id = R.id.webViewPayment;
      WebView webViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (webViewPayment == null) {
        break missingId;
      }

      return new EvsDialogOrderPaymentBinding((ConstraintLayout) rootView, btnSelect,
          layoutPaymentBox, paymentMethod, paymentMethodAlipay, paymentMethodWechat,
          webViewPayment);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
