/*
 * Sets up Room's SQLite file holding the single setting table. createOpenHelper hands a
 * RoomOpenHelper a delegate that creates, drops, opens and validates it, and
 * createInvalidationTracker watches setting so observers are told of changes. clearAllTables
 * deletes every row off the main thread, and setting() creates its DaoSetting once per database
 * instance, on first call.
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
 * Room database for the `setting` table, file "dbS". `date` is the primary key; `text` and
 * `weight` are nullable strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseS_Impl extends AppDatabaseS {
  // Volatile so a DAO assigned under the lock is seen fully constructed by threads that read it
  // without locking.
  private volatile DaoSetting _daoSetting;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; RoomOpenHelper runs createAllTables for a new file
    // and dropAllTables only during a destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // date is NOT NULL and the sole primary key, so no two rows can hold the same date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`date` TEXT NOT NULL, `text` TEXT, `weight` TEXT, PRIMARY KEY(`date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash has to equal the first one given to RoomOpenHelper below; opening an existing
        // file compares the stored value with it, so they change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '236b55a96e593a54eed2114a31444f98')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only setting is dropped and room_master_table is kept; onDestructiveMigration reaches
        // callbacks once the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `setting`");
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
        // The connection is saved and change tracking started on it before any callback's onOpen
        // is called.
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
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(3);
        // Arguments are column name, type, not-null, primary-key position (1 for the key, 0 for
        // the rest) and no default. A file whose date column accepted NULL would not match and
        // would fail validation.
        _columnsSetting.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSetting = new TableInfo("setting", _columnsSetting, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSetting = TableInfo.read(db, "setting");
        if (!_infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "setting(akmv.newdiet.aps.models.SettingClass).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "236b55a96e593a54eed2114a31444f98", "634c588b293ea1965eacad792ed0142d");
    // When config.name is null the helper opens an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views map onto setting, which leaves both maps empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "setting");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `setting`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete failed: the checkpoint moves the write-ahead log into the main
      // file, and VACUUM, which SQLite rejects inside a transaction, runs only if no outer
      // transaction remains open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoSetting.class, DaoSetting_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Schema version 1 has no auto-migrations, so this set and the getAutoMigrations list are both
    // empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DaoSetting setting() {
    // Lock-free fast path; the repeated null check inside the lock stops two racing threads from
    // each creating a DaoSetting_Impl.
    if (_daoSetting != null) {
      return _daoSetting;
    } else {
      synchronized(this) {
        if(_daoSetting == null) {
          _daoSetting = new DaoSetting_Impl(this);
        }
        return _daoSetting;
      }
    }
  }
}
