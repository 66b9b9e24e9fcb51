/*
 * View binding for a layout with a RelativeLayout root: inflate builds the layout and calls bind.
 * bind finds FrameLayout b and view c under the root, then binds c through
 * JsbridgeLayoutTitleBinding, so its image and text are reachable as c.b and c.d. A missing b or c
 * throws a NullPointerException that names its resource.
 */
package vallelio.libs.jsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.libs.jsbridge.R;

/**
 * Binding of jsbridge_fragment_web: the title bar c and the WebView holder b.
 */
public final class JsbridgeFragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final JsbridgeLayoutTitleBinding c;

  private JsbridgeFragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout b,
      @NonNull JsbridgeLayoutTitleBinding c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other inflate: attach false here and addView only on request, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.jsbridge_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeFragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      FrameLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      // c's own children are checked by the nested bind, and its error names whichever child of c
      // is missing.
      JsbridgeLayoutTitleBinding binding_c = JsbridgeLayoutTitleBinding.bind(c);

      return new JsbridgeFragmentWebBinding((RelativeLayout) rootView, b, binding_c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
