/*
 * Wraps the _evs_xpopup_adapter_text layout in typed references: its LinearLayout root, plus a
 * LinearLayout, an ImageView and a TextView found under it by ID. Both inflate overloads create
 * the view tree and pass it to bind. bind looks the children up in a fixed order and either
 * returns a full binding or throws, so every public field of a built instance is non-null.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsXpopupAdapterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LlTemp;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private EvsXpopupAdapterTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LlTemp, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.LlTemp = LlTemp;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so a given parent only supplies layout
    // params. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout._evs_xpopup_adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupAdapterTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves the block with id still set to the ID just tried, so the message
    // names the first missing child; for example, it holds R.id.iv_image when that view is absent.
    missingId: {
      id = R.id._ll_temp;
      LinearLayout LlTemp = ViewBindings.findChildViewById(rootView, id);
      if (LlTemp == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new EvsXpopupAdapterTextBinding((LinearLayout) rootView, LlTemp, ivImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
