/*
 * Room access to ReceptClass rows: one read of the whole table and single-row insert, update and
 * delete.
 */
package akmv.newdiet.aps.database

import akmv.newdiet.aps.models.ReceptClass
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@androidx.room.Dao
interface Dao {
    /**
     * Not a suspend function, so Room rejects it on the main thread by default.
     */
    @Query("SELECT * FROM ReceptClass")
    fun getAll(): List<ReceptClass>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(receptClass: ReceptClass)

    @Update
    suspend fun update(receptClass: ReceptClass)

    @Delete
    suspend fun delete(receptClass: ReceptClass)
}
