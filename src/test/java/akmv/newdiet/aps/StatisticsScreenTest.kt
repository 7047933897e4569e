/*
 * Exercises the statistics screen end to end. A tap below the cards opens a goal dialog, and the
 * slider value chosen there is stored as a goal. The goal also becomes a card whose graph plots
 * the figures typed into it. Stored rows are read through offMain and compared as DiaryClass
 * values, so every field is checked as a string.
 */
package akmv.newdiet.aps

import akmv.newdiet.aps.Screens.app
import akmv.newdiet.aps.Screens.drag
import akmv.newdiet.aps.Screens.latestDialog
import akmv.newdiet.aps.Screens.offMain
import akmv.newdiet.aps.Screens.open
import akmv.newdiet.aps.Screens.rows
import akmv.newdiet.aps.Screens.tap
import akmv.newdiet.aps.Screens.waitUntil
import akmv.newdiet.aps.models.DiaryClass

import android.app.AlertDialog
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.jjoe64.graphview.GraphView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsScreenTest {
    @Test
    fun aGoalSavedFromTheListGetsACardWhoseGraphTakesTypedFigures() {
        val screen = Screens.start().open(R.id.statistics).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rec)

        // A tap on the list, below its cards, opens the goal dialog.
        tap(list, 240f, 3000f)
        val dialog = latestDialog()
        // Dragging the slider by -4 is what gives the goal its figure, and the stored row reads
        // "-4".
        drag(dialog.findViewById(R.id.seekBar2), -4)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf(DiaryClass("1", "Сбросить вес", "-4")), offMain { app.dbDiary.myWeightDaoAG().getAll() })

        val card = list.rows().single()
        val graph = card.findViewById<GraphView>(R.id.graph)
        // The new card's graph holds only the goal figure, so its highest Y is exactly -4.
        assertEquals(-4.0, graph.series.last().highestValueY, 0.0)
        card.findViewById<EditText>(R.id.text_input_2).setText("-1")
        card.findViewById<View>(R.id.save).performClick()
        val points = graph.series.last()
        assertEquals(listOf(-4.0, -1.0), listOf(points.lowestValueY, points.highestValueY))
        // After -1 is typed and saved, the series spans -4 to -1 and its newest point sits at x
        // 0.2.
        assertEquals(0.2, points.highestValueX, 1e-9)
        // A save with no figure typed adds no point.
        card.findViewById<EditText>(R.id.text_input_2).setText("")
        card.findViewById<View>(R.id.save).performClick()
        assertEquals(0.2, graph.series.last().highestValueX, 1e-9)

        // A goal saved without moving the slider has no figure, and its card no point.
        tap(list, 240f, 3000f)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter?.itemCount == 2 }
        // The second goal gets id "2", and skipping the slider leaves both of its text fields
        // empty.
        assertEquals(DiaryClass("2", "", ""), offMain { app.dbDiary.myWeightDaoAG().getAll() }.last())
        assertTrue(list.rows().last().findViewById<GraphView>(R.id.graph).series.last().isEmpty)
    }
}
