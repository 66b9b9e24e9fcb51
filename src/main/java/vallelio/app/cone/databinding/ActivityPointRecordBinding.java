/*
 * Binds a larger screen: a button, a linear container, a recycler list, a nested title binding and
 * six text views. Inflation always ends in bind, which checks ten child ids one after another,
 * stopping at the first absent one. If every lookup succeeds, the root is cast and all references
 * are passed to the constructor in a fixed positional order. The lookup order decides which view
 * is named when several are absent, because only the first failure is reported.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPointRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnInAdvance;

    @NonNull
    public final LinearLayout llContent;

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
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvUnit;

    public ActivityPointRecordBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button btnInAdvance, @NonNull LinearLayout llContent,
                                      @NonNull RecyclerView rvContentList, @NonNull LayoutTitleBinding title,
                                      @NonNull TextView tvContent, @NonNull TextView tvHint,
                                      @NonNull TextView tvListTitle, @NonNull TextView tvMoney,
                                      @NonNull TextView tvNoData, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.btnInAdvance = btnInAdvance;
        this.llContent = llContent;
        this.rvContentList = rvContentList;
        this.title = title;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvListTitle = tvListTitle;
        this.tvMoney = tvMoney;
        this.tvNoData = tvNoData;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // container or window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attachment is left to the next lines, so the value passed to bind is always the layout
        // root and never the parent.
        View root = inflater.inflate(R.layout.v, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent. The root is
            // appended as the parent's last child.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityPointRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed sequence, with each one nested inside the success of the one
            // before. If both btnInAdvance and tvUnit are missing, only R.id.x is reported,
            // because the first null ends the search.
            id = R.id.x;
            Button btnInAdvance = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnInAdvance != null) {
                id = R.id.X1;
                LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llContent != null) {
                    id = R.id.q2;
                    RecyclerView rvContentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvContentList != null) {
                        // This same id is looked up for the title in every binding shown, so each
                        // of these layouts must contain a child with it.
                        id = R.id.H2;
                        View title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The raw title view is not stored; only the binding built from it is
                            // kept in the title field.
                            LayoutTitleBinding bindingTitle = LayoutTitleBinding.bind(title);
                            id = R.id.s4;
                            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvContent != null) {
                                id = R.id.d3;
                                TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvHint != null) {
                                    id = R.id.v4;
                                    TextView tvListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvListTitle != null) {
                                        // Other bindings look up their money text under this same
                                        // id, so renaming it in one layout does not change the
                                        // others.
                                        id = R.id.z4;
                                        TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvMoney != null) {
                                            id = R.id.B4;
                                            TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvNoData != null) {
                                                id = R.id.T4;
                                                TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvUnit != null) {
                                                    // The arguments must follow the constructor's
                                                    // parameter order. Most are TextViews, so swapping
                                                    // two of them still compiles but binds the wrong
                                                    // view to a field.
                                                    return new ActivityPointRecordBinding((ConstraintLayout) rootView,
                                                            btnInAdvance, llContent, rvContentList, bindingTitle,
                                                            tvContent, tvHint, tvListTitle, tvMoney, tvNoData, tvUnit);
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
            // Any null in the chain ends here, with id holding the failed lookup's id.
            break missingId;
        }

        // The name is resolved from the current resources, and the failure surfaces as a
        // NullPointerException carrying that name rather than as a null field later on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
