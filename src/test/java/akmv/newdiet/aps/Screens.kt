package akmv.newdiet.aps

import akmv.newdiet.aps.database.App

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

import java.time.Duration

/** Drives the app as a user does, from MainActivity; shared by the tests. */
object Screens {
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Runs the main looper until [done] holds, while Room and Dispatchers.IO work on their threads. */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Room refuses queries on the main thread, which is the test's own. */
    fun <T> offMain(read: () -> T): T = runBlocking(Dispatchers.IO) { read() }

    fun MainActivity.open(button: Int): Fragment {
        findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return current()
    }

    fun MainActivity.current(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Touch, move to [progress], check what is [shown], release. */
    fun drag(seekBar: SeekBar, progress: Int, shown: () -> Unit = {}) {
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = progress
        shown()
        listener.onStopTrackingTouch(seekBar)
    }

    /** A finger put down on [view] at ([x], [y]) and lifted there; the next tap comes a second later. */
    fun tap(view: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    /** The views of the list's rows, laid out as the screen shows them. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }
}
