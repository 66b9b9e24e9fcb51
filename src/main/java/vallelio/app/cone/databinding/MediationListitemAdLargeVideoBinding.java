/*
 * Binds an ad list-item layout rooted in a FrameLayout. It holds a FrameLayout container for
 * video, a description text and two included sub-layouts. bind resolves the included parts by
 * passing their root views to their own binding classes, then finds the container and the
 * description text by id. The first missing view ends binding with a NullPointerException naming
 * its id, and the root must be a FrameLayout.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class MediationListitemAdLargeVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Built by MediationListitemAdTitleCreativeBtnLayoutBinding.bind from the view found under
   * R.id.d.
   */
  @NonNull
  public final MediationListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  /**
   * Its root and its iconSourceLayout field are the same view, found under R.id.I0.
   */
  @NonNull
  public final MediationListitemAdIconSourceLayoutBinding iconSourceLayout;

  /**
   * A FrameLayout container, not a video view. Callers get only the container.
   */
  @NonNull
  public final FrameLayout video;

  @NonNull
  public final TextView adDescription;

  public MediationListitemAdLargeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MediationListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull MediationListitemAdIconSourceLayoutBinding iconSourceLayout,
      @NonNull FrameLayout ivListitemVideo, @NonNull TextView tvListitemAdDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.video = ivListitemVideo;
    this.adDescription = tvListitemAdDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdLargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdLargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. The addView call below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.Z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdLargeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d;
      // Fetched as a plain View so that it can be handed to the child binding's bind.
      View adTitleCreativeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // Children missing inside the included part are reported by the child's bind under their own
      // ids.
      MediationListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = MediationListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.I0;
      View iconSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      // This requires the included view to be a RelativeLayout, because the child bind casts it.
      MediationListitemAdIconSourceLayoutBinding binding_iconSourceLayout = MediationListitemAdIconSourceLayoutBinding.bind(iconSourceLayout);

      id = R.id.u1;
      // The generic result is cast to FrameLayout, so a view of another type under R.id.u1 throws
      // ClassCastException.
      FrameLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.w4;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires a FrameLayout.
      return new MediationListitemAdLargeVideoBinding((FrameLayout) rootView,
          binding_adTitleCreativeBtnLayout, binding_iconSourceLayout, video, adDescription);
    }
    // The message names the resource whose lookup failed last, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
