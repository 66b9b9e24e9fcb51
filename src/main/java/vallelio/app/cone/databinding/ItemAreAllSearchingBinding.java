/*
 * Binds the layout R.layout.o0, rooted at a LinearLayout, to a holder with two TextViews found
 * under R.id.k3 and R.id.l3. The inflate overloads create the tree and delegate to bind, which
 * checks both children before building the holder.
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

public final class ItemAreAllSearchingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final TextView labelText;

  public ItemAreAllSearchingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keywordText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.keywordText = keywordText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreAllSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreAllSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand so that bind receives
    // the inflated view, not the parent.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreAllSearchingBinding bind(@NonNull View rootView) {

    int id;
    // The lookups run in order: keywordText first, then labelText. If R.id.k3 is found but R.id.l3
    // is not, id holds R.id.l3 when the break happens, and the message names it.
    missingId: {
      id = R.id.k3;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast only once both TextViews exist, so a non-LinearLayout root surfaces as
      // ClassCastException only after the child checks pass.
      return new ItemAreAllSearchingBinding((LinearLayout) rootView, keywordText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
