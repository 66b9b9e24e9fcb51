/*
 * Binds a layout holding a LinearAdapterLayout and a nested title section under a ConstraintLayout
 * root. inflate creates the views and then calls bind. bind finds the two children in order, wraps
 * the title child in its own binding, and returns the holder. If a child is missing, it throws
 * with that child's resource name.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearAdapterLayout adapterLayout;

  @NonNull
  public final LayoutTitleBinding title;

  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearAdapterLayout adapterLayout, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.adapterLayout = adapterLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the root gets parent-based layout params
    // even when the caller attaches it later or not at all.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The adapter layout is checked before the title, so if both are absent the error names only
    // the adapter layout's id.
    missingId: {
      id = R.id.x1;
      LinearAdapterLayout adapterLayout =
          (LinearAdapterLayout) ViewBindings.findChildViewById(rootView, id);
      if (adapterLayout == null) {
        break missingId;
      }

      id = R.id.H2;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs only after the title view is known to be non-null.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      return new ActivitySettingsBinding((ConstraintLayout) rootView, adapterLayout,
          binding_title);
    }
    // Control reaches this point only through a break, so id always holds the failed lookup's id
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
