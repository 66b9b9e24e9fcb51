/*
 * Binds an SMS code layout: two buttons, an invite code EditText, a back ImageView and five
 * TextViews, under a ConstraintLayout root that is also exposed as main. inflate creates the view
 * tree and bind resolves each child by id, one nested check per view. It returns the binding only
 * when all nine lookups succeed; otherwise it throws naming the first id that was not found. bind
 * can be called on its own with a root that is already inflated.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ActivityLoginYourSendSmsCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnMySendSms;
    @NonNull
    public final Button btnSendSms;
    @NonNull
    public final EditText edInviteCode;
    @NonNull
    public final ImageView ivBack;
    /**
     * Holds the root object itself, the same instance as rootView.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvPhoneNumberTitle;
    @NonNull
    public final TextView tvSmsContent;
    @NonNull
    public final TextView tvSmsContentTitle;
    @NonNull
    public final TextView tvTip;

    public ActivityLoginYourSendSmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMySendSms,
                                                @NonNull Button btnSendSms, @NonNull EditText edInviteCode,
                                                @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
                                                @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberTitle,
                                                @NonNull TextView tvSmsContent, @NonNull TextView tvSmsContentTitle,
                                                @NonNull TextView tvTip)
    {
        this.rootView = rootView;
        this.btnMySendSms = btnMySendSms;
        this.btnSendSms = btnSendSms;
        this.edInviteCode = edInviteCode;
        this.ivBack = ivBack;
        this.main = main;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumberTitle = tvPhoneNumberTitle;
        this.tvSmsContent = tvSmsContent;
        this.tvSmsContentTitle = tvSmsContentTitle;
        this.tvTip = tvTip;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
    @NonNull
    public static ActivityLoginYourSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater){
        // Shortcut that inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityLoginYourSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attachToRoot false returns the layout root; the manual addView then needs
        // a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.l, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static ActivityLoginYourSendSmsCodeBinding bind(@NonNull View rootView)
    {
        // The id variable tracks the current lookup so the final exception can name the view that
        // was missing.
        int id = R.id.l;
        Button btnMySendSms = (Button)ViewBindings.findChildViewById(rootView, id);
        if (btnMySendSms != null)
        {
            id = R.id.q;
            Button btnSendSms = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnSendSms != null)
            {
                // R.id.b0 and R.id.M0 are the same ids the send SMS code binding uses for its
                // invite code field and back button.
                id = R.id.b0;
                EditText edInviteCode = (EditText)ViewBindings.findChildViewById(rootView, id);
                if (edInviteCode != null)
                {
                    id = R.id.M0;
                    ImageView ivBack = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null)
                    {
                        // main comes straight from the root, so it needs no null check and leaves
                        // id unchanged.
                        ConstraintLayout main = (ConstraintLayout)rootView;

                        id = R.id.J3;
                        TextView tvPhoneNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvPhoneNumber != null)
                        {
                            id = R.id.K3;
                            TextView tvPhoneNumberTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvPhoneNumberTitle != null)
                            {
                                id = R.id.T3;
                                TextView tvSmsContent = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvSmsContent != null)
                                {
                                    id = R.id.U3;
                                    TextView tvSmsContentTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvSmsContentTitle != null)
                                    {
                                        id = R.id.a4;
                                        TextView tvTip = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvTip != null) {
                                            // The constructor gets the root as both rootView and
                                            // main.
                                            return new ActivityLoginYourSendSmsCodeBinding(main, btnMySendSms, btnSendSms, edInviteCode, ivBack, main, tvPhoneNumber, tvPhoneNumberTitle, tvSmsContent, tvSmsContentTitle, tvTip);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a missing tvSmsContentTitle leaves id at R.id.U3, so the message names that
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
