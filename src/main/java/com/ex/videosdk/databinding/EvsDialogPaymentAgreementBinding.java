/*
 * Binds the payment agreement dialog layout. inflate builds the view tree, and bind finds the
 * agreement text, a ScrollView, the title and a close image by ID, in that order. The first lookup
 * that returns null stops the search and raises a NullPointerException naming that ID. Otherwise
 * the private constructor stores the four views with the ConstraintLayout root.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsDialogPaymentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final ScrollView tvAgreementContentScrollBox;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final ImageView tvPaymentAgreementClose;

  private EvsDialogPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgreementContent, @NonNull ScrollView tvAgreementContentScrollBox,
      @NonNull TextView tvAgreementTitle, @NonNull ImageView tvPaymentAgreementClose) {
    this.rootView = rootView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementContentScrollBox = tvAgreementContentScrollBox;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvPaymentAgreementClose = tvPaymentAgreementClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only shapes its layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.evs_dialog_payment_agreement, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // A null from any lookup breaks here and control goes to the throw. With the content and
    // ScrollView found but no title, id is R.id.tvAgreementTitle.
    missingId: {
      id = R.id.tvAgreementContent;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tvAgreementContentScrollBox;
      ScrollView tvAgreementContentScrollBox = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContentScrollBox == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentAgreementClose;
      ImageView tvPaymentAgreementClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAgreementClose == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast of rootView throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new EvsDialogPaymentAgreementBinding((ConstraintLayout) rootView, tvAgreementContent,
          tvAgreementContentScrollBox, tvAgreementTitle, tvPaymentAgreementClose);
    }
    // getResourceName gives the package, type and entry name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
