/*
 * Binds a ConstraintLayout screen made of a search bar, a category list, a TextBannerView for
 * rotating search text and a ViewPager2 for pages. inflate builds the tree and calls bind, which
 * resolves the four children by id in that order and passes them to the constructor. The first
 * child that comes back null stops bind, and the exception names that id's resource. For example,
 * if the search bar and list resolve but the banner does not, the error names the third id and the
 * pager is never looked up.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import vallelio.app.cone.R;

import com.superluo.textbannerlibrary.TextBannerView;

public final class FragmentSkitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSkitsClassified;

  @NonNull
  public final TextBannerView tbvSearchCarousel;

  @NonNull
  public final ViewPager2 vpList;

  public FragmentSkitsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvSkitsClassified, @NonNull TextBannerView tbvSearchCarousel,
      @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rvSkitsClassified = rvSkitsClassified;
    this.tbvSearchCarousel = tbvSearchCarousel;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params, and addView below
    // attaches it only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.O1;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.s2;
      RecyclerView rvSkitsClassified = ViewBindings.findChildViewById(rootView, id);
      if (rvSkitsClassified == null) {
        break missingId;
      }

      id = R.id.F2;
      // The banner type comes from an outside library, so the lookup relies only on the id and the
      // generic return type.
      TextBannerView tbvSearchCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tbvSearchCarousel == null) {
        break missingId;
      }

      id = R.id.a5;
      ViewPager2 vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // All four children exist by now; the remaining requirement is that the root is a
      // ConstraintLayout for the cast.
      return new FragmentSkitsBinding((ConstraintLayout) rootView, llSearch,
          rvSkitsClassified, tbvSearchCarousel, vpList);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
