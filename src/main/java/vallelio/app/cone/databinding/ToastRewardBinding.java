/*
 * Binds a layout rooted at a ConstraintLayout to four typed child views: an icon image, a content
 * container and two text views. inflate creates the view tree and passes its root to bind. bind
 * requires all four children and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ToastRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvTip;

  public ToastRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRewardIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvNumberContent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.llContent = llContent;
    this.tvNumberContent = tvNumberContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root stays detached and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params here; attaching is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.e1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the absent view's ID. For example, if
    // R.id.a1 and R.id.E1 are present but R.id.A3 is absent, the message names A3's resource and
    // a4 is never checked.
    missingId: {
      id = R.id.a1;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.E1;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView tvNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of another type throws ClassCastException.
      return new ToastRewardBinding((ConstraintLayout) rootView, ivRewardIcon, llContent,
          tvNumberContent, tvTip);
    }
    // Runs only on a break, turning the integer ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
