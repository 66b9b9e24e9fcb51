/*
 * Binds a settings screen made of one LinearAdapterLayout and a nested title binding. Both inflate
 * variants end in bind, which looks up the layout child and then the title child, each by a fixed
 * id. It returns a binding only when both are present; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.app.cone.ui.utils.widget.LinearAdapterLayout;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPrivacySettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearAdapterLayout lal1;

    @NonNull
    public final LayoutTitleBinding title;

    public ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull LinearAdapterLayout linearAdapterLayout,
                                         @NonNull LayoutTitleBinding title) {
        this.rootView = rootView;
        // The constructor parameter is named differently from the field it fills, but it is stored
        // as-is with no transformation.
        this.lal1 = linearAdapterLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so no layout params from a container are applied during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the return value, which is what
        // bind receives.
        View root = inflater.inflate(R.layout.x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The found child is cast to LinearAdapterLayout, so a view of another class under
            // this id throws ClassCastException rather than the missing-view error.
            id = R.id.x1;
            LinearAdapterLayout linearAdapterLayout = (LinearAdapterLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearAdapterLayout != null) {
                id = R.id.H2;
                View title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Only the binding made from the title view is kept; the raw view is
                    // discarded.
                    LayoutTitleBinding bindingTitle = LayoutTitleBinding.bind(title);

                    // Unlike the bindings with text fields, nothing further is looked up after the
                    // title, so two present children are enough to succeed.
                    return new ActivityPrivacySettingBinding((ConstraintLayout) rootView,
                            linearAdapterLayout, bindingTitle);
                }
            }

            // Any null lookup exits the labelled block here, skipping the return.
            break missingId;
        }

        // id holds R.id.x1 if the layout child was absent, or R.id.H2 if only the title was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
