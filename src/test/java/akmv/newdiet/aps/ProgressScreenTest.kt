/*
 * Drives the progress screen: entries for today are saved twice through its two inputs, with the
 * second replacing the first, and the graph is checked after the screen is reopened. save also
 * checks the confirmation toast; reopen goes up, idles the looper, opens the screen again and
 * waits for the graph to get a series.
 */
package akmv.newdiet.aps

import akmv.newdiet.aps.Screens.app
import akmv.newdiet.aps.Screens.offMain
import akmv.newdiet.aps.Screens.open
import akmv.newdiet.aps.Screens.waitUntil
import akmv.newdiet.aps.models.SettingClass

import android.os.Looper
import android.view.View
import android.widget.EditText

import com.jjoe64.graphview.GraphView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProgressScreenTest {
    @Test
    fun todaysEntryIsSavedOnceAndTheGraphShowsTheStoredDays() {
        val activity = Screens.start()
        var screen = activity.open(R.id.progres).requireView()
        // The stored key must match this pattern, in which the day is zero-padded and the month is
        // not.
        val today = SimpleDateFormat("dd/M/yyyy").format(Date())
        val days = app.dbSetting.setting()
        // Nothing is stored yet, so the graph opens with no series.
        assertEquals(0, screen.findViewById<GraphView>(R.id.graph).series.size)
        fun save(weight: String, calories: String) {
            screen.findViewById<EditText>(R.id.text_input_1).setText(weight)
            screen.findViewById<EditText>(R.id.text_input_2).setText(calories)
            screen.findViewById<View>(R.id.save).performClick()
            assertEquals("Изменения сохранены", ShadowToast.getTextOfLatestToast())
        }

        save("80", "2000")
        waitUntil { offMain { days.getAll() } == listOf(SettingClass(today, "80", "2000")) }
        // Same day gives the same key, so the row is replaced and getAll still holds one entry.
        save("79", "1800")
        waitUntil { offMain { days.getAll() } == listOf(SettingClass(today, "79", "1800")) }

        fun reopen(): GraphView {
            activity.onSupportNavigateUp()
            shadowOf(Looper.getMainLooper()).idle()
            screen = activity.open(R.id.progres).requireView()
            val graph = screen.findViewById<GraphView>(R.id.graph)
            waitUntil { graph.series.isNotEmpty() }
            return graph
        }
        // The single series' highest y is the calories, 1800, not the weight.
        assertEquals(1800.0, reopen().series.single().highestValueY, 0.0)

        // A day saved with no calories keeps its weight and has no point on the graph.
        save("79", "")
        waitUntil { offMain { days.getAll() } == listOf(SettingClass(today, "79", "")) }
        assertTrue(reopen().series.single().isEmpty)
    }
}
