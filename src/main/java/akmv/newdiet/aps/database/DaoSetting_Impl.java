/*
 * Persists SettingClass objects in the `setting` table through Room, using three string columns:
 * date, text and weight. Each write method wraps one prebuilt adapter call in a transaction
 * launched by CoroutinesRoom, so Kotlin callers suspend until it commits or fails. Delete and
 * update address a row only by its `date` value. getAll reads the whole table synchronously into a
 * fresh list of SettingClass objects.
 */
package akmv.newdiet.aps.database;

import akmv.newdiet.aps.models.SettingClass;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DaoSetting_Impl implements DaoSetting {
  /**
   * The same database backs all three adapters and getAll, so every statement here runs against
   * one connection pool and transaction state.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SettingClass> __insertionAdapterOfSettingClass;

  private final EntityDeletionOrUpdateAdapter<SettingClass> __deletionAdapterOfSettingClass;

  private final EntityDeletionOrUpdateAdapter<SettingClass> __updateAdapterOfSettingClass;

  public DaoSetting_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSettingClass = new EntityInsertionAdapter<SettingClass>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as the DAO declares: a row with the same date is deleted first.
        return "INSERT OR REPLACE INTO `setting` (`date`,`text`,`weight`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingClass entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        // Weight is bound as a String like the other columns; no numeric conversion happens here.
        if (entity.getWeight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWeight());
        }
      }
    };
    // The delete statement ignores text and weight: any stored row whose `date` equals the
    // object's date is removed.
    this.__deletionAdapterOfSettingClass = new EntityDeletionOrUpdateAdapter<SettingClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `setting` WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingClass entity) {
        // When the date is null, the bound NULL never compares equal in SQL, so the delete matches
        // no row.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
      }
    };
    this.__updateAdapterOfSettingClass = new EntityDeletionOrUpdateAdapter<SettingClass>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict fails the statement and the surrounding transaction
        // is rolled back in endTransaction.
        return "UPDATE OR ABORT `setting` SET `date` = ?,`text` = ?,`weight` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingClass entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWeight());
        }
        // Position 4 repeats the date for the WHERE clause; because SET uses the same value, the
        // key of a row cannot change through update, and an unknown date updates no row.
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
      }
    };
  }

  @Override
  public Object insert(final SettingClass obj, final Continuation<? super Unit> continuation) {
    // true makes Room run the callable within its transaction context; the returned Object is Unit
    // or the coroutine-suspended marker, with the Continuation resuming the caller.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark successful, end order means that a throw from insert leaves the
        // transaction unmarked, so endTransaction rolls it back.
        db.beginTransaction();
        try {
          __insertionAdapterOfSettingClass.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SettingClass obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfSettingClass.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SettingClass obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, so updating a missing date returns
          // normally.
          __updateAdapterOfSettingClass.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<SettingClass> getAll() {
    // Plain blocking read with no Continuation; it runs on whatever thread calls it.
    final String _sql = "SELECT * FROM setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that throws if this blocking query is made from within a coroutine transaction.
    db.assertNotSuspendingTransaction();
    // false avoids copying the cursor into memory, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<SettingClass> _result = new ArrayList<SettingClass>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SettingClass _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        // Arguments go in the order date, text, weight, matching the column reads above.
        _item = new SettingClass(_tmpDate,_tmpText,_tmpWeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, whether the loop finished
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converters are required since all three columns map directly to String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
