/*
 * Gives typed access to a layout that holds three icons, two LinearLayout containers and a text
 * view, all kept as non-null fields once the binding is built. inflate turns the layout resource
 * into views and passes the root to bind. bind finds the six children by id in a fixed order and
 * fails with a NullPointerException naming the first id it could not find. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class LayoutPlayAddedCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView icpNumber;

  public LayoutPlayAddedCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivLike,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llLike, @NonNull TextView tvIcpNumber) {
    this.rootView = rootView;
    this.collectionIcon = ivCollection;
    this.likeIcon = ivLike;
    this.searchIcon = ivSearch;
    this.collectionLayout = llCollection;
    this.likeLayout = llLike;
    this.icpNumber = tvIcpNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayAddedCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that uses no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayAddedCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached in every case, and the parent only supplies layout params. A
    // non-null parent is needed when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.T0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayAddedCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child's id. For example, if P0 and
    // U0 are found but b1 is not, id holds R.id.b1 and the message names it, never any of the
    // later ids.
    missingId: {
      id = R.id.P0;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.U0;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.D1;
      // findChildViewById is generic, so assigning its result to LinearLayout casts it. A view of
      // another type under this id throws ClassCastException.
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.I1;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView icpNumber = ViewBindings.findChildViewById(rootView, id);
      if (icpNumber == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed, so every argument passed in is
      // non-null, as the annotations require.
      return new LayoutPlayAddedCustomBinding((ConstraintLayout) rootView, collectionIcon, likeIcon,
          searchIcon, collectionLayout, likeLayout, icpNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
