/*
 * Checks that each view model and each DAO writes rows that can be read back. A second write with
 * the same first field must replace the row rather than add one. A freshly started App must read
 * the last saved rows. savesAndReplaces holds the shared save, wait, save, wait pattern, polling
 * with waitUntil instead of reading once right after each save.
 */
package akmv.newdiet.aps

import akmv.newdiet.aps.Screens.offMain
import akmv.newdiet.aps.Screens.waitUntil
import akmv.newdiet.aps.database.App
import akmv.newdiet.aps.diary.ProgressViewModel
import akmv.newdiet.aps.meal.MealViewModel
import akmv.newdiet.aps.models.DiaryClass
import akmv.newdiet.aps.models.ReceptClass
import akmv.newdiet.aps.models.SettingClass
import akmv.newdiet.aps.purpose.PurposeViewModel
import akmv.newdiet.aps.statistic.StatisticViewModel

import android.content.Context

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val app = Screens.app

    /** A save is read back; a second save of the same date replaces that row's values. */
    private fun <T> savesAndReplaces(save: (T) -> Unit, all: () -> List<T>, first: T, second: T) {
        save(first)
        waitUntil { offMain(all) == listOf(first) }
        save(second)
        waitUntil { offMain(all) == listOf(second) }
    }

    @Test
    fun eachViewModelSavesIntoItsDatabaseAndTheRowsOutliveTheApp() {
        val meals = app.db.favourites()
        savesAndReplaces(MealViewModel(meals)::save, meals::getAll,
            ReceptClass("1", "Суп", "200"), ReceptClass("1", "Каша", "300"))
        val days = app.dbSetting.setting()
        savesAndReplaces(ProgressViewModel(days)::save, days::getAll,
            SettingClass("01/2/2026", "80", "2000"), SettingClass("01/2/2026", "79", "1800"))
        val goals = app.dbDiary.myWeightDaoAG()
        savesAndReplaces(PurposeViewModel(goals)::save, goals::getAll,
            DiaryClass("1", "Сбросить вес", "-5"), DiaryClass("1", "Набрать вес", "3"))
        // StatisticViewModel writes to the same table as PurposeViewModel, so its first save must
        // replace the row the purpose saves left; both use id "1".
        savesAndReplaces(StatisticViewModel(goals)::save, goals::getAll,
            DiaryClass("1", "Набрать вес", "4"), DiaryClass("1", "Сбросить вес", "-2"))

        // A second App gets the running app's base context through the protected
        // attachBaseContext, then onCreate. Its reads must match the last saves made through the
        // first app.
        val again = App()
        ReflectionHelpers.callInstanceMethod<Unit>(again, "attachBaseContext",
            ClassParameter.from(Context::class.java, app.baseContext))
        again.onCreate()
        assertEquals(listOf(ReceptClass("1", "Каша", "300")), offMain { again.db.favourites().getAll() })
        assertEquals(listOf(SettingClass("01/2/2026", "79", "1800")), offMain { again.dbSetting.setting().getAll() })
        assertEquals(listOf(DiaryClass("1", "Сбросить вес", "-2")), offMain { again.dbDiary.myWeightDaoAG().getAll() })
    }

    /** Each DAO declares REPLACE: inserting a stored date overwrites that row. */
    @Test
    fun insertingAStoredDateReplacesItsRow() {
        val meals = app.db.favourites()
        // runBlocking makes each lambda return only once its insert has finished, so the DAO is
        // tested alone, without a view model.
        savesAndReplaces({ runBlocking { meals.insert(it) } }, meals::getAll,
            ReceptClass("1", "Суп", "200"), ReceptClass("1", "Каша", "300"))
        val days = app.dbSetting.setting()
        savesAndReplaces({ runBlocking { days.insert(it) } }, days::getAll,
            SettingClass("01/2/2026", "80", "2000"), SettingClass("01/2/2026", "79", "1800"))
        val goals = app.dbDiary.myWeightDaoAG()
        savesAndReplaces({ runBlocking { goals.insert(it) } }, goals::getAll,
            DiaryClass("1", "Сбросить вес", "-5"), DiaryClass("1", "Набрать вес", "3"))
    }
}
