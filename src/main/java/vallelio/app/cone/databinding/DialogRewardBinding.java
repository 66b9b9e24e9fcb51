/*
 * Keeps typed references to the four required child views of a reward dialog layout and its
 * ConstraintLayout root. Both inflate methods end in bind, which finds each view by id in a fixed
 * order. bind either returns a complete binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView numberContentText;

  @NonNull
  public final TextView tipText;

  /**
   * Stores the views as given without checking them. Only bind guarantees they are non-null and
   * belong to one tree.
   */
  public DialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rewardIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView numberContentText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.rewardIcon = rewardIcon;
    this.contentLayout = contentLayout;
    this.numberContentText = numberContentText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, never by the inflater. With attachToParent
    // true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so the error path after the block can name the view that
      // was missing.
      id = R.id.a1;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.E1;
      // This id is also looked up in the sign-in dialog binding, where the view is typed as a
      // ConstraintLayout. Here it must be a LinearLayout, or the assignment throws
      // ClassCastException.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView numberContentText = ViewBindings.findChildViewById(rootView, id);
      if (numberContentText == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogRewardBinding((ConstraintLayout) rootView, rewardIcon, contentLayout,
          numberContentText, tipText);
    }
    // Reached only through a break. The resource name of the first missing id, in lookup order,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
