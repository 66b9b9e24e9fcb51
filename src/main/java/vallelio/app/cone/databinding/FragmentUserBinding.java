/*
 * Wraps the layout R.layout.k0, rooted at a MotionLayout, in a holder with 26 child views as final
 * fields plus the root. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up each child by ID in a fixed order and either builds the holder or throws at the first
 * ID it cannot find. The holder only keeps references and never reads or changes the views.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.app.cone.ui.utils.widget.GridAdapterLayout;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout collectEditLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FrameLayout collectListFrame;

  @NonNull
  public final FrameLayout historyListFrame;

  /**
   * GridAdapterLayout is a project widget. The binding only stores the reference found under
   * R.id.D0.
   */
  @NonNull
  public final GridAdapterLayout recordGrid;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView portraitIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final LinearLayout collectEmptyLayout;

  @NonNull
  public final LinearLayout historyEmptyLayout;

  @NonNull
  public final LinearLayout invitedCodeLayout;

  @NonNull
  public final ImageView vipLevelIcon;

  /**
   * A second MotionLayout found inside the root under R.id.b2; it is a separate object from
   * rootView.
   */
  @NonNull
  public final MotionLayout listMotionLayout;

  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView collectEmptyText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView historyEmptyText;

  @NonNull
  public final TextView invitedCodeText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView userNameText;

  /**
   * The arguments are positional and many share a type, so swapping two TextViews or two
   * ImageViews compiles but binds the wrong views. bind passes them in field order. The
   * constructor does no null checks of its own; the non-null guarantee comes from bind.
   */
  public FragmentUserBinding(@NonNull MotionLayout rootView, @NonNull Button loginButton,
      @NonNull ConstraintLayout collectEditLayout, @NonNull ConstraintLayout topLayout,
      @NonNull FrameLayout collectListFrame, @NonNull FrameLayout historyListFrame,
      @NonNull GridAdapterLayout recordGrid, @NonNull ImageView topImage,
      @NonNull ImageView noticeIcon, @NonNull ImageView portraitIcon,
      @NonNull ImageView settingIcon, @NonNull LinearLayout collectEmptyLayout,
      @NonNull LinearLayout historyEmptyLayout, @NonNull LinearLayout invitedCodeLayout,
      @NonNull ImageView vipLevelIcon, @NonNull MotionLayout listMotionLayout,
      @NonNull RecyclerView collectList, @NonNull RecyclerView historyList,
      @NonNull TextView cancelText, @NonNull TextView collectText,
      @NonNull TextView collectEmptyText, @NonNull TextView editText, @NonNull TextView historyText,
      @NonNull TextView historyEmptyText, @NonNull TextView invitedCodeText,
      @NonNull TextView saveText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.collectEditLayout = collectEditLayout;
    this.topLayout = topLayout;
    this.collectListFrame = collectListFrame;
    this.historyListFrame = historyListFrame;
    this.recordGrid = recordGrid;
    this.topImage = topImage;
    this.noticeIcon = noticeIcon;
    this.portraitIcon = portraitIcon;
    this.settingIcon = settingIcon;
    this.collectEmptyLayout = collectEmptyLayout;
    this.historyEmptyLayout = historyEmptyLayout;
    this.invitedCodeLayout = invitedCodeLayout;
    this.vipLevelIcon = vipLevelIcon;
    this.listMotionLayout = listMotionLayout;
    this.collectList = collectList;
    this.historyList = historyList;
    this.cancelText = cancelText;
    this.collectText = collectText;
    this.collectEmptyText = collectEmptyText;
    this.editText = editText;
    this.historyText = historyText;
    this.historyEmptyText = historyEmptyText;
    this.invitedCodeText = invitedCodeText;
    this.saveText = saveText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand keeps the inflated root as
    // the value passed to bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {

    int id;
    // Every lookup below assigns id first, so a break always leaves the ID that failed. For
    // example, if loginButton is found but nothing has R.id.J, id stays R.id.J, the message names
    // that resource, and no later lookup runs.
    missingId: {
      id = R.id.k;
      // findChildViewById searches below rootView and returns null when no view has the ID. A view
      // of another class under the same ID fails with ClassCastException when it is assigned, not
      // with the missing-view error.
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.J;
      ConstraintLayout collectEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectEditLayout == null) {
        break missingId;
      }

      id = R.id.P;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.w0;
      FrameLayout collectListFrame = ViewBindings.findChildViewById(rootView, id);
      if (collectListFrame == null) {
        break missingId;
      }

      id = R.id.y0;
      FrameLayout historyListFrame = ViewBindings.findChildViewById(rootView, id);
      if (historyListFrame == null) {
        break missingId;
      }

      id = R.id.D0;
      GridAdapterLayout recordGrid = ViewBindings.findChildViewById(rootView, id);
      if (recordGrid == null) {
        break missingId;
      }

      id = R.id.J0;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.X0;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.Y0;
      ImageView portraitIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitIcon == null) {
        break missingId;
      }

      id = R.id.f1;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.C1;
      LinearLayout collectEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectEmptyLayout == null) {
        break missingId;
      }

      id = R.id.G1;
      LinearLayout historyEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyLayout == null) {
        break missingId;
      }

      id = R.id.H1;
      LinearLayout invitedCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitedCodeLayout == null) {
        break missingId;
      }

      // vipLevelIcon is looked up here, after the three LinearLayouts and before the nested
      // MotionLayout. The order sets which missing ID is reported first.
      id = R.id.Z1;
      ImageView vipLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelIcon == null) {
        break missingId;
      }

      // From here on the local names differ from the field names: mlList becomes listMotionLayout,
      // rcCollectList becomes collectList, tvCancel becomes cancelText, and so on. Only the
      // argument order in the constructor call ties each local to its field.
      id = R.id.b2;
      MotionLayout mlList = ViewBindings.findChildViewById(rootView, id);
      if (mlList == null) {
        break missingId;
      }

      id = R.id.k2;
      RecyclerView rcCollectList = ViewBindings.findChildViewById(rootView, id);
      if (rcCollectList == null) {
        break missingId;
      }

      id = R.id.l2;
      RecyclerView rcHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rcHistoryList == null) {
        break missingId;
      }

      id = R.id.O2;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView tvCollectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectEmpty == null) {
        break missingId;
      }

      id = R.id.Z2;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView tvHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.j3;
      TextView tvInvitedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedCode == null) {
        break missingId;
      }

      id = R.id.R3;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.f4;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all 26 children are found, so a wrong root type shows up as a
      // ClassCastException and only when no child is missing.
      return new FragmentUserBinding((MotionLayout) rootView, loginButton, collectEditLayout,
          topLayout, collectListFrame, historyListFrame, recordGrid, topImage, noticeIcon,
          portraitIcon, settingIcon, collectEmptyLayout, historyEmptyLayout, invitedCodeLayout,
          vipLevelIcon, mlList, rcCollectList, rcHistoryList, tvCancel, tvCollect, tvCollectEmpty,
          tvEdit, tvHistory, tvHistoryEmpty, tvInvitedCode, tvSave, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. The failure is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
