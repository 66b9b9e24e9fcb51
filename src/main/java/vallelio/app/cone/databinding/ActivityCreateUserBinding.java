/*
 * Holds typed references to the register screen: its root ConstraintLayout and one captcha image
 * view. bind throws naming the id if that image is absent; inflate creates the layout and
 * delegates to bind.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

/**
 * Typed handles for the register screen: the captcha image.
 */
public final class ActivityCreateUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkCodeImage;

  public ActivityCreateUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkCodeImage) {
    this.rootView = rootView;
    this.checkCodeImage = checkCodeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, the labeled block breaks and the message below
      // names this id.
      id = R.id.check_code_image;
      ImageView checkCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (checkCodeImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if it is another type.
      return new ActivityCreateUserBinding((ConstraintLayout) rootView, checkCodeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
