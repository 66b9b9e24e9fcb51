/*
 * Gives typed access to the views of one inflated screen: a button, two text views and a nested
 * title binding. Both inflate methods build the view tree and then hand its root to bind. Bind
 * looks up each required child by id in a fixed order and throws as soon as one is absent, so a
 * returned instance has every field set. Fields are final and assigned once in the constructor,
 * and the class keeps no other state.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPointCompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnComplete;

    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTip;

    public ActivityPointCompleteBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Button btnComplete, @NonNull LayoutTitleBinding title,
                                        @NonNull TextView tvMoney, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.title = title;
        this.tvMoney = tvMoney;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPointCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout is inflated without parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, because an
        // attaching inflate returns the parent rather than the layout root that bind needs.
        // Attaching is done by hand below, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityPointCompleteBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before every lookup, so when a lookup returns null it still holds
            // the id of the absent view.
            id = R.id.w;
            Button btnComplete = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnComplete != null) {
                id = R.id.H2;
                View title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The title child is wrapped in its own binding, so callers reach its inner
                    // views through title instead of through a raw View.
                    LayoutTitleBinding bindingTitle = LayoutTitleBinding.bind(title);
                    id = R.id.z4;
                    TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMoney != null) {
                        id = R.id.P4;
                        TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTip != null) {
                            // The cast requires the layout's top element to be a ConstraintLayout;
                            // any other type fails with ClassCastException here, after every child
                            // lookup has already succeeded.
                            return new ActivityPointCompleteBinding((ConstraintLayout) rootView,
                                    btnComplete, bindingTitle, tvMoney, tvTip);
                        }
                    }
                }
            }
            // Runs only when some lookup came back null; leaving the labelled block skips the
            // return and falls through to the error path below.
            break missingId;
        }

        // The int id is turned into its package-qualified resource name for the message. For
        // example, if only tvMoney is absent, id still holds R.id.z4 here, so that is the name
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
