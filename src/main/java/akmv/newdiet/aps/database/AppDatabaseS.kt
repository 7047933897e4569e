/*
 * Room database holding only SettingClass rows at schema version 1, reached through DaoSetting.
 */
package akmv.newdiet.aps.database

import akmv.newdiet.aps.models.SettingClass
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SettingClass::class], version = 1)
abstract class AppDatabaseS: RoomDatabase() {
    abstract fun setting(): DaoSetting

}
