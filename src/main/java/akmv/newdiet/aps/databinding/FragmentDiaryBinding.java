package akmv.newdiet.aps.databinding;

import akmv.newdiet.aps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jjoe64.graphview.GraphView;

/**
 * A view binding class for the layout file "fragment_diary.xml".
 * <p>
 * It provides direct access to the views in the layout and allows you to manipulate them from your code.
 */
public final class FragmentDiaryBinding implements ViewBinding {

    /**
     * Only bind calls the constructor, and only once all nine lookups succeed, so every public
     * field is non-null.
     */
    private final NestedScrollView rootView;

    public final TextView dateText;
    public final TextView diaryText;
    public final GraphView graph;
    public final TextView itemDateText;
    public final TextView itemkkalText;
    public final CardView layouts;
    public final Button save;
    public final AppCompatEditText textInput1;
    public final AppCompatEditText textInput2;

    private FragmentDiaryBinding(NestedScrollView rootView,
                                 TextView dateText,
                                 TextView diaryText,
                                 GraphView graph,
                                 TextView itemDateText,
                                 TextView itemkkalText,
                                 CardView layouts,
                                 Button save,
                                 AppCompatEditText textInput1,
                                 AppCompatEditText textInput2) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.diaryText = diaryText;
        this.graph = graph;
        this.itemDateText = itemDateText;
        this.itemkkalText = itemkkalText;
        this.layouts = layouts;
        this.save = save;
        this.textInput1 = textInput1;
        this.textInput2 = textInput2;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Use this method to inflate the layout file in a different context.
     *
     * @param inflater The LayoutInflater instance to use.
     * @return The binding object for this layout file.
     */
    public static FragmentDiaryBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout parameters from, so
        // the root's XML layout attributes are not applied.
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
    public static FragmentDiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false and added by hand below, so the parent only supplies
        // layout parameters. With attach true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_diary, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Use this method to bind one of the views inside your layout file.
     *
     * @param view The view that corresponds to the main layout.
     * @return The binding object for this layout file.
     */
    public static FragmentDiaryBinding bind(View view) {
        int id;
        missingId:
        {
            // Views are checked in this fixed order, and the first absent one ends the search. For
            // example, if graph is missing, id still equals R.id.graph when the block exits, so
            // the message names graph even though dateText and diaryText were found; the later IDs
            // are never looked up.
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText != null) {
                id = R.id.diary_text;
                TextView diaryText = ViewBindings.findChildViewById(view, id);
                if (diaryText != null) {
                    id = R.id.graph;
                    GraphView graph = ViewBindings.findChildViewById(view, id);
                    if (graph != null) {
                        id = R.id.itemDateText;
                        TextView itemDateText = ViewBindings.findChildViewById(view, id);
                        if (itemDateText != null) {
                            id = R.id.itemkkal_text;
                            TextView itemkkalText = ViewBindings.findChildViewById(view, id);
                            if (itemkkalText != null) {
                                id = R.id.layouts;
                                CardView layouts = ViewBindings.findChildViewById(view, id);
                                if (layouts != null) {
                                    id = R.id.save;
                                    Button save = ViewBindings.findChildViewById(view, id);
                                    if (save != null) {
                                        id = R.id.text_input_1;
                                        // The generic lookup is cast to the declared type at the
                                        // assignment, so a view with this ID but of another type
                                        // throws ClassCastException before the null check.
                                        AppCompatEditText textInput1 = ViewBindings.findChildViewById(view, id);
                                        if (textInput1 != null) {
                                            id = R.id.text_input_2;
                                            AppCompatEditText textInput2 = ViewBindings.findChildViewById(view, id);
                                            if (textInput2 != null) {
                                                // The bound view must itself be a NestedScrollView;
                                                // any other root type throws ClassCastException.
                                                return new FragmentDiaryBinding((NestedScrollView) view,
                                                        dateText,
                                                        diaryText,
                                                        graph,
                                                        itemDateText,
                                                        itemkkalText,
                                                        layouts,
                                                        save,
                                                        textInput1,
                                                        textInput2);
                                            }
                                        }
                                    }
                                }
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
