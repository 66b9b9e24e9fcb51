/*
 * Binds a layout with a start button, two nested sections kept as their own bindings (a password
 * layout and a title), and two text views under a ConstraintLayout root. inflate builds the tree
 * and passes the root to bind. bind resolves the children in a fixed order, wrapping each nested
 * section as it is found. It returns the holder only when all five children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityYouthModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Layout4PwdBinding layout4Pwd;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvIntroduce;

  public ActivityYouthModeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull Layout4PwdBinding layout4Pwd, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvTip, @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.layout4Pwd = layout4Pwd;
    this.title = title;
    this.tvTip = tvTip;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params during inflation; the addView below is the only place the
    // root gets attached.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in sequence. id is reassigned before each one, so the break always leaves
    // the id of the lookup that just failed.
    missingId: {
      id = R.id.D;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.j2;
      // The password section is fetched as a plain View, because its own binding class does the
      // typed lookups inside it.
      View layout4Pwd = ViewBindings.findChildViewById(rootView, id);
      if (layout4Pwd == null) {
        break missingId;
      }
      // The nested bind runs right after its null check, so any failure inside
      // Layout4PwdBinding.bind happens before the title is looked up.
      Layout4PwdBinding binding_layout4Pwd = Layout4PwdBinding.bind(layout4Pwd);

      id = R.id.H2;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title section is wrapped the same way, so nested views are reached through title
      // rather than through fields here.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.k4;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.u4;
      TextView tvIntroduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The two nested bindings go into the constructor in place of raw views, so fields
      // layout4Pwd and title expose their child views directly.
      return new ActivityYouthModeBinding((ConstraintLayout) rootView, btnStart,
          binding_layout4Pwd, binding_title, tvTip, tvIntroduce);
    }
    // Example: if the password section and the tip text are both absent, the search stops at the
    // password section, id holds R.id.j2, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
