/*
 * Binds a detail screen: a button, a cover image, a plain divider view, a money row, a nested
 * title binding and seven text views. Inflation always ends in bind. Bind walks twelve child ids
 * in a fixed order, each lookup nested inside the success of the one before. The constructor is
 * called only when all twelve are present; the first absent id is reported instead. Every field is
 * final and set once, so the binding exposes fixed references for the life of the inflated tree.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vallelio.app.cone.R;
import vallelio.libs.base.databinding.LayoutTitleBinding;

public final class ActivityPurchasedSkitDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnPurchased;

    @NonNull
    public final ImageView ivCover;

    /**
     * Held as a plain View, so no cast is applied and any view class under its id is accepted.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvHold;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvIntroDetails;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumberOfEpisodes;

    @NonNull
    public final TextView tvPortion;

    public ActivityPurchasedSkitDetailsBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull Button btnPurchased,
                                               @NonNull ImageView ivCover, @NonNull View line,
                                               @NonNull LinearLayout llMoney,
                                               @NonNull LayoutTitleBinding title,
                                               @NonNull TextView tvAuthor, @NonNull TextView tvHold,
                                               @NonNull TextView tvIntro, @NonNull TextView tvIntroDetails,
                                               @NonNull TextView tvMoney, @NonNull TextView tvName,
                                               @NonNull TextView tvNumberOfEpisodes,
                                               @NonNull TextView tvPortion) {
        this.rootView = rootView;
        this.btnPurchased = btnPurchased;
        this.ivCover = ivCover;
        // The constructor parameter line is stored under the field name line1; both refer to the
        // same view.
        this.line1 = line;
        this.llMoney = llMoney;
        this.title = title;
        this.tvAuthor = tvAuthor;
        this.tvHold = tvHold;
        this.tvIntro = tvIntro;
        this.tvIntroDetails = tvIntroDetails;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNumberOfEpisodes = tvNumberOfEpisodes;
        this.tvPortion = tvPortion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPurchasedSkitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller is responsible for placing the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchasedSkitDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The inflater never attaches, so the returned View is the layout root handed to bind.
        View root = inflater.inflate(R.layout.A, parent, false);
        if (attachToParent) {
            // Only with attachToParent true, which needs a non-null parent; the root is then added
            // as the parent's last child.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityPurchasedSkitDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The button is the first lookup, so its absence is reported ahead of any other
            // missing child.
            id = R.id.C;
            Button btnPurchased = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPurchased != null) {
                id = R.id.l1;
                ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCover != null) {
                    id = R.id.z1;
                    // This lookup has no cast, so it cannot throw ClassCastException, but a null
                    // result still ends the chain.
                    View line = ViewBindings.findChildViewById(rootView, id);
                    if (line != null) {
                        id = R.id.Y1;
                        LinearLayout llMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llMoney != null) {
                            id = R.id.H2;
                            View title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The title is bound as a nested binding midway through the chain;
                                // if a later lookup fails, that binding is dropped with the
                                // exception.
                                LayoutTitleBinding bindingTitle = LayoutTitleBinding.bind(title);
                                id = R.id.o4;
                                TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvAuthor != null) {
                                    id = R.id.t4;
                                    TextView tvHold = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvHold != null) {
                                        id = R.id.m4;
                                        TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvIntro != null) {
                                            id = R.id.n4;
                                            TextView tvIntroDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvIntroDetails != null) {
                                                // This id and the name id checked next are also used
                                                // by other bindings for their money and name text,
                                                // so the same ids must exist in each of those
                                                // layouts.
                                                id = R.id.z4;
                                                TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvMoney != null) {
                                                    id = R.id.A4;
                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvName != null) {
                                                        id = R.id.D4;
                                                        TextView tvNumberOfEpisodes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNumberOfEpisodes != null) {
                                                            // The last of the twelve lookups. If only tvPortion
                                                            // is missing, id holds R.id.H4 when the chain
                                                            // breaks.
                                                            id = R.id.H4;
                                                            TextView tvPortion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPortion != null) {
                                                                // Twelve found views plus the root are passed
                                                                // positionally. Most are TextViews, so swapping two
                                                                // arguments still compiles but assigns the wrong
                                                                // view to a field.
                                                                return new ActivityPurchasedSkitDetailsBinding((ConstraintLayout) rootView,
                                                                        btnPurchased, ivCover, line, llMoney, bindingTitle, tvAuthor,
                                                                        tvHold, tvIntro, tvIntroDetails, tvMoney, tvName, tvNumberOfEpisodes,
                                                                        tvPortion);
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
                    }
                }
            }
            // Any null among the twelve lookups exits the labelled block here.
            break missingId;
        }

        // The first absent child's id is resolved to its resource name and reported in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
