/*
 * Drives the meals screen: a local add helper fills the dialog's name and calorie fields and
 * confirms, and the test waits for the list to grow before adding again. It then checks the stored
 * rows and the texts shown in each row.
 */
package akmv.newdiet.aps

import akmv.newdiet.aps.Screens.app
import akmv.newdiet.aps.Screens.latestDialog
import akmv.newdiet.aps.Screens.offMain
import akmv.newdiet.aps.Screens.open
import akmv.newdiet.aps.Screens.rows
import akmv.newdiet.aps.Screens.waitUntil
import akmv.newdiet.aps.models.ReceptClass

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MealScreenTest {
    @Test
    fun mealsSavedInTheDialogAreNumberedInOrderAndListed() {
        val screen = Screens.start().open(R.id.meal).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rec_purpose)
        fun add(name: String, calories: String) {
            screen.findViewById<View>(R.id.add_purpose).performClick()
            // Each click shows a new dialog; latestDialog picks that one, not the previous one.
            val dialog = latestDialog()
            dialog.findViewById<EditText>(R.id.edit_name).setText(name)
            dialog.findViewById<EditText>(R.id.edit_kkal).setText(calories)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }

        add("Суп", "200")
        waitUntil { list.adapter?.itemCount == 1 }
        add("Чай", "0")
        waitUntil { list.adapter?.itemCount == 2 }

        // Ids follow save order from "1", and the calorie text is stored as typed, so "0" is kept
        // in the table.
        assertEquals(listOf(ReceptClass("1", "Суп", "200"), ReceptClass("2", "Чай", "0")),
            offMain { app.db.favourites().getAll() })
        val texts = list.rows().map {
            // Each row is read as a pair of its name text and its calorie text.
            it.findViewById<TextView>(R.id.text_1).text.toString() to it.findViewById<TextView>(R.id.text_2).text.toString()
        }
        // A meal of "0" calories shows no text in its row.
        assertEquals(listOf("Суп" to "200", "" to ""), texts)
    }
}
