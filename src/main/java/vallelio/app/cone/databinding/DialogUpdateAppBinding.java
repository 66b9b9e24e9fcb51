/*
 * Keeps typed references to the seven required child views of an app-update dialog layout and its
 * ConstraintLayout root. Callers get a binding from either inflate method, which inflates the
 * layout and passes its root to bind, or by calling bind on a root they already have. bind finds
 * the views by id in a fixed order and builds the binding only if all seven are present. Otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView ignoreText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * Stores the views without any checks. Several TextView parameters sit next to each other, so
   * their order must keep matching the call in bind.
   */
  public DialogUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView describeText,
      @NonNull TextView ignoreText, @NonNull TextView okText, @NonNull TextView titleText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.describeText = describeText;
    this.ignoreText = ignoreText;
    this.okText = okText;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, not by the inflater. A true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the single error path below, with id still
    // set to the failing id.
    missingId: {
      id = R.id.O0;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.E1;
      // The same id constant names a ConstraintLayout in the sign-in dialog and a LinearLayout in
      // the reward dialog. Here the view must be a ConstraintLayout, or this assignment throws
      // ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Y2;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView ignoreText = ViewBindings.findChildViewById(rootView, id);
      if (ignoreText == null) {
        break missingId;
      }

      id = R.id.B3;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g4;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout. This is checked only after all seven lookups have succeeded.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, closeImage, contentLayout,
          describeText, ignoreText, okText, titleText, versionText);
    }
    // Only the first missing id in lookup order is named. If both the close image and the version
    // text are absent, the message names the close image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
