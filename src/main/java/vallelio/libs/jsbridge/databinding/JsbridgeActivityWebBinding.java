/*
 * View binding for a layout whose root is a single FrameLayout: inflate builds the layout and
 * passes it to bind, which casts the root and exposes it both as the root and as b.
 */
package vallelio.libs.jsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vallelio.libs.jsbridge.R;

/**
 * Binding of jsbridge_activity_web: its root b holds the WebFragment.
 */
public final class JsbridgeActivityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout b;

  private JsbridgeActivityWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout b) {
    this.rootView = rootView;
    this.b = b;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root gets parent's layout params, then adds it by hand
    // only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jsbridge_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeActivityWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup: b is the root itself, and a root that is not a FrameLayout fails this cast.
    FrameLayout b = (FrameLayout) rootView;
    return new JsbridgeActivityWebBinding((FrameLayout) rootView, b);
  }
}
