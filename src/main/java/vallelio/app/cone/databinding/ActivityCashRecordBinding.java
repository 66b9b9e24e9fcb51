/*
 * Holds typed references to the cash record screen's views: the root ConstraintLayout, a nested
 * title binding, a button, five text views and a RecyclerView. inflate creates the layout and
 * passes its root to bind, which resolves each child by id in a fixed order and throws at the
 * first one missing, so every field of a returned binding is non-null. bind alone suits a root
 * that is already inflated.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

/**
 * Typed handles for the cash record screen: balance, hint, withdraw button and the record list.
 */
public final class ActivityCashRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final Button btnInAdvance;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView listTitleText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView payOutRecordText;

  @NonNull
  public final RecyclerView rvContentList;

  public ActivityCashRecordBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBinding title, @NonNull Button btnInAdvance, @NonNull TextView contentText, @NonNull TextView hintText, @NonNull TextView listTitleText, @NonNull TextView noDataText, @NonNull TextView payOutRecordText, @NonNull RecyclerView rvContentList) {
    this.rootView = rootView;
    this.title = title;
    this.btnInAdvance = btnInAdvance;
    this.contentText = contentText;
    this.hintText = hintText;
    this.listTitleText = listTitleText;
    this.noDataText = noDataText;
    this.payOutRecordText = payOutRecordText;
    this.rvContentList = rvContentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false on purpose: inflating with attach returns the parent, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashRecordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each check sets id first, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.H2;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title view gets its own binding class.
      LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

      // Lookups run in field order; when several views are missing, only the first one in this
      // order is reported.
      id = R.id.btn_in_advance;
      Button btnInAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btnInAdvance == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      TextView listTitleText = ViewBindings.findChildViewById(rootView, id);
      if (listTitleText == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.pay_out_record_text;
      TextView payOutRecordText = ViewBindings.findChildViewById(rootView, id);
      if (payOutRecordText == null) {
        break missingId;
      }

      id = R.id.rv_content_list;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCashRecordBinding((ConstraintLayout) rootView, title, btnInAdvance, contentText, hintText, listTitleText, noDataText, payOutRecordText, rvContentList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
