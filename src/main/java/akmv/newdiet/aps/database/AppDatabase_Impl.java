/*
 * Sets up Room's SQLite file holding the single recept table. createOpenHelper passes
 * RoomOpenHelper a delegate that creates, drops, opens and validates that table, and
 * createInvalidationTracker watches recept so observers learn of changes. clearAllTables removes
 * all rows off the main thread, and favourites() constructs its Dao once per database instance, on
 * first use.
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
 * Room database for the `recept` table, file "dbAT". `date` is the primary key; `text` and
 * `weight` are nullable strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a DAO set under the lock is visible, fully built, to threads reading it without
  // the lock.
  private volatile Dao _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; RoomOpenHelper calls createAllTables for a fresh file
    // and dropAllTables only in a destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // date is NOT NULL and the only primary key, so each date appears in at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recept` (`date` TEXT NOT NULL, `text` TEXT, `weight` TEXT, PRIMARY KEY(`date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first one handed to RoomOpenHelper below; the value stored in
        // an existing file is checked against it on open, so both are edited together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0c8c7b9794b15deade77877f745ba09')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only recept is dropped and room_master_table remains; callbacks get
        // onDestructiveMigration after the table is removed.
        db.execSQL("DROP TABLE IF EXISTS `recept`");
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
        // The connection is kept and change tracking set up on it before the callbacks' onOpen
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
        final HashMap<String, TableInfo.Column> _columnsRecept = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, type, not-null, primary-key position (1 for the key, 0 elsewhere)
        // and no default. A file whose date column allowed NULL would differ here and fail
        // validation.
        _columnsRecept.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecept.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecept.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRecept = new TableInfo("recept", _columnsRecept, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRecept = TableInfo.read(db, "recept");
        if (!_infoRecept.equals(_existingRecept)) {
          return new RoomOpenHelper.ValidationResult(false, "recept(akmv.newdiet.aps.models.ReceptClass).\n"
                  + " Expected:\n" + _infoRecept + "\n"
                  + " Found:\n" + _existingRecept);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0c8c7b9794b15deade77877f745ba09", "3a048f19004975ad07874dc40008c555");
    // A null config.name makes the helper open an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // recept has no shadow tables or views mapped to it, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recept");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recept`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete threw: the checkpoint writes the write-ahead log back into the
      // file, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Dao.class, Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 defines no auto-migrations, so this set and the getAutoMigrations list are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public Dao favourites() {
    // Fast path without the lock; the second null check under it keeps two racing threads from
    // each making a Dao_Impl.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new Dao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
