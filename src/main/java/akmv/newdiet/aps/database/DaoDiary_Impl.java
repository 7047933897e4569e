/*
 * Implements DaoDiary with Room over the `diary` table, mapping each row to a DiaryClass through
 * three string columns: date, text and weight. The constructor builds one reusable statement
 * adapter per kind of write. Insert, delete and update each pass one object to their adapter
 * inside a write transaction run through CoroutinesRoom, so Kotlin sees them as suspend calls.
 * Delete and update locate rows by `date` alone, while getAll is a blocking read that builds a new
 * DiaryClass per row.
 */
package akmv.newdiet.aps.database;

import akmv.newdiet.aps.models.DiaryClass;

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

public final class DaoDiary_Impl implements DaoDiary {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DiaryClass> __insertionAdapterOfDiaryClass;

  private final EntityDeletionOrUpdateAdapter<DiaryClass> __deletionAdapterOfDiaryClass;

  private final EntityDeletionOrUpdateAdapter<DiaryClass> __updateAdapterOfDiaryClass;

  public DaoDiary_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDiaryClass = new EntityInsertionAdapter<DiaryClass>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as the DAO declares: a row with the same date is deleted first.
        return "INSERT OR REPLACE INTO `diary` (`date`,`text`,`weight`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DiaryClass entity) {
        // Placeholders are 1-based and follow the column order date, text, weight; a null getter
        // binds SQL NULL instead of failing.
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
      }
    };
    // Only `date` is bound, so the text and weight of the passed object have no effect on which
    // row is removed.
    this.__deletionAdapterOfDiaryClass = new EntityDeletionOrUpdateAdapter<DiaryClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `diary` WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DiaryClass entity) {
        // A null date binds NULL, and since `date` = NULL is never true in SQL, such an object
        // deletes nothing.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
      }
    };
    this.__updateAdapterOfDiaryClass = new EntityDeletionOrUpdateAdapter<DiaryClass>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT rolls back this statement and raises an error on a constraint conflict rather
        // than replacing rows.
        return "UPDATE OR ABORT `diary` SET `date` = ?,`text` = ?,`weight` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DiaryClass entity) {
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
        // The WHERE key gets the same date as SET, so an update rewrites text and weight but never
        // moves a row to another date; an object whose date is not stored changes nothing.
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
      }
    };
  }

  @Override
  public Object insert(final DiaryClass obj, final Continuation<? super Unit> continuation) {
    // Java view of a suspend function: the Continuation resumes the caller, and the Object return
    // is Unit or the suspended marker; true runs the callable in Room's transaction context.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back before the exception reaches the caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryClass.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DiaryClass obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is dropped, so a date with no stored
          // row completes without error.
          __deletionAdapterOfDiaryClass.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DiaryClass obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDiaryClass.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<DiaryClass> getAll() {
    // Unlike the writes, this is not a suspend call; it blocks the calling thread for the whole
    // read.
    final String _sql = "SELECT * FROM diary";
    // Pooled query object with zero bind arguments; the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final List<DiaryClass> _result = new ArrayList<DiaryClass>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiaryClass _item;
        final String _tmpDate;
        // SQL NULL in any column becomes a null String, so a returned item may have any field
        // null.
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
        _item = new DiaryClass(_tmpDate,_tmpText,_tmpWeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column is stored and read as a plain String, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
