/*
 * Binds an inflated screen layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up each required child by ID, wraps two of those
 * children in their own binding classes, and passes everything to the constructor. Every field is
 * final and set once, and getRoot returns the same root object the constructor received. If any
 * required child cannot be found, bind stops with an exception naming that child's resource ID.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityYouthModeOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout frame4Pwd;

  /**
   * This holds a nested binding rather than a plain view; bind builds it from the child found for
   * this slot, so its fields come from that subtree.
   */
  @NonNull
  public final Layout4PwdBinding pwdBinding;

  @NonNull
  public final LayoutTitleBinding titleBinding;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ActivityYouthModeOpenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull FrameLayout frame4Pwd, @NonNull Layout4PwdBinding pwdBinding,
      @NonNull LayoutTitleBinding titleBinding, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.root = rootView;
    this.btnStart = btnStart;
    this.frame4Pwd = frame4Pwd;
    this.pwdBinding = pwdBinding;
    this.titleBinding = titleBinding;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityYouthModeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthModeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToParent false lets the parent supply layout parameters
    // without adding the view. Attaching happens on the next step only when asked, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthModeOpenBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. id always holds the last
    // ID tried, so the message names the first missing child, and later lookups never run.
    missingId: {
      id = R.id.D;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.B0;
      FrameLayout frame4Pwd = ViewBindings.findChildViewById(rootView, id);
      if (frame4Pwd == null) {
        break missingId;
      }

      id = R.id.j2;
      View pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }
      Layout4PwdBinding pwdBinding = Layout4PwdBinding.bind(pwdView);

      id = R.id.H2;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(titleView);

      id = R.id.k4;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ActivityYouthModeOpenBinding((ConstraintLayout) rootView, btnStart, frame4Pwd,
          pwdBinding, titleBinding, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
