/*
 * Binds a layout made of a single RecyclerView, which serves as its root. inflate creates that
 * view and passes it to bind, which rejects null and casts it, and the binding gives access to the
 * list through getRoot and rootView.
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

public final class FragmentSearchResultsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public FragmentSearchResultsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params while the attach below runs only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, since no child lookup would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView throws a ClassCastException here.
    return new FragmentSearchResultsBinding((RecyclerView) rootView);
  }
}
