/*
 * Holds typed references to the views of one layout: a RecyclerView, an included title bar and
 * five TextViews under a ConstraintLayout root. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each required child by
 * id in a fixed order and builds the object only when every lookup succeeds. The first missing
 * view stops the lookups and throws an exception naming that view's resource id. All fields are
 * final and set once in the constructor.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityGoldCoinRecordBinding implements ViewBinding {
    /**
     * The same ConstraintLayout instance that getRoot returns, which is the root view that bind
     * received.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvContentList;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvListTitle;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvUnit;

    public ActivityGoldCoinRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContentList,
                                          @NonNull LayoutTitleBinding title, @NonNull TextView tvContent,
                                          @NonNull TextView tvHint, @NonNull TextView tvListTitle,
                                          @NonNull TextView tvNoData, @NonNull TextView tvUnit)
    {
        this.rootView = rootView;
        this.rvContentList = rvContentList;
        this.title = title;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvListTitle = tvListTitle;
        this.tvNoData = tvNoData;
        this.tvUnit = tvUnit;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
    @NonNull
    public static ActivityGoldCoinRecordBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityGoldCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent)
    {
        // Passing false keeps inflate returning the layout's own root instead of the container,
        // while a non-null container still supplies matching layout params; attaching, if wanted,
        // happens by hand below.
        View view = inflater.inflate(R.layout.g, container, false);
        // A true attachToParent needs a non-null container, since addView on a null container
        // throws NullPointerException.
        if (attachToParent) {
            container.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static ActivityGoldCoinRecordBinding bind(@NonNull View rootView)
    {
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // id that failed; for example, if the R.id.s4 lookup returns null, the nested ifs fall
        // through with id equal to R.id.s4.
        int id = R.id.q2;
        RecyclerView rvContentList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (rvContentList != null)
        {
            id = R.id.H2;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view != null)
            {
                // The title child is an included layout, so it gets its own binding built from the
                // found view instead of a cast.
                LayoutTitleBinding title = LayoutTitleBinding.bind(view);

                id = R.id.s4;
                TextView tvContent = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null)
                {
                    id = R.id.d3;
                    TextView tvHint = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvHint != null)
                    {
                        id = R.id.v4;
                        TextView tvListTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvListTitle != null)
                        {
                            id = R.id.B4;
                            TextView tvNoData = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvNoData != null)
                            {
                                id = R.id.T4;
                                TextView tvUnit = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvUnit != null) {
                                    // The root is cast rather than looked up, so a root that is
                                    // not a ConstraintLayout throws ClassCastException here.
                                    return new ActivityGoldCoinRecordBinding((ConstraintLayout)rootView, rvContentList, title, tvContent, tvHint, tvListTitle, tvNoData, tvUnit);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
