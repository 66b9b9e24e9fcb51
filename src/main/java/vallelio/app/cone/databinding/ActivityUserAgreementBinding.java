/*
 * Binds a layout with a nested title section and a content text view. The root appears twice, as
 * rootView and as main. inflate creates the tree and calls bind. bind casts the root, resolves the
 * title and then the text view, and throws on the first one missing.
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

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * main refers to the same ConstraintLayout object as rootView, because bind fills both from the
   * root view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvContent;

  public ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main needs no lookup and no null check, because it is the root itself; it is set before
      // any id, so it can never be the cause of the error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The title is looked up before the text view, so it is the one named in the error if both
      // are absent.
      id = R.id.H2;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.s4;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root and main arguments are always the same
      // object.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, main, binding_title,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
