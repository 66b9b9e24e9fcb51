/*
 * Binds the payment dialog layout. inflate builds the view tree from its resource, and bind finds
 * a RecyclerView, three TextViews and a close ImageView by ID, then builds the binding.
 * layoutPaymentBox is the root view cast to ConstraintLayout, not a looked-up child, so it is the
 * same object getRoot() returns. Lookups stop at the first one that returns null, which raises a
 * NullPointerException naming that ID.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsDialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPaymentBox;

  @NonNull
  public final RecyclerView rvPaymentGoods;

  @NonNull
  public final TextView tvPaymentAgreementTip;

  @NonNull
  public final ImageView tvPaymentIvClose;

  @NonNull
  public final TextView tvPaymentTip;

  @NonNull
  public final TextView tvPaymentTitle;

  private EvsDialogPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPaymentBox, @NonNull RecyclerView rvPaymentGoods,
      @NonNull TextView tvPaymentAgreementTip, @NonNull ImageView tvPaymentIvClose,
      @NonNull TextView tvPaymentTip, @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.layoutPaymentBox = layoutPaymentBox;
    this.rvPaymentGoods = rvPaymentGoods;
    this.tvPaymentAgreementTip = tvPaymentAgreementTip;
    this.tvPaymentIvClose = tvPaymentIvClose;
    this.tvPaymentTip = tvPaymentTip;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params; the explicit add below does
    // the attaching.
    View root = inflater.inflate(R.layout.evs_dialog_payment, parent, false);
    if (attachToParent) {
      // A null parent here throws, so callers passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Each break skips the return and lands on the throw. id is set before every lookup, so it
    // names the view that failed, e.g. R.id.tvPaymentTip if that is the first absent one.
    missingId: {
      // Needs no lookup or null check and leaves id unset, since no break can happen before the
      // first lookup assigns it.
      ConstraintLayout layoutPaymentBox = (ConstraintLayout) rootView;

      id = R.id.rvPaymentGoods;
      RecyclerView rvPaymentGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentGoods == null) {
        break missingId;
      }

      id = R.id.tvPaymentAgreementTip;
      TextView tvPaymentAgreementTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAgreementTip == null) {
        break missingId;
      }

      id = R.id.tvPaymentIvClose;
      ImageView tvPaymentIvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentIvClose == null) {
        break missingId;
      }

      id = R.id.tvPaymentTip;
      TextView tvPaymentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTip == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the root is cast again for the rootView field.
      return new EvsDialogPaymentBinding((ConstraintLayout) rootView, layoutPaymentBox,
          rvPaymentGoods, tvPaymentAgreementTip, tvPaymentIvClose, tvPaymentTip, tvPaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
