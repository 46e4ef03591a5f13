/*
 * Keeps a local copy of categories in the categories table through Room. Writes use an INSERT OR
 * REPLACE adapter for seven columns and a shared DELETE statement, both built once in the
 * constructor. insert and deleteAll return Completables that do their work only when subscribed.
 * replaceBlocking runs the parent class's logic inside one transaction. getAll returns a Flowable
 * that runs its query again and emits a fresh name-sorted list whenever Room reports a change to
 * the categories table.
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

import com.quaveno.data.db.models.CachedCategory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl extends CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedCategory> __insertionAdapterOfCachedCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedCategory = new EntityInsertionAdapter<CachedCategory>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 7 in bind below, so adding or moving a
        // column means updating both together.
        return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`code`,`purpose_mandatory`,`attendees_enabled`,`attendees_mandatory`,`disabled`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CachedCategory entity) {
        // Each nullable string is bound as SQL NULL explicitly when its getter returns null,
        // instead of passing null to bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        // The four flags are stored as 1 or 0. For example, a category with purpose mandatory but
        // attendees not enabled binds 1 at index 4 and 0 at index 5.
        final int _tmp = entity.isPurposeMandatory() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isAttendeesEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isAttendeesMandatory() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.isDisabled() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<CachedCategory> categories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are written in one transaction, so a failure on any row rolls back the whole
          // batch. An empty list commits with no changes.
          __insertionAdapterOfCachedCategory.insert(categories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void replaceBlocking(final List<CachedCategory> categories) {
    __db.beginTransaction();
    try {
      // Whatever the parent's replaceBlocking does runs inside this transaction. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every step, so its steps
      // take effect together or not at all.
      super.replaceBlocking(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The same compiled DELETE is reused across calls. It is acquired here and given back in
        // the outer finally even if the delete or the commit throws.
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<CachedCategory>> getAll() {
    // ORDER BY name returns a sorted list; rows with a NULL name come first because SQLite sorts
    // NULL lowest.
    final String _sql = "Select * from categories ORDER BY name";
    // Acquired once, outside the callable, and reused for every query the Flowable runs again
    // after a table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the categories table: each change Room reports there triggers a new call of the
    // callable and a new emission. false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"categories"}, new Callable<List<CachedCategory>>() {
      @Override
      public List<CachedCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPurposeMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_mandatory");
          final int _cursorIndexOfAttendeesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees_enabled");
          final int _cursorIndexOfAttendeesMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees_mandatory");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
          final List<CachedCategory> _result = new ArrayList<CachedCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCategory _item;
            final String _tmpId;
            // A NULL in a text column maps to a null field rather than failing.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final boolean _tmpPurposeMandatory;
            final int _tmp;
            // Any non-zero stored value reads as true, matching the 1 or 0 written by bind.
            _tmp = _cursor.getInt(_cursorIndexOfPurposeMandatory);
            _tmpPurposeMandatory = _tmp != 0;
            final boolean _tmpAttendeesEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAttendeesEnabled);
            _tmpAttendeesEnabled = _tmp_1 != 0;
            final boolean _tmpAttendeesMandatory;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAttendeesMandatory);
            _tmpAttendeesMandatory = _tmp_2 != 0;
            final boolean _tmpDisabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisabled);
            _tmpDisabled = _tmp_3 != 0;
            _item = new CachedCategory(_tmpId,_tmpName,_tmpCode,_tmpPurposeMandatory,_tmpAttendeesEnabled,_tmpAttendeesMandatory,_tmpDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this call because the next
          // table change reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the callable is garbage collected, since no single
        // call marks the end of the stream.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because strings and booleans need no type converters.
    return Collections.emptyList();
  }
}
