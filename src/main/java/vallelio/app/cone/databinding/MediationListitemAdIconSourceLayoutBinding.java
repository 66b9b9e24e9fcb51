/*
 * Binds a part rooted in a RelativeLayout that holds an icon, a source text, and a dislike image
 * inside a FrameLayout. The list-item ad bindings also use it to wrap the included view they find
 * by id. bind takes the root itself as iconSourceLayout, then looks up the four children in order.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class MediationListitemAdIconSourceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same view as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout iconSourceLayout;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final FrameLayout dislikeLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sourceText;

  public MediationListitemAdIconSourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconSourceLayout, @NonNull ImageView ivListitemDislike,
      @NonNull FrameLayout ivListitemDislikeLayout, @NonNull ImageView ivListitemIcon,
      @NonNull TextView tvListitemAdSource) {
    this.rootView = rootView;
    this.iconSourceLayout = iconSourceLayout;
    this.dislikeIcon = ivListitemDislike;
    this.dislikeLayout = ivListitemDislikeLayout;
    this.icon = ivListitemIcon;
    this.sourceText = tvListitemAdSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdIconSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdIconSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.X0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdIconSourceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout iconSourceLayout = (RelativeLayout) rootView;

      id = R.id.n1;
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.o1;
      // Both the dislike image and its FrameLayout container are required, and the image is
      // checked first. The assignment throws ClassCastException if the view under R.id.o1 is not a
      // FrameLayout.
      FrameLayout dislikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeLayout == null) {
        break missingId;
      }

      id = R.id.p1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field is null.
      return new MediationListitemAdIconSourceLayoutBinding((RelativeLayout) rootView,
          iconSourceLayout, dislikeIcon, dislikeLayout, icon, sourceText);
    }
    // The missing child's resource name is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
