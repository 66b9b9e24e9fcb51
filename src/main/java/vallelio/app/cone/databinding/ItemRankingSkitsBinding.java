/*
 * Holds the views of the R.layout.x0 ranking row: a cover image, two AppCompatImageView fields, a
 * LinearLayout and four text views, all beneath a ConstraintLayout root. inflate creates the
 * views, and bind resolves the eight children by id in declaration order, stopping at the first
 * absent one with a NullPointerException that names it. ivSeq and ivTag are typed as
 * AppCompatImageView, so the views at those ids must be that class or a subclass of it.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ItemRankingSkitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSeq;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSeq;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  public ItemRankingSkitsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull AppCompatImageView ivSeq, @NonNull AppCompatImageView ivTag,
      @NonNull LinearLayout llTag, @NonNull TextView tvLabel, @NonNull TextView tvSeq,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSeq = ivSeq;
    this.ivTag = ivTag;
    this.llTag = llTag;
    this.tvLabel = tvLabel;
    this.tvSeq = tvSeq;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingSkitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingSkitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the root is added with addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.x0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingSkitsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // With eight checks in sequence, a layout missing both R.id.R1 and R.id.W3 reports only
    // R.id.R1, because its check comes first.
    missingId: {
      // ivCover here uses R.id.Q0, unlike the R.id.l1 used for ivCover in ItemCollectSkitsBinding
      // and ItemPurchasedSkitsBinding.
      id = R.id.Q0;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.e1;
      // The found view is cast to AppCompatImageView on assignment, so a view of another class at
      // R.id.e1 throws ClassCastException instead of producing null.
      AppCompatImageView ivSeq = ViewBindings.findChildViewById(rootView, id);
      if (ivSeq == null) {
        break missingId;
      }

      id = R.id.g1;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.R1;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.S3;
      TextView tvSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq == null) {
        break missingId;
      }

      id = R.id.W3;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // tvTitle shares R.id.d4 with the tvTitle fields of the notice, pay-out and ranking
      // bindings.
      id = R.id.d4;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root cast requires a
      // ConstraintLayout.
      return new ItemRankingSkitsBinding((ConstraintLayout) rootView, ivCover, ivSeq, ivTag,
          llTag, tvLabel, tvSeq, tvTag, tvTitle);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
