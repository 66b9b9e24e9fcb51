/*
 * Binds a scrolling layout whose root is a ScrollView with one required TextView somewhere below
 * it. inflate builds the tree, and bind finds the text by ID and wraps both the root and the text.
 * When the text is absent, bind fails with an exception that names the ID.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogDoubleConfirmationTextContentScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView tvContent;

  public DialogDoubleConfirmationTextContentScrollBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvContent) {
    this.root = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DialogDoubleConfirmationTextContentScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleConfirmationTextContentScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleConfirmationTextContentScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.S2;
      // The search covers only rootView's descendants, so the text may sit inside an intermediate
      // container under the ScrollView and still be found.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast rather than searched, so its class must be ScrollView or this throws
      // ClassCastException.
      return new DialogDoubleConfirmationTextContentScrollBinding((ScrollView) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
