/*
 * Binds a row whose root LinearLayout holds an icon ImageView plus day and number TextViews. bind
 * resolves the icon, then the day, then the number. contentLayout is not looked up by id but taken
 * from the root, so when bind builds the binding, rootView and contentLayout always refer to the
 * same object. As in the other bindings, a missing child makes bind throw rather than return.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ItemSiginContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNumber;

  /**
   * The constructor takes llContent separately from rootView, so a direct caller could pass two
   * different layouts. Only bind ties them to one view.
   */
  public ItemSiginContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvDay, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.contentLayout = llContent;
    this.tvDay = tvDay;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiginContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiginContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.T0;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout doubles as the content container
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.V2;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // contentLayout fills both the rootView and the llContent slots. The cast from rootView
      // happens before the day and number lookups, so a root that is not a LinearLayout fails with
      // a ClassCastException even if those children exist.
      return new ItemSiginContentBinding(contentLayout, ivIcon, contentLayout, tvDay, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
