/*
 * Binds a dialog layout with thirteen required children under a ConstraintLayout root: a second
 * ConstraintLayout, four images, two linear containers and six texts. inflate builds the tree and
 * delegates to bind, which resolves the children in declaration order. bind constructs the binding
 * only after every child is found; the first missing child aborts with an exception naming its ID.
 * All fields are final, so one instance stays tied to one view tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is a child distinct from root even though both are ConstraintLayout; it comes from a
   * lookup by ID, while root is the cast parameter.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view at this ID must be that class
   * or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivNextArrows;

  @NonNull
  public final ImageView ivNextIcon;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvLevelInfoTitle;

  @NonNull
  public final TextView tvNextLevelInfo;

  @NonNull
  public final TextView tvNextLevelInfoTitle;

  @NonNull
  public final TextView tvNextProgress;

  @NonNull
  public final TextView tvNextText;

  /**
   * Stores the views exactly as given and checks none of them; the guarantee that all fourteen are
   * present holds only for instances from bind.
   */
  public DialogLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivNextArrows, @NonNull ImageView ivNextIcon,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull TextView tvLevelInfo,
      @NonNull TextView tvLevelInfoTitle, @NonNull TextView tvNextLevelInfo,
      @NonNull TextView tvNextLevelInfoTitle, @NonNull TextView tvNextProgress,
      @NonNull TextView tvNextText) {
    this.root = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivNextArrows = ivNextArrows;
    this.ivNextIcon = ivNextIcon;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvLevelInfo = tvLevelInfo;
    this.tvLevelInfoTitle = tvLevelInfoTitle;
    this.tvNextLevelInfo = tvNextLevelInfo;
    this.tvNextLevelInfoTitle = tvNextLevelInfoTitle;
    this.tvNextProgress = tvNextProgress;
    this.tvNextText = tvNextText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hard-coded false stops the inflater from attaching; the explicit addView below does it
    // instead, and only on a true flag.
    View root = inflater.inflate(R.layout.R, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.K;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.O0;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.T0;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.V0;
      // The generic lookup takes its return type from this variable, so a plain ImageView at this
      // ID would compile but fail at runtime.
      AppCompatImageView ivNextArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrows == null) {
        break missingId;
      }

      id = R.id.W0;
      ImageView ivNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNextIcon == null) {
        break missingId;
      }

      id = R.id.F1;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.P1;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView tvLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelInfo == null) {
        break missingId;
      }

      id = R.id.n3;
      TextView tvLevelInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelInfoTitle == null) {
        break missingId;
      }

      id = R.id.u3;
      TextView tvNextLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelInfo == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView tvNextLevelInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelInfoTitle == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView tvNextProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgress == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView tvNextText = ViewBindings.findChildViewById(rootView, id);
      if (tvNextText == null) {
        break missingId;
      }

      // Worked case: if twelve lookups succeed and only the last returns null, nothing is
      // constructed and the exception names that last ID.
      return new DialogLevelBinding((ConstraintLayout) rootView, clContent, ivClose, ivIcon,
          ivNextArrows, ivNextIcon, llEnd, llStart, tvLevelInfo, tvLevelInfoTitle,
          tvNextLevelInfo, tvNextLevelInfoTitle, tvNextProgress, tvNextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
