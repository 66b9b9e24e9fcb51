/*
 * Binds a layout whose root is a single TextView with no child views, so the binding exposes only
 * that root. inflate creates the view and bind wraps it.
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

public final class ItemSkitsCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSkitsCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkitsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkitsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkitsCategoryBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there are no children to look up, so the only check is for a null
    // view, which throws with the message rootView. A root that is not a TextView fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkitsCategoryBinding((TextView) rootView);
  }
}
