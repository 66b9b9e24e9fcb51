/*
 * Binds the activity_notice layout to a holder with its notice list and title binding. The inflate
 * methods inflate the layout and forward the root to bind. bind checks that both required views
 * exist and throws with the first missing id's resource name when one does not.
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

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final LayoutTitleBinding title;

  public ActivityNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvNoticeList,
      @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.rvNoticeList = rvNoticeList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the next step, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the title, so when both are absent the error names
    // rv_notice_list. Each null sets id and exits this block to the shared error path.
    missingId: {
      RecyclerView rvNoticeList = ViewBindings.findChildViewById(rootView, R.id.rv_notice_list);
      if (rvNoticeList == null) {
        id = R.id.rv_notice_list;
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

      // The root is cast to ConstraintLayout only after both lookups pass; another root type would
      // throw ClassCastException here.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, rvNoticeList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
