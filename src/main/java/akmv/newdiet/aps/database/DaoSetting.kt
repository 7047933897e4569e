/*
 * Room access to SettingClass rows: one read of the whole table and single-row insert, update and
 * delete.
 */
package akmv.newdiet.aps.database

import akmv.newdiet.aps.models.SettingClass
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DaoSetting {
    /**
     * Not a suspend function, so Room rejects it on the main thread by default.
     */
    @Query("SELECT * FROM SettingClass")
    fun getAll(): List<SettingClass>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing, so saving again under
     * one key keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settingClass: SettingClass)

    @Update
    suspend fun update(settingClass: SettingClass)

    @Delete
    suspend fun delete(settingClass: SettingClass)
}
