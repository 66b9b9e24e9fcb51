/*
 * Binds a confirmation dialog layout to typed fields. inflate builds the tree, and bind resolves
 * two buttons, a content frame, a title and two plain View children in that order. The constructor
 * stores them unchanged. Any missing child stops bind with an exception naming its ID.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogDoubleConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Only the frame itself is bound; anything later placed inside it is not reached through this
   * binding.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class at this ID passes the lookup without a cast failure.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  public DialogDoubleConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull FrameLayout flContent,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull View vLine2) {
    this.root = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flContent = flContent;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDoubleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the next step adds it only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so after a break id identifies exactly the child
    // that was not found.
    missingId: {
      id = R.id.j;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.p;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.x0;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.V4;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.W4;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException even when all children exist.
      return new DialogDoubleConfirmationBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          flContent, tvTitle, vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
