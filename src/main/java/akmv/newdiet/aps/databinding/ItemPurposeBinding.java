package akmv.newdiet.aps.databinding;

import akmv.newdiet.aps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout file "item_purpose.xml".
 * <p>
 * It provides direct access to the views in the layout and allows you to manipulate them from your code.
 */
public final class ItemPurposeBinding implements ViewBinding {

    private final MaterialCardView rootView;

    /**
     * Both fields are non-null, because only bind calls the constructor, after both lookups
     * succeed.
     */
    public final TextView text1;
    public final TextView text2;

    private ItemPurposeBinding(MaterialCardView rootView,
                               TextView text1,
                               TextView text2) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Use this method to inflate the layout file in a different context.
     *
     * @param inflater The LayoutInflater instance to use.
     * @return The binding object for this layout file.
     */
    public static ItemPurposeBinding inflate(LayoutInflater inflater) {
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
    public static ItemPurposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false and added by hand below. With attach true, parent must
        // be non-null or addView throws.
        View view = inflater.inflate(R.layout.item_purpose, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Use this method to bind one of the views inside your layout file.
     *
     * @param view The view that corresponds to the main layout.
     * @return The binding object for this layout file.
     */
    public static ItemPurposeBinding bind(View view) {
        int id;
        missingId:
        {
            // text_1 is checked before text_2, and id keeps the ID being checked. If both are
            // absent, only text_1 is named in the exception.
            id = R.id.text_1;
            TextView text1 = ViewBindings.findChildViewById(view, id);
            if (text1 != null) {
                id = R.id.text_2;
                TextView text2 = ViewBindings.findChildViewById(view, id);
                if (text2 != null) {
                    // The bound view must itself be a MaterialCardView, or this cast throws
                    // ClassCastException.
                    return new ItemPurposeBinding((MaterialCardView) view,
                            text1,
                            text2);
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
