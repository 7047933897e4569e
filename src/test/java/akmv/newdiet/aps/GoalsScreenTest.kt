/*
 * Drives the goals screen from the start activity: two goals are added through the dialog's
 * slider, and the label is checked while the slider is dragged. The stored rows and list texts are
 * checked at the end. Each confirm is followed by waitUntil on the adapter's count, because the
 * save and the list update finish after the click returns.
 */
package akmv.newdiet.aps

import akmv.newdiet.aps.Screens.app
import akmv.newdiet.aps.Screens.drag
import akmv.newdiet.aps.Screens.latestDialog
import akmv.newdiet.aps.Screens.offMain
import akmv.newdiet.aps.Screens.open
import akmv.newdiet.aps.Screens.rows
import akmv.newdiet.aps.Screens.waitUntil
import akmv.newdiet.aps.models.DiaryClass

import android.app.AlertDialog
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalsScreenTest {
    @Test
    fun theSliderNamesTheGoalAndSavingListsIt() {
        val screen = Screens.start().open(R.id.purpose).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rec_purpose)

        screen.findViewById<View>(R.id.add_purpose).performClick()
        var dialog = latestDialog()
        val label = dialog.findViewById<TextView>(R.id.text_1)
        // The label follows the slider while it is held: a negative value reads as losing, a
        // positive one as gaining that many kilograms.
        drag(dialog.findViewById(R.id.seekBar2), -5) { assertEquals("Сбросить вес на -5 кг.", label.text) }
        drag(dialog.findViewById(R.id.seekBar2), 7) { assertEquals("Набрать вес на 7 кг.", label.text) }
        // Released at zero, the goal stays the last one released elsewhere.
        drag(dialog.findViewById(R.id.seekBar2), 0) { assertEquals("0 кг.", label.text) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter?.itemCount == 1 }

        screen.findViewById<View>(R.id.add_purpose).performClick()
        dialog = latestDialog()
        // No label check here; releasing at -3 makes the second goal a loss.
        drag(dialog.findViewById(R.id.seekBar2), -3)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter?.itemCount == 2 }

        // Ids count up from "1" in save order; text holds the direction and weight the signed
        // amount, so the loss keeps its minus sign.
        assertEquals(listOf(DiaryClass("1", "Набрать вес", "7"), DiaryClass("2", "Сбросить вес", "-3")),
            offMain { app.dbDiary.myWeightDaoAG().getAll() })
        assertEquals(listOf("Набрать вес 7", "Сбросить вес -3"), list.rows().map {
            "${it.findViewById<TextView>(R.id.text_1).text} ${it.findViewById<TextView>(R.id.text_2).text}"
        })
    }
}
