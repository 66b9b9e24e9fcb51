/*
 * Binds a login form layout: two buttons, a checkbox, two nested ConstraintLayout sections, two
 * EditTexts, a FrameLayout, a back ImageView, an included password layout and two TextViews, under
 * a ConstraintLayout root. inflate produces the tree and bind turns it into this object, resolving
 * twelve children by id in a fixed nested order. bind either returns a complete binding or throws
 * at the first missing child, naming its resource id. The root is stored twice, as rootView and
 * main, and both fields hold the same instance.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ActivityLoginSendSmsCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnSendSmsCode;
    @NonNull
    public final CheckBox cbPrivacy;
    /**
     * A nested section found by id, separate from main, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout clLogin;
    @NonNull
    public final ConstraintLayout clSendSmsCode;
    @NonNull
    public final EditText edInviteCode;
    @NonNull
    public final EditText edPhoneNumber;
    @NonNull
    public final FrameLayout flPwd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout main;
    /**
     * Binding for an included layout, built by Layout4PwdBinding from the view found under
     * R.id.j2.
     */
    @NonNull
    public final Layout4PwdBinding pwd;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvTip;

    public ActivityLoginSendSmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
                                            @NonNull Button btnSendSmsCode, @NonNull CheckBox cbPrivacy,
                                            @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clSendSmsCode,
                                            @NonNull EditText edInviteCode, @NonNull EditText edPhoneNumber,
                                            @NonNull FrameLayout flPwd, @NonNull ImageView ivBack,
                                            @NonNull ConstraintLayout main, @NonNull Layout4PwdBinding pwd,
                                            @NonNull TextView tvAgreement, @NonNull TextView tvTip)
    {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSendSmsCode = btnSendSmsCode;
        this.cbPrivacy = cbPrivacy;
        this.clLogin = clLogin;
        this.clSendSmsCode = clSendSmsCode;
        this.edInviteCode = edInviteCode;
        this.edPhoneNumber = edPhoneNumber;
        this.flPwd = flPwd;
        this.ivBack = ivBack;
        this.main = main;
        this.pwd = pwd;
        this.tvAgreement = tvAgreement;
        this.tvTip = tvTip;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
    @NonNull
    public static ActivityLoginSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater){
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityLoginSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing false makes inflate return the layout root, which bind expects; when
        // attachToParent is true, the parent must be non-null or the addView below throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.k, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static ActivityLoginSendSmsCodeBinding bind(@NonNull View rootView)
    {
        // id always holds the id of the lookup in progress, so a failure at any depth reports the
        // right resource; the ids differ in case only, as with R.id.L and R.id.l, so they must
        // stay exact.
        int id = R.id.k;
        Button btnLogin = (Button)ViewBindings.findChildViewById(rootView, id);
        if (btnLogin != null)
        {
            id = R.id.r;
            Button btnSendSmsCode = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnSendSmsCode != null)
            {
                id = R.id.I;
                CheckBox cbPrivacy = (CheckBox)ViewBindings.findChildViewById(rootView, id);
                if (cbPrivacy != null)
                {
                    id = R.id.L;
                    ConstraintLayout clLogin = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                    if (clLogin != null)
                    {
                        id = R.id.O;
                        ConstraintLayout clSendSmsCode = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (clSendSmsCode != null)
                        {
                            id = R.id.b0;
                            EditText edInviteCode = (EditText)ViewBindings.findChildViewById(rootView, id);
                            if (edInviteCode != null)
                            {
                                id = R.id.d0;
                                EditText edPhoneNumber = (EditText)ViewBindings.findChildViewById(rootView, id);
                                if (edPhoneNumber != null)
                                {
                                    // The FrameLayout is bound here separately from the included
                                    // password layout found later under R.id.j2.
                                    id = R.id.A0;
                                    FrameLayout flPwd = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (flPwd != null)
                                    {
                                        id = R.id.M0;
                                        ImageView ivBack = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                        if (ivBack != null)
                                        {
                                            // main is the root cast, not a lookup, so it adds no
                                            // failure case and leaves id unchanged.
                                            ConstraintLayout main = (ConstraintLayout)rootView;

                                            id = R.id.j2;
                                            // The included password layout is found as a plain
                                            // View, and its own binding is created only after the
                                            // null check passes.
                                            View pwdView = ViewBindings.findChildViewById(rootView, id);
                                            if (pwdView != null)
                                            {
                                                // Any checks inside the nested binding run here,
                                                // after the first nine lookups have already
                                                // succeeded.
                                                Layout4PwdBinding pwd = Layout4PwdBinding.bind(pwdView);

                                                id = R.id.M2;
                                                TextView tvAgreement = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvAgreement != null)
                                                {
                                                    // R.id.a4 is also the tip id in the other SMS code
                                                    // layout, so both bindings read their tvTip from the
                                                    // same id.
                                                    id = R.id.a4;
                                                    TextView tvTip = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTip != null) {
                                                        // main fills both the rootView and main parameters,
                                                        // so the two fields always refer to the same object.
                                                        return new ActivityLoginSendSmsCodeBinding(main, btnLogin, btnSendSmsCode, cbPrivacy, clLogin, clSendSmsCode, edInviteCode, edPhoneNumber, flPwd, ivBack, main, pwd, tvAgreement, tvTip);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: when the lookup for edPhoneNumber returns null, id is still R.id.d0 and the
        // message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
