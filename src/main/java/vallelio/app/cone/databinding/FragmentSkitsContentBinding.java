/*
 * Binds the layout R.layout.j0, rooted at a SwipeRefreshLayout, to a holder that also exposes the
 * RecyclerView found under R.id.p2. Both inflate overloads end in bind, which callers can also use
 * directly on an already inflated root.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class FragmentSkitsContentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView skitsList;

  public FragmentSkitsContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView skitsList) {
    this.rootView = rootView;
    this.skitsList = skitsList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkitsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkitsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand so that inflate returns the new root, not the parent, and bind gets the right
    // view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkitsContentBinding bind(@NonNull View rootView) {

    int id;
    // A failed lookup breaks out with id still set to the ID sought, so the exception below names
    // it. The root cast fails if the root is not a SwipeRefreshLayout.
    missingId: {
      id = R.id.p2;
      RecyclerView skitsList = ViewBindings.findChildViewById(rootView, id);
      if (skitsList == null) {
        break missingId;
      }

      return new FragmentSkitsContentBinding((SwipeRefreshLayout) rootView, skitsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
