/*
 * Stores per-calendar on/off flags in the cals_pref table through Room and reads them back. Writes
 * go through an insertion adapter and a shared delete statement, both built once in the
 * constructor. Reads acquire a pooled query, map the cursor row by row, then close the cursor and
 * release the query. insert and the two readers run synchronously on the calling thread, while
 * deleteAll does nothing until its Completable is subscribed. Flags are stored as the integers 1
 * and 0.
 */
package com.quaveno.data.db.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaveno.data.db.models.CalendarStatus;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarStatusDao_Impl implements CalendarStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarStatus> __insertionAdapterOfCalendarStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarStatus = new EntityInsertionAdapter<CalendarStatus>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row whose key clashes with an existing row replace it instead of
        // failing, so saving a calendar's flag again overwrites the old value.
        return "INSERT OR REPLACE INTO `cals_pref` (`cal_id`,`enabled`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CalendarStatus entity) {
        statement.bindLong(1, entity.getCalId());
        // SQLite has no boolean type, so true is bound as 1 and false as 0. getEnabledCalendars
        // relies on this when it filters with enabled = 1.
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from cals_pref";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CalendarStatus calendarStatus) {
    // Throws if called inside a suspending Room transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. The transaction commits only if this line
      // succeeds; otherwise endTransaction rolls it back.
      long _result = __insertionAdapterOfCalendarStatus.insertAndReturnId(calendarStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // The delete runs only on subscription, and each new subscription runs it again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is returned for reuse even if
          // the delete or the commit throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<CalendarStatus> getAll() {
    final String _sql = "SELECT * FROM cals_pref";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory; null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCalId = CursorUtil.getColumnIndexOrThrow(_cursor, "cal_id");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      // Sized from the row count, so an empty table yields an empty list rather than null.
      final List<CalendarStatus> _result = new ArrayList<CalendarStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarStatus _item;
        final long _tmpCalId;
        _tmpCalId = _cursor.getLong(_cursorIndexOfCalId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any non-zero value reads as true: a stored 1 gives true and a stored 0 gives false.
        _tmpEnabled = _tmp != 0;
        _item = new CalendarStatus(_tmpCalId,_tmpEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the pooled query happen even when a column lookup throws,
      // for example if cal_id is absent.
      _statement.release();
    }
  }

  @Override
  public List<Long> getEnabledCalendars() {
    final String _sql = "SELECT cal_id FROM cals_pref WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is read by position because the query selects only cal_id. A NULL there becomes
        // a null element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps to a long or a boolean, so no type converters
    // are needed.
    return Collections.emptyList();
  }
}
