/*
 * Binds a layout whose root view is itself a RecyclerView, so there are no children to look up.
 * inflate creates the view and calls bind, which only checks for null and casts the view.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vallelio.app.cone.R;

public final class FragmentSearchInputBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public FragmentSearchInputBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the add below happens only on request.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInputBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only case bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's single view to be a RecyclerView.
    return new FragmentSearchInputBinding((RecyclerView) rootView);
  }
}
