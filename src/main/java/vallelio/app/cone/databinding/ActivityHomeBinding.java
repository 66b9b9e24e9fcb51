/*
 * Binds a layout with a fragment host, a LinearLayout of four tab TextViews, and a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves each child
 * by id and returns the binding only when all are present. The root is exposed twice, as rootView
 * and as main, and both fields refer to the same object. A missing child stops bind with an
 * exception naming its id.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView flContent;
    @NonNull
    public final LinearLayout llTabs;
    /**
     * The same object as rootView; bind casts the root for this field rather than searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView tab1;
    @NonNull
    public final TextView tab2;
    @NonNull
    public final TextView tab3;
    @NonNull
    public final TextView tab4;

    public ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView flContent,
                                @NonNull LinearLayout llTabs, @NonNull ConstraintLayout main,
                                @NonNull TextView tab1, @NonNull TextView tab2,
                                @NonNull TextView tab3, @NonNull TextView tab4)
    {
        this.rootView = rootView;
        this.flContent = flContent;
        this.llTabs = llTabs;
        this.main = main;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching so the returned view is the layout root, then attaches it
        // manually when asked; true requires a non-null parent.
        View view = inflater.inflate(R.layout.i, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view)
    {
        // Each id is kept in this variable before its lookup so the exception after the nested ifs
        // can name the first one missing.
        int id = R.id.z0;
        FragmentContainerView flContent = (FragmentContainerView)ViewBindings.findChildViewById(view, id);
        if (flContent != null)
        {
            id = R.id.Q1;
            LinearLayout llTabs = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (llTabs != null)
            {
                // main is taken from the root itself, so no lookup or null check is needed and id
                // is not changed for it.
                ConstraintLayout main = (ConstraintLayout)view;

                id = R.id.B2;
                TextView tab1 = (TextView)ViewBindings.findChildViewById(view, id);
                if (tab1 != null)
                {
                    id = R.id.C2;
                    TextView tab2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (tab2 != null)
                    {
                        id = R.id.D2;
                        TextView tab3 = (TextView)ViewBindings.findChildViewById(view, id);
                        if (tab3 != null)
                        {
                            id = R.id.E2;
                            TextView tab4 = (TextView)ViewBindings.findChildViewById(view, id);
                            if (tab4 != null) {
                                // The constructor gets the root twice, once as rootView and once
                                // as main.
                                return new ActivityHomeBinding((ConstraintLayout)view, flContent, llTabs, main, tab1, tab2, tab3, tab4);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returns null; for example, a missing R.id.C2 leaves id equal
        // to R.id.C2 and names tab2's id in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
