/*
 * Stores and reads the recently used purposes through Room. insert writes one Purpose inside a
 * transaction, deleteAll empties the table, and two queries return lists wrapped in RxJava
 * Singles. The constructor builds the insert adapter and the shared delete statement once over the
 * given database, and every method uses that same database. Both read methods build their
 * statement when called, run the SQL when the Single is subscribed, and map each row to a Purpose
 * by column name.
 */
package com.quaveno.data.db.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaveno.data.db.models.Purpose;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurposeDao_Impl implements PurposeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Purpose> __insertionAdapterOfPurpose;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PurposeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurpose = new EntityInsertionAdapter<Purpose>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 goes in as NULL, so SQLite assigns the next one. A value already stored is
        // replaced through the unique index on value, and the new row gets the newest id.
        return "INSERT OR REPLACE INTO `recently_used_purposes` (`id`,`value`,`last_updated_timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Purpose entity) {
        // Positions 1 to 3 follow the column order of the VALUES list, so reordering the columns
        // in createQuery means reordering these binds.
        statement.bindLong(1, entity.getId());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        statement.bindLong(3, entity.getLastUpdatedTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recently_used_purposes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Purpose purpose) {
    // Fails fast when called from inside Room's suspending transaction, since this method opens
    // its own blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurpose.insert(purpose);
      __db.setTransactionSuccessful();
    } finally {
      // If the insert throws, the transaction is never marked successful, so ending it here rolls
      // the write back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Reuses the one compiled DELETE held by the shared statement; the outer finally returns it
    // even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Purpose>> getTopThree() {
    // Rows with the highest rowid come first, and LIMIT keeps at most three; an empty table yields
    // an empty list, not an error.
    final String _sql = "SELECT * FROM recently_used_purposes ORDER BY rowid DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Purpose>>() {
      @Override
      public List<Purpose> call() throws Exception {
        // The cursor is read directly rather than copied, and the finally closes it whether or not
        // mapping succeeds.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once by name before the loop; a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<Purpose> _result = new ArrayList<Purpose>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Purpose _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final long _tmpLastUpdatedTimestamp;
            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            _item = new Purpose(_tmpId,_tmpValue,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when the garbage collector finalizes this
        // Callable.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Purpose>> search(final String query) {
    // The bound text is wrapped in % on both sides, so it matches anywhere in value: "tax" matches
    // "Taxi fare", since SQLite's LIKE ignores ASCII case. A null query makes the pattern NULL, so
    // no row matches; a % or _ inside query acts as a wildcard.
    final String _sql = "SELECT * FROM recently_used_purposes WHERE value LIKE '%'|| ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<Purpose>>() {
      @Override
      public List<Purpose> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<Purpose> _result = new ArrayList<Purpose>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Purpose _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final long _tmpLastUpdatedTimestamp;
            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            _item = new Purpose(_tmpId,_tmpValue,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Purpose's columns are all longs and strings, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
