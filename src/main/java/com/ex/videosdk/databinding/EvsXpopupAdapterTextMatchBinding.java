/*
 * Wraps the _evs_xpopup_adapter_text_match layout in typed references: a LinearLayout root, a
 * CheckView, an ImageView and a TextView. The inflate overloads build the tree and hand it to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first ID not found, so a returned binding never holds a null field.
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
import com.ex.videosdk.veiw.xpop.widget.CheckView;

public final class EvsXpopupAdapterTextMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private EvsXpopupAdapterTextMatchBinding(@NonNull LinearLayout rootView,
      @NonNull CheckView checkView, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupAdapterTextMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupAdapterTextMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout._evs_xpopup_adapter_text_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupAdapterTextMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run check_view, then iv_image, then tv_text. If both check_view and tv_text are
      // absent, only check_view is reported, because the block exits on the first miss.
      id = R.id.check_view;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new EvsXpopupAdapterTextMatchBinding((LinearLayout) rootView, checkView, ivImage,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
