/*
 * Binds a form layout: a submit button, two EditTexts, an image view inside a LinearLayout, an
 * included title bar and three TextViews, all under a ConstraintLayout root. inflate creates the
 * view tree and hands it to bind; bind resolves each of the nine children by id, nesting one check
 * inside the next. It returns a fully populated binding or throws at the first id it cannot find.
 * A caller that already has the root view can skip inflate and call bind directly.
 */
package vallelio.app.cone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityHelpFeedbackBinding implements ViewBinding {
    /**
     * Root of the bound layout, handed back unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivAddImage;
    @NonNull
    public final LinearLayout llAddImageBg;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvAddImageTitle;
    @NonNull
    public final TextView tvContactTitle;
    @NonNull
    public final TextView tvCount;

    public ActivityHelpFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
                                        @NonNull EditText etContact, @NonNull EditText etContent,
                                        @NonNull ImageView ivAddImage, @NonNull LinearLayout llAddImageBg,
                                        @NonNull LayoutTitleBinding title, @NonNull TextView tvAddImageTitle,
                                        @NonNull TextView tvContactTitle, @NonNull TextView tvCount)
    {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivAddImage = ivAddImage;
        this.llAddImageBg = llAddImageBg;
        this.title = title;
        this.tvAddImageTitle = tvAddImageTitle;
        this.tvContactTitle = tvContactTitle;
        this.tvCount = tvCount;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
    @NonNull
    public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is forced to false so the returned view is the layout root, which bind
        // needs, rather than the parent; the parent still shapes the layout params.
        View view = inflater.inflate(R.layout.h, parent, false);
        // Attaching by hand means a caller passing true must also pass a non-null parent, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static ActivityHelpFeedbackBinding bind(@NonNull View view)
    {
        // Each lookup first stores its id in this shared variable; the throw after the nested ifs
        // reads it to report whichever lookup failed.
        int id = R.id.u;
        // findChildViewById returns null when no descendant has the id, which sends control past
        // every remaining check to the throw.
        Button btnSubmit = (Button)ViewBindings.findChildViewById(view, id);
        if (btnSubmit != null)
        {
            id = R.id.m0;
            EditText etContact = (EditText)ViewBindings.findChildViewById(view, id);
            if (etContact != null)
            {
                id = R.id.n0;
                EditText etContent = (EditText)ViewBindings.findChildViewById(view, id);
                if (etContent != null)
                {
                    id = R.id.K0;
                    ImageView ivAddImage = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (ivAddImage != null)
                    {
                        id = R.id.A1;
                        LinearLayout llAddImageBg = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (llAddImageBg != null)
                        {
                            // This id is the same one the gold coin record layout uses for its
                            // title include, so both screens bind the title bar through
                            // LayoutTitleBinding.
                            id = R.id.H2;
                            View titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null)
                            {
                                // The title bar is wrapped in its own binding, built from the view
                                // found under this id.
                                LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

                                id = R.id.L2;
                                TextView tvAddImageTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                if (tvAddImageTitle != null)
                                {
                                    id = R.id.R2;
                                    TextView tvContactTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (tvContactTitle != null)
                                    {
                                        id = R.id.U2;
                                        TextView tvCount = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (tvCount != null) {
                                            // Only reached when all nine lookups succeeded; the
                                            // root is cast to ConstraintLayout, which throws
                                            // ClassCastException if it is another type.
                                            return new ActivityHelpFeedbackBinding((ConstraintLayout)view, btnSubmit, etContact, etContent, ivAddImage, llAddImageBg, title, tvAddImageTitle, tvContactTitle, tvCount);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view, for example the R.id.m0 name when the lookup for
        // etContact returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
