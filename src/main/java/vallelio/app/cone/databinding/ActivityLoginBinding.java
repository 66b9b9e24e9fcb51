/*
 * Binds a layout whose only referenced view is its ConstraintLayout root, exposed as both rootView
 * and main. inflate builds the view and passes it to bind, which wraps the root without looking up
 * any children.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vallelio.app.cone.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same instance as rootView; bind passes one cast root for both.
     */
    @NonNull
    public final ConstraintLayout main;

    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout main)
    {
        this.rootView = rootView;
        this.main = main;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(R.layout.j, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView)
    {
        // Unlike the other bindings, there are no child lookups; the only failure case is a null
        // root, which throws a NullPointerException with the message "rootView".
        if (rootView != null)
        {
            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            ConstraintLayout main = (ConstraintLayout)rootView;
            return new ActivityLoginBinding(main, main);
        }
        throw new NullPointerException("rootView");
    }
}
