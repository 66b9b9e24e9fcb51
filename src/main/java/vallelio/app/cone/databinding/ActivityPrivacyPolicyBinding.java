/*
 * Binds a text screen made of a nested title binding and one text view, and also exposes the root
 * a second time under the field main. Inflation always finishes in bind. Bind resolves the title
 * child and then the content child, throwing with the first absent id.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvContent;

    public ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
                                        @NonNull LayoutTitleBinding title, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.main = main;
        this.title = title;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller decides where the root is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater never attaches, so the returned View is the layout root that bind expects.
        View root = inflater.inflate(R.layout.w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // main is not looked up by id; it is the root itself, so main and rootView refer to
            // the same object. A root that is not a ConstraintLayout fails here, before any id is
            // checked.
            ConstraintLayout main = (ConstraintLayout) rootView;
            // The first id is assigned before any possible break, so the error path below never
            // reads an unset id.
            id = R.id.H2;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                LayoutTitleBinding bindingTitle = LayoutTitleBinding.bind(title);
                id = R.id.s4;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    // rootView is cast again for the first parameter, producing the same reference
                    // as main.
                    return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, main, bindingTitle, tvContent);
                }
            }

            // Reached when either the title or the content lookup returned null.
            break missingId;
        }

        // The exception message names whichever of the two ids was tried last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
