/*
 * Binds the video search dialog layout to typed view fields, so callers reach each child without
 * repeated lookups. Either inflate overload reads the layout and hands its root to bind. bind
 * looks up every required child by id in a fixed order and builds the object only when all of them
 * are found. The first missing id ends the search with a NullPointerException naming that
 * resource. All fields are final and point into the one view tree that was bound, so an instance
 * stays tied to that tree.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.refresh.SmartRefreshLayoutEx;

public final class EvsDialogVideoSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; in this layout it is the same object as
   * layoutVideoSearchBox.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clHistoryBox;

  @NonNull
  public final ConstraintLayout clSearchBox;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivSearchCloseIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ConstraintLayout layoutVideoSearchBox;

  @NonNull
  public final SmartRefreshLayoutEx refreshBase;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final RecyclerView rvSearchVideoList;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final ImageView tvHistoryRecovery;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null.
   */
  private EvsDialogVideoSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clHistoryBox, @NonNull ConstraintLayout clSearchBox,
      @NonNull EditText etSearchInput, @NonNull ImageView ivSearchCloseIcon,
      @NonNull ImageView ivSearchIcon, @NonNull ConstraintLayout layoutVideoSearchBox,
      @NonNull SmartRefreshLayoutEx refreshBase, @NonNull RecyclerView rvHistoryList,
      @NonNull RecyclerView rvSearchVideoList, @NonNull TextView tvHead,
      @NonNull ImageView tvHistoryRecovery, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.back = back;
    this.clHistoryBox = clHistoryBox;
    this.clSearchBox = clSearchBox;
    this.etSearchInput = etSearchInput;
    this.ivSearchCloseIcon = ivSearchCloseIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutVideoSearchBox = layoutVideoSearchBox;
    this.refreshBase = refreshBase;
    this.rvHistoryList = rvHistoryList;
    this.rvSearchVideoList = rvSearchVideoList;
    this.tvHead = tvHead;
    this.tvHistoryRecovery = tvHistoryRecovery;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static EvsDialogVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params for the root,
    // while attaching is left to the explicit step below so that bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.evs_dialog_video_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in declaration order: if etSearchInput is absent, back, clHistoryBox and
   * clSearchBox are found first, id then holds R.id.etSearchInput, the break skips every later
   * lookup, and the exception names that resource. The root must be a ConstraintLayout, or the
   * casts below fail with ClassCastException.
   */
  @NonNull
  public static EvsDialogVideoSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clHistoryBox;
      ConstraintLayout clHistoryBox = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryBox == null) {
        break missingId;
      }

      id = R.id.clSearchBox;
      ConstraintLayout clSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBox == null) {
        break missingId;
      }

      id = R.id.etSearchInput;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.ivSearchCloseIcon;
      ImageView ivSearchCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCloseIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so this box, which is the root
      // itself, is taken by a cast and needs no null check.
      ConstraintLayout layoutVideoSearchBox = (ConstraintLayout) rootView;

      id = R.id.refreshBase;
      SmartRefreshLayoutEx refreshBase = ViewBindings.findChildViewById(rootView, id);
      if (refreshBase == null) {
        break missingId;
      }

      id = R.id.rvHistoryList;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      id = R.id.rvSearchVideoList;
      RecyclerView rvSearchVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchVideoList == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHistoryRecovery;
      ImageView tvHistoryRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRecovery == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new EvsDialogVideoSearchBinding((ConstraintLayout) rootView, back, clHistoryBox,
          clSearchBox, etSearchInput, ivSearchCloseIcon, ivSearchIcon, layoutVideoSearchBox,
          refreshBase, rvHistoryList, rvSearchVideoList, tvHead, tvHistoryRecovery, tvHistoryTitle,
          tvSearchBtn);
    }
    // id still holds the last value assigned before the break, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
