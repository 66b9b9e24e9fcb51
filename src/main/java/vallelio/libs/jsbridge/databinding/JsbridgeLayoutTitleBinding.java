/*
 * Typed access to a title bar: bind finds image b and text d beneath the root and keeps them. With
 * no inflate of its own, it is bound from a parent binding, as JsbridgeFragmentWebBinding does.
 */
package vallelio.libs.jsbridge.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.libs.jsbridge.R;

/**
 * Binding of jsbridge_layout_title, the web screen's title bar.
 */
public final class JsbridgeLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView d;

  private JsbridgeLayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView b,
      @NonNull TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first gap, so when both views are absent only b's id is
    // reported.
    missingId: {
      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // Unchecked cast: the root must be a FrameLayout.
      return new JsbridgeLayoutTitleBinding((FrameLayout) rootView, b, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
