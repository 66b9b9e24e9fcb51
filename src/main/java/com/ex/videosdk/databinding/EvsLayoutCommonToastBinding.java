/*
 * Binds a toast layout whose root element is itself the TextView, so there is no child to look up.
 * bind only checks the root for null and casts it. getRoot and tvCommonToast therefore return the
 * same object, and setting text through either changes the one visible view.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsLayoutCommonToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCommonToast;

  private EvsLayoutCommonToastBinding(@NonNull TextView rootView, @NonNull TextView tvCommonToast) {
    this.rootView = rootView;
    this.tvCommonToast = tvCommonToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutCommonToastBinding bind(@NonNull View rootView) {
    // This is the only failure path for a missing view here: a null root throws with the message
    // rootView instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made; the root is reused as the text view, and the cast throws
    // ClassCastException if the layout root is not a TextView.
    TextView tvCommonToast = (TextView) rootView;

    return new EvsLayoutCommonToastBinding((TextView) rootView, tvCommonToast);
  }
}
