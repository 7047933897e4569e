/*
 * Builds three separate Room databases when the process starts and keeps them on the application
 * object, so screens reach each store's DAO by casting their application to App.
 */
package akmv.newdiet.aps.database

import android.app.Application
import androidx.room.Room

class App: Application() {
    lateinit var db: AppDatabase
    lateinit var dbDiary: AppDatabaseAG
    lateinit var dbSetting: AppDatabaseS
    override fun onCreate() {
        super.onCreate()
        db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "dbAT")
            .build()
        dbDiary = Room.databaseBuilder(applicationContext, AppDatabaseAG::class.java, "dbAG")
            .build()
        dbSetting = Room.databaseBuilder(applicationContext, AppDatabaseS::class.java, "dbS")
            .build()
    }
}
