/*
 * Binds the search-record list layout: a root ConstraintLayout holding a RecyclerView for the
 * records, an ImageView and four TextViews for delete-all, empty, finish and title. inflate
 * creates the view from the layout resource and passes it to bind. bind resolves the six children
 * one after another and hands them to the constructor. The views are found once and kept in public
 * final fields, so callers reach them without further lookups.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

/**
 * 搜索记录列表
 */
public final class ItemSearchRecordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelStart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelStart, @NonNull RecyclerView rvList, @NonNull TextView tvDelAll,
      @NonNull TextView tvEmpty, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelStart = ivDelStart;
    this.rvList = rvList;
    this.tvDelAll = tvDelAll;
    this.tvEmpty = tvEmpty;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.A0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just attempted, so when a break leaves the block the
    // exception below names the first child that was not found. For example, if S0 and n2 resolve
    // but W2 does not, the message reports W2's resource name and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.S0;
      ImageView ivDelStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDelStart == null) {
        break missingId;
      }

      id = R.id.n2;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.W2;
      TextView tvDelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAll == null) {
        break missingId;
      }

      id = R.id.a3;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after all the child lookups have succeeded.
      return new ItemSearchRecordListBinding((ConstraintLayout) rootView, ivDelStart, rvList,
          tvDelAll, tvEmpty, tvFinish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
