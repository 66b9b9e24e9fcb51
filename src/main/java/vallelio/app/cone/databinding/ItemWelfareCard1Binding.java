/*
 * Binds layout R.layout.M0, whose ConstraintLayout root holds an ImageView ivTitleBg, a
 * RecyclerView llContent and a TextView tvTitle. Inflation goes through bind, which finds the
 * three children in that order and builds the binding only when every one is found. The
 * RecyclerView is exposed as it is; nothing here sets its adapter or layout manager.
 */
package vallelio.app.cone.databinding;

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

import vallelio.app.cone.R;

public final class ItemWelfareCard1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RecyclerView llContent;

  @NonNull
  public final TextView tvTitle;

  public ItemWelfareCard1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitleBg,
      @NonNull RecyclerView llContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleBg = ivTitleBg;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build layout params. Attaching happens on the
    // next lines, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.M0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareCard1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i1;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.E1;
      // findChildViewById is generic, so its result is assigned as a RecyclerView with no explicit
      // cast. A view of another type under E1 would fail here with a ClassCastException.
      RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWelfareCard1Binding((ConstraintLayout) rootView, ivTitleBg, llContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
