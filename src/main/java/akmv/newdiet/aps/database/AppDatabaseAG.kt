/*
 * Room database holding only DiaryClass rows at schema version 1, reached through DaoDiary.
 */
package akmv.newdiet.aps.database

import akmv.newdiet.aps.models.DiaryClass
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DiaryClass::class], version = 1)
abstract class AppDatabaseAG: RoomDatabase() {
    abstract fun myWeightDaoAG(): DaoDiary
}
