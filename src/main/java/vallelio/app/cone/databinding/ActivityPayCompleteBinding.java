/*
 * Binds the activity_pay_complete layout to a holder exposing a button, a cover image, a points
 * container, a title binding and three text views. The inflate methods inflate the layout and pass
 * its root to bind. bind resolves the seven required views one after another by id and returns the
 * holder only when each is present. The first absent id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPayCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPurchased;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPoints;

  /**
   * Stores the views exactly as given, without checks; bind is the path that guarantees none of
   * them is null.
   */
  public ActivityPayCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPurchased,
      @NonNull ImageView ivCover, @NonNull LinearLayout llPoints, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvName, @NonNull TextView tvPayStatus, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.btnPurchased = btnPurchased;
    this.ivCover = ivCover;
    this.llPoints = llPoints;
    this.title = title;
    this.tvName = tvName;
    this.tvPayStatus = tvPayStatus;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the parent's layout params while leaving
    // attachment to the next line, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks below decides which id an error names. If iv_cover and tv_points are
    // both missing, the btn_purchased lookup succeeds, iv_cover fails, and the message names
    // iv_cover without ever reaching tv_points.
    missingId: {
      Button btnPurchased = ViewBindings.findChildViewById(rootView, R.id.btn_purchased);
      if (btnPurchased == null) {
        id = R.id.btn_purchased;
        break missingId;
      }

      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, R.id.ll_points);
      if (llPoints == null) {
        id = R.id.ll_points;
        break missingId;
      }

      View title;
      LayoutTitleBinding binding_title;
      title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title != null) {
        // The title view is wrapped in its own LayoutTitleBinding at this point, before the three
        // text views are looked up.
        binding_title = LayoutTitleBinding.bind(title);
      } else {
        id = R.id.title;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, R.id.tv_pay_status);
      if (tvPayStatus == null) {
        id = R.id.tv_pay_status;
        break missingId;
      }

      TextView tvPoints = ViewBindings.findChildViewById(rootView, R.id.tv_points);
      if (tvPoints == null) {
        id = R.id.tv_points;
        break missingId;
      }

      // The root cast to ConstraintLayout comes only after all seven lookups succeed; any other
      // root type throws ClassCastException here.
      return new ActivityPayCompleteBinding((ConstraintLayout) rootView, btnPurchased, ivCover,
          llPoints, binding_title, tvName, tvPayStatus, tvPoints);
    }
    // getResourceName turns the recorded integer id into a full name like package:id/ll_points for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
