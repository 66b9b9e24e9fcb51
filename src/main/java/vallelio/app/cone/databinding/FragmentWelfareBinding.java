/*
 * Binds the layout R.layout.l0, rooted at a ConstraintLayout, to a holder with a RecyclerView, two
 * Guidelines and three nested LayoutWelfareMoneyBinding instances. bind finds each included view
 * by ID and wraps it with LayoutWelfareMoneyBinding.bind. The result is one object that reaches
 * both the top-level views and the children of the three included layouts. The inflate overloads
 * build the tree and delegate to bind.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the three money fields holds a nested binding, not a View. Its root is the view found
   * under R.id.F, R.id.F0 or R.id.h2 respectively.
   */
  @NonNull
  public final LayoutWelfareMoneyBinding cashMoney;

  @NonNull
  public final LayoutWelfareMoneyBinding goldCoinMoney;

  @NonNull
  public final LayoutWelfareMoneyBinding pointsMoney;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Guidelines are layout helpers inside the ConstraintLayout. They are kept here and required by
   * bind like any other child.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline verticalCenterGuideline;

  public FragmentWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWelfareMoneyBinding cashMoney,
      @NonNull LayoutWelfareMoneyBinding goldCoinMoney,
      @NonNull LayoutWelfareMoneyBinding pointsMoney, @NonNull RecyclerView contentList,
      @NonNull Guideline topGuideline, @NonNull Guideline verticalCenterGuideline) {
    this.rootView = rootView;
    this.cashMoney = cashMoney;
    this.goldCoinMoney = goldCoinMoney;
    this.pointsMoney = pointsMoney;
    this.contentList = contentList;
    this.topGuideline = topGuideline;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Manual attaching keeps the inflated root as the
    // argument to bind.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.F;
      // Each included view is found by ID and must be present before its nested binding is made.
      View cashMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashMoney == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the later lookups
      // run. So this bind call runs even if a view looked up further down turns out to be missing.
      LayoutWelfareMoneyBinding binding_cashMoney = LayoutWelfareMoneyBinding.bind(cashMoney);

      id = R.id.F0;
      View goldCoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinMoney == null) {
        break missingId;
      }
      LayoutWelfareMoneyBinding binding_goldCoinMoney = LayoutWelfareMoneyBinding.bind(goldCoinMoney);

      id = R.id.h2;
      View pointsMoney = ViewBindings.findChildViewById(rootView, id);
      if (pointsMoney == null) {
        break missingId;
      }
      LayoutWelfareMoneyBinding binding_pointsMoney = LayoutWelfareMoneyBinding.bind(pointsMoney);

      id = R.id.m2;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.I2;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.Y4;
      Guideline verticalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideline == null) {
        break missingId;
      }

      // The root cast comes last, after every child and nested binding is in place.
      return new FragmentWelfareBinding((ConstraintLayout) rootView, binding_cashMoney,
          binding_goldCoinMoney, binding_pointsMoney, contentList, topGuideline,
          verticalCenterGuideline);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
