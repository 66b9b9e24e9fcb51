/*
 * Typed access to a title bar: bind finds its back image and title text under a root and keeps
 * them with it. There is no inflate here, so the root must come from a layout that is already
 * inflated.
 */
package vallelio.libs.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.libs.base.R;

/**
 * Binding of layout_title, the title bar that the app's screens include.
 */
public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  private LayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out of the labelled block to one error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException.
      return new LayoutTitleBinding((FrameLayout) rootView, back, title);
    }
    // getResourceName gives package:type/entry, so a missing title reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
