package akmv.newdiet.aps.databinding;

import akmv.newdiet.aps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jjoe64.graphview.GraphView;

/**
 * A view binding class for the layout file "item_static.xml".
 * <p>
 * It provides direct access to the views in the layout and allows you to manipulate them from your code.
 */
public final class ItemStaticBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * All five fields are non-null, because only bind calls the constructor, after every lookup
     * succeeds.
     */
    public final GraphView graph;
    public final TextView itemkkalText;
    public final CardView layouts;
    public final Button save;
    public final AppCompatEditText textInput2;

    private ItemStaticBinding(ConstraintLayout rootView,
                              GraphView graph,
                              TextView itemkkalText,
                              CardView layouts,
                              Button save,
                              AppCompatEditText textInput2) {
        this.rootView = rootView;
        this.graph = graph;
        this.itemkkalText = itemkkalText;
        this.layouts = layouts;
        this.save = save;
        this.textInput2 = textInput2;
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
    public static ItemStaticBinding inflate(LayoutInflater inflater) {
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
    public static ItemStaticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false and added by hand below. With attach true, parent must
        // be non-null or addView throws.
        View view = inflater.inflate(R.layout.item_static, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Use this method to bind one of the views inside your layout file.
     *
     * @param view The view that corresponds to the main layout.
     * @return The binding object for this layout file.
     */
    public static ItemStaticBinding bind(View view) {
        int id;
        missingId:
        {
            // These five IDs also appear in FragmentDiaryBinding, but lookups search only under
            // the given view. They run in order and stop at the first null. For example, if save
            // is absent, graph, itemkkal_text and layouts are found, id is left at R.id.save, and
            // text_input_2 is never checked.
            id = R.id.graph;
            GraphView graph = ViewBindings.findChildViewById(view, id);
            if (graph != null) {
                id = R.id.itemkkal_text;
                TextView itemkkalText = ViewBindings.findChildViewById(view, id);
                if (itemkkalText != null) {
                    id = R.id.layouts;
                    CardView layouts = ViewBindings.findChildViewById(view, id);
                    if (layouts != null) {
                        id = R.id.save;
                        Button save = ViewBindings.findChildViewById(view, id);
                        if (save != null) {
                            id = R.id.text_input_2;
                            // The generic lookup is cast to AppCompatEditText at the assignment,
                            // so a view with this ID but of another type throws ClassCastException
                            // before the null check.
                            AppCompatEditText textInput2 = ViewBindings.findChildViewById(view, id);
                            if (textInput2 != null) {
                                // The bound view must itself be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                return new ItemStaticBinding((ConstraintLayout) view,
                                        graph,
                                        itemkkalText,
                                        layouts,
                                        save,
                                        textInput2);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after a lookup returned null; id holds the first ID that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
