/*
 * Gives typed access to a dialog layout made of a root and eleven required children. inflate
 * builds the tree, and bind resolves the children one at a time in a fixed order, then hands them
 * all to the constructor. The constructor itself checks nothing, so only instances from bind are
 * known to be complete. A missing child aborts bind with an exception. A child of an unexpected
 * class fails when the generic lookup result is cast to the field's type.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.app.cone.ui.utils.widget.GridAdapterLayout;

public final class DialogCashWithdrawalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnWithdrawal;

  /**
   * Typed as the app's own GridAdapterLayout, so the view at this ID in the layout must be that
   * class or a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final GridAdapterLayout glWithdrawalList;

  @NonNull
  public final ImageView ivSelectPayOut;

  @NonNull
  public final LinearLayout llPayOutSelect;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawalText;

  @NonNull
  public final TextView tvWxAccount;

  @NonNull
  public final TextView tvZfbAccount;

  public DialogCashWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnWithdrawal, @NonNull GridAdapterLayout glWithdrawalList,
      @NonNull ImageView ivSelectPayOut, @NonNull LinearLayout llPayOutSelect,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvTips, @NonNull TextView tvWithdrawalText, @NonNull TextView tvWxAccount,
      @NonNull TextView tvZfbAccount) {
    this.root = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.glWithdrawalList = glWithdrawalList;
    this.ivSelectPayOut = ivSelectPayOut;
    this.llPayOutSelect = llPayOutSelect;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvAmountTitle = tvAmountTitle;
    this.tvTips = tvTips;
    this.tvWithdrawalText = tvWithdrawalText;
    this.tvWxAccount = tvWxAccount;
    this.tvZfbAccount = tvZfbAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that match it. The hard-coded
    // false keeps the view unattached until the addView below, which runs only for a true flag and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none has this ID.
      LinearLayout btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.E0;
      GridAdapterLayout glWithdrawalList = ViewBindings.findChildViewById(rootView, id);
      if (glWithdrawalList == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView ivSelectPayOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPayOut == null) {
        break missingId;
      }

      id = R.id.M1;
      LinearLayout llPayOutSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPayOutSelect == null) {
        break missingId;
      }

      id = R.id.U1;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.V1;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.N2;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.h4;
      TextView tvWithdrawalText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalText == null) {
        break missingId;
      }

      id = R.id.i4;
      TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAccount == null) {
        break missingId;
      }

      id = R.id.j4;
      TextView tvZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAccount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new DialogCashWithdrawalBinding((ConstraintLayout) rootView, btnWithdrawal,
          glWithdrawalList, ivSelectPayOut, llPayOutSelect, llWx, llZfb, tvAmountTitle, tvTips,
          tvWithdrawalText, tvWxAccount, tvZfbAccount);
    }
    // Worked case: if the first four lookups succeed and the fifth returns null, id still holds
    // the fifth ID. getResourceName turns that ID into its package:type/entry name for the
    // message, and the four views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
