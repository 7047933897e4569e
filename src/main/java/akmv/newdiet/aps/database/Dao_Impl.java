/*
 * Backs the Dao interface with Room for the `recept` table, turning ReceptClass objects into rows
 * of three string columns: date, text and weight. Three adapters built in the constructor each
 * hold one SQL statement for insert, delete or update. The matching methods run them in a write
 * transaction through CoroutinesRoom, so Kotlin callers see suspend functions. getAll is
 * synchronous and returns every stored row as a new ReceptClass, and rows are matched for delete
 * and update by `date` alone.
 */
package akmv.newdiet.aps.database;

import akmv.newdiet.aps.models.ReceptClass;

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

public final class Dao_Impl implements Dao {
  private final RoomDatabase db;

  /**
   * Reused for every insert; bind below fills its three placeholders from one entity per call.
   */
  private final EntityInsertionAdapter<ReceptClass> __insertionAdapterOfReceptClass;

  private final EntityDeletionOrUpdateAdapter<ReceptClass> __deletionAdapterOfReceptClass;

  private final EntityDeletionOrUpdateAdapter<ReceptClass> __updateAdapterOfReceptClass;

  public Dao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfReceptClass = new EntityInsertionAdapter<ReceptClass>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as the DAO declares: a row with the same date is deleted first.
        return "INSERT OR REPLACE INTO `recept` (`date`,`text`,`weight`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReceptClass entity) {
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
        // Each field is checked separately, so a ReceptClass with only some fields null still
        // inserts, with NULL in those columns.
        if (entity.getWeight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWeight());
        }
      }
    };
    this.__deletionAdapterOfReceptClass = new EntityDeletionOrUpdateAdapter<ReceptClass>(__db) {
      @Override
      public String createQuery() {
        // Rows are chosen purely by `date`; text and weight of the argument are not compared.
        return "DELETE FROM `recept` WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReceptClass entity) {
        // A null date binds NULL, and `date` = NULL is never true in SQL, so nothing is deleted
        // for it.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
      }
    };
    this.__updateAdapterOfReceptClass = new EntityDeletionOrUpdateAdapter<ReceptClass>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an error for this statement instead of
        // replacing rows.
        return "UPDATE OR ABORT `recept` SET `date` = ?,`text` = ?,`weight` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReceptClass entity) {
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
        // The WHERE date is the same value written by SET, so update can change text and weight
        // but never a row's date, and an absent date leaves the table unchanged.
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
      }
    };
  }

  @Override
  public Object insert(final ReceptClass obj, final Continuation<? super Unit> continuation) {
    // Seen from Java, a suspend function takes a Continuation and returns an Object; true asks
    // Room to run the callable in its transaction context.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfReceptClass.insert(obj);
          db.setTransactionSuccessful();
          // Reached only after setTransactionSuccessful; any exception before it skips that call,
          // and endTransaction in finally rolls the insert back.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ReceptClass obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The deleted-row count from handle is ignored, so removing an unstored date does not
          // fail.
          __deletionAdapterOfReceptClass.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ReceptClass obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfReceptClass.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<ReceptClass> getAll() {
    final String _sql = "SELECT * FROM recept";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against making this blocking query from inside a coroutine transaction, where Room
    // throws.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes come from column names once, before iterating; if a column is missing this throws
      // rather than reading the wrong one.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final List<ReceptClass> _result = new ArrayList<ReceptClass>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReceptClass _item;
        final String _tmpDate;
        // SQL NULL becomes a null String here and in the two checks below, so returned items may
        // hold null fields.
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
        _item = new ReceptClass(_tmpDate,_tmpText,_tmpWeight);
        _result.add(_item);
      }
      // A table with no rows returns an empty list rather than null.
      return _result;
    } finally {
      // Runs on success or exception: the cursor is closed first, then the pooled statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty since date, text and weight are all read and written as plain Strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
