/*
 * Gives typed access to an ImageView and a TextView under the ConstraintLayout root of
 * evs_item_dialog_select_episode_no. inflate creates the view tree and hands the root to bind.
 * bind looks up ivEpisodeLockIcon, then tvEpisodeNo, and throws a NullPointerException naming the
 * first id that is absent. Otherwise it builds the binding through the private constructor. Unlike
 * the other bindings in this document, the root is a ConstraintLayout, so getRoot returns that
 * type.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsItemDialogSelectEpisodeNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEpisodeLockIcon;

  @NonNull
  public final TextView tvEpisodeNo;

  private EvsItemDialogSelectEpisodeNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEpisodeLockIcon, @NonNull TextView tvEpisodeNo) {
    this.rootView = rootView;
    this.ivEpisodeLockIcon = ivEpisodeLockIcon;
    this.tvEpisodeNo = tvEpisodeNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsItemDialogSelectEpisodeNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsItemDialogSelectEpisodeNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with attachToParent false lets the root take LayoutParams from
    // that container while leaving attachment to the caller; true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.evs_item_dialog_select_episode_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsItemDialogSelectEpisodeNoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivEpisodeLockIcon;
      ImageView ivEpisodeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEpisodeLockIcon == null) {
        break missingId;
      }

      id = R.id.tvEpisodeNo;
      TextView tvEpisodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNo == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a tree whose root is not a
      // ConstraintLayout throws ClassCastException after both children were found.
      return new EvsItemDialogSelectEpisodeNoBinding((ConstraintLayout) rootView, ivEpisodeLockIcon,
          tvEpisodeNo);
    }
    // getResourceName returns the package-qualified name, so a missing tvEpisodeNo produces a
    // message ending in id/tvEpisodeNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
