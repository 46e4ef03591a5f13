/*
 * Stores and reads cost units in the cost_units table. Batch inserts replace rows that clash, one
 * statement deletes every row, replaceBlocking wraps the inherited method in a transaction, and
 * getAll gives a Flowable of all rows that runs again whenever cost_units changes. Each write is a
 * deferred Completable that runs inside a transaction, and the disabled flag is stored as 1 or 0.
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

import com.quaveno.data.db.models.CachedCostUnit;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CostUnitDao_Impl extends CostUnitDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a new row that clashes with an existing row's unique or
  // primary key replaces that row.
  private final EntityInsertionAdapter<CachedCostUnit> __insertionAdapterOfCachedCostUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CostUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedCostUnit = new EntityInsertionAdapter<CachedCostUnit>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cost_units` (`id`,`name`,`disabled`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CachedCostUnit entity) {
        // A null id is bound as NULL; whether the table accepts that depends on its schema.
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
        // Stored as 1 or 0; getAll reads any non-zero value back as true.
        final int _tmp = entity.getDisabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cost_units";
        return _query;
      }
    };
  }

  // Nothing is written until the Completable is subscribed. The whole list then commits as one
  // unit or not at all.
  @Override
  public Completable insert(final List<CachedCostUnit> costUnits) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedCostUnit.insert(costUnits);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs on the caller's thread. The inherited steps commit together or roll back together.
  @Override
  protected void replaceBlocking(final List<CachedCostUnit> costUnits) {
    __db.beginTransaction();
    try {
      super.replaceBlocking(costUnits);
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
        // The shared statement is released in the outer finally block, so it returns to reuse even
        // when the delete throws.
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

  // There is no ORDER BY, so the order of the list is whatever SQLite returns.
  @Override
  public Flowable<List<CachedCostUnit>> getAll() {
    final String _sql = "SELECT * FROM cost_units";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"cost_units"}, new Callable<List<CachedCostUnit>>() {
      @Override
      public List<CachedCostUnit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
          // Sized to the row count; an empty table gives an empty list rather than null.
          final List<CachedCostUnit> _result = new ArrayList<CachedCostUnit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCostUnit _item;
            final String _tmpId;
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
            final boolean _tmpDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisabled);
            _tmpDisabled = _tmp != 0;
            _item = new CachedCostUnit(_tmpId,_tmpName,_tmpDisabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused by each re-run and released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here is stored without a database-supplied
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
