/*
 * Binds the layout R.layout.p0, rooted at a ConstraintLayout, to a holder with one RecyclerView
 * and three TextViews. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up the four children in a fixed order and throws, naming the ID, at the first one it
 * cannot find.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ItemAreAllSearchingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView titleText;

  public ItemAreAllSearchingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView resultList, @NonNull TextView emptyText,
      @NonNull TextView refreshText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.resultList = resultList;
    this.emptyText = emptyText;
    this.refreshText = refreshText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreAllSearchingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreAllSearchingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done separately so that inflate's
    // return value is the new root, which bind then searches.
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreAllSearchingListBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup sets id before searching. For example, if the RecyclerView and R.id.a3 are found
    // but R.id.M3 is not, the block ends with id equal to R.id.M3 and titleText is never looked
    // up.
    missingId: {
      id = R.id.n2;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.a3;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.M3;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor arguments follow the field order: resultList, then emptyText, refreshText
      // and titleText. The three TextViews share a type, so reordering them would compile but bind
      // the wrong views.
      return new ItemAreAllSearchingListBinding((ConstraintLayout) rootView, resultList, emptyText,
          refreshText, titleText);
    }
    // The numeric ID is turned into its resource name so the thrown message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
