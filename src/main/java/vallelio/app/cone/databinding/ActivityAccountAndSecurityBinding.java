/*
 * Holds typed references to the account and security screen's views: the root ConstraintLayout, a
 * nested title binding and a LinearAdapterLayout. inflate creates the layout and hands its root to
 * bind, which looks up each required child by id and fails fast if any is absent, so a returned
 * binding never holds a null view.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.app.cone.ui.utils.widget.LinearAdapterLayout;
import vallelio.libs.base.databinding.LayoutTitleBinding;

/**
 * Typed handles for the account and security screen: the title bar and the list of setting rows.
 */
public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final LinearAdapterLayout linearAdapterLayout;

  public ActivityAccountAndSecurityBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBinding title, @NonNull LinearAdapterLayout linearAdapterLayout) {
    this.rootView = rootView;
    this.title = title;
    this.linearAdapterLayout = linearAdapterLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because inflating with attach returns the parent rather than the
    // layout root; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first missing
    // view, which the exception names.
    missingId: {
      id = R.id.H2;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding class.
      LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

      id = R.id.linear_adapter_layout;
      LinearAdapterLayout linearAdapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearAdapterLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAccountAndSecurityBinding((ConstraintLayout) rootView, title, linearAdapterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
