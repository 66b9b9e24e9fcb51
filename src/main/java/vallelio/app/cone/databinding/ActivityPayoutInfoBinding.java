/*
 * Binds the activity_payout_info layout to a holder with a confirm button, two ConstraintLayout
 * sections, an editable field, a linear container, a title binding and six text views. Both
 * inflate methods inflate the layout and hand its root to bind. bind resolves the twelve required
 * views in field order and returns a filled holder only when all of them are found. A single
 * missing id stops the search and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPayoutInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * A ConstraintLayout found as a child by id; the ConstraintLayout cast in bind applies only to
   * the root, not to this view.
   */
  @NonNull
  public final ConstraintLayout clNameContent;

  @NonNull
  public final ConstraintLayout clPayAccountContent;

  /**
   * The EditText in this binding, so text the user enters in that field is read and changed
   * through this reference.
   */
  @NonNull
  public final EditText edPayAccountContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPayAccountTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns the thirteen references as passed, without checking them; non-null values are
   * guaranteed only when the object is built through bind.
   */
  public ActivityPayoutInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout clNameContent, @NonNull ConstraintLayout clPayAccountContent,
      @NonNull EditText edPayAccountContent, @NonNull LinearLayout llContent,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPayAccountTitle, @NonNull TextView tvTip, @NonNull TextView tvTipContent,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clNameContent = clNameContent;
    this.clPayAccountContent = clPayAccountContent;
    this.edPayAccountContent = edPayAccountContent;
    this.llContent = llContent;
    this.title = title;
    this.tvNameTitle = tvNameTitle;
    this.tvPayAccountTitle = tvPayAccountTitle;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation, and attaching is done by hand next,
    // so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups below runs only if all earlier ones succeeded. If only
    // tv_user_name is missing, the first eleven lookups still run and the message names
    // tv_user_name. If btn_ok is missing, nothing after it is looked up.
    missingId: {
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        id = R.id.btn_ok;
        break missingId;
      }

      ConstraintLayout clNameContent = ViewBindings.findChildViewById(rootView, R.id.cl_name_content);
      if (clNameContent == null) {
        id = R.id.cl_name_content;
        break missingId;
      }

      ConstraintLayout clPayAccountContent =
          ViewBindings.findChildViewById(rootView, R.id.cl_pay_account_content);
      if (clPayAccountContent == null) {
        id = R.id.cl_pay_account_content;
        break missingId;
      }

      EditText edPayAccountContent =
          ViewBindings.findChildViewById(rootView, R.id.ed_pay_account_content);
      if (edPayAccountContent == null) {
        id = R.id.ed_pay_account_content;
        break missingId;
      }

      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }

      View title;
      LayoutTitleBinding binding_title;
      // The title view is wrapped in its own LayoutTitleBinding here, midway through the lookups,
      // before the six text views are resolved.
      title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title != null) {
        binding_title = LayoutTitleBinding.bind(title);
      } else {
        id = R.id.title;
        break missingId;
      }

      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, R.id.tv_name_title);
      if (tvNameTitle == null) {
        id = R.id.tv_name_title;
        break missingId;
      }

      TextView tvPayAccountTitle = ViewBindings.findChildViewById(rootView, R.id.tv_pay_account_title);
      if (tvPayAccountTitle == null) {
        id = R.id.tv_pay_account_title;
        break missingId;
      }

      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }

      TextView tvTipContent = ViewBindings.findChildViewById(rootView, R.id.tv_tip_content);
      if (tvTipContent == null) {
        id = R.id.tv_tip_content;
        break missingId;
      }

      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, R.id.tv_update_time);
      if (tvUpdateTime == null) {
        id = R.id.tv_update_time;
        break missingId;
      }

      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all twelve lookups succeed, so a root of
      // another type throws ClassCastException at this point rather than earlier.
      return new ActivityPayoutInfoBinding((ConstraintLayout) rootView, btnOk, clNameContent,
          clPayAccountContent, edPayAccountContent, llContent, binding_title, tvNameTitle,
          tvPayAccountTitle, tvTip, tvTipContent, tvUpdateTime, tvUserName);
    }
    // The recorded integer id becomes a full name such as package:id/tv_tip, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
