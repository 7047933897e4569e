/*
 * Drives the start screen through each of its four buttons, checking that each opens its own
 * screen and that the toolbar's up button leads back. Each pass must end on FirstFragment, because
 * the next pass asserts that before pressing anything.
 */
package akmv.newdiet.aps

import akmv.newdiet.aps.Screens.current
import akmv.newdiet.aps.Screens.open
import akmv.newdiet.aps.diary.DiaryFragment
import akmv.newdiet.aps.meal.MealFragment
import akmv.newdiet.aps.purpose.SecondFragment
import akmv.newdiet.aps.statistic.StatisticFragment

import android.os.Looper
import android.widget.Button
import android.widget.ImageButton

import androidx.appcompat.widget.Toolbar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun eachButtonOpensItsScreenAndUpComesBack() {
        val activity = Screens.start()
        val screens = mapOf(
            R.id.meal to MealFragment::class.java,
            R.id.progres to DiaryFragment::class.java,
            R.id.purpose to SecondFragment::class.java,
            R.id.statistics to StatisticFragment::class.java,
        )
        for ((button, screen) in screens) {
            assertTrue(activity.current() is FirstFragment)
            assertTrue(activity.findViewById<Button>(button).isShown)
            assertEquals(screen, activity.open(button).javaClass)

            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            // single throws unless the toolbar holds exactly one ImageButton child, which is taken
            // to be the up button.
            val up = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }
            up.performClick()
            // Idling the main looper lets the pending navigation finish before the next pass
            // checks the current screen.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.current() is FirstFragment)
    }
}
