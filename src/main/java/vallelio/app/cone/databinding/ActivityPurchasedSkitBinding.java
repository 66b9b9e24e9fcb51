/*
 * Binds a list screen: a RecyclerView, a SwipeRefreshLayout, a nested title binding and one text
 * view. The inflate methods create the tree and pass its root to bind. Bind finds each child by id
 * in order, stopping at the first absent one. The finished binding holds final references that the
 * calling screen reads directly.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPurchasedSkitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvOrder;

    public ActivityPurchasedSkitBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
                                        @NonNull SwipeRefreshLayout srlRefresh, @NonNull LayoutTitleBinding title,
                                        @NonNull TextView tvOrder) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.title = title;
        this.tvOrder = tvOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPurchasedSkitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchasedSkitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is done below rather than by the inflater, so the root, not the parent,
        // reaches bind.
        View root = inflater.inflate(R.layout.y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityPurchasedSkitBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The list is checked first, so when it is absent its id is the one reported, even if
            // later children are also missing.
            id = R.id.r2;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList != null) {
                id = R.id.y2;
                // The refresh container is cast to SwipeRefreshLayout; a view of another class
                // under this id throws ClassCastException instead of the missing-view error.
                SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (srlRefresh != null) {
                    id = R.id.H2;
                    View title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The title binding is built as soon as its view is found, before the last
                        // lookup. A later missing tvOrder therefore discards it when the exception
                        // is thrown.
                        LayoutTitleBinding bindingTitle = LayoutTitleBinding.bind(title);
                        id = R.id.F4;
                        TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvOrder != null) {
                            // Reached only after all four lookups succeed; the root must also be a
                            // ConstraintLayout for this cast to pass.
                            return new ActivityPurchasedSkitBinding((ConstraintLayout) rootView,
                                    rvList, srlRefresh, bindingTitle, tvOrder);
                        }
                    }
                }
            }
            // Any failed lookup ends the block here, with id still holding the failed lookup's id.
            break missingId;
        }

        // The thrown NullPointerException carries the resource name of the first absent child,
        // e.g. the id in R.id.F4 when only tvOrder is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
