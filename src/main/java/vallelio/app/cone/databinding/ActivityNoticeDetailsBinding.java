/*
 * Binds the activity_notice_details layout to a holder with a title binding and two text views.
 * Inflation and direct binding both end in bind. bind resolves the title first, wrapping it in
 * LayoutTitleBinding, then the two text views, and throws with the resource name of the first id
 * it cannot find.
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

public final class ActivityNoticeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public ActivityNoticeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.title = title;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Here the title is looked up first, so when the title and both text views are all absent, the
    // error names title rather than a text view.
    missingId: {
      View title;
      LayoutTitleBinding binding_title;
      title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title != null) {
        binding_title = LayoutTitleBinding.bind(title);
      } else {
        id = R.id.title;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // The cast of the root runs only once all three lookups have succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityNoticeDetailsBinding((ConstraintLayout) rootView, binding_title, tvContent,
          tvTime);
    }
    // The thrown message carries the full resource name of the missing id, for example
    // package:id/tv_time, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
