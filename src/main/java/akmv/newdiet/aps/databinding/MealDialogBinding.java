package akmv.newdiet.aps.databinding;

import akmv.newdiet.aps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file "meal_dialog.xml".
 * <p>
 * It provides direct access to the views in the layout and allows you to manipulate them from your
 * code.
 */
public final class MealDialogBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * editKkal and editName are non-null once constructed, because only bind calls the constructor,
   * after both lookups succeed.
   */
  public final EditText editKkal;

  public final EditText editName;

  private MealDialogBinding(final LinearLayoutCompat rootView, final EditText editKkal,
      final EditText editName) {
    this.rootView = rootView;
    this.editKkal = editKkal;
    this.editName = editName;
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
  public static MealDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this method to inflate the layout file in a different context. You can indicate
   * whether you want the layout attached to the parent or not.
   *
   * @param inflater The LayoutInflater instance to use.
   * @param parent The parent view to which the layout is attached.
   * @param attach Indicates whether the layout should be attached to the parent view.
   * @return The binding object for this layout file.
   */
  public static MealDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // Inflated with attachToRoot false and added by hand below. With attach true, parent must be
    // non-null or addView throws.
    View view = inflater.inflate(R.layout.meal_dialog, parent, false);
    if (attach) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Use this method to bind one of the views inside your layout file.
   *
   * @param rootView The view that corresponds to the main layout.
   * @return The binding object for this layout file.
   */
  public static MealDialogBinding bind(View rootView) {
    int id;
    // Each null result breaks straight out of this block to the throw, with id still set to the ID
    // that failed.
    missingId: {
      // edit_kkal is checked first. If both views are absent, the exception names only edit_kkal.
      id = R.id.edit_kkal;
      EditText editKkal = ViewBindings.findChildViewById(rootView, id);
      if (editKkal == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new MealDialogBinding((LinearLayoutCompat) rootView, editKkal, editName);
    }
    // Reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
