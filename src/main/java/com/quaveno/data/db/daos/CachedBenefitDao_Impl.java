/*
 * Stores CachedBenefit objects in the benefits table and reads them back through Room, with writes
 * returned as RxJava Completables and reads as Flowables. Writes go through one shared insertion
 * adapter, two reusable delete statements, or a per-call IN-list statement, each inside a
 * transaction that commits only if setTransactionSuccessful runs before endTransaction. Reads bind
 * their arguments once when the method is called, then give RxRoom a Callable that it reruns after
 * every change to the benefits table. Each run turns a flat 32-column row into a CachedBenefit
 * with optional Money, mobility, recreation and voucher groups, and a group counts as absent only
 * when all of its columns are NULL. The three enum converters are fields created with the DAO,
 * while the receipts converter is fetched lazily from the database and cached.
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

import com.quaveno.data.db.converters.BenefitStatusConverter;
import com.quaveno.data.db.converters.BenefitTypeConverter;
import com.quaveno.data.db.converters.MobilityTypeConverter;
import com.quaveno.data.db.converters.ReceiptsDataListConverter;
import com.quaveno.data.db.models.CachedBenefit;
import com.quaveno.data.db.models.MobilityData;
import com.quaveno.data.db.models.Money;
import com.quaveno.data.db.models.RecreationData;
import com.quaveno.data.db.models.RemoteReceiptData;
import com.quaveno.data.db.models.VoucherData;
import com.quaveno.data.models.benefits.BenefitStatus;
import com.quaveno.data.models.benefits.BenefitType;
import com.quaveno.data.models.benefits.MobilityType;
import com.quaveno.data.models.benefits.VoucherStatus;
import com.quaveno.data.models.benefits.VoucherType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedBenefitDao_Impl extends CachedBenefitDao {
  // Database that every statement and query here runs against. It also supplies the transactions,
  // the table-change tracking that makes the Flowables re-emit, and the receipts converter
  // instance.
  private final RoomDatabase __db;

  // One adapter serves both insert overloads. It binds one CachedBenefit per execution into the
  // INSERT OR REPLACE statement, so a row that hits a uniqueness conflict replaces the stored row
  // instead of failing the insert.
  private final EntityInsertionAdapter<CachedBenefit> __insertionAdapterOfCachedBenefit;

  // Created with the DAO and shared by bind and every read callback. It turns a BenefitType into
  // the text stored in the type column (fromBenefitType) and turns that text back into a
  // BenefitType (fromString).
  private final BenefitTypeConverter __benefitTypeConverter = new BenefitTypeConverter();

  // Writes use fromEnum and reads use fromString, so these two methods must produce and accept the
  // same text for every status, or a stored status cannot be read back as itself.
  private final BenefitStatusConverter __benefitStatusConverter = new BenefitStatusConverter();

  // Converts mobility_type text in both directions. Its null handling decides what a present
  // mobility group with a NULL type column reads back as.
  private final MobilityTypeConverter __mobilityTypeConverter = new MobilityTypeConverter();

  // Compiled statement for the table-wide delete, reused across calls. Every acquire must be
  // matched by a release, or the SharedSQLiteStatement cannot hand the same statement to the next
  // caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled single-row delete, reused across calls. Its one placeholder is rebound on every use,
  // so each caller must bind the id after acquire and before executing.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Neither final nor set in the constructor. __receiptsDataListConverter() fills it from the
  // database's registered converter on first use, so it stays null until an insert or read first
  // touches receipts.
  private ReceiptsDataListConverter __receiptsDataListConverter;

  // Creates the insertion adapter and both shared delete statements. These objects compile their
  // SQL only when a statement is first acquired, so building the DAO does not touch the database.
  public CachedBenefitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedBenefit = new EntityInsertionAdapter<CachedBenefit>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the 1-based indexes used in bind: id is 1, type is 2, the two
        // Money groups take 11-14, mobility takes 15-18, recreation 19-22 and voucher 23-32.
        // Adding or reordering a column means changing this list, the 32 placeholders and every
        // index in bind together.
        return "INSERT OR REPLACE INTO `benefits` (`id`,`type`,`invoice_date`,`receipts`,`originator_can_delete`,`originator_status`,`originator_order`,`originator_date`,`can_be_resubmitted`,`last_operation_comment`,`invoice_total_amount_minor`,`invoice_total_currency`,`reimbursable_total_amount_minor`,`reimbursable_total_currency`,`mobility_type`,`mobility_international`,`mobility_subscription`,`mobility_annual_validity_date`,`recreation_start_date`,`recreation_end_date`,`recreation_spouse`,`recreation_number_of_children`,`voucher_status`,`voucher_coupon_info`,`voucher_pin`,`voucher_pdf_link`,`voucher_product_id`,`voucher_product_name`,`voucher_product_logo_url`,`voucher_product_redeem_type`,`voucher_product_about_info`,`voucher_product_how_to_redeem_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 32 placeholders from one CachedBenefit. Nullable strings bind NULL instead of
      // passing null to bindString, booleans become 1 or 0, and an embedded group that is null
      // sets all of its columns to NULL. That all-NULL pattern is exactly what the read callbacks
      // test to rebuild the group as null.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CachedBenefit value) {
        // A null id binds NULL rather than throwing. Whether such a row is accepted is decided by
        // the table's own constraints, not by this method.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The type converter decides the stored text. When it returns null, the column is set to
        // SQL NULL, which is also what the readers pass back into fromString.
        final String _tmp = CachedBenefitDao_Impl.this.__benefitTypeConverter.fromBenefitType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getInvoiceDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvoiceDate());
        }
        // Receipts go through the converter's toJson. The first insert can be the call that
        // fetches the converter from the database. A null result from toJson stores NULL.
        final String _tmp_1 = __receiptsDataListConverter().toJson(value.getReceipts());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0. The readers treat
        // any non-zero integer as true.
        final int _tmp_2 = value.isDeletableByOriginator() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Status is written with fromEnum; a null result stores NULL, which reads back through
        // fromString.
        final String _tmp_3 = CachedBenefitDao_Impl.this.__benefitStatusConverter.fromEnum(value.getOriginatorStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getOriginatorOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOriginatorOrder());
        }
        if (value.getOriginatorDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginatorDate());
        }
        // canBeResubmitted is a primitive boolean, so column 9 is never NULL when written by this
        // adapter.
        final int _tmp_4 = value.getCanBeResubmitted() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getLastOperationComment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastOperationComment());
        }
        // Both amount and currency are NULL only when the whole invoice total is null. A present
        // Money always writes its amount, so the reader rebuilds a missing total as null and a
        // present total as a Money.
        final Money _tmpInvoiceTotal = value.getInvoiceTotal();
        if (_tmpInvoiceTotal != null) {
          stmt.bindLong(11, _tmpInvoiceTotal.getAmountMinor());
          // Currency is independent of the amount. Money(1250, null) stores 1250 in column 11 and
          // NULL in column 12, and the reader then rebuilds Money(1250, null).
          if (_tmpInvoiceTotal.getCurrency() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpInvoiceTotal.getCurrency());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Same rules as the invoice total, applied to columns 13 and 14.
        final Money _tmpReimbursableTotal = value.getReimbursableTotal();
        if (_tmpReimbursableTotal != null) {
          stmt.bindLong(13, _tmpReimbursableTotal.getAmountMinor());
          if (_tmpReimbursableTotal.getCurrency() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpReimbursableTotal.getCurrency());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // A present MobilityData always writes both flags as 0 or 1, even when its type and
        // validity date are null. Those flags alone make the group non-NULL on read, so it comes
        // back as an object rather than null.
        final MobilityData _tmpMobility = value.getMobility();
        if (_tmpMobility != null) {
          // The mobility type goes through the mobility converter, and a null result stores NULL
          // in column 15. The type column does not decide whether the group is present, because
          // the flags already do.
          final String _tmp_5 = CachedBenefitDao_Impl.this.__mobilityTypeConverter.fromMobilityType(_tmpMobility.getType());
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_5);
          }
          final int _tmp_6 = _tmpMobility.isInternational() ? 1 : 0;
          stmt.bindLong(16, _tmp_6);
          final int _tmp_7 = _tmpMobility.isSubscription() ? 1 : 0;
          stmt.bindLong(17, _tmp_7);
          if (_tmpMobility.getAnnualValidityDate() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMobility.getAnnualValidityDate());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Recreation follows the same rule on columns 19-22. The spouse flag is written as 0 or 1,
        // and the child count is written as a plain integer, so a group with zero children still
        // stores 0, not NULL, and stays present on read.
        final RecreationData _tmpRecreation = value.getRecreation();
        if (_tmpRecreation != null) {
          if (_tmpRecreation.getStartDate() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpRecreation.getStartDate());
          }
          if (_tmpRecreation.getEndDate() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpRecreation.getEndDate());
          }
          final int _tmp_8 = _tmpRecreation.getHasSpouse() ? 1 : 0;
          stmt.bindLong(21, _tmp_8);
          // The int child count is widened to a long for bindLong, and any value, including zero,
          // is stored as is.
          stmt.bindLong(22, _tmpRecreation.getNumberOfChildren());
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // A present voucher always writes its status (column 23) and its product's redeem type
        // (column 30) through the enum helpers below. Those helpers throw IllegalArgumentException
        // for any constant they do not list, which makes the whole insert fail. The other voucher
        // and product strings bind NULL when null.
        final VoucherData _tmpVoucher = value.getVoucher();
        if (_tmpVoucher != null) {
          stmt.bindString(23, __VoucherStatus_enumToString(_tmpVoucher.getStatus()));
          if (_tmpVoucher.getCouponCode() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpVoucher.getCouponCode());
          }
          if (_tmpVoucher.getPin() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpVoucher.getPin());
          }
          if (_tmpVoucher.getPdfDownloadUrl() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpVoucher.getPdfDownloadUrl());
          }
          // The product has no column of its own that marks it as present. Its fields are stored
          // flat in columns 27-32 under the voucher, so a product exists exactly when its voucher
          // does.
          final VoucherData.Product _tmpProduct = _tmpVoucher.getProduct();
          if (_tmpProduct.getId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpProduct.getId());
          }
          if (_tmpProduct.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpProduct.getName());
          }
          if (_tmpProduct.getLogoUrl() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpProduct.getLogoUrl());
          }
          // Redeem type is stored as the constant's exact name, the same text the read side's
          // string switch expects.
          stmt.bindString(30, __VoucherType_enumToString(_tmpProduct.getType()));
          if (_tmpProduct.getAboutInfo() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpProduct.getAboutInfo());
          }
          if (_tmpProduct.getHowToRedeemInfo() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpProduct.getHowToRedeemInfo());
          }
        } else {
          // A null voucher clears all ten voucher columns, which is exactly the all-NULL condition
          // the readers check before building a VoucherData.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // This delete takes no arguments, so the same compiled statement can be handed out again and
    // again without any rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM benefits";
        return _query;
      }
    };
    // This delete has one placeholder, for the id. delete(String) binds it on each run before
    // executing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM benefits WHERE id = ?";
        return _query;
      }
    };
  }

  // Nothing runs until the returned Completable is subscribed, and each subscription inserts
  // again. If the adapter throws, setTransactionSuccessful is skipped, endTransaction rolls back,
  // and the exception reaches the subscriber as an error.
  @Override
  public Completable insert(final CachedBenefit benefit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps a single statement, so a failed insert leaves no partial row
        // behind.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedBenefit.insert(benefit);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The whole list is written in one transaction. Either every benefit is stored or, if any bind
  // or insert fails part way, none are. An empty list commits an empty transaction and completes
  // normally.
  @Override
  public Completable insert(final List<CachedBenefit> benefits) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are inserted in the list's iteration order. If two elements conflict with each
          // other, the later one ends up stored, because INSERT OR REPLACE lets each insert
          // replace the row before it.
          __insertionAdapterOfCachedBenefit.insert(benefits);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the inherited replaceBlocking body inside one transaction, so every database change it
  // makes commits together or rolls back together. Unlike the Rx methods, it runs right away on
  // the calling thread and blocks until done.
  @Override
  protected void replaceBlocking(final List<CachedBenefit> benefits) {
    __db.beginTransaction();
    try {
      // The super call runs the abstract class's own body, not this override, so there is no
      // recursion.
      CachedBenefitDao_Impl.super.replaceBlocking(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row in one transaction. The finally blocks unwind from the inside out: the
  // transaction ends first and the shared statement is released last. Because of that order, the
  // statement goes back to the pool even when the delete throws.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction opens, and the outer finally pairs it
        // with release whatever happens inside.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so the Completable completes the same way
            // whether zero rows or many were removed.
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

  // Removes the rows whose id equals the argument. The id is bound inside call, so every
  // subscription rebinds the shared statement before it executes.
  @Override
  public Completable delete(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id binds NULL. Because 'id = NULL' is never true in SQL, a null argument deletes
        // nothing and still completes normally.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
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
          // The release runs even when binding or the delete throws, so the next delete(String)
          // can acquire the same statement.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  // Emits the whole table, ordered by originator_order from high to low, and emits again after
  // each change to benefits. The query object is acquired once per call to getAll, and every
  // re-run of the callable for that Flowable shares it.
  @Override
  public Flowable<List<CachedBenefit>> getAll() {
    // Under DESC ordering, SQLite puts rows whose originator_order is NULL last. Rows with equal
    // originator_order come back in no guaranteed order.
    final String _sql = "SELECT * FROM benefits ORDER BY originator_order DESC";
    // The second argument is the number of bind parameters, which is zero here. RoomSQLiteQuery
    // objects come from a shared pool, which is why the callable's finalize hands this one back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query outside a transaction. The table array tells Room's
    // invalidation tracker which table's changes should trigger a re-query.
    return RxRoom.createFlowable(__db, false, new String[] {"benefits"}, new Callable<List<CachedBenefit>>() {
      @Override
      public List<CachedBenefit> call() throws Exception {
        // DBUtil.query runs the statement without copying the cursor, and with no cancellation
        // signal. The finally block closes the cursor after each run, even when mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws if
          // any of the 32 names is missing, so a renamed column fails every read instead of
          // quietly producing nulls.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_date");
          final int _cursorIndexOfReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "receipts");
          final int _cursorIndexOfDeletableByOriginator = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_can_delete");
          final int _cursorIndexOfOriginatorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_status");
          final int _cursorIndexOfOriginatorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_order");
          final int _cursorIndexOfOriginatorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_date");
          final int _cursorIndexOfCanBeResubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_resubmitted");
          final int _cursorIndexOfLastOperationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "last_operation_comment");
          final int _cursorIndexOfInvoiceTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_amount_minor");
          final int _cursorIndexOfInvoiceTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_currency");
          final int _cursorIndexOfReimbursableTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_amount_minor");
          final int _cursorIndexOfReimbursableTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_currency");
          final int _cursorIndexOfMobilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_type");
          final int _cursorIndexOfMobilityInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_international");
          final int _cursorIndexOfMobilitySubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_subscription");
          final int _cursorIndexOfMobilityAnnualValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_annual_validity_date");
          final int _cursorIndexOfRecreationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_start_date");
          final int _cursorIndexOfRecreationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_end_date");
          final int _cursorIndexOfHasSpouse = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_spouse");
          final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_number_of_children");
          final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_status");
          final int _cursorIndexOfVoucherCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_coupon_info");
          final int _cursorIndexOfVoucherPin = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pin");
          final int _cursorIndexOfVoucherPdfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pdf_link");
          final int _cursorIndexOfVoucherProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_id");
          final int _cursorIndexOfVoucherProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_name");
          final int _cursorIndexOfVoucherProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_logo_url");
          final int _cursorIndexOfVoucherProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_redeem_type");
          final int _cursorIndexOfVoucherProductAboutInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_about_info");
          final int _cursorIndexOfVoucherProductHowToRedeemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_how_to_redeem_info");
          // The list is pre-sized from the cursor's row count. An empty table yields an empty
          // list, never null, so subscribers always receive a list.
          final List<CachedBenefit> _result = new ArrayList<CachedBenefit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedBenefit _item;
            final String _tmp_id;
            // Each nullable text column is checked with isNull first and set to Java null, so a
            // stored NULL always reaches the model as null. This pattern repeats for every text
            // column below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final BenefitType _tmp_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The converter receives null when the column is NULL, so what a NULL type turns into
            // is decided entirely by BenefitTypeConverter.fromString.
            _tmp_type = __benefitTypeConverter.fromString(_tmp);
            final String _tmpInvoiceDate;
            if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null;
            } else {
              _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
            }
            final List<RemoteReceiptData> _tmpReceipts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReceipts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReceipts);
            }
            // Receipts text, which may be null, is decoded with fromJson on the same cached
            // converter instance that insert uses.
            _tmpReceipts = __receiptsDataListConverter().fromJson(_tmp_1);
            final boolean _tmpDeletableByOriginator;
            final int _tmp_2;
            // Read as a plain integer with no isNull branch, because bind always writes 0 or 1
            // here. Any non-zero value becomes true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeletableByOriginator);
            _tmpDeletableByOriginator = _tmp_2 != 0;
            final BenefitStatus _tmpOriginatorStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOriginatorStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOriginatorStatus);
            }
            _tmpOriginatorStatus = __benefitStatusConverter.fromString(_tmp_3);
            final String _tmpOriginatorOrder;
            if (_cursor.isNull(_cursorIndexOfOriginatorOrder)) {
              _tmpOriginatorOrder = null;
            } else {
              _tmpOriginatorOrder = _cursor.getString(_cursorIndexOfOriginatorOrder);
            }
            final String _tmpOriginatorDate;
            if (_cursor.isNull(_cursorIndexOfOriginatorDate)) {
              _tmpOriginatorDate = null;
            } else {
              _tmpOriginatorDate = _cursor.getString(_cursorIndexOfOriginatorDate);
            }
            final boolean _tmpCanBeResubmitted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeResubmitted);
            _tmpCanBeResubmitted = _tmp_4 != 0;
            final String _tmpLastOperationComment;
            if (_cursor.isNull(_cursorIndexOfLastOperationComment)) {
              _tmpLastOperationComment = null;
            } else {
              _tmpLastOperationComment = _cursor.getString(_cursorIndexOfLastOperationComment);
            }
            final Money _tmpInvoiceTotal;
            // The Money object is null only when both its columns are NULL. With amount 500 and a
            // NULL currency, the reader builds Money(500, null). When currency is set but amount
            // is NULL, a Money is still built and its amount comes from getLong.
            if (_cursor.isNull(_cursorIndexOfInvoiceTotalAmountMinor) && _cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
              _tmpInvoiceTotal = null;
            } else {
              final long _tmpAmountMinor;
              _tmpAmountMinor = _cursor.getLong(_cursorIndexOfInvoiceTotalAmountMinor);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfInvoiceTotalCurrency);
              }
              _tmpInvoiceTotal = new Money(_tmpAmountMinor,_tmpCurrency);
            }
            final Money _tmpReimbursableTotal;
            // Same rule for the reimbursable total. Its local names carry a _1 suffix so they do
            // not clash with the invoice total's locals in the same loop body.
            if (_cursor.isNull(_cursorIndexOfReimbursableTotalAmountMinor) && _cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
              _tmpReimbursableTotal = null;
            } else {
              final long _tmpAmountMinor_1;
              _tmpAmountMinor_1 = _cursor.getLong(_cursorIndexOfReimbursableTotalAmountMinor);
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfReimbursableTotalCurrency);
              }
              _tmpReimbursableTotal = new Money(_tmpAmountMinor_1,_tmpCurrency_1);
            }
            final MobilityData _tmpMobility;
            // Mobility counts as absent only if all four of its columns are NULL. bind writes both
            // flags as 0 or 1 whenever a MobilityData exists, so a stored group always passes this
            // check, even when its type and date are NULL.
            if (_cursor.isNull(_cursorIndexOfMobilityType) && _cursor.isNull(_cursorIndexOfMobilityInternational) && _cursor.isNull(_cursorIndexOfMobilitySubscription) && _cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
              _tmpMobility = null;
            } else {
              final MobilityType _tmpType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMobilityType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMobilityType);
              }
              _tmpType = __mobilityTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsInternational;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityInternational);
              _tmpIsInternational = _tmp_6 != 0;
              final boolean _tmpIsSubscription;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfMobilitySubscription);
              _tmpIsSubscription = _tmp_7 != 0;
              final String _tmpAnnualValidityDate;
              if (_cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
                _tmpAnnualValidityDate = null;
              } else {
                _tmpAnnualValidityDate = _cursor.getString(_cursorIndexOfMobilityAnnualValidityDate);
              }
              // The constructor order is type, international, subscription, date, which differs
              // from the column names only in spelling. The flags are rebuilt with the same
              // non-zero rule as the top-level booleans.
              _tmpMobility = new MobilityData(_tmpType,_tmpIsInternational,_tmpIsSubscription,_tmpAnnualValidityDate);
            }
            final RecreationData _tmpRecreation;
            // Same all-NULL rule for recreation. A stored group with no children holds 0, so it
            // still produces a RecreationData whose numberOfChildren is 0.
            if (_cursor.isNull(_cursorIndexOfRecreationStartDate) && _cursor.isNull(_cursorIndexOfRecreationEndDate) && _cursor.isNull(_cursorIndexOfHasSpouse) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
              _tmpRecreation = null;
            } else {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfRecreationStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfRecreationStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfRecreationEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfRecreationEndDate);
              }
              final boolean _tmpHasSpouse;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasSpouse);
              _tmpHasSpouse = _tmp_8 != 0;
              final int _tmpNumberOfChildren;
              _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
              _tmpRecreation = new RecreationData(_tmpStartDate,_tmpEndDate,_tmpHasSpouse,_tmpNumberOfChildren);
            }
            final VoucherData _tmpVoucher;
            // A voucher is rebuilt if any one of its ten columns is non-NULL, the product columns
            // included, so product data alone is enough to produce a VoucherData.
            if (_cursor.isNull(_cursorIndexOfVoucherStatus) && _cursor.isNull(_cursorIndexOfVoucherCouponCode) && _cursor.isNull(_cursorIndexOfVoucherPin) && _cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl) && _cursor.isNull(_cursorIndexOfVoucherProductId) && _cursor.isNull(_cursorIndexOfVoucherProductName) && _cursor.isNull(_cursorIndexOfVoucherProductLogoUrl) && _cursor.isNull(_cursorIndexOfVoucherProductType) && _cursor.isNull(_cursorIndexOfVoucherProductAboutInfo) && _cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
              _tmpVoucher = null;
            } else {
              final VoucherStatus _tmpStatus;
              // Status text goes through the string-to-enum helper. It accepts only PENDING,
              // AVAILABLE and REDEEMED and throws IllegalArgumentException for any other stored
              // text, which fails the whole emission.
              _tmpStatus = __VoucherStatus_stringToEnum(_cursor.getString(_cursorIndexOfVoucherStatus));
              final String _tmpCouponCode;
              if (_cursor.isNull(_cursorIndexOfVoucherCouponCode)) {
                _tmpCouponCode = null;
              } else {
                _tmpCouponCode = _cursor.getString(_cursorIndexOfVoucherCouponCode);
              }
              final String _tmpPin;
              if (_cursor.isNull(_cursorIndexOfVoucherPin)) {
                _tmpPin = null;
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfVoucherPin);
              }
              final String _tmpPdfDownloadUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl)) {
                _tmpPdfDownloadUrl = null;
              } else {
                _tmpPdfDownloadUrl = _cursor.getString(_cursorIndexOfVoucherPdfDownloadUrl);
              }
              final VoucherData.Product _tmpProduct;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfVoucherProductId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfVoucherProductId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfVoucherProductName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfVoucherProductName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherProductLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfVoucherProductLogoUrl);
              }
              final VoucherType _tmpType_1;
              // The product's redeem type is mapped just as strictly: only ONLINE, OFFLINE and
              // ONLINE_AND_OFFLINE are accepted.
              _tmpType_1 = __VoucherType_stringToEnum(_cursor.getString(_cursorIndexOfVoucherProductType));
              final String _tmpAboutInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductAboutInfo)) {
                _tmpAboutInfo = null;
              } else {
                _tmpAboutInfo = _cursor.getString(_cursorIndexOfVoucherProductAboutInfo);
              }
              final String _tmpHowToRedeemInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
                _tmpHowToRedeemInfo = null;
              } else {
                _tmpHowToRedeemInfo = _cursor.getString(_cursorIndexOfVoucherProductHowToRedeemInfo);
              }
              // The product is built first because VoucherData takes it as its first constructor
              // argument, ahead of status and the three strings.
              _tmpProduct = new VoucherData.Product(_tmpId,_tmpName,_tmpLogoUrl,_tmpType_1,_tmpAboutInfo,_tmpHowToRedeemInfo);
              _tmpVoucher = new VoucherData(_tmpProduct,_tmpStatus,_tmpCouponCode,_tmpPin,_tmpPdfDownloadUrl);
            }
            // The constructor order differs from the column order: the two Money values come
            // before receipts here, though their columns come after it. Edits must follow the
            // CachedBenefit constructor, not the SELECT.
            _item = new CachedBenefit(_tmp_id,_tmp_type,_tmpInvoiceDate,_tmpInvoiceTotal,_tmpReimbursableTotal,_tmpReceipts,_tmpDeletableByOriginator,_tmpOriginatorStatus,_tmpOriginatorOrder,_tmpOriginatorDate,_tmpCanBeResubmitted,_tmpLastOperationComment,_tmpMobility,_tmpRecreation,_tmpVoucher);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back when this callable is garbage-collected, not when a subscriber
      // cancels. The same bound statement has to stay usable for every re-run while the Flowable
      // is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Filtered form of getAll. The type string is bound once when this method is called, so the
  // returned Flowable stays tied to that type for as long as it lives.
  @Override
  public Flowable<List<CachedBenefit>> getAll(final String benefitType) {
    // The leading newline and the indentation are part of the SQL text, and SQLite ignores them.
    final String _sql = "\n"
            + "        SELECT * FROM benefits\n"
            + "        WHERE type = ?\n"
            + "        ORDER BY originator_order DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is compared with the raw column text, so it must be the exact string
    // BenefitTypeConverter writes. A null argument binds NULL, and 'type = NULL' matches no row,
    // so the Flowable emits empty lists.
    if (benefitType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, benefitType);
    }
    // Rows of every type trigger a re-query, so changes to other types can emit a list equal to
    // the last one.
    return RxRoom.createFlowable(__db, false, new String[] {"benefits"}, new Callable<List<CachedBenefit>>() {
      @Override
      public List<CachedBenefit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups run on every re-query, because each run opens a new cursor whose column
          // positions follow SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_date");
          final int _cursorIndexOfReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "receipts");
          final int _cursorIndexOfDeletableByOriginator = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_can_delete");
          final int _cursorIndexOfOriginatorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_status");
          final int _cursorIndexOfOriginatorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_order");
          final int _cursorIndexOfOriginatorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_date");
          final int _cursorIndexOfCanBeResubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_resubmitted");
          final int _cursorIndexOfLastOperationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "last_operation_comment");
          final int _cursorIndexOfInvoiceTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_amount_minor");
          final int _cursorIndexOfInvoiceTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_currency");
          final int _cursorIndexOfReimbursableTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_amount_minor");
          final int _cursorIndexOfReimbursableTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_currency");
          final int _cursorIndexOfMobilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_type");
          final int _cursorIndexOfMobilityInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_international");
          final int _cursorIndexOfMobilitySubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_subscription");
          final int _cursorIndexOfMobilityAnnualValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_annual_validity_date");
          final int _cursorIndexOfRecreationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_start_date");
          final int _cursorIndexOfRecreationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_end_date");
          final int _cursorIndexOfHasSpouse = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_spouse");
          final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_number_of_children");
          final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_status");
          final int _cursorIndexOfVoucherCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_coupon_info");
          final int _cursorIndexOfVoucherPin = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pin");
          final int _cursorIndexOfVoucherPdfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pdf_link");
          final int _cursorIndexOfVoucherProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_id");
          final int _cursorIndexOfVoucherProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_name");
          final int _cursorIndexOfVoucherProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_logo_url");
          final int _cursorIndexOfVoucherProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_redeem_type");
          final int _cursorIndexOfVoucherProductAboutInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_about_info");
          final int _cursorIndexOfVoucherProductHowToRedeemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_how_to_redeem_info");
          // The row count comes from the filtered cursor, so the list is sized for only the rows
          // of the bound type.
          final List<CachedBenefit> _result = new ArrayList<CachedBenefit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedBenefit _item;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final BenefitType _tmp_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Conversion happens row by row, so if the converter throws on some stored text, the
            // whole emission fails, not just that row.
            _tmp_type = __benefitTypeConverter.fromString(_tmp);
            final String _tmpInvoiceDate;
            if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null;
            } else {
              _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
            }
            final List<RemoteReceiptData> _tmpReceipts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReceipts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReceipts);
            }
            _tmpReceipts = __receiptsDataListConverter().fromJson(_tmp_1);
            final boolean _tmpDeletableByOriginator;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeletableByOriginator);
            _tmpDeletableByOriginator = _tmp_2 != 0;
            final BenefitStatus _tmpOriginatorStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOriginatorStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOriginatorStatus);
            }
            _tmpOriginatorStatus = __benefitStatusConverter.fromString(_tmp_3);
            final String _tmpOriginatorOrder;
            if (_cursor.isNull(_cursorIndexOfOriginatorOrder)) {
              _tmpOriginatorOrder = null;
            } else {
              _tmpOriginatorOrder = _cursor.getString(_cursorIndexOfOriginatorOrder);
            }
            final String _tmpOriginatorDate;
            if (_cursor.isNull(_cursorIndexOfOriginatorDate)) {
              _tmpOriginatorDate = null;
            } else {
              _tmpOriginatorDate = _cursor.getString(_cursorIndexOfOriginatorDate);
            }
            final boolean _tmpCanBeResubmitted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeResubmitted);
            _tmpCanBeResubmitted = _tmp_4 != 0;
            final String _tmpLastOperationComment;
            if (_cursor.isNull(_cursorIndexOfLastOperationComment)) {
              _tmpLastOperationComment = null;
            } else {
              _tmpLastOperationComment = _cursor.getString(_cursorIndexOfLastOperationComment);
            }
            // Both totals follow the same both-columns-NULL rule as in getAll, so a benefit with
            // no totals comes back with null Money fields.
            final Money _tmpInvoiceTotal;
            if (_cursor.isNull(_cursorIndexOfInvoiceTotalAmountMinor) && _cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
              _tmpInvoiceTotal = null;
            } else {
              final long _tmpAmountMinor;
              _tmpAmountMinor = _cursor.getLong(_cursorIndexOfInvoiceTotalAmountMinor);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfInvoiceTotalCurrency);
              }
              _tmpInvoiceTotal = new Money(_tmpAmountMinor,_tmpCurrency);
            }
            final Money _tmpReimbursableTotal;
            if (_cursor.isNull(_cursorIndexOfReimbursableTotalAmountMinor) && _cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
              _tmpReimbursableTotal = null;
            } else {
              final long _tmpAmountMinor_1;
              _tmpAmountMinor_1 = _cursor.getLong(_cursorIndexOfReimbursableTotalAmountMinor);
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfReimbursableTotalCurrency);
              }
              _tmpReimbursableTotal = new Money(_tmpAmountMinor_1,_tmpCurrency_1);
            }
            final MobilityData _tmpMobility;
            if (_cursor.isNull(_cursorIndexOfMobilityType) && _cursor.isNull(_cursorIndexOfMobilityInternational) && _cursor.isNull(_cursorIndexOfMobilitySubscription) && _cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
              _tmpMobility = null;
            } else {
              final MobilityType _tmpType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMobilityType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMobilityType);
              }
              _tmpType = __mobilityTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsInternational;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityInternational);
              _tmpIsInternational = _tmp_6 != 0;
              final boolean _tmpIsSubscription;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfMobilitySubscription);
              _tmpIsSubscription = _tmp_7 != 0;
              final String _tmpAnnualValidityDate;
              if (_cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
                _tmpAnnualValidityDate = null;
              } else {
                _tmpAnnualValidityDate = _cursor.getString(_cursorIndexOfMobilityAnnualValidityDate);
              }
              _tmpMobility = new MobilityData(_tmpType,_tmpIsInternational,_tmpIsSubscription,_tmpAnnualValidityDate);
            }
            final RecreationData _tmpRecreation;
            if (_cursor.isNull(_cursorIndexOfRecreationStartDate) && _cursor.isNull(_cursorIndexOfRecreationEndDate) && _cursor.isNull(_cursorIndexOfHasSpouse) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
              _tmpRecreation = null;
            } else {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfRecreationStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfRecreationStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfRecreationEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfRecreationEndDate);
              }
              final boolean _tmpHasSpouse;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasSpouse);
              _tmpHasSpouse = _tmp_8 != 0;
              final int _tmpNumberOfChildren;
              _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
              _tmpRecreation = new RecreationData(_tmpStartDate,_tmpEndDate,_tmpHasSpouse,_tmpNumberOfChildren);
            }
            final VoucherData _tmpVoucher;
            // A voucher comes back whenever any one of its columns holds a value.
            if (_cursor.isNull(_cursorIndexOfVoucherStatus) && _cursor.isNull(_cursorIndexOfVoucherCouponCode) && _cursor.isNull(_cursorIndexOfVoucherPin) && _cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl) && _cursor.isNull(_cursorIndexOfVoucherProductId) && _cursor.isNull(_cursorIndexOfVoucherProductName) && _cursor.isNull(_cursorIndexOfVoucherProductLogoUrl) && _cursor.isNull(_cursorIndexOfVoucherProductType) && _cursor.isNull(_cursorIndexOfVoucherProductAboutInfo) && _cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
              _tmpVoucher = null;
            } else {
              final VoucherStatus _tmpStatus;
              _tmpStatus = __VoucherStatus_stringToEnum(_cursor.getString(_cursorIndexOfVoucherStatus));
              final String _tmpCouponCode;
              if (_cursor.isNull(_cursorIndexOfVoucherCouponCode)) {
                _tmpCouponCode = null;
              } else {
                _tmpCouponCode = _cursor.getString(_cursorIndexOfVoucherCouponCode);
              }
              final String _tmpPin;
              if (_cursor.isNull(_cursorIndexOfVoucherPin)) {
                _tmpPin = null;
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfVoucherPin);
              }
              final String _tmpPdfDownloadUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl)) {
                _tmpPdfDownloadUrl = null;
              } else {
                _tmpPdfDownloadUrl = _cursor.getString(_cursorIndexOfVoucherPdfDownloadUrl);
              }
              final VoucherData.Product _tmpProduct;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfVoucherProductId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfVoucherProductId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfVoucherProductName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfVoucherProductName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherProductLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfVoucherProductLogoUrl);
              }
              final VoucherType _tmpType_1;
              _tmpType_1 = __VoucherType_stringToEnum(_cursor.getString(_cursorIndexOfVoucherProductType));
              final String _tmpAboutInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductAboutInfo)) {
                _tmpAboutInfo = null;
              } else {
                _tmpAboutInfo = _cursor.getString(_cursorIndexOfVoucherProductAboutInfo);
              }
              final String _tmpHowToRedeemInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
                _tmpHowToRedeemInfo = null;
              } else {
                _tmpHowToRedeemInfo = _cursor.getString(_cursorIndexOfVoucherProductHowToRedeemInfo);
              }
              _tmpProduct = new VoucherData.Product(_tmpId,_tmpName,_tmpLogoUrl,_tmpType_1,_tmpAboutInfo,_tmpHowToRedeemInfo);
              _tmpVoucher = new VoucherData(_tmpProduct,_tmpStatus,_tmpCouponCode,_tmpPin,_tmpPdfDownloadUrl);
            }
            // Each item is added in cursor order, so the originator_order DESC sort from the SQL
            // is kept in the list.
            _item = new CachedBenefit(_tmp_id,_tmp_type,_tmpInvoiceDate,_tmpInvoiceTotal,_tmpReimbursableTotal,_tmpReceipts,_tmpDeletableByOriginator,_tmpOriginatorStatus,_tmpOriginatorOrder,_tmpOriginatorDate,_tmpCanBeResubmitted,_tmpLastOperationComment,_tmpMobility,_tmpRecreation,_tmpVoucher);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooling rule as getAll: this query object is returned only once the callable itself
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the current row count and again after each change to benefits. COUNT(*) without GROUP BY
  // always yields one non-NULL row, so an empty table emits 0.
  @Override
  public Flowable<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM benefits";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"benefits"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query selects one expression, so the count is column 0. The cursor is closed after
        // each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst returns false only for a result with no rows. When the result is null,
          // RxRoom emits nothing for that run instead of emitting null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Counts only rows whose type text equals the bound argument. A null argument binds NULL,
  // matches nothing and emits 0.
  @Override
  public Flowable<Integer> getCount(final String benefitType) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM benefits\n"
            + "        WHERE type = ?\n"
            + "    ";
    // One placeholder, bound right below, before the Flowable exists, so later changes to the
    // caller's variable have no effect.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (benefitType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, benefitType);
    }
    // Re-counts after any change to benefits, including rows of other types, so the same count can
    // be emitted more than once.
    return RxRoom.createFlowable(__db, false, new String[] {"benefits"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // strftime('%Y-%m', originator_date) cuts a stored date of the form YYYY-MM-DD down to YYYY-MM.
  // The argument must use that same zero-padded form to match. If originator_date is NULL or not a
  // date strftime accepts, strftime returns NULL and the row never matches.
  @Override
  public Flowable<List<CachedBenefit>> getAllForMonth(final String yearMonth) {
    final String _sql = "\n"
            + "        SELECT * FROM benefits\n"
            + "        WHERE strftime('%Y-%m', originator_date) = ?\n"
            + "        ORDER BY originator_order DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null yearMonth binds NULL, and a comparison with NULL is never true, so the result is
    // always an empty list.
    if (yearMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearMonth);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"benefits"}, new Callable<List<CachedBenefit>>() {
      @Override
      public List<CachedBenefit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The SELECT is still *, so the same 32 column names must exist here as in getAll, or
          // getColumnIndexOrThrow fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_date");
          final int _cursorIndexOfReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "receipts");
          final int _cursorIndexOfDeletableByOriginator = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_can_delete");
          final int _cursorIndexOfOriginatorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_status");
          final int _cursorIndexOfOriginatorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_order");
          final int _cursorIndexOfOriginatorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_date");
          final int _cursorIndexOfCanBeResubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_resubmitted");
          final int _cursorIndexOfLastOperationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "last_operation_comment");
          final int _cursorIndexOfInvoiceTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_amount_minor");
          final int _cursorIndexOfInvoiceTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_currency");
          final int _cursorIndexOfReimbursableTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_amount_minor");
          final int _cursorIndexOfReimbursableTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_currency");
          final int _cursorIndexOfMobilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_type");
          final int _cursorIndexOfMobilityInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_international");
          final int _cursorIndexOfMobilitySubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_subscription");
          final int _cursorIndexOfMobilityAnnualValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_annual_validity_date");
          final int _cursorIndexOfRecreationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_start_date");
          final int _cursorIndexOfRecreationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_end_date");
          final int _cursorIndexOfHasSpouse = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_spouse");
          final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_number_of_children");
          final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_status");
          final int _cursorIndexOfVoucherCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_coupon_info");
          final int _cursorIndexOfVoucherPin = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pin");
          final int _cursorIndexOfVoucherPdfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pdf_link");
          final int _cursorIndexOfVoucherProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_id");
          final int _cursorIndexOfVoucherProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_name");
          final int _cursorIndexOfVoucherProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_logo_url");
          final int _cursorIndexOfVoucherProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_redeem_type");
          final int _cursorIndexOfVoucherProductAboutInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_about_info");
          final int _cursorIndexOfVoucherProductHowToRedeemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_how_to_redeem_info");
          // Rows whose date cannot be parsed are already dropped by the WHERE clause, so this size
          // covers only the rows for the month.
          final List<CachedBenefit> _result = new ArrayList<CachedBenefit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedBenefit _item;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final BenefitType _tmp_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmp_type = __benefitTypeConverter.fromString(_tmp);
            final String _tmpInvoiceDate;
            if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null;
            } else {
              _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
            }
            final List<RemoteReceiptData> _tmpReceipts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReceipts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReceipts);
            }
            // Receipts are decoded once per row, so a month with many benefits calls fromJson once
            // for each.
            _tmpReceipts = __receiptsDataListConverter().fromJson(_tmp_1);
            final boolean _tmpDeletableByOriginator;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeletableByOriginator);
            _tmpDeletableByOriginator = _tmp_2 != 0;
            final BenefitStatus _tmpOriginatorStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOriginatorStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOriginatorStatus);
            }
            _tmpOriginatorStatus = __benefitStatusConverter.fromString(_tmp_3);
            final String _tmpOriginatorOrder;
            if (_cursor.isNull(_cursorIndexOfOriginatorOrder)) {
              _tmpOriginatorOrder = null;
            } else {
              _tmpOriginatorOrder = _cursor.getString(_cursorIndexOfOriginatorOrder);
            }
            final String _tmpOriginatorDate;
            if (_cursor.isNull(_cursorIndexOfOriginatorDate)) {
              _tmpOriginatorDate = null;
            } else {
              _tmpOriginatorDate = _cursor.getString(_cursorIndexOfOriginatorDate);
            }
            final boolean _tmpCanBeResubmitted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeResubmitted);
            _tmpCanBeResubmitted = _tmp_4 != 0;
            final String _tmpLastOperationComment;
            if (_cursor.isNull(_cursorIndexOfLastOperationComment)) {
              _tmpLastOperationComment = null;
            } else {
              _tmpLastOperationComment = _cursor.getString(_cursorIndexOfLastOperationComment);
            }
            final Money _tmpInvoiceTotal;
            if (_cursor.isNull(_cursorIndexOfInvoiceTotalAmountMinor) && _cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
              _tmpInvoiceTotal = null;
            } else {
              final long _tmpAmountMinor;
              _tmpAmountMinor = _cursor.getLong(_cursorIndexOfInvoiceTotalAmountMinor);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfInvoiceTotalCurrency);
              }
              _tmpInvoiceTotal = new Money(_tmpAmountMinor,_tmpCurrency);
            }
            final Money _tmpReimbursableTotal;
            if (_cursor.isNull(_cursorIndexOfReimbursableTotalAmountMinor) && _cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
              _tmpReimbursableTotal = null;
            } else {
              final long _tmpAmountMinor_1;
              _tmpAmountMinor_1 = _cursor.getLong(_cursorIndexOfReimbursableTotalAmountMinor);
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfReimbursableTotalCurrency);
              }
              _tmpReimbursableTotal = new Money(_tmpAmountMinor_1,_tmpCurrency_1);
            }
            final MobilityData _tmpMobility;
            if (_cursor.isNull(_cursorIndexOfMobilityType) && _cursor.isNull(_cursorIndexOfMobilityInternational) && _cursor.isNull(_cursorIndexOfMobilitySubscription) && _cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
              _tmpMobility = null;
            } else {
              final MobilityType _tmpType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMobilityType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMobilityType);
              }
              _tmpType = __mobilityTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsInternational;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityInternational);
              _tmpIsInternational = _tmp_6 != 0;
              final boolean _tmpIsSubscription;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfMobilitySubscription);
              _tmpIsSubscription = _tmp_7 != 0;
              final String _tmpAnnualValidityDate;
              if (_cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
                _tmpAnnualValidityDate = null;
              } else {
                _tmpAnnualValidityDate = _cursor.getString(_cursorIndexOfMobilityAnnualValidityDate);
              }
              _tmpMobility = new MobilityData(_tmpType,_tmpIsInternational,_tmpIsSubscription,_tmpAnnualValidityDate);
            }
            final RecreationData _tmpRecreation;
            // A recreation group still comes back when only the spouse flag or the child count is
            // set.
            if (_cursor.isNull(_cursorIndexOfRecreationStartDate) && _cursor.isNull(_cursorIndexOfRecreationEndDate) && _cursor.isNull(_cursorIndexOfHasSpouse) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
              _tmpRecreation = null;
            } else {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfRecreationStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfRecreationStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfRecreationEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfRecreationEndDate);
              }
              final boolean _tmpHasSpouse;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasSpouse);
              _tmpHasSpouse = _tmp_8 != 0;
              final int _tmpNumberOfChildren;
              _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
              _tmpRecreation = new RecreationData(_tmpStartDate,_tmpEndDate,_tmpHasSpouse,_tmpNumberOfChildren);
            }
            final VoucherData _tmpVoucher;
            if (_cursor.isNull(_cursorIndexOfVoucherStatus) && _cursor.isNull(_cursorIndexOfVoucherCouponCode) && _cursor.isNull(_cursorIndexOfVoucherPin) && _cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl) && _cursor.isNull(_cursorIndexOfVoucherProductId) && _cursor.isNull(_cursorIndexOfVoucherProductName) && _cursor.isNull(_cursorIndexOfVoucherProductLogoUrl) && _cursor.isNull(_cursorIndexOfVoucherProductType) && _cursor.isNull(_cursorIndexOfVoucherProductAboutInfo) && _cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
              _tmpVoucher = null;
            } else {
              final VoucherStatus _tmpStatus;
              // Unknown status text throws here, as in the other readers, and stops the list for
              // the whole month.
              _tmpStatus = __VoucherStatus_stringToEnum(_cursor.getString(_cursorIndexOfVoucherStatus));
              final String _tmpCouponCode;
              if (_cursor.isNull(_cursorIndexOfVoucherCouponCode)) {
                _tmpCouponCode = null;
              } else {
                _tmpCouponCode = _cursor.getString(_cursorIndexOfVoucherCouponCode);
              }
              final String _tmpPin;
              if (_cursor.isNull(_cursorIndexOfVoucherPin)) {
                _tmpPin = null;
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfVoucherPin);
              }
              final String _tmpPdfDownloadUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl)) {
                _tmpPdfDownloadUrl = null;
              } else {
                _tmpPdfDownloadUrl = _cursor.getString(_cursorIndexOfVoucherPdfDownloadUrl);
              }
              final VoucherData.Product _tmpProduct;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfVoucherProductId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfVoucherProductId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfVoucherProductName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfVoucherProductName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherProductLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfVoucherProductLogoUrl);
              }
              final VoucherType _tmpType_1;
              _tmpType_1 = __VoucherType_stringToEnum(_cursor.getString(_cursorIndexOfVoucherProductType));
              final String _tmpAboutInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductAboutInfo)) {
                _tmpAboutInfo = null;
              } else {
                _tmpAboutInfo = _cursor.getString(_cursorIndexOfVoucherProductAboutInfo);
              }
              final String _tmpHowToRedeemInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
                _tmpHowToRedeemInfo = null;
              } else {
                _tmpHowToRedeemInfo = _cursor.getString(_cursorIndexOfVoucherProductHowToRedeemInfo);
              }
              _tmpProduct = new VoucherData.Product(_tmpId,_tmpName,_tmpLogoUrl,_tmpType_1,_tmpAboutInfo,_tmpHowToRedeemInfo);
              _tmpVoucher = new VoucherData(_tmpProduct,_tmpStatus,_tmpCouponCode,_tmpPin,_tmpPdfDownloadUrl);
            }
            // The item keeps its originator_date exactly as stored; only the comparison in SQL
            // uses the strftime form.
            _item = new CachedBenefit(_tmp_id,_tmp_type,_tmpInvoiceDate,_tmpInvoiceTotal,_tmpReimbursableTotal,_tmpReceipts,_tmpDeletableByOriginator,_tmpOriginatorStatus,_tmpOriginatorOrder,_tmpOriginatorDate,_tmpCanBeResubmitted,_tmpLastOperationComment,_tmpMobility,_tmpRecreation,_tmpVoucher);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Both filters must hold. Arguments bind in SQL order, yearMonth at index 1 and benefitType at
  // index 2, so swapping them in the SQL means swapping these binds too.
  @Override
  public Flowable<List<CachedBenefit>> getAllForMonth(final String yearMonth,
      final String benefitType) {
    final String _sql = "\n"
            + "        SELECT * FROM benefits\n"
            + "        WHERE strftime('%Y-%m', originator_date) = ? AND type = ?\n"
            + "        ORDER BY originator_order DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (yearMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearMonth);
    }
    // The index is set to 2 directly, tying it to the second placeholder in the SQL text.
    _argIndex = 2;
    if (benefitType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, benefitType);
    }
    // Even with both filters, any change to benefits triggers a re-query.
    return RxRoom.createFlowable(__db, false, new String[] {"benefits"}, new Callable<List<CachedBenefit>>() {
      @Override
      public List<CachedBenefit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_date");
          final int _cursorIndexOfReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "receipts");
          final int _cursorIndexOfDeletableByOriginator = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_can_delete");
          final int _cursorIndexOfOriginatorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_status");
          final int _cursorIndexOfOriginatorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_order");
          final int _cursorIndexOfOriginatorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_date");
          final int _cursorIndexOfCanBeResubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_resubmitted");
          final int _cursorIndexOfLastOperationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "last_operation_comment");
          final int _cursorIndexOfInvoiceTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_amount_minor");
          final int _cursorIndexOfInvoiceTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_currency");
          final int _cursorIndexOfReimbursableTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_amount_minor");
          final int _cursorIndexOfReimbursableTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_currency");
          final int _cursorIndexOfMobilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_type");
          final int _cursorIndexOfMobilityInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_international");
          final int _cursorIndexOfMobilitySubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_subscription");
          final int _cursorIndexOfMobilityAnnualValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_annual_validity_date");
          final int _cursorIndexOfRecreationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_start_date");
          final int _cursorIndexOfRecreationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_end_date");
          final int _cursorIndexOfHasSpouse = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_spouse");
          final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_number_of_children");
          final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_status");
          final int _cursorIndexOfVoucherCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_coupon_info");
          final int _cursorIndexOfVoucherPin = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pin");
          final int _cursorIndexOfVoucherPdfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pdf_link");
          final int _cursorIndexOfVoucherProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_id");
          final int _cursorIndexOfVoucherProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_name");
          final int _cursorIndexOfVoucherProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_logo_url");
          final int _cursorIndexOfVoucherProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_redeem_type");
          final int _cursorIndexOfVoucherProductAboutInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_about_info");
          final int _cursorIndexOfVoucherProductHowToRedeemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_how_to_redeem_info");
          // The list is sized from the doubly filtered cursor, so a month with no benefits of this
          // type gives an empty list.
          final List<CachedBenefit> _result = new ArrayList<CachedBenefit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedBenefit _item;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final BenefitType _tmp_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // type is read back from the column even though the query filtered on it, so the
            // item's BenefitType still depends on fromString.
            _tmp_type = __benefitTypeConverter.fromString(_tmp);
            final String _tmpInvoiceDate;
            if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null;
            } else {
              _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
            }
            final List<RemoteReceiptData> _tmpReceipts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReceipts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReceipts);
            }
            _tmpReceipts = __receiptsDataListConverter().fromJson(_tmp_1);
            final boolean _tmpDeletableByOriginator;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeletableByOriginator);
            _tmpDeletableByOriginator = _tmp_2 != 0;
            final BenefitStatus _tmpOriginatorStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOriginatorStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOriginatorStatus);
            }
            _tmpOriginatorStatus = __benefitStatusConverter.fromString(_tmp_3);
            final String _tmpOriginatorOrder;
            if (_cursor.isNull(_cursorIndexOfOriginatorOrder)) {
              _tmpOriginatorOrder = null;
            } else {
              _tmpOriginatorOrder = _cursor.getString(_cursorIndexOfOriginatorOrder);
            }
            final String _tmpOriginatorDate;
            if (_cursor.isNull(_cursorIndexOfOriginatorDate)) {
              _tmpOriginatorDate = null;
            } else {
              _tmpOriginatorDate = _cursor.getString(_cursorIndexOfOriginatorDate);
            }
            final boolean _tmpCanBeResubmitted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeResubmitted);
            _tmpCanBeResubmitted = _tmp_4 != 0;
            final String _tmpLastOperationComment;
            if (_cursor.isNull(_cursorIndexOfLastOperationComment)) {
              _tmpLastOperationComment = null;
            } else {
              _tmpLastOperationComment = _cursor.getString(_cursorIndexOfLastOperationComment);
            }
            final Money _tmpInvoiceTotal;
            if (_cursor.isNull(_cursorIndexOfInvoiceTotalAmountMinor) && _cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
              _tmpInvoiceTotal = null;
            } else {
              final long _tmpAmountMinor;
              _tmpAmountMinor = _cursor.getLong(_cursorIndexOfInvoiceTotalAmountMinor);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfInvoiceTotalCurrency);
              }
              _tmpInvoiceTotal = new Money(_tmpAmountMinor,_tmpCurrency);
            }
            final Money _tmpReimbursableTotal;
            if (_cursor.isNull(_cursorIndexOfReimbursableTotalAmountMinor) && _cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
              _tmpReimbursableTotal = null;
            } else {
              final long _tmpAmountMinor_1;
              _tmpAmountMinor_1 = _cursor.getLong(_cursorIndexOfReimbursableTotalAmountMinor);
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfReimbursableTotalCurrency);
              }
              _tmpReimbursableTotal = new Money(_tmpAmountMinor_1,_tmpCurrency_1);
            }
            final MobilityData _tmpMobility;
            if (_cursor.isNull(_cursorIndexOfMobilityType) && _cursor.isNull(_cursorIndexOfMobilityInternational) && _cursor.isNull(_cursorIndexOfMobilitySubscription) && _cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
              _tmpMobility = null;
            } else {
              final MobilityType _tmpType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMobilityType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMobilityType);
              }
              _tmpType = __mobilityTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsInternational;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityInternational);
              _tmpIsInternational = _tmp_6 != 0;
              final boolean _tmpIsSubscription;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfMobilitySubscription);
              _tmpIsSubscription = _tmp_7 != 0;
              final String _tmpAnnualValidityDate;
              if (_cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
                _tmpAnnualValidityDate = null;
              } else {
                _tmpAnnualValidityDate = _cursor.getString(_cursorIndexOfMobilityAnnualValidityDate);
              }
              _tmpMobility = new MobilityData(_tmpType,_tmpIsInternational,_tmpIsSubscription,_tmpAnnualValidityDate);
            }
            final RecreationData _tmpRecreation;
            if (_cursor.isNull(_cursorIndexOfRecreationStartDate) && _cursor.isNull(_cursorIndexOfRecreationEndDate) && _cursor.isNull(_cursorIndexOfHasSpouse) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
              _tmpRecreation = null;
            } else {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfRecreationStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfRecreationStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfRecreationEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfRecreationEndDate);
              }
              final boolean _tmpHasSpouse;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasSpouse);
              _tmpHasSpouse = _tmp_8 != 0;
              final int _tmpNumberOfChildren;
              _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
              _tmpRecreation = new RecreationData(_tmpStartDate,_tmpEndDate,_tmpHasSpouse,_tmpNumberOfChildren);
            }
            final VoucherData _tmpVoucher;
            // Product columns alone are enough to produce a voucher here, as in every reader.
            if (_cursor.isNull(_cursorIndexOfVoucherStatus) && _cursor.isNull(_cursorIndexOfVoucherCouponCode) && _cursor.isNull(_cursorIndexOfVoucherPin) && _cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl) && _cursor.isNull(_cursorIndexOfVoucherProductId) && _cursor.isNull(_cursorIndexOfVoucherProductName) && _cursor.isNull(_cursorIndexOfVoucherProductLogoUrl) && _cursor.isNull(_cursorIndexOfVoucherProductType) && _cursor.isNull(_cursorIndexOfVoucherProductAboutInfo) && _cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
              _tmpVoucher = null;
            } else {
              final VoucherStatus _tmpStatus;
              _tmpStatus = __VoucherStatus_stringToEnum(_cursor.getString(_cursorIndexOfVoucherStatus));
              final String _tmpCouponCode;
              if (_cursor.isNull(_cursorIndexOfVoucherCouponCode)) {
                _tmpCouponCode = null;
              } else {
                _tmpCouponCode = _cursor.getString(_cursorIndexOfVoucherCouponCode);
              }
              final String _tmpPin;
              if (_cursor.isNull(_cursorIndexOfVoucherPin)) {
                _tmpPin = null;
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfVoucherPin);
              }
              final String _tmpPdfDownloadUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl)) {
                _tmpPdfDownloadUrl = null;
              } else {
                _tmpPdfDownloadUrl = _cursor.getString(_cursorIndexOfVoucherPdfDownloadUrl);
              }
              final VoucherData.Product _tmpProduct;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfVoucherProductId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfVoucherProductId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfVoucherProductName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfVoucherProductName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherProductLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfVoucherProductLogoUrl);
              }
              final VoucherType _tmpType_1;
              _tmpType_1 = __VoucherType_stringToEnum(_cursor.getString(_cursorIndexOfVoucherProductType));
              final String _tmpAboutInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductAboutInfo)) {
                _tmpAboutInfo = null;
              } else {
                _tmpAboutInfo = _cursor.getString(_cursorIndexOfVoucherProductAboutInfo);
              }
              final String _tmpHowToRedeemInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
                _tmpHowToRedeemInfo = null;
              } else {
                _tmpHowToRedeemInfo = _cursor.getString(_cursorIndexOfVoucherProductHowToRedeemInfo);
              }
              _tmpProduct = new VoucherData.Product(_tmpId,_tmpName,_tmpLogoUrl,_tmpType_1,_tmpAboutInfo,_tmpHowToRedeemInfo);
              _tmpVoucher = new VoucherData(_tmpProduct,_tmpStatus,_tmpCouponCode,_tmpPin,_tmpPdfDownloadUrl);
            }
            // Items come out in originator_order DESC order, as the SQL sorts them.
            _item = new CachedBenefit(_tmp_id,_tmp_type,_tmpInvoiceDate,_tmpInvoiceTotal,_tmpReimbursableTotal,_tmpReceipts,_tmpDeletableByOriginator,_tmpOriginatorStatus,_tmpOriginatorOrder,_tmpOriginatorDate,_tmpCanBeResubmitted,_tmpLastOperationComment,_tmpMobility,_tmpRecreation,_tmpVoucher);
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

  // '%Y' keeps only the four-digit year, so the year argument must be four digits as text, such as
  // a value of the form YYYY. Both arguments bind in SQL order, year first and benefitType second.
  @Override
  public Flowable<List<CachedBenefit>> getAllForYear(final String year, final String benefitType) {
    final String _sql = "\n"
            + "        SELECT * FROM benefits\n"
            + "        WHERE strftime('%Y', originator_date) = ? AND type = ?\n"
            + "        ORDER BY originator_order DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null year binds NULL and matches no row, whatever the type.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 2;
    if (benefitType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, benefitType);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"benefits"}, new Callable<List<CachedBenefit>>() {
      @Override
      public List<CachedBenefit> call() throws Exception {
        // As in the other list readers, the cursor is closed in finally after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_date");
          final int _cursorIndexOfReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "receipts");
          final int _cursorIndexOfDeletableByOriginator = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_can_delete");
          final int _cursorIndexOfOriginatorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_status");
          final int _cursorIndexOfOriginatorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_order");
          final int _cursorIndexOfOriginatorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_date");
          final int _cursorIndexOfCanBeResubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_resubmitted");
          final int _cursorIndexOfLastOperationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "last_operation_comment");
          final int _cursorIndexOfInvoiceTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_amount_minor");
          final int _cursorIndexOfInvoiceTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_currency");
          final int _cursorIndexOfReimbursableTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_amount_minor");
          final int _cursorIndexOfReimbursableTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_currency");
          final int _cursorIndexOfMobilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_type");
          final int _cursorIndexOfMobilityInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_international");
          final int _cursorIndexOfMobilitySubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_subscription");
          final int _cursorIndexOfMobilityAnnualValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_annual_validity_date");
          final int _cursorIndexOfRecreationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_start_date");
          final int _cursorIndexOfRecreationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_end_date");
          final int _cursorIndexOfHasSpouse = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_spouse");
          final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_number_of_children");
          final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_status");
          final int _cursorIndexOfVoucherCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_coupon_info");
          final int _cursorIndexOfVoucherPin = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pin");
          final int _cursorIndexOfVoucherPdfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pdf_link");
          final int _cursorIndexOfVoucherProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_id");
          final int _cursorIndexOfVoucherProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_name");
          final int _cursorIndexOfVoucherProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_logo_url");
          final int _cursorIndexOfVoucherProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_redeem_type");
          final int _cursorIndexOfVoucherProductAboutInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_about_info");
          final int _cursorIndexOfVoucherProductHowToRedeemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_how_to_redeem_info");
          // The list is sized for the year's matching rows only.
          final List<CachedBenefit> _result = new ArrayList<CachedBenefit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedBenefit _item;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final BenefitType _tmp_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmp_type = __benefitTypeConverter.fromString(_tmp);
            final String _tmpInvoiceDate;
            if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null;
            } else {
              _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
            }
            final List<RemoteReceiptData> _tmpReceipts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReceipts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReceipts);
            }
            _tmpReceipts = __receiptsDataListConverter().fromJson(_tmp_1);
            final boolean _tmpDeletableByOriginator;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeletableByOriginator);
            _tmpDeletableByOriginator = _tmp_2 != 0;
            final BenefitStatus _tmpOriginatorStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOriginatorStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOriginatorStatus);
            }
            _tmpOriginatorStatus = __benefitStatusConverter.fromString(_tmp_3);
            final String _tmpOriginatorOrder;
            if (_cursor.isNull(_cursorIndexOfOriginatorOrder)) {
              _tmpOriginatorOrder = null;
            } else {
              _tmpOriginatorOrder = _cursor.getString(_cursorIndexOfOriginatorOrder);
            }
            final String _tmpOriginatorDate;
            if (_cursor.isNull(_cursorIndexOfOriginatorDate)) {
              _tmpOriginatorDate = null;
            } else {
              _tmpOriginatorDate = _cursor.getString(_cursorIndexOfOriginatorDate);
            }
            final boolean _tmpCanBeResubmitted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeResubmitted);
            _tmpCanBeResubmitted = _tmp_4 != 0;
            final String _tmpLastOperationComment;
            if (_cursor.isNull(_cursorIndexOfLastOperationComment)) {
              _tmpLastOperationComment = null;
            } else {
              _tmpLastOperationComment = _cursor.getString(_cursorIndexOfLastOperationComment);
            }
            final Money _tmpInvoiceTotal;
            if (_cursor.isNull(_cursorIndexOfInvoiceTotalAmountMinor) && _cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
              _tmpInvoiceTotal = null;
            } else {
              final long _tmpAmountMinor;
              _tmpAmountMinor = _cursor.getLong(_cursorIndexOfInvoiceTotalAmountMinor);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfInvoiceTotalCurrency);
              }
              // The invoice total is built the same way in every reader, so a change to the Money
              // columns must be made in all six read callbacks and in bind.
              _tmpInvoiceTotal = new Money(_tmpAmountMinor,_tmpCurrency);
            }
            final Money _tmpReimbursableTotal;
            if (_cursor.isNull(_cursorIndexOfReimbursableTotalAmountMinor) && _cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
              _tmpReimbursableTotal = null;
            } else {
              final long _tmpAmountMinor_1;
              _tmpAmountMinor_1 = _cursor.getLong(_cursorIndexOfReimbursableTotalAmountMinor);
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfReimbursableTotalCurrency);
              }
              _tmpReimbursableTotal = new Money(_tmpAmountMinor_1,_tmpCurrency_1);
            }
            final MobilityData _tmpMobility;
            if (_cursor.isNull(_cursorIndexOfMobilityType) && _cursor.isNull(_cursorIndexOfMobilityInternational) && _cursor.isNull(_cursorIndexOfMobilitySubscription) && _cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
              _tmpMobility = null;
            } else {
              final MobilityType _tmpType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMobilityType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMobilityType);
              }
              _tmpType = __mobilityTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsInternational;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityInternational);
              _tmpIsInternational = _tmp_6 != 0;
              final boolean _tmpIsSubscription;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfMobilitySubscription);
              _tmpIsSubscription = _tmp_7 != 0;
              final String _tmpAnnualValidityDate;
              if (_cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
                _tmpAnnualValidityDate = null;
              } else {
                _tmpAnnualValidityDate = _cursor.getString(_cursorIndexOfMobilityAnnualValidityDate);
              }
              _tmpMobility = new MobilityData(_tmpType,_tmpIsInternational,_tmpIsSubscription,_tmpAnnualValidityDate);
            }
            final RecreationData _tmpRecreation;
            if (_cursor.isNull(_cursorIndexOfRecreationStartDate) && _cursor.isNull(_cursorIndexOfRecreationEndDate) && _cursor.isNull(_cursorIndexOfHasSpouse) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
              _tmpRecreation = null;
            } else {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfRecreationStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfRecreationStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfRecreationEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfRecreationEndDate);
              }
              final boolean _tmpHasSpouse;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasSpouse);
              _tmpHasSpouse = _tmp_8 != 0;
              final int _tmpNumberOfChildren;
              _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
              _tmpRecreation = new RecreationData(_tmpStartDate,_tmpEndDate,_tmpHasSpouse,_tmpNumberOfChildren);
            }
            final VoucherData _tmpVoucher;
            // Product data alone still produces a voucher, matching the other readers.
            if (_cursor.isNull(_cursorIndexOfVoucherStatus) && _cursor.isNull(_cursorIndexOfVoucherCouponCode) && _cursor.isNull(_cursorIndexOfVoucherPin) && _cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl) && _cursor.isNull(_cursorIndexOfVoucherProductId) && _cursor.isNull(_cursorIndexOfVoucherProductName) && _cursor.isNull(_cursorIndexOfVoucherProductLogoUrl) && _cursor.isNull(_cursorIndexOfVoucherProductType) && _cursor.isNull(_cursorIndexOfVoucherProductAboutInfo) && _cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
              _tmpVoucher = null;
            } else {
              final VoucherStatus _tmpStatus;
              _tmpStatus = __VoucherStatus_stringToEnum(_cursor.getString(_cursorIndexOfVoucherStatus));
              final String _tmpCouponCode;
              if (_cursor.isNull(_cursorIndexOfVoucherCouponCode)) {
                _tmpCouponCode = null;
              } else {
                _tmpCouponCode = _cursor.getString(_cursorIndexOfVoucherCouponCode);
              }
              final String _tmpPin;
              if (_cursor.isNull(_cursorIndexOfVoucherPin)) {
                _tmpPin = null;
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfVoucherPin);
              }
              final String _tmpPdfDownloadUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl)) {
                _tmpPdfDownloadUrl = null;
              } else {
                _tmpPdfDownloadUrl = _cursor.getString(_cursorIndexOfVoucherPdfDownloadUrl);
              }
              final VoucherData.Product _tmpProduct;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfVoucherProductId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfVoucherProductId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfVoucherProductName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfVoucherProductName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherProductLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfVoucherProductLogoUrl);
              }
              final VoucherType _tmpType_1;
              _tmpType_1 = __VoucherType_stringToEnum(_cursor.getString(_cursorIndexOfVoucherProductType));
              final String _tmpAboutInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductAboutInfo)) {
                _tmpAboutInfo = null;
              } else {
                _tmpAboutInfo = _cursor.getString(_cursorIndexOfVoucherProductAboutInfo);
              }
              final String _tmpHowToRedeemInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
                _tmpHowToRedeemInfo = null;
              } else {
                _tmpHowToRedeemInfo = _cursor.getString(_cursorIndexOfVoucherProductHowToRedeemInfo);
              }
              _tmpProduct = new VoucherData.Product(_tmpId,_tmpName,_tmpLogoUrl,_tmpType_1,_tmpAboutInfo,_tmpHowToRedeemInfo);
              _tmpVoucher = new VoucherData(_tmpProduct,_tmpStatus,_tmpCouponCode,_tmpPin,_tmpPdfDownloadUrl);
            }
            // The fifteen-argument CachedBenefit constructor is called in six places across this
            // class, and any new field must be added to each of them.
            _item = new CachedBenefit(_tmp_id,_tmp_type,_tmpInvoiceDate,_tmpInvoiceTotal,_tmpReimbursableTotal,_tmpReceipts,_tmpDeletableByOriginator,_tmpOriginatorStatus,_tmpOriginatorOrder,_tmpOriginatorDate,_tmpCanBeResubmitted,_tmpLastOperationComment,_tmpMobility,_tmpRecreation,_tmpVoucher);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query for the year filter once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with the given id and re-queries after any change to the table, not only changes
  // to this row. When no row matches, the callable returns null and RxRoom emits nothing for that
  // run, so subscribers see no item rather than a null.
  @Override
  public Flowable<CachedBenefit> getById(final String id) {
    final String _sql = "SELECT * FROM benefits WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and never matches, so the Flowable stays silent until it is cancelled.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"benefits"}, new Callable<CachedBenefit>() {
      @Override
      public CachedBenefit call() throws Exception {
        // The cursor is opened and closed on each re-run, just like the list readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_date");
          final int _cursorIndexOfReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "receipts");
          final int _cursorIndexOfDeletableByOriginator = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_can_delete");
          final int _cursorIndexOfOriginatorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_status");
          final int _cursorIndexOfOriginatorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_order");
          final int _cursorIndexOfOriginatorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_date");
          final int _cursorIndexOfCanBeResubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_resubmitted");
          final int _cursorIndexOfLastOperationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "last_operation_comment");
          final int _cursorIndexOfInvoiceTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_amount_minor");
          final int _cursorIndexOfInvoiceTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_total_currency");
          final int _cursorIndexOfReimbursableTotalAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_amount_minor");
          final int _cursorIndexOfReimbursableTotalCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_total_currency");
          final int _cursorIndexOfMobilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_type");
          final int _cursorIndexOfMobilityInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_international");
          final int _cursorIndexOfMobilitySubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_subscription");
          final int _cursorIndexOfMobilityAnnualValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_annual_validity_date");
          final int _cursorIndexOfRecreationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_start_date");
          final int _cursorIndexOfRecreationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_end_date");
          final int _cursorIndexOfHasSpouse = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_spouse");
          final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "recreation_number_of_children");
          final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_status");
          final int _cursorIndexOfVoucherCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_coupon_info");
          final int _cursorIndexOfVoucherPin = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pin");
          final int _cursorIndexOfVoucherPdfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_pdf_link");
          final int _cursorIndexOfVoucherProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_id");
          final int _cursorIndexOfVoucherProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_name");
          final int _cursorIndexOfVoucherProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_logo_url");
          final int _cursorIndexOfVoucherProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_redeem_type");
          final int _cursorIndexOfVoucherProductAboutInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_about_info");
          final int _cursorIndexOfVoucherProductHowToRedeemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_product_how_to_redeem_info");
          final CachedBenefit _result;
          // Only the first row of the cursor is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            // The local names here differ (_tmpId, _tmpType, _tmpType_1, _tmpId_1, _tmpType_2)
            // because the top-level id and type take the plain names, and the mobility type and
            // product id and type need separate suffixes.
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final BenefitType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The benefit type goes through the same fromString as in the list readers.
            _tmpType = __benefitTypeConverter.fromString(_tmp);
            final String _tmpInvoiceDate;
            if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null;
            } else {
              _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
            }
            final List<RemoteReceiptData> _tmpReceipts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReceipts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReceipts);
            }
            _tmpReceipts = __receiptsDataListConverter().fromJson(_tmp_1);
            final boolean _tmpDeletableByOriginator;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeletableByOriginator);
            _tmpDeletableByOriginator = _tmp_2 != 0;
            final BenefitStatus _tmpOriginatorStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOriginatorStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOriginatorStatus);
            }
            _tmpOriginatorStatus = __benefitStatusConverter.fromString(_tmp_3);
            final String _tmpOriginatorOrder;
            if (_cursor.isNull(_cursorIndexOfOriginatorOrder)) {
              _tmpOriginatorOrder = null;
            } else {
              _tmpOriginatorOrder = _cursor.getString(_cursorIndexOfOriginatorOrder);
            }
            final String _tmpOriginatorDate;
            if (_cursor.isNull(_cursorIndexOfOriginatorDate)) {
              _tmpOriginatorDate = null;
            } else {
              _tmpOriginatorDate = _cursor.getString(_cursorIndexOfOriginatorDate);
            }
            final boolean _tmpCanBeResubmitted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeResubmitted);
            _tmpCanBeResubmitted = _tmp_4 != 0;
            final String _tmpLastOperationComment;
            if (_cursor.isNull(_cursorIndexOfLastOperationComment)) {
              _tmpLastOperationComment = null;
            } else {
              _tmpLastOperationComment = _cursor.getString(_cursorIndexOfLastOperationComment);
            }
            final Money _tmpInvoiceTotal;
            if (_cursor.isNull(_cursorIndexOfInvoiceTotalAmountMinor) && _cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
              _tmpInvoiceTotal = null;
            } else {
              final long _tmpAmountMinor;
              _tmpAmountMinor = _cursor.getLong(_cursorIndexOfInvoiceTotalAmountMinor);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfInvoiceTotalCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfInvoiceTotalCurrency);
              }
              _tmpInvoiceTotal = new Money(_tmpAmountMinor,_tmpCurrency);
            }
            final Money _tmpReimbursableTotal;
            if (_cursor.isNull(_cursorIndexOfReimbursableTotalAmountMinor) && _cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
              _tmpReimbursableTotal = null;
            } else {
              final long _tmpAmountMinor_1;
              _tmpAmountMinor_1 = _cursor.getLong(_cursorIndexOfReimbursableTotalAmountMinor);
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfReimbursableTotalCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfReimbursableTotalCurrency);
              }
              _tmpReimbursableTotal = new Money(_tmpAmountMinor_1,_tmpCurrency_1);
            }
            final MobilityData _tmpMobility;
            if (_cursor.isNull(_cursorIndexOfMobilityType) && _cursor.isNull(_cursorIndexOfMobilityInternational) && _cursor.isNull(_cursorIndexOfMobilitySubscription) && _cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
              _tmpMobility = null;
            } else {
              final MobilityType _tmpType_1;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMobilityType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMobilityType);
              }
              _tmpType_1 = __mobilityTypeConverter.fromString(_tmp_5);
              final boolean _tmpIsInternational;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityInternational);
              _tmpIsInternational = _tmp_6 != 0;
              final boolean _tmpIsSubscription;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfMobilitySubscription);
              _tmpIsSubscription = _tmp_7 != 0;
              final String _tmpAnnualValidityDate;
              if (_cursor.isNull(_cursorIndexOfMobilityAnnualValidityDate)) {
                _tmpAnnualValidityDate = null;
              } else {
                _tmpAnnualValidityDate = _cursor.getString(_cursorIndexOfMobilityAnnualValidityDate);
              }
              _tmpMobility = new MobilityData(_tmpType_1,_tmpIsInternational,_tmpIsSubscription,_tmpAnnualValidityDate);
            }
            final RecreationData _tmpRecreation;
            if (_cursor.isNull(_cursorIndexOfRecreationStartDate) && _cursor.isNull(_cursorIndexOfRecreationEndDate) && _cursor.isNull(_cursorIndexOfHasSpouse) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
              _tmpRecreation = null;
            } else {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfRecreationStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfRecreationStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfRecreationEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfRecreationEndDate);
              }
              final boolean _tmpHasSpouse;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasSpouse);
              _tmpHasSpouse = _tmp_8 != 0;
              final int _tmpNumberOfChildren;
              _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
              _tmpRecreation = new RecreationData(_tmpStartDate,_tmpEndDate,_tmpHasSpouse,_tmpNumberOfChildren);
            }
            final VoucherData _tmpVoucher;
            // The voucher is rebuilt under the same any-column-non-NULL rule as in the list
            // readers.
            if (_cursor.isNull(_cursorIndexOfVoucherStatus) && _cursor.isNull(_cursorIndexOfVoucherCouponCode) && _cursor.isNull(_cursorIndexOfVoucherPin) && _cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl) && _cursor.isNull(_cursorIndexOfVoucherProductId) && _cursor.isNull(_cursorIndexOfVoucherProductName) && _cursor.isNull(_cursorIndexOfVoucherProductLogoUrl) && _cursor.isNull(_cursorIndexOfVoucherProductType) && _cursor.isNull(_cursorIndexOfVoucherProductAboutInfo) && _cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
              _tmpVoucher = null;
            } else {
              final VoucherStatus _tmpStatus;
              _tmpStatus = __VoucherStatus_stringToEnum(_cursor.getString(_cursorIndexOfVoucherStatus));
              final String _tmpCouponCode;
              if (_cursor.isNull(_cursorIndexOfVoucherCouponCode)) {
                _tmpCouponCode = null;
              } else {
                _tmpCouponCode = _cursor.getString(_cursorIndexOfVoucherCouponCode);
              }
              final String _tmpPin;
              if (_cursor.isNull(_cursorIndexOfVoucherPin)) {
                _tmpPin = null;
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfVoucherPin);
              }
              final String _tmpPdfDownloadUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherPdfDownloadUrl)) {
                _tmpPdfDownloadUrl = null;
              } else {
                _tmpPdfDownloadUrl = _cursor.getString(_cursorIndexOfVoucherPdfDownloadUrl);
              }
              final VoucherData.Product _tmpProduct;
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfVoucherProductId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfVoucherProductId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfVoucherProductName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfVoucherProductName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfVoucherProductLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfVoucherProductLogoUrl);
              }
              final VoucherType _tmpType_2;
              // Unknown redeem-type text throws here too, so one bad row stops this Flowable with
              // an error.
              _tmpType_2 = __VoucherType_stringToEnum(_cursor.getString(_cursorIndexOfVoucherProductType));
              final String _tmpAboutInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductAboutInfo)) {
                _tmpAboutInfo = null;
              } else {
                _tmpAboutInfo = _cursor.getString(_cursorIndexOfVoucherProductAboutInfo);
              }
              final String _tmpHowToRedeemInfo;
              if (_cursor.isNull(_cursorIndexOfVoucherProductHowToRedeemInfo)) {
                _tmpHowToRedeemInfo = null;
              } else {
                _tmpHowToRedeemInfo = _cursor.getString(_cursorIndexOfVoucherProductHowToRedeemInfo);
              }
              _tmpProduct = new VoucherData.Product(_tmpId_1,_tmpName,_tmpLogoUrl,_tmpType_2,_tmpAboutInfo,_tmpHowToRedeemInfo);
              _tmpVoucher = new VoucherData(_tmpProduct,_tmpStatus,_tmpCouponCode,_tmpPin,_tmpPdfDownloadUrl);
            }
            // The single result uses the same constructor argument order as the list items.
            _result = new CachedBenefit(_tmpId,_tmpType,_tmpInvoiceDate,_tmpInvoiceTotal,_tmpReimbursableTotal,_tmpReceipts,_tmpDeletableByOriginator,_tmpOriginatorStatus,_tmpOriginatorOrder,_tmpOriginatorDate,_tmpCanBeResubmitted,_tmpLastOperationComment,_tmpMobility,_tmpRecreation,_tmpVoucher);
          } else {
            // A null result here means RxRoom emits nothing for this re-run.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the IN list at run time with one placeholder per id, so each subscription compiles a
  // fresh statement sized to the list. For three ids, the SQL ends with 'IN (?,?,?)' and the ids
  // bind to indexes 1 to 3 in iteration order.
  @Override
  public Completable delete(final List<String> ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM benefits WHERE id IN (");
        // The list is read when the Completable runs, not when delete is called, so changes to it
        // in between change which rows are deleted.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly on the database instead of coming from a shared statement, because the
        // number of placeholders changes from call to call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          // A null element binds NULL and matches no row, but it still uses up its index, so the
          // ids after it keep their positions.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens, and only the execution
        // runs inside it.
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

  // Lists the converter classes this DAO expects the database to supply through getTypeConverter.
  // Only the receipts converter is listed, because the other three are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(ReceiptsDataListConverter.class);
  }

  // Synchronized so that concurrent first calls from different threads fetch and store one
  // instance. Later calls just return the cached field.
  private synchronized ReceiptsDataListConverter __receiptsDataListConverter() {
    if (__receiptsDataListConverter == null) {
      __receiptsDataListConverter = __db.getTypeConverter(ReceiptsDataListConverter.class);
    }
    return __receiptsDataListConverter;
  }

  // Maps each VoucherStatus constant to its exact name text for column 23. The default branch
  // throws IllegalArgumentException, so adding a constant to VoucherStatus without a case here
  // makes every insert of such a voucher fail.
  private String __VoucherStatus_enumToString(final VoucherStatus _value) {
    switch (_value) {
      case PENDING: return "PENDING";
      case AVAILABLE: return "AVAILABLE";
      case REDEEMED: return "REDEEMED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps each VoucherType constant to its name text for column 30. A constant without a case here
  // throws, just as in the status helper.
  private String __VoucherType_enumToString(final VoucherType _value) {
    switch (_value) {
      case ONLINE: return "ONLINE";
      case OFFLINE: return "OFFLINE";
      case ONLINE_AND_OFFLINE: return "ONLINE_AND_OFFLINE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses __VoucherStatus_enumToString. The string switch is exact and case-sensitive, so
  // stored text such as 'pending' throws instead of mapping to PENDING.
  private VoucherStatus __VoucherStatus_stringToEnum(final String _value) {
    switch (_value) {
      case "PENDING": return VoucherStatus.PENDING;
      case "AVAILABLE": return VoucherStatus.AVAILABLE;
      case "REDEEMED": return VoucherStatus.REDEEMED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverses __VoucherType_enumToString with the same exact, case-sensitive matching. Text written
  // by any other mapping throws when it is read back.
  private VoucherType __VoucherType_stringToEnum(final String _value) {
    switch (_value) {
      case "ONLINE": return VoucherType.ONLINE;
      case "OFFLINE": return VoucherType.OFFLINE;
      case "ONLINE_AND_OFFLINE": return VoucherType.ONLINE_AND_OFFLINE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
