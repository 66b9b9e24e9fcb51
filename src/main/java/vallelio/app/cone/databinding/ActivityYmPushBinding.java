/*
 * Binds a layout with a FrameLayout root holding one text view. inflate creates the views and
 * calls bind, which returns the holder or throws naming the text view's id if it is absent.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ActivityYmPushBinding implements ViewBinding {
  /**
   * Unlike the other holders in this package, the root here is a FrameLayout, so getRoot returns
   * that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvYmPush;

  public ActivityYmPushBinding(@NonNull FrameLayout rootView, @NonNull TextView tvYmPush) {
    this.rootView = rootView;
    this.tvYmPush = tvYmPush;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYmPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYmPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params
    // whether or not it is attached below.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYmPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so any exception always names the same id.
    missingId: {
      id = R.id.K2;
      TextView tvYmPush = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYmPush == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityYmPushBinding((FrameLayout) rootView, tvYmPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
