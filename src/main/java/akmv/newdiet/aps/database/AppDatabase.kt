/*
 * Room database holding only ReceptClass rows at schema version 1, reached through Dao.
 */
package akmv.newdiet.aps.database

import akmv.newdiet.aps.models.ReceptClass
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ReceptClass::class], version = 1)
abstract class AppDatabase: RoomDatabase() {
    abstract fun favourites(): Dao
}
