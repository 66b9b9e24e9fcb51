/*
 * Gives typed access to the views of the episode page-number item layout. Either inflate builds
 * the view tree and hands its root to bind, or a caller passes an existing root straight to bind.
 * bind finds the single required TextView, throws if it is absent, and pairs it with the
 * LinearLayout root so callers never repeat the lookup.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsItemDialogSelectEpisodePageNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPageNum;

  private EvsItemDialogSelectEpisodePageNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPageNum) {
    this.rootView = rootView;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsItemDialogSelectEpisodePageNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params against,
    // so whatever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsItemDialogSelectEpisodePageNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned view as the layout's own root
    // rather than the parent, which bind needs; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.evs_item_dialog_select_episode_page_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsItemDialogSelectEpisodePageNumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tvPageNum;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the cast throws ClassCastException if the layout's
      // root element is not a LinearLayout.
      return new EvsItemDialogSelectEpisodePageNumBinding((LinearLayout) rootView, tvPageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
