/*
 * Binds a layout whose root is the VerticalScaledContentFrameLayout nested in
 * BcReferralPlayFragment and whose one required child is a FragmentContainerView. inflate builds
 * the tree and passes its root to bind, which finds the container by id and wraps it with the
 * root. The child is found under the same id as in FragmentBcReferralBinding, so a fragment placed
 * by that id works with either binding. A missing child ends bind with an exception naming the id.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.app.cone.ui.home.referral.BcReferralPlayFragment;

public final class FragmentBcReferralPlayBinding implements ViewBinding {
  @NonNull
  public final BcReferralPlayFragment.VerticalScaledContentFrameLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContent;

  public FragmentBcReferralPlayBinding(
      @NonNull BcReferralPlayFragment.VerticalScaledContentFrameLayout rootView,
      @NonNull FragmentContainerView fcvContent) {
    this.rootView = rootView;
    this.fcvContent = fcvContent;
  }

  @Override
  @NonNull
  public BcReferralPlayFragment.VerticalScaledContentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBcReferralPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBcReferralPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is added to the parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBcReferralPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.v0;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is that exact nested frame layout type;
      // any other root throws a ClassCastException.
      return new FragmentBcReferralPlayBinding(
          (BcReferralPlayFragment.VerticalScaledContentFrameLayout) rootView, fcvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
