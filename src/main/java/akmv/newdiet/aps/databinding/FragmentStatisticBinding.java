package akmv.newdiet.aps.databinding;

import akmv.newdiet.aps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file "fragment_statistic.xml".
 * <p>
 * It provides direct access to the views in the layout and allows you to manipulate them from your code.
 */
public final class FragmentStatisticBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Non-null once constructed, because only bind calls the constructor and only after the lookup
     * succeeds.
     */
    public final RecyclerView rec;

    private FragmentStatisticBinding(ConstraintLayout rootView,
                                     RecyclerView rec) {
        this.rootView = rootView;
        this.rec = rec;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Use this method to inflate the layout file in a different context.
     *
     * @param inflater The LayoutInflater instance to use.
     * @return The binding object for this layout file.
     */
    public static FragmentStatisticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use this method to inflate the layout file in a different context.
     * You can indicate whether you want the layout attached to the parent or not.
     *
     * @param inflater The LayoutInflater instance to use.
     * @param parent   The parent view to which the layout is attached.
     * @param attach   Indicates whether the layout should be attached to the parent view.
     * @return The binding object for this layout file.
     */
    public static FragmentStatisticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false and added by hand below. With attach true, parent must
        // be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_statistic, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Use this method to bind one of the views inside your layout file.
     *
     * @param view The view that corresponds to the main layout.
     * @return The binding object for this layout file.
     */
    public static FragmentStatisticBinding bind(View view) {
        int id;
        missingId:
        {
            // This is the only lookup. When it returns null, control falls out of the labelled
            // block to the throw below, with id still equal to R.id.rec.
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(view, id);
            if (rec != null) {
                // The bound view must itself be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new FragmentStatisticBinding((ConstraintLayout) view,
                        rec);
            }
        }
        // Reached only when rec was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
