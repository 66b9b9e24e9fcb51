/*
 * Wraps a layout whose root is a single TextView and exposes it both as the root and as tvTest.
 * inflate builds the view from a layout resource, and bind does no child lookup, only a null check
 * and a cast.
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

public final class SmsTitleContentBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTest;

  public SmsTitleContentBinding(@NonNull TextView rootView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsTitleContentBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup exists that would otherwise surface a
    // missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so rootView and tvTest end up as the same object; a root
    // that is not a TextView throws ClassCastException.
    TextView tvTest = (TextView) rootView;

    return new SmsTitleContentBinding((TextView) rootView, tvTest);
  }
}
