/*
 * Reads and writes rows of the receipts table through Room. Public writes are Completables and
 * public reads are Flowables that run again when their watched tables change. Writes bind entity
 * fields to positional parameters. The VAT and image lists become JSON text through converters
 * fetched lazily from the database, while extraction status, update date and a two-column money
 * value go through the shared Converters instance. The list read makes two passes over one cursor
 * inside a transaction: the first gathers category ids, one IN query loads those categories into a
 * map, and the second pairs each receipt with its category. Each write commits only if
 * setTransactionSuccessful runs before endTransaction.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaveno.data.db.converters.ImagesListConverter;
import com.quaveno.data.db.converters.VatValueListConverter;
import com.quaveno.data.db.models.CachedCategory;
import com.quaveno.data.db.models.CachedReceipt;
import com.quaveno.data.db.models.CachedReceiptWithCategory;
import com.quaveno.data.db.models.Converters;
import com.quaveno.data.db.models.Money;
import com.quaveno.data.models.originatorsummary.Image;
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus;
import com.quaveno.data.models.originatorsummary.VatValue;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedReceiptDao_Impl extends CachedReceiptDao {
  // Database that every statement, transaction and type-converter lookup in this class goes
  // through.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE used by both insert overloads, so both share the same
  // column order and null handling.
  private final EntityInsertionAdapter<CachedReceipt> __insertionAdapterOfCachedReceipt;

  // Shared converter for extraction status and update dates, used by writes and reads alike so
  // stored values round-trip.
  private final Converters __converters = new Converters();

  // Single reusable statement for deleting one remote id; it must be acquired before binding and
  // released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable UPDATE whose seven parameters are bound in the order the SQL lists them, with
  // remote_id last.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Filled on first use; always read them through their methods.
  private VatValueListConverter __vatValueListConverter;

  // Cached in the same way as the VAT converter above, with the same rule for reading it.
  private ImagesListConverter __imagesListConverter;

  // All statements are only described here; no SQL runs until a returned Completable or Flowable
  // is subscribed.
  public CachedReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedReceipt = new EntityInsertionAdapter<CachedReceipt>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 goes in as NULL so SQLite assigns one; a remote_id already stored replaces
        // the old row through its unique index.
        return "INSERT OR REPLACE INTO `receipts` (`id`,`remote_id`,`merchant_name`,`invoice_date`,`category_id`,`vat_rate_values`,`preview_broken`,`images`,`extraction_status`,`updated_timestamp`,`total_gross_amount_minor`,`total_gross_currency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CachedReceipt entity) {
        // Bound as a plain long; the SQL turns 0 into NULL, so new receipts should carry id 0.
        statement.bindLong(1, entity.getId());
        if (entity.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRemoteId());
        }
        if (entity.getMerchantName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMerchantName());
        }
        if (entity.getInvoiceDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInvoiceDate());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategoryId());
        }
        // The VAT list is stored as one JSON text column; a null result from the converter is
        // stored as NULL.
        final String _tmp = __vatValueListConverter().toJson(entity.getVatRateValues());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and reads treat any
        // non-zero value as true.
        final int _tmp_1 = entity.isPreviewBroken() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final String _tmp_2 = __imagesListConverter().toJson(entity.getImages());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // The status is stored as whatever string the converter returns, and reads turn it back
        // with toReceiptExtractionStatus.
        final String _tmp_3 = __converters.fromReceiptExtractionStatus(entity.getExtractionStatus());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        // The date is stored as a number from dateToTimestamp, and fromTimestamp turns it back on
        // read.
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdated());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        // Money is split across two columns. A Money with a null currency still stores its amount,
        // so it reads back as a Money rather than as null.
        final Money _tmpTotalGross = entity.getTotalGross();
        if (_tmpTotalGross != null) {
          statement.bindLong(11, _tmpTotalGross.getAmountMinor());
          if (_tmpTotalGross.getCurrency() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTotalGross.getCurrency());
          }
        } else {
          // With no Money both columns are NULL, which is the only case the reads map back to a
          // null total.
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM receipts WHERE remote_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM receipts";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE receipts SET merchant_name = ?, invoice_date = ?, category_id = ?, total_gross_amount_minor = ?, total_gross_currency = ?, updated_timestamp = ? WHERE remote_id = ?";
        return _query;
      }
    };
  }

  // Deferred: the row is written only when the Completable is subscribed, and again on every later
  // subscription.
  @Override
  public Completable insert(final CachedReceipt receipt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedReceipt.insert(receipt);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Every row is written inside one transaction, so if any row fails, none of the list is kept.
  @Override
  public Completable insert(final List<CachedReceipt> receipts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedReceipt.insert(receipts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Whatever the inherited replaceBlocking does runs inside one transaction, so its steps commit
  // together or roll back together. It runs on the calling thread, not as a Completable.
  @Override
  protected void replaceBlocking(final List<CachedReceipt> receipts) {
    __db.beginTransaction();
    try {
      super.replaceBlocking(receipts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null remoteId binds NULL, and remote_id = NULL matches no row in SQL, so nothing is deleted.
  @Override
  public Completable delete(final String remoteId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is bound before the transaction starts. The finally block below
        // releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  // The list is read when the Completable runs, not when this method is called, so changes made to
  // it before subscription are included.
  @Override
  public Completable delete(final List<String> remoteIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM receipts WHERE remote_id IN (");
        // One placeholder per id. For three ids the SQL ends in IN (?,?,?), and the ids bind to
        // positions 1 to 3 in list order.
        final int _inputSize = remoteIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The placeholder count depends on the list size, so the statement is compiled afresh on
        // each run instead of coming from a shared one.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : remoteIds) {
          // A null entry binds NULL, which never matches inside IN, so it deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the receipts table in one statement, leaving the categories table untouched.
  @Override
  public Completable deleteAll() {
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Overwrites every listed column for the row with this remote id. A null argument writes NULL
  // rather than keeping the stored value.
  @Override
  public Completable update(final String merchantName, final String invoiceDate,
      final String categoryId, final Long totalGrossAmount, final String totalGrossCurrency,
      final Date updated, final String remoteId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (merchantName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, merchantName);
        }
        _argIndex = 2;
        if (invoiceDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, invoiceDate);
        }
        _argIndex = 3;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryId);
        }
        _argIndex = 4;
        // The amount and currency are bound separately, so a null amount with a currency (or the
        // reverse) is stored as given. A later read turns that into a Money unless both columns
        // are NULL.
        if (totalGrossAmount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, totalGrossAmount);
        }
        _argIndex = 5;
        if (totalGrossCurrency == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, totalGrossCurrency);
        }
        _argIndex = 6;
        // The update time goes through the same converter as inserts, so reads decode it the same
        // way.
        final Long _tmp = __converters.dateToTimestamp(updated);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 7;
        // If no row has this remote id, or remoteId is null, the update changes nothing and still
        // completes normally.
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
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
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    });
  }

  // Rows are sorted by invoice_date as text, not as dates, and SQLite places NULL dates last in
  // descending order.
  @Override
  public Flowable<List<CachedReceiptWithCategory>> getAll() {
    // Receipts whose category is not stored get a null category.
    final String _sql = "SELECT * FROM receipts ORDER BY invoice_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the callable inside a transaction. Watching both tables means a change to either
    // receipts or categories emits a fresh list.
    return RxRoom.createFlowable(__db, true, new String[]{"categories","receipts"}, new Callable<List<CachedReceiptWithCategory>>() {
      @Override
      public List<CachedReceiptWithCategory> call() throws Exception {
        // The transaction keeps the receipt scan and the category query on the same database
        // state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
            final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
            final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_date");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfVatRateValues = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_rate_values");
            final int _cursorIndexOfIsPreviewBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_broken");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfExtractionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "extraction_status");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "total_gross_amount_minor");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "total_gross_currency");
            // Keys are the distinct non-null category ids. Values start as null and are filled by
            // the category fetch; ids it cannot find stay null.
            final HashMap<String, CachedCategory> _collectionCategory = new HashMap<String, CachedCategory>();
            while (_cursor.moveToNext()) {
              // Receipts without a category add no key, so they never reach the IN query.
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                _collectionCategory.put(_cursor.getString(_cursorIndexOfCategoryId), null);
              }
            }
            // Rewinds to before the first row so the second loop below starts from the first
            // receipt again.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, because that pass reads categories straight from
            // the filled map.
            __fetchRelationshipcategoriesAscomQuavenoDataDbModelsCachedCategory(_collectionCategory);
            // Sized to the row count, since each cursor row becomes exactly one result item.
            final List<CachedReceiptWithCategory> _result = new ArrayList<CachedReceiptWithCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedReceiptWithCategory _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpRemoteId;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
              }
              final String _tmpMerchantName;
              if (_cursor.isNull(_cursorIndexOfMerchantName)) {
                _tmpMerchantName = null;
              } else {
                _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
              }
              final String _tmpInvoiceDate;
              if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
                _tmpInvoiceDate = null;
              } else {
                _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final List<VatValue> _tmpVatRateValues;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfVatRateValues)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfVatRateValues);
              }
              // The converter gets null for a NULL column, so what an absent VAT list becomes
              // depends on fromJson.
              _tmpVatRateValues = __vatValueListConverter().fromJson(_tmp);
              final boolean _tmpIsPreviewBroken;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreviewBroken);
              _tmpIsPreviewBroken = _tmp_1 != 0;
              final List<Image> _tmpImages;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfImages);
              }
              _tmpImages = __imagesListConverter().fromJson(_tmp_2);
              final ReceiptExtractionStatus _tmpExtractionStatus;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfExtractionStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfExtractionStatus);
              }
              _tmpExtractionStatus = __converters.toReceiptExtractionStatus(_tmp_3);
              final Date _tmpUpdated;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _tmpUpdated = __converters.fromTimestamp(_tmp_4);
              final Money _tmpTotalGross;
              // Money is null only when both columns are NULL; if just one is set, a Money is
              // still built from both columns.
              if (_cursor.isNull(_cursorIndexOfAmountMinor) && _cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpTotalGross = null;
              } else {
                final long _tmpAmountMinor;
                _tmpAmountMinor = _cursor.getLong(_cursorIndexOfAmountMinor);
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                }
                _tmpTotalGross = new Money(_tmpAmountMinor,_tmpCurrency);
              }
              // The constructor takes the total before the VAT list, unlike the column order, so
              // arguments must follow the constructor, not the table.
              final CachedReceipt _tmpCachedReceipt = new CachedReceipt(_tmpId,_tmpRemoteId,_tmpMerchantName,_tmpInvoiceDate,_tmpCategoryId,_tmpTotalGross,_tmpVatRateValues,_tmpIsPreviewBroken,_tmpImages,_tmpExtractionStatus,_tmpUpdated);
              final CachedCategory _tmpCategory;
              // Looked up by the same category id string used as the map key. A missing category
              // yields null, as the comment above the query says.
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategory = _collectionCategory.get(_cursor.getString(_cursorIndexOfCategoryId));
              } else {
                _tmpCategory = null;
              }
              _item = new CachedReceiptWithCategory();
              _item.setCachedReceipt(_tmpCachedReceipt);
              _item.setCategory(_tmpCategory);
              _result.add(_item);
            }
            // Marked successful only after every row is built; an exception skips this, and
            // endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is reused by every re-run of this callable, so it is released only when
      // the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only the receipt row; the category is not loaded, only its id inside the receipt.
  @Override
  public Flowable<CachedReceipt> getById(final String remoteId) {
    final String _sql = "SELECT * FROM receipts WHERE remote_id = ?";
    // The remote id is bound once here, and every re-run triggered by a change to receipts reuses
    // that binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    // With no matching row the callable returns null and nothing is emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"receipts"}, new Callable<CachedReceipt>() {
      @Override
      public CachedReceipt call() throws Exception {
        // No transaction is used here because only one table is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_date");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfVatRateValues = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_rate_values");
          final int _cursorIndexOfIsPreviewBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_broken");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfExtractionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "extraction_status");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
          final int _cursorIndexOfAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "total_gross_amount_minor");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "total_gross_currency");
          final CachedReceipt _result;
          // Only the first matching row is mapped; any further rows with the same remote id are
          // ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpMerchantName;
            if (_cursor.isNull(_cursorIndexOfMerchantName)) {
              _tmpMerchantName = null;
            } else {
              _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
            }
            final String _tmpInvoiceDate;
            if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null;
            } else {
              _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final List<VatValue> _tmpVatRateValues;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVatRateValues)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVatRateValues);
            }
            _tmpVatRateValues = __vatValueListConverter().fromJson(_tmp);
            final boolean _tmpIsPreviewBroken;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreviewBroken);
            _tmpIsPreviewBroken = _tmp_1 != 0;
            final List<Image> _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesListConverter().fromJson(_tmp_2);
            final ReceiptExtractionStatus _tmpExtractionStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExtractionStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExtractionStatus);
            }
            _tmpExtractionStatus = __converters.toReceiptExtractionStatus(_tmp_3);
            final Date _tmpUpdated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __converters.fromTimestamp(_tmp_4);
            final Money _tmpTotalGross;
            // Same two-column rule as the list read: a null total only when both money columns are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfAmountMinor) && _cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpTotalGross = null;
            } else {
              final long _tmpAmountMinor;
              _tmpAmountMinor = _cursor.getLong(_cursorIndexOfAmountMinor);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpTotalGross = new Money(_tmpAmountMinor,_tmpCurrency);
            }
            // Argument order matches the CachedReceipt built in the list read.
            _result = new CachedReceipt(_tmpId,_tmpRemoteId,_tmpMerchantName,_tmpInvoiceDate,_tmpCategoryId,_tmpTotalGross,_tmpVatRateValues,_tmpIsPreviewBroken,_tmpImages,_tmpExtractionStatus,_tmpUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released the same way as the list query, for the same reason.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The converter classes this DAO takes from the database through getTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(VatValueListConverter.class, ImagesListConverter.class);
  }

  // Synchronized so threads that read and write at once share one instance obtained from the
  // database.
  private synchronized VatValueListConverter __vatValueListConverter() {
    if (__vatValueListConverter == null) {
      __vatValueListConverter = __db.getTypeConverter(VatValueListConverter.class);
    }
    return __vatValueListConverter;
  }

  private synchronized ImagesListConverter __imagesListConverter() {
    if (__imagesListConverter == null) {
      __imagesListConverter = __db.getTypeConverter(ImagesListConverter.class);
    }
    return __imagesListConverter;
  }

  // Fills the given map in place: each key found in categories is paired with a CachedCategory,
  // and keys not found are left null.
  private void __fetchRelationshipcategoriesAscomQuavenoDataDbModelsCachedCategory(
      final HashMap<String, CachedCategory> _map) {
    // Returns early because with no ids there is nothing to look up and the IN list would be
    // empty.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`code`,`purpose_mandatory`,`attendees_enabled`,`attendees_mandatory`,`disabled` FROM `categories` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Each category id gets exactly one placeholder, even when many receipts share it, because the
    // map keys are distinct.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are never null, since only non-null category ids were added, so bindString is always
    // safe to call here.
    for (String _item : _map.keySet()) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while(_cursor.moveToNext()) {
        // Columns are read by position, following the SELECT list: 0 is id and 6 is disabled.
        final String _tmpKey = _cursor.getString(0);
        // Only updates keys already in the map, so the map never grows beyond the ids that were
        // asked for.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpCode;
          if (_cursor.isNull(2)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(2);
          }
          final boolean _tmpPurposeMandatory = _cursor.getInt(3) != 0;
          final boolean _tmpAttendeesEnabled = _cursor.getInt(4) != 0;
          final boolean _tmpAttendeesMandatory = _cursor.getInt(5) != 0;
          final boolean _tmpDisabled = _cursor.getInt(6) != 0;
          // The category is built from the key string, so the map holds the same string used for
          // the lookup in getAll.
          _map.put(_tmpKey, new CachedCategory(_tmpKey,_tmpName,_tmpCode,_tmpPurposeMandatory,_tmpAttendeesEnabled,_tmpAttendeesMandatory,_tmpDisabled));
        }
      }
    } finally {
      // The cursor and the pooled query are both released here, even when reading a row throws.
      _cursor.close();
      _stmt.release();
    }
  }
}
