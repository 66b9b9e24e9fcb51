/*
 * Binds a settings row with a name and an on/off Switch inside a root ConstraintLayout. inflate
 * creates the layout and bind resolves it. bind looks up the switch first and then the name, and
 * throws a NullPointerException naming whichever is absent first.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

/**
 * 设置 item 3，带有开关的
 */
public final class ItemSetting3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final TextView tvName;

  /**
   * The Switch arrives as sSwitch and is stored in switchSetting, so callers read it through that
   * field name.
   */
  public ItemSetting3Binding(@NonNull ConstraintLayout rootView, @NonNull Switch sSwitch,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.switchSetting = sSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetting3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.D0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetting3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.u2;
      // findChildViewById is generic, so its result is assigned to Switch without a written cast.
      // A view with this id but of another type would fail with a ClassCastException at this
      // assignment.
      Switch switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.A4;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSetting3Binding((ConstraintLayout) rootView, switchSetting, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
