/*
 * Wraps the views of the evs_fragment_video_adv_mask layout in one object so callers reach each
 * child through a typed final field instead of repeated id lookups. The two inflate overloads turn
 * the layout into a view tree and hand its root to bind. bind looks up all twenty-one required
 * children, casts the root to FrameLayout and builds the instance through the private constructor.
 * Because bind is the only caller of that constructor and stops at the first lookup that returns
 * null, every public field of a returned binding refers to a view found under the root.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsFragmentVideoAdvMaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnAuto;

  @NonNull
  public final AppCompatButton btnToPayment;

  @NonNull
  public final AppCompatButton btnVideoAdvOutFailContinueButton;

  /**
   * Declared as a TextView rather than an AppCompatButton, so without a cast only TextView methods
   * are available on it, whatever its name says.
   */
  @NonNull
  public final TextView btnVideoAdvOutFailOutButton;

  @NonNull
  public final AppCompatButton btnVideoAdvTipButton;

  @NonNull
  public final ImageView ivFragmentMask;

  @NonNull
  public final ImageView ivVideoAdvOutFailTipClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutVideoAdvOutFailTip;

  @NonNull
  public final ConstraintLayout layoutVideoAdvTip;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Typed as ConstraintLayout, unlike llButtons and llVideoAdvTipBox, which are LinearLayout, so
   * layout-param code written for one of them does not carry over to this one.
   */
  @NonNull
  public final ConstraintLayout llVideoAdvOutFailTip;

  @NonNull
  public final LinearLayout llVideoAdvTipBox;

  @NonNull
  public final ImageView llVideoAdvTipIvClose;

  @NonNull
  public final TextView tvVideoAdvOutFailTitle;

  @NonNull
  public final TextView tvVideoAdvTipCountDown;

  @NonNull
  public final TextView tvVideoAdvTipDesc;

  @NonNull
  public final TextView tvVideoAdvTipTitle;

  @NonNull
  public final TextView tvVideoContentIntroduction;

  @NonNull
  public final TextView tvVideoContentTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null; the constructor itself stores the references without checking them.
   */
  private EvsFragmentVideoAdvMaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton btnAuto, @NonNull AppCompatButton btnToPayment,
      @NonNull AppCompatButton btnVideoAdvOutFailContinueButton,
      @NonNull TextView btnVideoAdvOutFailOutButton,
      @NonNull AppCompatButton btnVideoAdvTipButton, @NonNull ImageView ivFragmentMask,
      @NonNull ImageView ivVideoAdvOutFailTipClose, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutVideoAdvOutFailTip,
      @NonNull ConstraintLayout layoutVideoAdvTip, @NonNull LinearLayout llButtons,
      @NonNull ConstraintLayout llVideoAdvOutFailTip, @NonNull LinearLayout llVideoAdvTipBox,
      @NonNull ImageView llVideoAdvTipIvClose, @NonNull TextView tvVideoAdvOutFailTitle,
      @NonNull TextView tvVideoAdvTipCountDown, @NonNull TextView tvVideoAdvTipDesc,
      @NonNull TextView tvVideoAdvTipTitle, @NonNull TextView tvVideoContentIntroduction,
      @NonNull TextView tvVideoContentTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnAuto = btnAuto;
    this.btnToPayment = btnToPayment;
    this.btnVideoAdvOutFailContinueButton = btnVideoAdvOutFailContinueButton;
    this.btnVideoAdvOutFailOutButton = btnVideoAdvOutFailOutButton;
    this.btnVideoAdvTipButton = btnVideoAdvTipButton;
    this.ivFragmentMask = ivFragmentMask;
    this.ivVideoAdvOutFailTipClose = ivVideoAdvOutFailTipClose;
    this.layoutContent = layoutContent;
    this.layoutVideoAdvOutFailTip = layoutVideoAdvOutFailTip;
    this.layoutVideoAdvTip = layoutVideoAdvTip;
    this.llButtons = llButtons;
    this.llVideoAdvOutFailTip = llVideoAdvOutFailTip;
    this.llVideoAdvTipBox = llVideoAdvTipBox;
    this.llVideoAdvTipIvClose = llVideoAdvTipIvClose;
    this.tvVideoAdvOutFailTitle = tvVideoAdvOutFailTitle;
    this.tvVideoAdvTipCountDown = tvVideoAdvTipCountDown;
    this.tvVideoAdvTipDesc = tvVideoAdvTipDesc;
    this.tvVideoAdvTipTitle = tvVideoAdvTipTitle;
    this.tvVideoContentIntroduction = tvVideoContentIntroduction;
    this.tvVideoContentTitle = tvVideoContentTitle;
  }

  /**
   * Returns the outermost view of the layout; all the child fields live beneath it, so this is the
   * view to attach when the binding's views are shown.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from until the root is added somewhere.
   */
  @NonNull
  public static EvsFragmentVideoAdvMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies LayoutParams for the
    // root, and attaching is done by hand below so bind receives the same root either way.
    View root = inflater.inflate(R.layout.evs_fragment_video_adv_mask, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // null with true throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing only the earliest in this order
   * is reported.
   */
  @NonNull
  public static EvsFragmentVideoAdvMaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for before the lookup, so after a break id
    // still names the failed view. Example: a layout that has back and btnAuto but no btnToPayment
    // breaks at the third check with id equal to R.id.btnToPayment, and no later view is searched
    // for.
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView, not rootView itself; if rootView is not a
      // ViewGroup every lookup returns null, and back is the one reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAuto;
      AppCompatButton btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnToPayment;
      AppCompatButton btnToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnToPayment == null) {
        break missingId;
      }

      id = R.id.btnVideoAdvOutFailContinueButton;
      AppCompatButton btnVideoAdvOutFailContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvOutFailContinueButton == null) {
        break missingId;
      }

      // The result is typed as TextView to match the field; a view of another type under this id
      // throws a ClassCastException at this assignment instead of being reported as missing.
      id = R.id.btnVideoAdvOutFailOutButton;
      TextView btnVideoAdvOutFailOutButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvOutFailOutButton == null) {
        break missingId;
      }

      id = R.id.btnVideoAdvTipButton;
      AppCompatButton btnVideoAdvTipButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvTipButton == null) {
        break missingId;
      }

      id = R.id.ivFragmentMask;
      ImageView ivFragmentMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentMask == null) {
        break missingId;
      }

      id = R.id.ivVideoAdvOutFailTipClose;
      ImageView ivVideoAdvOutFailTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAdvOutFailTipClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutVideoAdvOutFailTip;
      ConstraintLayout layoutVideoAdvOutFailTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAdvOutFailTip == null) {
        break missingId;
      }

      id = R.id.layoutVideoAdvTip;
      ConstraintLayout layoutVideoAdvTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAdvTip == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llVideoAdvOutFailTip;
      ConstraintLayout llVideoAdvOutFailTip = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAdvOutFailTip == null) {
        break missingId;
      }

      id = R.id.llVideoAdvTipBox;
      LinearLayout llVideoAdvTipBox = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAdvTipBox == null) {
        break missingId;
      }

      id = R.id.llVideoAdvTipIvClose;
      ImageView llVideoAdvTipIvClose = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAdvTipIvClose == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvOutFailTitle;
      TextView tvVideoAdvOutFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvOutFailTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvTipCountDown;
      TextView tvVideoAdvTipCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvTipCountDown == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvTipDesc;
      TextView tvVideoAdvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvTipDesc == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvTipTitle;
      TextView tvVideoAdvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoContentIntroduction;
      TextView tvVideoContentIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentIntroduction == null) {
        break missingId;
      }

      id = R.id.tvVideoContentTitle;
      TextView tvVideoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root's own type is checked only by
      // this cast, which throws ClassCastException for anything other than FrameLayout.
      return new EvsFragmentVideoAdvMaskBinding((FrameLayout) rootView, back, btnAuto, btnToPayment,
          btnVideoAdvOutFailContinueButton, btnVideoAdvOutFailOutButton, btnVideoAdvTipButton,
          ivFragmentMask, ivVideoAdvOutFailTipClose, layoutContent, layoutVideoAdvOutFailTip,
          layoutVideoAdvTip, llButtons, llVideoAdvOutFailTip, llVideoAdvTipBox, llVideoAdvTipIvClose,
          tvVideoAdvOutFailTitle, tvVideoAdvTipCountDown, tvVideoAdvTipDesc, tvVideoAdvTipTitle,
          tvVideoContentIntroduction, tvVideoContentTitle);
    }
    // getResourceName gives the package-qualified name, so a missing llButtons yields a message
    // ending in id/llButtons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
