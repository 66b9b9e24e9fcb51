/*
 * Binds the activity_my_skit layout, exposing its list, refresh container, title binding and
 * purchased text view as typed fields. Both inflate methods end in bind. bind looks up each
 * required view by id in a fixed order and returns a filled object only when all of them are
 * present. Otherwise it throws with the resource name of the first id it could not find.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityMySkitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvPurchased;

  public ActivityMySkitBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvPurchased) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.title = title;
    this.tvPurchased = tvPurchased;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_skit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySkitBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that comes back null records its id and leaves this block, so the lookups after it
    // are skipped and the error names the first missing id in the order below. For example, with
    // both rv_list and title absent, the message names rv_list.
    missingId: {
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }

      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, R.id.srl_refresh);
      if (srlRefresh == null) {
        id = R.id.srl_refresh;
        break missingId;
      }

      View title;
      LayoutTitleBinding binding_title;
      title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title != null) {
        // The title view is not stored as a plain view; it is wrapped in its own
        // LayoutTitleBinding before the next lookup runs.
        binding_title = LayoutTitleBinding.bind(title);
      } else {
        id = R.id.title;
        break missingId;
      }

      TextView tvPurchased = ViewBindings.findChildViewById(rootView, R.id.tv_purchased);
      if (tvPurchased == null) {
        id = R.id.tv_purchased;
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityMySkitBinding((ConstraintLayout) rootView, rvList, srlRefresh, binding_title,
          tvPurchased);
    }
    // getResourceName gives a full name such as package:id/rv_list, which is appended to the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
