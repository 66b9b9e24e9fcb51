/*
 * Binds a layout whose LinearLayout root holds a nested LinearLayout and two TextViews. inflate
 * builds the view tree and hands the root to bind, which resolves the three children by id and
 * passes them to the constructor. The lookups run in declaration order and the first one that
 * fails ends the method with an exception naming that id, so every field of a returned binding
 * refers to a view found in the tree.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout personalInfoLayout;

  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final TextView title;

  public FragmentBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout personalInfoLayout, @NonNull TextView personalInfoTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.personalInfoLayout = personalInfoLayout;
    this.personalInfoTitle = personalInfoTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the add below runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.f2;
      LinearLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.g2;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one for the binding
      // to be built.
      return new FragmentBaseBinding((LinearLayout) rootView, personalInfoLayout,
          personalInfoTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
