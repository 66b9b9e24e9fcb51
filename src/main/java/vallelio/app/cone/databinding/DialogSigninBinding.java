/*
 * Keeps typed references to the views of a sign-in dialog layout. It has twenty-one required
 * children, seven of which are nested ItemSiginContentBinding objects, one for each day entry.
 * Both inflate methods lead to bind. bind looks up every view by id in a fixed order, and for each
 * day entry it wraps the found view with ItemSiginContentBinding.bind before moving on. Any
 * missing view stops the process with a NullPointerException naming that id. The constructor then
 * stores the results in final public fields, so the binding is fixed once built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class DialogSigninBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView signinText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Each day field holds a nested binding built from an included view, not the view itself. Its
   * contents are reached through that binding.
   */
  @NonNull
  public final ItemSiginContentBinding day1Item;

  @NonNull
  public final ItemSiginContentBinding day2Item;

  @NonNull
  public final ItemSiginContentBinding day3Item;

  @NonNull
  public final ItemSiginContentBinding day4Item;

  @NonNull
  public final ItemSiginContentBinding day5Item;

  @NonNull
  public final ItemSiginContentBinding day6Item;

  @NonNull
  public final ItemSiginContentBinding day7Item;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView rewardNameText;

  @NonNull
  public final TextView rewardNumText;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final TextView rewardUnitText;

  /**
   * Seven TextViews and seven ItemSiginContentBinding parameters, among others, share types.
   * Swapping two of them compiles silently, so bind's argument order must keep matching this list.
   */
  public DialogSigninBinding(@NonNull ConstraintLayout rootView, @NonNull TextView signinText,
      @NonNull ConstraintLayout contentLayout, @NonNull ItemSiginContentBinding day1Item,
      @NonNull ItemSiginContentBinding day2Item, @NonNull ItemSiginContentBinding day3Item,
      @NonNull ItemSiginContentBinding day4Item, @NonNull ItemSiginContentBinding day5Item,
      @NonNull ItemSiginContentBinding day6Item, @NonNull ItemSiginContentBinding day7Item,
      @NonNull ImageView closeImage, @NonNull ImageView rewardIcon,
      @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout titleLayout, @NonNull TextView contentTitleText,
      @NonNull TextView descText, @NonNull TextView numberText, @NonNull TextView rewardNameText,
      @NonNull TextView rewardNumText, @NonNull TextView rewardTitleText,
      @NonNull TextView rewardUnitText) {
    this.rootView = rootView;
    this.signinText = signinText;
    this.contentLayout = contentLayout;
    this.day1Item = day1Item;
    this.day2Item = day2Item;
    this.day3Item = day3Item;
    this.day4Item = day4Item;
    this.day5Item = day5Item;
    this.day6Item = day6Item;
    this.day7Item = day7Item;
    this.closeImage = closeImage;
    this.rewardIcon = rewardIcon;
    this.bodyLayout = bodyLayout;
    this.listLayout = listLayout;
    this.titleLayout = titleLayout;
    this.contentTitleText = contentTitleText;
    this.descText = descText;
    this.numberText = numberText;
    this.rewardNameText = rewardNameText;
    this.rewardNumText = rewardNumText;
    this.rewardTitleText = rewardTitleText;
    this.rewardUnitText = rewardUnitText;
  }

  /**
   * Declared to return ConstraintLayout, so the root handed to bind must be one, or bind's cast
   * fails.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters. The caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. When attachToParent is true, the addView below
    // attaches the root and needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.W, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves id pointing at the view that was not
      // found.
      id = R.id.t;
      TextView signinText = ViewBindings.findChildViewById(rootView, id);
      if (signinText == null) {
        break missingId;
      }

      id = R.id.K;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.S;
      // The day entries are found as plain Views, because only their presence is checked here.
      // Their inner views are left to ItemSiginContentBinding.bind.
      View day1Item = ViewBindings.findChildViewById(rootView, id);
      if (day1Item == null) {
        break missingId;
      }
      // Runs right after the lookup, before any later views are searched. Anything this call
      // throws passes straight out of bind and bypasses the missing-id message. For example, a
      // failure inside the first day entry is reported even if a later view is also missing.
      ItemSiginContentBinding day1ItemBinding = ItemSiginContentBinding.bind(day1Item);

      id = R.id.T;
      View day2Item = ViewBindings.findChildViewById(rootView, id);
      if (day2Item == null) {
        break missingId;
      }
      ItemSiginContentBinding day2ItemBinding = ItemSiginContentBinding.bind(day2Item);

      id = R.id.U;
      View day3Item = ViewBindings.findChildViewById(rootView, id);
      if (day3Item == null) {
        break missingId;
      }
      ItemSiginContentBinding day3ItemBinding = ItemSiginContentBinding.bind(day3Item);

      id = R.id.V;
      View day4Item = ViewBindings.findChildViewById(rootView, id);
      if (day4Item == null) {
        break missingId;
      }
      ItemSiginContentBinding day4ItemBinding = ItemSiginContentBinding.bind(day4Item);

      id = R.id.W;
      View day5Item = ViewBindings.findChildViewById(rootView, id);
      if (day5Item == null) {
        break missingId;
      }
      ItemSiginContentBinding day5ItemBinding = ItemSiginContentBinding.bind(day5Item);

      id = R.id.X;
      View day6Item = ViewBindings.findChildViewById(rootView, id);
      if (day6Item == null) {
        break missingId;
      }
      ItemSiginContentBinding day6ItemBinding = ItemSiginContentBinding.bind(day6Item);

      id = R.id.Y;
      View day7Item = ViewBindings.findChildViewById(rootView, id);
      if (day7Item == null) {
        break missingId;
      }
      ItemSiginContentBinding day7ItemBinding = ItemSiginContentBinding.bind(day7Item);

      // The same id constant is used for the close image in the update dialog binding. Each
      // binding searches only its own root, so the two do not clash.
      id = R.id.O0;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.a1;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.E1;
      // Typed as a ConstraintLayout here, though the reward dialog binding looks up the same id as
      // a LinearLayout. A type mismatch in this layout throws ClassCastException on this
      // assignment.
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.J1;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.T1;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView contentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView rewardNameText = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameText == null) {
        break missingId;
      }

      id = R.id.O3;
      TextView rewardNumText = ViewBindings.findChildViewById(rootView, id);
      if (rewardNumText == null) {
        break missingId;
      }

      id = R.id.P3;
      TextView rewardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleText == null) {
        break missingId;
      }

      id = R.id.Q3;
      TextView rewardUnitText = ViewBindings.findChildViewById(rootView, id);
      if (rewardUnitText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. Any nested day bindings already built
      // are discarded if a later lookup breaks out first.
      return new DialogSigninBinding((ConstraintLayout) rootView, signinText, contentLayout,
          day1ItemBinding, day2ItemBinding, day3ItemBinding, day4ItemBinding, day5ItemBinding,
          day6ItemBinding, day7ItemBinding, closeImage, rewardIcon, bodyLayout, listLayout,
          titleLayout, contentTitleText, descText, numberText, rewardNameText, rewardNumText,
          rewardTitleText, rewardUnitText);
    }
    // The error path reports the resource name of the first missing id in lookup order. If several
    // are missing, the earlier one is named, so a missing sign-in text hides a missing close
    // image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
