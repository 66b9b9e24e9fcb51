/*
 * Binds the _evs_xpopup_bottom_popup_view layout, whose root is a SmartDragLayout that also serves
 * as the bottom popup container. No children are looked up; bind only null-checks and casts the
 * root, so bottomPopupContainer and getRoot refer to one object.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.SmartDragLayout;

public final class EvsXpopupBottomPopupViewBinding implements ViewBinding {
  @NonNull
  private final SmartDragLayout rootView;

  @NonNull
  public final SmartDragLayout bottomPopupContainer;

  private EvsXpopupBottomPopupViewBinding(@NonNull SmartDragLayout rootView,
      @NonNull SmartDragLayout bottomPopupContainer) {
    this.rootView = rootView;
    this.bottomPopupContainer = bottomPopupContainer;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, which runs only when attachToParent is
    // true; a null parent in that case throws.
    View root = inflater.inflate(R.layout._evs_xpopup_bottom_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupBottomPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than SmartDragLayout fails here with ClassCastException.
    SmartDragLayout bottomPopupContainer = (SmartDragLayout) rootView;

    return new EvsXpopupBottomPopupViewBinding((SmartDragLayout) rootView, bottomPopupContainer);
  }
}
