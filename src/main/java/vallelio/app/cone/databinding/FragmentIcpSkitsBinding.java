/*
 * Binds a list screen laid out in a ConstraintLayout: a RecyclerView for items, a
 * SwipeRefreshLayout for pull-to-refresh and a TextView shown for an empty list. inflate builds
 * the tree and calls bind, which resolves the three children by id in that order and passes them
 * to the constructor. The first lookup that returns null stops bind and throws with that id's
 * resource name. For example, if the list and refresh layout are found but the empty-text view is
 * not, the message names the third id.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class FragmentIcpSkitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSkitsList;

  @NonNull
  public final SwipeRefreshLayout srlSkitsList;

  @NonNull
  public final TextView tvListEmpty;

  public FragmentIcpSkitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSkitsList, @NonNull SwipeRefreshLayout srlSkitsList,
      @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.rvSkitsList = rvSkitsList;
    this.srlSkitsList = srlSkitsList;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcpSkitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcpSkitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent while leaving it
    // detached until the add below, which happens only on request.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcpSkitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.t2;
      // Each lookup searches below the root, so the RecyclerView may sit inside the
      // SwipeRefreshLayout and still be found.
      RecyclerView rvSkitsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkitsList == null) {
        break missingId;
      }

      id = R.id.x2;
      SwipeRefreshLayout srlSkitsList = ViewBindings.findChildViewById(rootView, id);
      if (srlSkitsList == null) {
        break missingId;
      }

      id = R.id.o3;
      TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws here after all children
      // were found.
      return new FragmentIcpSkitsBinding((ConstraintLayout) rootView, rvSkitsList,
          srlSkitsList, tvListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
