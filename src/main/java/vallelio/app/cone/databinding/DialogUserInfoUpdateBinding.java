/*
 * Binds the views of a dialog layout that has a name field, two images and two text labels under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind, and
 * callers that already hold an inflated view can call bind directly. bind looks up each child by
 * id in a fixed order and stores them with the root in final fields through the constructor. It
 * stops at the first child it cannot find and throws with that id's resource name, so bind never
 * returns a binding with a null field.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogUserInfoUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  public DialogUserInfoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUserName, @NonNull ImageView ivClose, @NonNull ImageView ivPortrait,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.ivClose = ivClose;
    this.ivPortrait = ivPortrait;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // adding the view, so attaching happens only below and only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.t0;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.O0;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.Y0;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.R3;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException rather than the missing-view error.
      return new DialogUserInfoUpdateBinding((ConstraintLayout) rootView, etUserName,
          ivClose, ivPortrait, tvSave, tvTitle);
    }
    // Here id still holds the last id tried, which is the first one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
