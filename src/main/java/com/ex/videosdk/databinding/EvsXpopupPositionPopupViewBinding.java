/*
 * Binds the position popup layout, whose root is a PositionPopupContainer. It is exposed both as
 * the root and as positionPopupContainer, because bind only casts the root and looks up no
 * children. The inflate overloads differ only in whether a parent is supplied, and both end in
 * bind.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.PositionPopupContainer;

public final class EvsXpopupPositionPopupViewBinding implements ViewBinding {
  @NonNull
  private final PositionPopupContainer rootView;

  @NonNull
  public final PositionPopupContainer positionPopupContainer;

  private EvsXpopupPositionPopupViewBinding(@NonNull PositionPopupContainer rootView,
      @NonNull PositionPopupContainer positionPopupContainer) {
    this.rootView = rootView;
    this.positionPopupContainer = positionPopupContainer;
  }

  @Override
  @NonNull
  public PositionPopupContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupPositionPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupPositionPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. The root is attached
    // afterwards by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout._evs_xpopup_position_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupPositionPopupViewBinding bind(@NonNull View rootView) {
    // Rejects null up front with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PositionPopupContainer positionPopupContainer = (PositionPopupContainer) rootView;

    return new EvsXpopupPositionPopupViewBinding((PositionPopupContainer) rootView,
        positionPopupContainer);
  }
}
