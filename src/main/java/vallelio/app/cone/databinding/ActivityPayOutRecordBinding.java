/*
 * Binds the activity_pay_out_record layout to a holder with a content list and a title binding.
 * Both inflate methods end by passing the inflated root to bind. bind requires both views, checks
 * the list first, and throws with the resource name of the first id missing.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPayOutRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutTitleBinding title;

  public ActivityPayOutRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; adding the root to it happens next, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_out_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOutRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup stores its id and breaks out to the shared error path below, so when
    // rv_content and title are both absent the message names rv_content.
    missingId: {
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      View title;
      LayoutTitleBinding binding_title;
      title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title != null) {
        binding_title = LayoutTitleBinding.bind(title);
      } else {
        id = R.id.title;
        break missingId;
      }

      // Casting the root is the last step, after both lookups have passed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityPayOutRecordBinding((ConstraintLayout) rootView, rvContent, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
