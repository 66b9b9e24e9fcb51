/*
 * Binds a layout made of a lone TextView root; inflate creates it and bind wraps it without any
 * child lookups.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vallelio.app.cone.R;

public final class DialogDoubleConfirmationTextContentBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public DialogDoubleConfirmationTextContentBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static DialogDoubleConfirmationTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleConfirmationTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; only a true attachToParent adds it to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleConfirmationTextContentBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named error, since there is no resource ID lookup here that
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not a TextView.
    return new DialogDoubleConfirmationTextContentBinding((TextView) rootView);
  }
}
