/*
 * Room access to DiaryClass rows: one read of the whole table and single-row insert, update and
 * delete.
 */
package akmv.newdiet.aps.database

import akmv.newdiet.aps.models.DiaryClass
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DaoDiary {
    /**
     * Not a suspend function, so Room rejects it on the main thread by default.
     */
    @Query("SELECT * FROM DiaryClass")
    fun getAll(): List<DiaryClass>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(diaryClass: DiaryClass)

    @Update
    suspend fun update(diaryClass: DiaryClass)

    @Delete
    suspend fun delete(diaryClass: DiaryClass)
}
