/*
 * Binds layout R.layout.O0: a ConstraintLayout root plus five children, a TextView btnSubmit, an
 * ImageView ivRewardIcon and the TextViews tvRewardNum, tvTaskDesc and tvTaskName. It uses the
 * same ids as ItemWelfareCardTask1Binding but has no ivTaskIcon field. A binding is always built
 * by inflate, then bind, then the constructor.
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

public final class ItemWelfareCardTask2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  /**
   * The constructor stores its arguments without checking them; only bind checks that each view
   * exists.
   */
  public ItemWelfareCardTask2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView ivRewardIcon, @NonNull TextView tvRewardNum, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivRewardIcon = ivRewardIcon;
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
  public static ItemWelfareCardTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareCardTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned view is always the layout
    // root. With true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.O0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareCardTask2Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block takes the place of nested ifs. Any failed lookup breaks out with id set to
    // the missing view's id, and a pass where all lookups succeed returns before the error path.
    missingId: {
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

      return new ItemWelfareCardTask2Binding((ConstraintLayout) rootView, btnSubmit, ivRewardIcon,
          tvRewardNum, tvTaskDesc, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
