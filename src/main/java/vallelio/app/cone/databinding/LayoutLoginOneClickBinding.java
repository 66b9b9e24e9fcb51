/*
 * Holds typed references to the views of one login layout, so callers can reach its invite-code
 * field, its two text views and its root without repeated lookups. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind can also be called on its own,
 * for a tree that was inflated elsewhere. It looks up each required child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class LayoutLoginOneClickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edInviteCode;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView otherPhoneLogin;

  @NonNull
  public final TextView tip;

  public LayoutLoginOneClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edInviteCode, @NonNull ConstraintLayout main,
      @NonNull TextView tvOtherPhoneLogin, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.edInviteCode = edInviteCode;
    this.mainLayout = main;
    this.otherPhoneLogin = tvOtherPhoneLogin;
    this.tip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if one is given, only supplies layout params,
    // and the addView below does any attaching. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOneClickBinding bind(@NonNull View rootView) {
    int id;
    // Before each break, id holds the id just looked up, so the exception names the missing child.
    // Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.b0;
      EditText edInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edInviteCode == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.D3;
      TextView otherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutLoginOneClickBinding((ConstraintLayout) rootView, edInviteCode, mainLayout,
          otherPhoneLogin, tip);
    }
    // getResourceName gives the id's package:type/entry name, which reads more clearly in the
    // message than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
