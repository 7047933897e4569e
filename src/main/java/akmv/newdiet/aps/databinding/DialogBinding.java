package akmv.newdiet.aps.databinding;

import akmv.newdiet.aps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file "dialog.xml".
 * <p>
 * It provides direct access to the views in the layout and allows you to manipulate them from your code.
 */
public final class DialogBinding implements ViewBinding {

    /**
     * Only bind calls the constructor, and only after both lookups succeed, so seekBar2 and text1
     * are never null.
     */
    private final LinearLayoutCompat rootView;

    public final SeekBar seekBar2;
    public final TextView text1;

    private DialogBinding(LinearLayoutCompat rootView,
                          SeekBar seekBar2,
                          TextView text1) {
        this.rootView = rootView;
        this.seekBar2 = seekBar2;
        this.text1 = text1;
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
    public static DialogBinding inflate(LayoutInflater inflater) {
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
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false and added by hand below, so the parent only supplies
        // layout parameters. With attach true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.dialog, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Use this method to bind one of the views inside your layout file.
     *
     * @param view The view that corresponds to the main layout.
     * @return The binding object for this layout file.
     */
    public static DialogBinding bind(View view) {
        int id;
        missingId:
        {
            // id is set before each lookup, so when a view is absent it still holds that view's ID
            // and the exception below names it.
            id = R.id.seekBar2;
            SeekBar seekBar2 = ViewBindings.findChildViewById(view, id);
            if (seekBar2 != null) {
                id = R.id.text_1;
                TextView text1 = ViewBindings.findChildViewById(view, id);
                if (text1 != null) {
                    // The bound view must itself be a LinearLayoutCompat; any other root type
                    // throws ClassCastException here.
                    return new DialogBinding((LinearLayoutCompat) view, seekBar2, text1);
                }
            }
            break missingId;
        }
        // Reached only after a lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
