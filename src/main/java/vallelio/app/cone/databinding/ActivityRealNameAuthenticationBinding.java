/*
 * Holds typed references to the views of one layout: a real-name input and an id-card input with
 * their label texts, a confirm button, a content container, and a nested title section kept as its
 * own binding. The static inflate methods build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and either builds the holder or throws.
 * Callers reach views through the final fields and install getRoot as the content view.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edIdCardContent;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvNameTitle;

  public ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull EditText edIdCardContent, @NonNull EditText edRealName,
      @NonNull LinearLayout llContent, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvIdCardTitle, @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edIdCardContent = edIdCardContent;
    this.edRealName = edRealName;
    this.llContent = llContent;
    this.title = title;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.B, parent, false);
    // Only this branch touches parent, so a true flag needs a non-null parent; the one-argument
    // overload passes null and false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found, and every later lookup is skipped.
    missingId: {
      id = R.id.n;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not with the missing-view error.
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.a0;
      EditText edIdCardContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edIdCardContent == null) {
        break missingId;
      }

      id = R.id.e0;
      EditText edRealName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.E1;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.H2;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child gets its own binding, so its inner views are reached through the title
      // field rather than through fields of this class.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.h3;
      TextView tvIdCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tvNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, btnOk,
          edIdCardContent, edRealName, llContent, binding_title, tvIdCardTitle, tvNameTitle);
    }
    // Example: if the second lookup fails, id still holds R.id.a0, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
