/*
 * Binds layout R.layout.N0 and keeps its ConstraintLayout root and six children as final fields:
 * four TextViews (btnSubmit, tvRewardNum, tvTaskDesc, tvTaskName) and two ImageViews
 * (ivRewardIcon, ivTaskIcon). The static inflate overloads inflate the layout and pass its root to
 * bind. bind finds all six by id and throws a NullPointerException naming the first one missing.
 * ItemWelfareCardTask2Binding looks up the same ids with the same types, except h1. So any view
 * tree that satisfies this class also satisfies that one.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ItemWelfareCardTask1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a TextView, not a Button: bind takes the view under R.id.u as a TextView, so only
   * TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  public ItemWelfareCardTask1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView ivRewardIcon, @NonNull ImageView ivTaskIcon, @NonNull TextView tvRewardNum,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivRewardIcon = ivRewardIcon;
    this.ivTaskIcon = ivTaskIcon;
    this.tvRewardNum = tvRewardNum;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareCardTask1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareCardTask1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which bind
    // needs. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareCardTask1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All six lookups share the single id variable. Setting it before each lookup is what lets
      // the error path name the right view.
      id = R.id.u;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.a1;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.h1;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.O3;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.X3;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.Y3;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemWelfareCardTask1Binding((ConstraintLayout) rootView, btnSubmit, ivRewardIcon,
          ivTaskIcon, tvRewardNum, tvTaskDesc, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
