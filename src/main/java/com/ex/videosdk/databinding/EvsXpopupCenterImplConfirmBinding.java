/*
 * Wraps the _evs_xpopup_center_impl_confirm layout: a LinearLayout root holding an EditText, four
 * TextViews for title, content, cancel and confirm, and two divider Views. The inflate overloads
 * build the tree and pass it to bind, which resolves all seven children in a fixed order. A
 * binding is returned only when every child is found; otherwise a NullPointerException names the
 * first absent ID.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsXpopupCenterImplConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The divider fields are typed as plain View, so any view type carrying these IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View xpopupDivider1;

  @NonNull
  public final View xpopupDivider2;

  private EvsXpopupCenterImplConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View xpopupDivider1,
      @NonNull View xpopupDivider2) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.xpopupDivider1 = xpopupDivider1;
    this.xpopupDivider2 = xpopupDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupCenterImplConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupCenterImplConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent triggers addView below, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout._evs_xpopup_center_impl_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupCenterImplConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is et_input, tv_cancel, tv_confirm, tv_content, tv_title, xpopup_divider1,
    // xpopup_divider2. id is overwritten before each lookup, so on exit it holds the first missing
    // ID; for example, R.id.tv_confirm when et_input and tv_cancel exist but tv_confirm does not.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_divider1;
      View xpopupDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider1 == null) {
        break missingId;
      }

      id = R.id.xpopup_divider2;
      View xpopupDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider2 == null) {
        break missingId;
      }

      // All seven references are non-null at this point. The root cast needs the layout root to be
      // a LinearLayout.
      return new EvsXpopupCenterImplConfirmBinding((LinearLayout) rootView, etInput, tvCancel,
          tvConfirm, tvContent, tvTitle, xpopupDivider1, xpopupDivider2);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
