/*
 * Binds the activity_my_team layout to an object holding its share button, GridAdapterLayout,
 * list, title binding and list title text. Both inflate methods inflate the layout and pass its
 * root to bind. bind resolves each view by id in turn and stops at the first one missing,
 * reporting that id's resource name in a NullPointerException. When all are found, it builds the
 * immutable holder.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.app.cone.ui.utils.widget.GridAdapterLayout;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  /**
   * Typed as the app's own GridAdapterLayout widget, so the view found under gal_top must be of
   * that class for the assignment to hold.
   */
  @NonNull
  public final GridAdapterLayout galTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvListTitle;

  public ActivityMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull GridAdapterLayout galTop, @NonNull RecyclerView rvList, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.galTop = galTop;
    this.rvList = rvList;
    this.title = title;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in the next
    // step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null jumps past the return to the error path. If only
    // tv_list_title is missing, all four earlier lookups still run before the error names it.
    missingId: {
      Button btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        id = R.id.btn_share;
        break missingId;
      }

      GridAdapterLayout galTop;
      galTop = ViewBindings.findChildViewById(rootView, R.id.gal_top);
      if (galTop == null) {
        id = R.id.gal_top;
        break missingId;
      }

      // This id is camel-case rvList, unlike the snake-case ids around it, so the layout must
      // declare exactly that id for the lookup to succeed.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        id = R.id.rvList;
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

      TextView tvListTitle = ViewBindings.findChildViewById(rootView, R.id.tv_list_title);
      if (tvListTitle == null) {
        id = R.id.tv_list_title;
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, btnShare, galTop, rvList,
          binding_title, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
