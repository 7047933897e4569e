package akmv.newdiet.aps.databinding;

import akmv.newdiet.aps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file "fragment_meal.xml".
 * <p>
 * It provides direct access to the views in the layout and allows you to manipulate them from your code.
 */
public final class FragmentMealBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    /**
     * Both fields are non-null, because only bind calls the constructor, after both lookups
     * succeed.
     */
    public final Button addPurpose;
    public final RecyclerView recPurpose;

    private FragmentMealBinding(LinearLayoutCompat rootView,
                                Button addPurpose,
                                RecyclerView recPurpose) {
        this.rootView = rootView;
        this.addPurpose = addPurpose;
        this.recPurpose = recPurpose;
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
    public static FragmentMealBinding inflate(LayoutInflater inflater) {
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
    public static FragmentMealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false and added by hand below. With attach true, parent must
        // be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_meal, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Use this method to bind one of the views inside your layout file.
     *
     * @param view The view that corresponds to the main layout.
     * @return The binding object for this layout file.
     */
    public static FragmentMealBinding bind(View view) {
        int id;
        missingId:
        {
            // These IDs are also looked up by FragmentSecondBinding. Each lookup searches only
            // under the given view, so a view with the same ID in another inflated layout is not
            // picked up.
            id = R.id.add_purpose;
            Button addPurpose = ViewBindings.findChildViewById(view, id);
            if (addPurpose != null) {
                id = R.id.rec_purpose;
                RecyclerView recPurpose = ViewBindings.findChildViewById(view, id);
                if (recPurpose != null) {
                    // The bound view must itself be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    return new FragmentMealBinding((LinearLayoutCompat) view,
                            addPurpose,
                            recPurpose);
                }
            }
            break missingId;
        }
        // Reached only after a lookup returned null. If add_purpose is missing, rec_purpose is
        // never checked, and the message names add_purpose.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
