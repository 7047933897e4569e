package akmv.newdiet.aps.databinding;

import akmv.newdiet.aps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file "fragment_first.xml".
 * <p>
 * It provides direct access to the views in the layout and allows you to manipulate them from your code.
 */
public final class FragmentFirstBinding implements ViewBinding {

    /**
     * Only bind calls the constructor, and only after all five lookups succeed, so none of these
     * fields is null.
     */
    private final LinearLayoutCompat rootView;

    public final Button meal;
    public final Button progres;
    public final Button purpose;
    public final Button statistics;
    public final TextView textviewFirst;

    private FragmentFirstBinding(LinearLayoutCompat rootView,
                                 Button meal,
                                 Button progres,
                                 Button purpose,
                                 Button statistics,
                                 TextView textviewFirst) {
        this.rootView = rootView;
        this.meal = meal;
        this.progres = progres;
        this.purpose = purpose;
        this.statistics = statistics;
        this.textviewFirst = textviewFirst;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Use this method to inflate the layout file in a different context.
     *
     * @param inflater The LayoutInflater instance to use.
     * @return The binding object for this layout file.
     */
    public static FragmentFirstBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not applied, because the inflater
        // has no parent to build parameters from.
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
    public static FragmentFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false and added by hand below. With attach true, parent must
        // be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Use this method to bind one of the views inside your layout file.
     *
     * @param view The view that corresponds to the main layout.
     * @return The binding object for this layout file.
     */
    public static FragmentFirstBinding bind(View view) {
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first null. For example, if statistics is
            // absent, meal, progres and purpose are found first, id is left at R.id.statistics,
            // and textview_first is never looked up.
            id = R.id.meal;
            Button meal = ViewBindings.findChildViewById(view, id);
            if (meal != null) {
                id = R.id.progres;
                Button progres = ViewBindings.findChildViewById(view, id);
                if (progres != null) {
                    id = R.id.purpose;
                    Button purpose = ViewBindings.findChildViewById(view, id);
                    if (purpose != null) {
                        id = R.id.statistics;
                        Button statistics = ViewBindings.findChildViewById(view, id);
                        if (statistics != null) {
                            id = R.id.textview_first;
                            TextView textviewFirst = ViewBindings.findChildViewById(view, id);
                            if (textviewFirst != null) {
                                // The bound view must itself be a LinearLayoutCompat, or this cast
                                // throws ClassCastException.
                                return new FragmentFirstBinding((LinearLayoutCompat) view,
                                        meal,
                                        progres,
                                        purpose,
                                        statistics,
                                        textviewFirst);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after a lookup returned null; the message carries the resource name of that
        // ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
