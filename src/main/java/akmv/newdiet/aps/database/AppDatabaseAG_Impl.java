/*
 * Sets up Room's SQLite file holding the single diary table. createOpenHelper gives a
 * RoomOpenHelper a delegate that creates, drops, opens and validates that table, and
 * createInvalidationTracker watches diary so observers hear of changes. clearAllTables empties the
 * table off the main thread, and myWeightDaoAG builds its DaoDiary once per database instance on
 * first call.
 */
package akmv.newdiet.aps.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the `diary` table, file "dbAG". `date` is the primary key; `text` and
 * `weight` are nullable strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseAG_Impl extends AppDatabaseAG {
  // Volatile so a DAO written under the lock by one thread is seen fully built by others reading
  // without the lock.
  private volatile DaoDiary _daoDiary;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; RoomOpenHelper calls createAllTables for a new file
    // and dropAllTables only during a destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // date is the only key and NOT NULL, so two rows can never share a date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`date` TEXT NOT NULL, `text` TEXT, `weight` TEXT, PRIMARY KEY(`date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first one passed to RoomOpenHelper below; opening an existing
        // file checks the stored value against it, so both must change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6755d69ff3c81f556d2cd4af45294e58')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only diary is dropped and room_master_table stays; callbacks hear onDestructiveMigration
        // after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `diary`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored and change tracking set up on it before any callback's onOpen
        // runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Called when a file has no identity hash: its table must match the one createAllTables
        // makes.
        final HashMap<String, TableInfo.Column> _columnsDiary = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, type, not-null, primary-key position (1 for the key, 0 otherwise)
        // and no default. A file whose date column allowed NULL would differ here and fail
        // validation.
        _columnsDiary.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDiary = new TableInfo("diary", _columnsDiary, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDiary = TableInfo.read(db, "diary");
        if (!_infoDiary.equals(_existingDiary)) {
          return new RoomOpenHelper.ValidationResult(false, "diary(akmv.newdiet.aps.models.DiaryClass).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6755d69ff3c81f556d2cd4af45294e58", "235f11875f8ba641c5383dd8d4160395");
    // A null config.name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views feed diary, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "diary");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `diary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete threw: the checkpoint folds the write-ahead log into the file, and
      // VACUUM runs only outside any still-open outer transaction, because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoDiary.class, DaoDiary_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no auto-migrations, so this set and the list from getAutoMigrations are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DaoDiary myWeightDaoAG() {
    // Fast path without the lock; the second null check under it keeps two racing threads from
    // each building a DaoDiary_Impl.
    if (_daoDiary != null) {
      return _daoDiary;
    } else {
      synchronized(this) {
        if(_daoDiary == null) {
          _daoDiary = new DaoDiary_Impl(this);
        }
        return _daoDiary;
      }
    }
  }
}
