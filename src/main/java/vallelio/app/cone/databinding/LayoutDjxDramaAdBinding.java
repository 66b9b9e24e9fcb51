/*
 * Binds layout R.layout.R0, whose root is a FrameLayout rather than a ConstraintLayout. It exposes
 * an inner FrameLayout container, an ImageView icIcon and a TextView tvTip. Both inflate overloads
 * go through bind, which finds the three children and throws a NullPointerException naming the
 * first missing id.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class LayoutDjxDramaAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A second FrameLayout inside the root, separate from rootView. The code here only stores it and
   * never adds children to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView tvTip;

  public LayoutDjxDramaAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView icIcon, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.container = container;
    this.icIcon = icIcon;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDjxDramaAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDjxDramaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDjxDramaAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself. So the container must
      // be a child view with id R, even though the root is also a FrameLayout.
      id = R.id.R;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.H0;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout.
      return new LayoutDjxDramaAdBinding((FrameLayout) rootView, container, icIcon, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
