/*
 * Binds a small result screen made of a cover image, a nested title binding and a name text view.
 * Inflation always finishes in bind. Bind resolves the three children in order, returns a binding
 * when all exist, and otherwise throws with the name of the first absent id. The returned fields
 * are final and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPurchasedSkitCompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvName;

    public ActivityPurchasedSkitCompleteBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView ivCover,
                                                @NonNull LayoutTitleBinding title,
                                                @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.title = title;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPurchasedSkitCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout's root layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchasedSkitCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Attachment is handled by hand afterwards, keeping the layout root as the value returned
        // by the inflater.
        View root = inflater.inflate(R.layout.z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityPurchasedSkitCompleteBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cover image is looked up under the same id that the details binding uses for its
            // cover, so both layouts must define a child with it.
            id = R.id.l1;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover != null) {
                id = R.id.H2;
                View title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Only the binding created from the title view is stored; the raw view itself
                    // is not kept.
                    LayoutTitleBinding bindingTitle = LayoutTitleBinding.bind(title);
                    id = R.id.A4;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        // The root is cast only after all children are found, so a wrong root type
                        // surfaces as ClassCastException, not as the missing-view error.
                        return new ActivityPurchasedSkitCompleteBinding((ConstraintLayout) rootView,
                                ivCover, bindingTitle, tvName);
                    }
                }
            }

            // Control arrives here only when one of the three lookups returned null.
            break missingId;
        }

        // The id left in place by the failed lookup becomes a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
