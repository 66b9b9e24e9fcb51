/*
 * Binds the chasing fragment layout, whose FrameLayout root holds one included list layout, and
 * exposes that include as its own binding object rather than as a raw view. bind finds the
 * include's root by id and hands it to EvsLayoutBaseRecyclerviewBinding.bind, so checks on the
 * include's children happen in that class. A missing include root raises a NullPointerException
 * naming recBaseChasing.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsFragmentChasingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding recBaseChasing;

  private EvsFragmentChasingBinding(@NonNull FrameLayout rootView,
      @NonNull EvsLayoutBaseRecyclerviewBinding recBaseChasing) {
    this.rootView = rootView;
    this.recBaseChasing = recBaseChasing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentChasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentChasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent set the root's layout params
    // without adding it; when attachToParent is true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.evs_fragment_chasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentChasingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recBaseChasing;
      // Looked up as a plain View because only its presence is checked here; the nested bind gives
      // its children their types.
      View recBaseChasing = ViewBindings.findChildViewById(rootView, id);
      if (recBaseChasing == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method, since nothing here
      // catches it.
      EvsLayoutBaseRecyclerviewBinding binding_recBaseChasing = EvsLayoutBaseRecyclerviewBinding.bind(recBaseChasing);

      return new EvsFragmentChasingBinding((FrameLayout) rootView, binding_recBaseChasing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
