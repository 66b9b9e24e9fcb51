/*
 * Binds a list row with a cover image, an offline LinearLayout, and name, portion and tips texts
 * in a root ConstraintLayout. bind resolves the five children by id and passes them to the
 * constructor. The constructor stores them under field names that differ from its parameter names.
 * The cover and name ids also appear in the order row's binding, so both row types resolve those
 * views through matching ids.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

/**
 * 短剧列表 item
 */
public final class ItemSkitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView portionText;

  @NonNull
  public final TextView tipsText;

  /**
   * ivCover becomes coverImage, llOffline becomes offlineLayout, tvName becomes nameText,
   * tvPortion becomes portionText and tvTips becomes tipsText.
   */
  public ItemSkitsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llOffline, @NonNull TextView tvName,
      @NonNull TextView tvPortion, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.coverImage = ivCover;
    this.offlineLayout = llOffline;
    this.nameText = tvName;
    this.portionText = tvPortion;
    this.tipsText = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkitsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the lookup that failed, so no separate flag is needed.
    missingId: {
      id = R.id.l1;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.L1;
      LinearLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.A4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.H4;
      TextView portionText = ViewBindings.findChildViewById(rootView, id);
      if (portionText == null) {
        break missingId;
      }

      id = R.id.R4;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The argument order follows the constructor: cover, offline layout, name, portion, tips.
      // The root must be a ConstraintLayout.
      return new ItemSkitsBinding((ConstraintLayout) rootView, coverImage, offlineLayout, nameText,
          portionText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
