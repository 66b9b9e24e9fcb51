/*
 * Holds typed references to the account closure screen's views: the root ConstraintLayout, a
 * nested title binding, a check box, a text view and a button. bind resolves each child by id in
 * order and throws at the first absent one, so a returned binding has every field set; inflate
 * only creates the layout and delegates to bind.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

/**
 * Typed handles for the account closure screen: the agreement check and the next button.
 */
public final class ActivityClosureAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Button nextButton;

  public ActivityClosureAccountBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBinding title, @NonNull CheckBox agreementCheckBox, @NonNull TextView agreementText, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.title = title;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClosureAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClosureAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root; the parent, if any, supplies only
    // the layout params.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClosureAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.H2;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

      // If agreement_check_box is absent, the break leaves id there and the message names that
      // resource without reaching next_button.
      id = R.id.agreement_check_box;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityClosureAccountBinding((ConstraintLayout) rootView, title, agreementCheckBox, agreementText, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
