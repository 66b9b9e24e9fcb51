/*
 * Binds a layout showing two payment-result text views below a nested title section under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind resolves the
 * title first and wraps it in its own binding, then resolves the two text views. It returns the
 * holder or throws for the first absent view.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityWaitPayCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvPayResultText;

  @NonNull
  public final TextView tvPayResultTime;

  public ActivityWaitPayCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvPayResultText,
      @NonNull TextView tvPayResultTime) {
    this.rootView = rootView;
    this.title = title;
    this.tvPayResultText = tvPayResultText;
    this.tvPayResultTime = tvPayResultTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitPayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitPayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the root gets matching layout params, but attaching waits
    // for the check below.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitPayCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: title, then result text, then result time. The first
    // absent view stops the search.
    missingId: {
      id = R.id.H2;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // These text views are found only after the title binding has been built, so a title child
      // that binds but is followed by a missing text view still ends in the missing-view
      // exception.
      id = R.id.G3;
      TextView tvPayResultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultText == null) {
        break missingId;
      }

      id = R.id.H3;
      TextView tvPayResultTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultTime == null) {
        break missingId;
      }

      // The constructor stores the title binding, not the raw title view, so callers reach title
      // contents through title.
      return new ActivityWaitPayCompleteBinding((ConstraintLayout) rootView, binding_title,
          tvPayResultText, tvPayResultTime);
    }
    // Example: if only the time text is absent, id holds R.id.H3 when control arrives here, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
