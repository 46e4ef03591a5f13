/*
 * Maps CachedExpense objects to and from rows of the expenses table, flattening each nested part,
 * such as money, mileage, payment and per diem data, into prefixed columns and rebuilding it on
 * read. Inserts and updates share one binder, __bindCachedExpense, and run synchronously inside a
 * transaction; reads come back as RxJava Single, Maybe or Flowable values, and most of them decode
 * rows through one cursor converter. Queries that return containers first collect category ids and
 * parent remote ids, then batch-load categories and child rows before assembling results. List
 * fields travel as JSON through converters fetched lazily from the database.
 */
package com.quaveno.data.db.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaveno.data.db.converters.AttendeeDataListConverter;
import com.quaveno.data.db.converters.BookingListConverter;
import com.quaveno.data.db.converters.CustomAttributeValueConverter;
import com.quaveno.data.db.converters.DistanceUnitConverter;
import com.quaveno.data.db.converters.MyReceiptsListConverter;
import com.quaveno.data.db.converters.PerDiemDayDataListConverter;
import com.quaveno.data.db.converters.PerDiemSegmentDataListConverter;
import com.quaveno.data.db.converters.ReceiptsDataListConverter;
import com.quaveno.data.db.converters.VehicleTypeConverter;
import com.quaveno.data.db.models.AttendeeData;
import com.quaveno.data.db.models.CachedCategory;
import com.quaveno.data.db.models.CachedCostCenter;
import com.quaveno.data.db.models.CachedCostUnit;
import com.quaveno.data.db.models.CachedExpense;
import com.quaveno.data.db.models.CachedExpenseWithChildren;
import com.quaveno.data.db.models.CachedExpenseWithRelationData;
import com.quaveno.data.db.models.FolderData;
import com.quaveno.data.db.models.MileageData;
import com.quaveno.data.db.models.Money;
import com.quaveno.data.db.models.MyReceiptsResult;
import com.quaveno.data.db.models.PaymentData;
import com.quaveno.data.db.models.PerDiemData;
import com.quaveno.data.db.models.PerDiemDayData;
import com.quaveno.data.db.models.PerDiemSegmentData;
import com.quaveno.data.db.models.RemoteReceiptData;
import com.quaveno.data.models.customattributes.CustomAttributeValue;
import com.quaveno.data.models.login.DistanceUnit;
import com.quaveno.data.models.login.VatRate;
import com.quaveno.data.models.originatorsummary.Booking;
import com.quaveno.data.models.originatorsummary.Place;
import com.quaveno.data.models.originatorsummary.Supplier;
import com.quaveno.ui.addmileage.vehicle.VehicleType;
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedExpenseDao_Impl extends CachedExpenseDao {
  // Every statement, query and transaction in this class goes through this one database handle, so
  // a transaction begun here covers all statements the same thread runs until it is ended.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. When a row with the same id, or any other unique
  // key, already exists, SQLite deletes it and inserts the new values, so an insert can silently
  // overwrite a stored expense instead of failing.
  private final EntityInsertionAdapter<CachedExpense> __insertionAdapterOfCachedExpense;

  // These two converters are created directly and used without locking, unlike the list converters
  // further down, which are fetched from the database on first use. They turn the mileage distance
  // unit and vehicle type into text and back.
  private final DistanceUnitConverter __distanceUnitConverter = new DistanceUnitConverter();

  private final VehicleTypeConverter __vehicleTypeConverter = new VehicleTypeConverter();

  // Deletes by primary key only: just the id of each passed object is bound, so the other field
  // values play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<CachedExpense> __deletionAdapterOfCachedExpense;

  // Rewrites every column of the row whose id matches the object's id. With OR REPLACE, a clash on
  // another unique key removes the clashing row instead of failing the update.
  private final EntityDeletionOrUpdateAdapter<CachedExpense> __updateAdapterOfCachedExpense;

  // Each shared statement holds one fixed SQL text and is acquired and released around every use,
  // so a single prepared statement is reused across calls. The methods below release it in a
  // finally block, so it goes back for reuse even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRemoteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChildExpenses;

  private final SharedSQLiteStatement __preparedStmtOfSetExpenseAsSeen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearSubmitWarning;

  // Filled on first use; always read them through their methods.
  private AttendeeDataListConverter __attendeeDataListConverter;

  private ReceiptsDataListConverter __receiptsDataListConverter;

  private MyReceiptsListConverter __myReceiptsListConverter;

  private BookingListConverter __bookingListConverter;

  private PerDiemDayDataListConverter __perDiemDayDataListConverter;

  private PerDiemSegmentDataListConverter __perDiemSegmentDataListConverter;

  private CustomAttributeValueConverter __customAttributeValueConverter;

  // The constructor only supplies SQL text and binding code to the adapters and shared statements;
  // nothing runs against the database until one of the DAO methods is called.
  public CachedExpenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A non-zero id is kept as given. Inserting an object that already carries the id of a stored
    // row therefore replaces that row; for example, re-inserting an edited expense with id 12
    // leaves one row with id 12, holding the new values.
    this.__insertionAdapterOfCachedExpense = new EntityInsertionAdapter<CachedExpense>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 goes in as NULL, so SQLite assigns the next one.
        return "INSERT OR REPLACE INTO `expenses` (`remote_id`,`type`,`purpose`,`reimbursable`,`originator_order`,`last_operation_comment`,`last_operation_account_name`,`seen`,`synced`,`parent_id`,`expense_state`,`status`,`originator_can_delete`,`originator_can_revert_submit`,`can_be_part_of_container`,`effective_from_date`,`submit_warning`,`can_select_supplier`,`custom`,`id`,`total_gross_including_children_amount_minor`,`total_gross_including_children_currency`,`total_gross_excluding_children_amount_minor`,`total_gross_excluding_children_currency`,`settlement_gross_amount_minor`,`settlement_gross_currency`,`reimbursable_gross_amount_minor`,`reimbursable_gross_currency`,`cost_unit_id`,`cost_unit_name`,`cost_unit_disabled`,`cost_center_id`,`cost_center_name`,`cost_center_disabled`,`cost_center_rowid`,`mileage_outbound_date`,`mileage_inbound_date`,`mileage_distance`,`mileage_distance_unit`,`mileage_vehicle_type`,`mileage_origin_name`,`mileage_origin_google_place_id`,`mileage_destination_name`,`mileage_destination_google_place_id`,`payment_merchant_name`,`payment_invoice_date`,`payment_attendees`,`payment_receipts`,`payment_receipt_candidates`,`payment_my_receipts`,`payment_external_attendees`,`payment_bookings`,`payment_category_id`,`payment_category_name`,`payment_category_code`,`payment_category_purpose_mandatory`,`payment_category_attendees_enabled`,`payment_category_attendees_mandatory`,`payment_category_disabled`,`payment_instrument_type`,`payment_instrument_cc_scheme`,`payment_instrument_cc_last_4_digits`,`payment_vat_amount_minor`,`payment_vat_currency`,`payment_net_amount_minor`,`payment_net_currency`,`payment_vat_rate_id`,`payment_vat_rate_name`,`payment_vat_rate_rate`,`payment_supplier_id`,`payment_supplier_name`,`per_diem_days`,`per_diem_segments`,`per_diem_voided`,`per_diem_three_month_rule_detected`,`per_diem_three_month_rule_applied`,`per_diem_early_return_applied`,`folder_count`,`folder_settlement_gross_sum_amount_minor`,`folder_settlement_gross_sum_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CachedExpense entity) {
        // Binds all 80 placeholders through the shared binder, in the order of the column list
        // above.
        __bindCachedExpense(statement, entity);
      }
    };
    this.__deletionAdapterOfCachedExpense = new EntityDeletionOrUpdateAdapter<CachedExpense>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `expenses` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CachedExpense entity) {
        // Only the id is bound, so deleting an object whose id is 0, or matches no row, removes
        // nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCachedExpense = new EntityDeletionOrUpdateAdapter<CachedExpense>(__db) {
      @Override
      protected String createQuery() {
        // The SET list also writes id with the object's own id, which is the same value as in the
        // WHERE clause, so the key itself never changes through this statement.
        return "UPDATE OR REPLACE `expenses` SET `remote_id` = ?,`type` = ?,`purpose` = ?,`reimbursable` = ?,`originator_order` = ?,`last_operation_comment` = ?,`last_operation_account_name` = ?,`seen` = ?,`synced` = ?,`parent_id` = ?,`expense_state` = ?,`status` = ?,`originator_can_delete` = ?,`originator_can_revert_submit` = ?,`can_be_part_of_container` = ?,`effective_from_date` = ?,`submit_warning` = ?,`can_select_supplier` = ?,`custom` = ?,`id` = ?,`total_gross_including_children_amount_minor` = ?,`total_gross_including_children_currency` = ?,`total_gross_excluding_children_amount_minor` = ?,`total_gross_excluding_children_currency` = ?,`settlement_gross_amount_minor` = ?,`settlement_gross_currency` = ?,`reimbursable_gross_amount_minor` = ?,`reimbursable_gross_currency` = ?,`cost_unit_id` = ?,`cost_unit_name` = ?,`cost_unit_disabled` = ?,`cost_center_id` = ?,`cost_center_name` = ?,`cost_center_disabled` = ?,`cost_center_rowid` = ?,`mileage_outbound_date` = ?,`mileage_inbound_date` = ?,`mileage_distance` = ?,`mileage_distance_unit` = ?,`mileage_vehicle_type` = ?,`mileage_origin_name` = ?,`mileage_origin_google_place_id` = ?,`mileage_destination_name` = ?,`mileage_destination_google_place_id` = ?,`payment_merchant_name` = ?,`payment_invoice_date` = ?,`payment_attendees` = ?,`payment_receipts` = ?,`payment_receipt_candidates` = ?,`payment_my_receipts` = ?,`payment_external_attendees` = ?,`payment_bookings` = ?,`payment_category_id` = ?,`payment_category_name` = ?,`payment_category_code` = ?,`payment_category_purpose_mandatory` = ?,`payment_category_attendees_enabled` = ?,`payment_category_attendees_mandatory` = ?,`payment_category_disabled` = ?,`payment_instrument_type` = ?,`payment_instrument_cc_scheme` = ?,`payment_instrument_cc_last_4_digits` = ?,`payment_vat_amount_minor` = ?,`payment_vat_currency` = ?,`payment_net_amount_minor` = ?,`payment_net_currency` = ?,`payment_vat_rate_id` = ?,`payment_vat_rate_name` = ?,`payment_vat_rate_rate` = ?,`payment_supplier_id` = ?,`payment_supplier_name` = ?,`per_diem_days` = ?,`per_diem_segments` = ?,`per_diem_voided` = ?,`per_diem_three_month_rule_detected` = ?,`per_diem_three_month_rule_applied` = ?,`per_diem_early_return_applied` = ?,`folder_count` = ?,`folder_settlement_gross_sum_amount_minor` = ?,`folder_settlement_gross_sum_currency` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CachedExpense entity) {
        __bindCachedExpense(statement, entity);
        // The shared binder fills placeholders 1 to 80 in SET order, and placeholder 81 is the
        // WHERE id. For an object with id 7 this sets id = 7 and every other column WHERE id = 7,
        // touching only that row, or nothing if no row has id 7.
        statement.bindLong(81, entity.getId());
      }
    };
    // Removes the single row keyed by this local id; the id is bound as a number on each call.
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM expenses WHERE id = ?";
        return _query;
      }
    };
    // Matches on the remote id column. Binding NULL matches no row, because SQL equality with NULL
    // is never true.
    this.__preparedStmtOfDeleteByRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM expenses WHERE remote_id = ?";
        return _query;
      }
    };
    // Children store their container's remote id in parent_id, so this removes the direct children
    // of one container. Rows whose parent is one of those children are left in place.
    this.__preparedStmtOfDeleteChildExpenses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM expenses WHERE parent_id = ?";
        return _query;
      }
    };
    // Sets the seen flag to 1 for the row with this remote id; a row without a remote id can't be
    // reached through this statement.
    this.__preparedStmtOfSetExpenseAsSeen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE expenses SET seen = 1 WHERE remote_id = ?";
        return _query;
      }
    };
    // Empties the expenses table in one statement, with no WHERE clause.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM expenses";
        return _query;
      }
    };
    // Resets the 0 or 1 submit_warning column to 0 for the row with this remote id.
    this.__preparedStmtOfClearSubmitWarning = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE expenses SET submit_warning = 0 WHERE remote_id = ?";
        return _query;
      }
    };
  }

  // The insert and update statements list the columns in the same order, so one binding serves
  // both.
  private void __bindCachedExpense(SupportSQLiteStatement statement, CachedExpense entity) {
    // Nullable text fields follow one pattern throughout: a null value binds SQL NULL and anything
    // else binds the string as is. An empty string therefore stays an empty string rather than
    // turning into NULL, and the reader keeps the two apart.
    if (entity.getRemoteId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getRemoteId());
    }
    if (entity.getType() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getType());
    }
    if (entity.getPurpose() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getPurpose());
    }
    // Primitive booleans are stored as 1 or 0 and are never NULL while their owning object exists;
    // for example, reimbursable true binds 1 and false binds 0.
    final int _tmp_1 = entity.isReimbursable() ? 1 : 0;
    statement.bindLong(4, _tmp_1);
    if (entity.getOriginatorOrder() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getOriginatorOrder());
    }
    if (entity.getLastOperationComment() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getLastOperationComment());
    }
    if (entity.getLastOperationAccountName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getLastOperationAccountName());
    }
    final int _tmp_2 = entity.isSeen() ? 1 : 0;
    statement.bindLong(8, _tmp_2);
    final int _tmp_3 = entity.isSynced() ? 1 : 0;
    statement.bindLong(9, _tmp_3);
    if (entity.getParentId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getParentId());
    }
    if (entity.getExpenseState() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getExpenseState());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getStatus());
    }
    // The deletable flag is a nullable Boolean, so it keeps three states: null binds NULL, true
    // binds 1 and false binds 0. The reader turns NULL back into null, so a missing value stays
    // apart from false.
    final Integer _tmp_4 = entity.isDeletableByOriginator() == null ? null : (entity.isDeletableByOriginator() ? 1 : 0);
    if (_tmp_4 == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, _tmp_4);
    }
    final int _tmp_5 = entity.getCanOriginatorRevertSubmit() ? 1 : 0;
    statement.bindLong(14, _tmp_5);
    final int _tmp_6 = entity.getCanBePartOfContainer() ? 1 : 0;
    statement.bindLong(15, _tmp_6);
    if (entity.getEffectiveFromDate() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getEffectiveFromDate());
    }
    final int _tmp_7 = entity.getSubmitWarning() ? 1 : 0;
    statement.bindLong(17, _tmp_7);
    final int _tmp_8 = entity.getCanSelectSupplier() ? 1 : 0;
    statement.bindLong(18, _tmp_8);
    // The custom attribute map is turned into JSON text by its converter. If the converter returns
    // null, the column is set to NULL.
    final String _tmp_9 = __customAttributeValueConverter().toJson(entity.getCustom());
    if (_tmp_9 == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, _tmp_9);
    }
    // The id is always bound as a number here. On insert the SQL wraps it in nullif(?, 0), so 0
    // becomes NULL, while the update binds it unchanged.
    statement.bindLong(20, entity.getId());
    // Each Money value spans an amount column and a currency column. A present Money always binds
    // its amount and binds its currency or NULL; a null Money binds both as NULL. For example,
    // Money(1250, "EUR") binds 1250 and EUR, and the reader rebuilds a Money unless both columns
    // are NULL.
    final Money _tmp_10 = entity.getTotalGrossIncludingChildren();
    if (_tmp_10 != null) {
      statement.bindLong(21, _tmp_10.getAmountMinor());
      if (_tmp_10.getCurrency() == null) {
        statement.bindNull(22);
      } else {
        statement.bindString(22, _tmp_10.getCurrency());
      }
    } else {
      statement.bindNull(21);
      statement.bindNull(22);
    }
    final Money _tmp_11 = entity.getTotalGrossExcludingChildren();
    if (_tmp_11 != null) {
      statement.bindLong(23, _tmp_11.getAmountMinor());
      if (_tmp_11.getCurrency() == null) {
        statement.bindNull(24);
      } else {
        statement.bindString(24, _tmp_11.getCurrency());
      }
    } else {
      statement.bindNull(23);
      statement.bindNull(24);
    }
    final Money _tmp_12 = entity.getSettlementGross();
    if (_tmp_12 != null) {
      statement.bindLong(25, _tmp_12.getAmountMinor());
      if (_tmp_12.getCurrency() == null) {
        statement.bindNull(26);
      } else {
        statement.bindString(26, _tmp_12.getCurrency());
      }
    } else {
      statement.bindNull(25);
      statement.bindNull(26);
    }
    final Money _tmp_13 = entity.getReimbursableGross();
    if (_tmp_13 != null) {
      statement.bindLong(27, _tmp_13.getAmountMinor());
      if (_tmp_13.getCurrency() == null) {
        statement.bindNull(28);
      } else {
        statement.bindString(28, _tmp_13.getCurrency());
      }
    } else {
      statement.bindNull(27);
      statement.bindNull(28);
    }
    // A present cost unit fills id, name and a 0 or 1 disabled flag. A null cost unit leaves all
    // three columns NULL, which is the state the reader uses to restore null.
    final CachedCostUnit _tmp_14 = entity.getCostUnit();
    if (_tmp_14 != null) {
      if (_tmp_14.getId() == null) {
        statement.bindNull(29);
      } else {
        statement.bindString(29, _tmp_14.getId());
      }
      if (_tmp_14.getName() == null) {
        statement.bindNull(30);
      } else {
        statement.bindString(30, _tmp_14.getName());
      }
      final int _tmp_15 = _tmp_14.getDisabled() ? 1 : 0;
      statement.bindLong(31, _tmp_15);
    } else {
      statement.bindNull(29);
      statement.bindNull(30);
      statement.bindNull(31);
    }
    // The cost centre adds a fourth column for its rowid, which is bound as a number whenever the
    // cost centre exists.
    final CachedCostCenter _tmp_16 = entity.getCostCenter();
    if (_tmp_16 != null) {
      if (_tmp_16.getId() == null) {
        statement.bindNull(32);
      } else {
        statement.bindString(32, _tmp_16.getId());
      }
      if (_tmp_16.getName() == null) {
        statement.bindNull(33);
      } else {
        statement.bindString(33, _tmp_16.getName());
      }
      final int _tmp_17 = _tmp_16.getDisabled() ? 1 : 0;
      statement.bindLong(34, _tmp_17);
      statement.bindLong(35, _tmp_16.getRowid());
    } else {
      statement.bindNull(32);
      statement.bindNull(33);
      statement.bindNull(34);
      statement.bindNull(35);
    }
    // Mileage data covers columns 36 to 44, and a null mileage nulls all nine of them. Within it,
    // origin and destination are nested again, each with a name column and a place id column. A
    // null place sets just its own two columns to NULL while the rest of the mileage data is still
    // written.
    final MileageData _tmp_18 = entity.getMileageData();
    if (_tmp_18 != null) {
      if (_tmp_18.getOutboundDate() == null) {
        statement.bindNull(36);
      } else {
        statement.bindString(36, _tmp_18.getOutboundDate());
      }
      if (_tmp_18.getInboundDate() == null) {
        statement.bindNull(37);
      } else {
        statement.bindString(37, _tmp_18.getInboundDate());
      }
      statement.bindLong(38, _tmp_18.getDistance());
      // The distance unit and vehicle type become text through the two directly held converters,
      // and a null result from either one binds NULL.
      final String _tmp_19 = __distanceUnitConverter.fromVehicleType(_tmp_18.getDistanceUnit());
      if (_tmp_19 == null) {
        statement.bindNull(39);
      } else {
        statement.bindString(39, _tmp_19);
      }
      final String _tmp_20 = __vehicleTypeConverter.fromVehicleType(_tmp_18.getVehicleType());
      if (_tmp_20 == null) {
        statement.bindNull(40);
      } else {
        statement.bindString(40, _tmp_20);
      }
      final Place _tmp_21 = _tmp_18.getOrigin();
      if (_tmp_21 != null) {
        if (_tmp_21.getName() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_21.getName());
        }
        if (_tmp_21.getGooglePlaceId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_21.getGooglePlaceId());
        }
      } else {
        statement.bindNull(41);
        statement.bindNull(42);
      }
      final Place _tmp_22 = _tmp_18.getDestination();
      if (_tmp_22 != null) {
        if (_tmp_22.getName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_22.getName());
        }
        if (_tmp_22.getGooglePlaceId() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_22.getGooglePlaceId());
        }
      } else {
        statement.bindNull(43);
        statement.bindNull(44);
      }
    } else {
      statement.bindNull(36);
      statement.bindNull(37);
      statement.bindNull(38);
      statement.bindNull(39);
      statement.bindNull(40);
      statement.bindNull(41);
      statement.bindNull(42);
      statement.bindNull(43);
      statement.bindNull(44);
    }
    // Payment data fills columns 45 to 71: two plain texts, five JSON lists, an external-attendees
    // flag, and the nested category, instrument, VAT, net amount, VAT rate and supplier groups.
    // Each group binds NULL across its own columns when it is absent.
    final PaymentData _tmp_23 = entity.getPaymentData();
    if (_tmp_23 != null) {
      if (_tmp_23.getMerchantName() == null) {
        statement.bindNull(45);
      } else {
        statement.bindString(45, _tmp_23.getMerchantName());
      }
      if (_tmp_23.getInvoiceDate() == null) {
        statement.bindNull(46);
      } else {
        statement.bindString(46, _tmp_23.getInvoiceDate());
      }
      // List fields are stored as JSON text. Each converter comes from its lazy getter, so the
      // first write that reaches this line asks the database for the converter instance, and later
      // writes reuse it.
      final String _tmp_24 = __attendeeDataListConverter().toJson(_tmp_23.getAttendees());
      if (_tmp_24 == null) {
        statement.bindNull(47);
      } else {
        statement.bindString(47, _tmp_24);
      }
      // Remote receipts and receipt candidates use the same converter type but go to separate
      // columns, 48 and 49.
      final String _tmp_25 = __receiptsDataListConverter().toJson(_tmp_23.getRemoteReceipts());
      if (_tmp_25 == null) {
        statement.bindNull(48);
      } else {
        statement.bindString(48, _tmp_25);
      }
      final String _tmp_26 = __receiptsDataListConverter().toJson(_tmp_23.getReceiptCandidates());
      if (_tmp_26 == null) {
        statement.bindNull(49);
      } else {
        statement.bindString(49, _tmp_26);
      }
      final String _tmp_27 = __myReceiptsListConverter().toJson(_tmp_23.getMyReceipts());
      if (_tmp_27 == null) {
        statement.bindNull(50);
      } else {
        statement.bindString(50, _tmp_27);
      }
      final int _tmp_28 = _tmp_23.getHasExternalAttendees() ? 1 : 0;
      statement.bindLong(51, _tmp_28);
      final String _tmp_29 = __bookingListConverter().toJson(_tmp_23.getBookings());
      if (_tmp_29 == null) {
        statement.bindNull(52);
      } else {
        statement.bindString(52, _tmp_29);
      }
      // The category's fields are copied into the expense row itself. The list queries also look
      // up the category in the categories table by this id, so the copied values and the looked-up
      // ones can differ when the two tables disagree.
      final CachedCategory _tmp_30 = _tmp_23.getCategory();
      if (_tmp_30 != null) {
        if (_tmp_30.getId() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_30.getId());
        }
        if (_tmp_30.getName() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_30.getName());
        }
        if (_tmp_30.getCode() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmp_30.getCode());
        }
        final int _tmp_31 = _tmp_30.isPurposeMandatory() ? 1 : 0;
        statement.bindLong(56, _tmp_31);
        final int _tmp_32 = _tmp_30.isAttendeesEnabled() ? 1 : 0;
        statement.bindLong(57, _tmp_32);
        final int _tmp_33 = _tmp_30.isAttendeesMandatory() ? 1 : 0;
        statement.bindLong(58, _tmp_33);
        final int _tmp_34 = _tmp_30.isDisabled() ? 1 : 0;
        statement.bindLong(59, _tmp_34);
      } else {
        statement.bindNull(53);
        statement.bindNull(54);
        statement.bindNull(55);
        statement.bindNull(56);
        statement.bindNull(57);
        statement.bindNull(58);
        statement.bindNull(59);
      }
      // The instrument type goes through __InstrumentType_enumToString, which knows only
      // CREDIT_CARD. Any other value throws IllegalArgumentException, which stops the bind;
      // because setTransactionSuccessful is then skipped, the whole insert or update rolls back.
      final PaymentData.InstrumentData _tmp_35 = _tmp_23.getInstrument();
      if (_tmp_35 != null) {
        if (_tmp_35.getType() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, __InstrumentType_enumToString(_tmp_35.getType()));
        }
        if (_tmp_35.getCcScheme() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmp_35.getCcScheme());
        }
        if (_tmp_35.getCcLast4Digits() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, _tmp_35.getCcLast4Digits());
        }
      } else {
        statement.bindNull(60);
        statement.bindNull(61);
        statement.bindNull(62);
      }
      final Money _tmp_36 = _tmp_23.getVat();
      if (_tmp_36 != null) {
        statement.bindLong(63, _tmp_36.getAmountMinor());
        if (_tmp_36.getCurrency() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, _tmp_36.getCurrency());
        }
      } else {
        statement.bindNull(63);
        statement.bindNull(64);
      }
      final Money _tmp_37 = _tmp_23.getNet();
      if (_tmp_37 != null) {
        statement.bindLong(65, _tmp_37.getAmountMinor());
        if (_tmp_37.getCurrency() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmp_37.getCurrency());
        }
      } else {
        statement.bindNull(65);
        statement.bindNull(66);
      }
      // The VAT rate's numeric rate is bound as a double and read back with getDouble; its id and
      // name are nullable texts.
      final VatRate _tmp_38 = _tmp_23.getVatRate();
      if (_tmp_38 != null) {
        if (_tmp_38.getId() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmp_38.getId());
        }
        if (_tmp_38.getName() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, _tmp_38.getName());
        }
        statement.bindDouble(69, _tmp_38.getRate());
      } else {
        statement.bindNull(67);
        statement.bindNull(68);
        statement.bindNull(69);
      }
      final Supplier _tmp_39 = _tmp_23.getSupplier();
      if (_tmp_39 != null) {
        if (_tmp_39.getId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, _tmp_39.getId());
        }
        if (_tmp_39.getName() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, _tmp_39.getName());
        }
      } else {
        statement.bindNull(70);
        statement.bindNull(71);
      }
    } else {
      // A missing payment block nulls all 27 payment columns, 45 through 71. The reader checks
      // every one of them and restores a null payment only when all are NULL.
      statement.bindNull(45);
      statement.bindNull(46);
      statement.bindNull(47);
      statement.bindNull(48);
      statement.bindNull(49);
      statement.bindNull(50);
      statement.bindNull(51);
      statement.bindNull(52);
      statement.bindNull(53);
      statement.bindNull(54);
      statement.bindNull(55);
      statement.bindNull(56);
      statement.bindNull(57);
      statement.bindNull(58);
      statement.bindNull(59);
      statement.bindNull(60);
      statement.bindNull(61);
      statement.bindNull(62);
      statement.bindNull(63);
      statement.bindNull(64);
      statement.bindNull(65);
      statement.bindNull(66);
      statement.bindNull(67);
      statement.bindNull(68);
      statement.bindNull(69);
      statement.bindNull(70);
      statement.bindNull(71);
    }
    // Per diem data takes columns 72 to 77: two JSON lists for days and segments, then four 0 or 1
    // flags. A null per diem block nulls all six columns.
    final PerDiemData _tmp_40 = entity.getPerDiemData();
    if (_tmp_40 != null) {
      final String _tmp_41 = __perDiemDayDataListConverter().toJson(_tmp_40.getDays());
      if (_tmp_41 == null) {
        statement.bindNull(72);
      } else {
        statement.bindString(72, _tmp_41);
      }
      final String _tmp_42 = __perDiemSegmentDataListConverter().toJson(_tmp_40.getSegments());
      if (_tmp_42 == null) {
        statement.bindNull(73);
      } else {
        statement.bindString(73, _tmp_42);
      }
      final int _tmp_43 = _tmp_40.isVoided() ? 1 : 0;
      statement.bindLong(74, _tmp_43);
      final int _tmp_44 = _tmp_40.isThreeMonthRuleDetected() ? 1 : 0;
      statement.bindLong(75, _tmp_44);
      final int _tmp_45 = _tmp_40.isThreeMonthRuleApplied() ? 1 : 0;
      statement.bindLong(76, _tmp_45);
      final int _tmp_46 = _tmp_40.isEarlyReturnApplied() ? 1 : 0;
      statement.bindLong(77, _tmp_46);
    } else {
      statement.bindNull(72);
      statement.bindNull(73);
      statement.bindNull(74);
      statement.bindNull(75);
      statement.bindNull(76);
      statement.bindNull(77);
    }
    // Folder data puts the count in column 78 and an optional sum as Money in 79 and 80. A folder
    // without a sum keeps its count and nulls only the two money columns.
    final FolderData _tmp_47 = entity.getFolderData();
    if (_tmp_47 != null) {
      statement.bindLong(78, _tmp_47.getCount());
      final Money _tmp_48 = _tmp_47.getSettlementGrossSum();
      if (_tmp_48 != null) {
        statement.bindLong(79, _tmp_48.getAmountMinor());
        if (_tmp_48.getCurrency() == null) {
          statement.bindNull(80);
        } else {
          statement.bindString(80, _tmp_48.getCurrency());
        }
      } else {
        statement.bindNull(79);
        statement.bindNull(80);
      }
    } else {
      statement.bindNull(78);
      statement.bindNull(79);
      statement.bindNull(80);
    }
  }

  // Inserts all objects in one transaction. If any bind or insert throws, setTransactionSuccessful
  // is skipped and endTransaction discards every row written in this call, so the list goes in
  // whole or not at all.
  @Override
  public void insert(final List<CachedExpense> cachedExpenses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedExpense.insert(cachedExpenses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id SQLite reports for the insert. For an object with id 0 this is the newly
  // assigned id; the passed object is not updated here, so a caller that needs the id must take it
  // from the return value.
  @Override
  public long insert(final CachedExpense cachedExpense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCachedExpense.insertAndReturnId(cachedExpense);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each object's row by id inside one transaction; objects whose id matches no row are
  // passed over without error.
  @Override
  public void delete(final List<CachedExpense> cachedExpenses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCachedExpense.handleMultiple(cachedExpenses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the full-row update to each object in one transaction; an object with no matching id
  // changes nothing, and a throw rolls back the updates already made in this call.
  @Override
  public void update(final List<CachedExpense> cachedExpenses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCachedExpense.handleMultiple(cachedExpenses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same full-row update for one object. Every column is rewritten, so a field left null in the
  // object becomes NULL in the row rather than keeping its old value.
  @Override
  public void update(final CachedExpense cachedExpense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCachedExpense.handle(cachedExpense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The three steps commit together, or none of them does.
  @Override
  public void updateData(final List<CachedExpense> toBeInsertedExpenses,
      final List<CachedExpense> toBeUpdatedExpenses, final List<CachedExpense> toBeDeletedExpenses) {
    // The work itself is done by the base class. Any statements it runs on this thread fall inside
    // this transaction, and an exception from any of them skips setTransactionSuccessful, so
    // endTransaction discards all three steps.
    __db.beginTransaction();
    try {
      super.updateData(toBeInsertedExpenses, toBeUpdatedExpenses, toBeDeletedExpenses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The id is bound before the try, and the shared statement is released in the outer finally, so
  // it goes back for reuse whether the delete commits or throws.
  @Override
  public void delete(final long expenseLocalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, expenseLocalId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLocalId.release(_stmt);
    }
  }

  // A null remote id binds NULL, and remote_id = NULL is never true in SQL. Passing null therefore
  // deletes nothing, rather than deleting every row that lacks a remote id.
  @Override
  public void delete(final String expenseRemoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRemoteId.acquire();
    int _argIndex = 1;
    if (expenseRemoteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expenseRemoteId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByRemoteId.release(_stmt);
    }
  }

  // Deletes the rows whose parent_id equals this remote id. With null nothing matches, and
  // grandchildren are not reached because they point at a child's remote id, not at this one.
  @Override
  public void deleteChildExpenses(final String parentRemoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildExpenses.acquire();
    int _argIndex = 1;
    if (parentRemoteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentRemoteId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChildExpenses.release(_stmt);
    }
  }

  // Sets seen to 1 on the row with this remote id. An unknown or null id updates no row and raises
  // no error, and calling it twice has the same effect as calling it once.
  @Override
  public void setExpenseAsSeen(final String expenseRemoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetExpenseAsSeen.acquire();
    int _argIndex = 1;
    if (expenseRemoteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expenseRemoteId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetExpenseAsSeen.release(_stmt);
    }
  }

  // Works like setExpenseAsSeen but sets submit_warning to 0; an unknown or null id changes
  // nothing.
  @Override
  public void clearSubmitWarning(final String expenseRemoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSubmitWarning.acquire();
    int _argIndex = 1;
    if (expenseRemoteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expenseRemoteId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSubmitWarning.release(_stmt);
    }
  }

  // Nothing runs when this method is called. The delete happens on each subscription to the
  // returned Completable, on the thread the subscriber uses, and an exception reaches the
  // subscriber as an error instead of being thrown here.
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

  // The query is prepared once, when this method is called, and every run of the callable reuses
  // it. RxRoom.createSingle runs it on subscription and emits the list, which is empty when no row
  // has a remote id.
  @Override
  public Single<List<CachedExpense>> getRemoteExpenses() {
    final String _sql = "SELECT * FROM expenses WHERE remote_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CachedExpense>>() {
      @Override
      public List<CachedExpense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front and each row is decoded by the cursor
          // converter. The cursor is closed in finally, even when decoding throws.
          final List<CachedExpense> _result = new ArrayList<CachedExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is returned to its pool only when the callable is garbage collected, not
      // after each run, because a second subscription to the same Single must still find it bound
      // and usable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Rows with a null remote id are skipped. A null parent id binds NULL, which matches no row, so
  // the result is an empty list.
  @Override
  public Single<List<CachedExpense>> getRemoteChildExpenses(final String parentRemoteId) {
    final String _sql = "SELECT * FROM expenses WHERE remote_id IS NOT NULL AND parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (parentRemoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentRemoteId);
    }
    return RxRoom.createSingle(new Callable<List<CachedExpense>>() {
      @Override
      public List<CachedExpense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CachedExpense> _result = new ArrayList<CachedExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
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

  // Unlike the Single queries, this Flowable emits once on subscription and then reruns the query
  // and emits a fresh list each time the expenses table is reported as changed.
  @Override
  public Flowable<List<CachedExpense>> getAllExpenses() {
    final String _sql = "SELECT * FROM expenses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"expenses"}, new Callable<List<CachedExpense>>() {
      @Override
      public List<CachedExpense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CachedExpense> _result = new ArrayList<CachedExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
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

  // Lists top-level open expenses with their categories and children. It watches both the
  // categories and expenses tables, and the whole read runs in one transaction, so main rows,
  // categories and children come from the same database state.
  @Override
  public Flowable<List<CachedExpenseWithChildren>> getOpenExpenses() {
    final String _sql = "SELECT * FROM expenses WHERE expense_state = 'OPEN' AND parent_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, true, new String[]{"categories","expenses"}, new Callable<List<CachedExpenseWithChildren>>() {
      @Override
      public List<CachedExpenseWithChildren> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final HashMap<String, CachedCategory> _collectionCategory = new HashMap<String, CachedCategory>();
            final HashMap<String, ArrayList<CachedExpense>> _collectionChildExpenses = new HashMap<String, ArrayList<CachedExpense>>();
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_id");
            // First pass: collect keys only. Category ids become map keys with null values, and
            // each row with a remote id gets an empty child list under that id. Duplicates
            // collapse, so two rows with category C cause a single lookup of C.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPaymentCategoryId)) {
                _collectionCategory.put(_cursor.getString(_cursorIndexOfPaymentCategoryId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfRemoteId)) {
                _collectionChildExpenses.put(_cursor.getString(_cursorIndexOfRemoteId), new ArrayList<CachedExpense>());
              }
            }
            // Rewind to before the first row so that the second pass below starts again at row 0.
            _cursor.moveToPosition(-1);
            // Both maps are filled in place by one IN query each instead of one query per row; a
            // map left empty by the first pass skips its query.
            __fetchRelationshipcategoriesAscomQuavenoDataDbModelsCachedCategory(_collectionCategory);
            __fetchRelationshipexpensesAscomQuavenoDataDbModelsCachedExpense(_collectionChildExpenses);
            final List<CachedExpenseWithChildren> _result = new ArrayList<CachedExpenseWithChildren>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedExpenseWithChildren _item = new CachedExpenseWithChildren();
            // Each result pairs the full expense with the category found for its category id, or
            // null when the categories table has no such id.
            _item.setCachedExpenseWithRelationData(__readWithRelationData(_cursor, _collectionCategory));
            final String _tmpRemoteId = _cursor.isNull(_cursorIndexOfRemoteId) ? null : _cursor.getString(_cursorIndexOfRemoteId);
            // A row without a remote id can't be referenced by children, so it gets a fresh empty
            // list. A row with one gets the list the batch query filled, which is empty when no
            // child points at it.
            _item.setChildExpenses(_tmpRemoteId == null ? new ArrayList<CachedExpense>() : _collectionChildExpenses.get(_tmpRemoteId));
            _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A Single snapshot of top-level open containers, meaning those typed TRIP or FOLDER. It does
  // not observe later changes.
  @Override
  public Single<List<CachedExpense>> getOpenContainers() {
    final String _sql = "SELECT * FROM expenses WHERE expense_state = 'OPEN' AND parent_id IS NULL AND type IN ('TRIP','FOLDER')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CachedExpense>>() {
      @Override
      public List<CachedExpense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CachedExpense> _result = new ArrayList<CachedExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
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

  // Reads unsynced rows with their looked-up category once, inside a transaction so rows and
  // categories match. Child expenses aren't attached here, and a row whose category id has no
  // match gets a null category.
  @Override
  public Single<List<CachedExpenseWithRelationData>> getUnSyncedExpenses() {
    final String _sql = "SELECT * FROM expenses WHERE synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CachedExpenseWithRelationData>>() {
      @Override
      public List<CachedExpenseWithRelationData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final HashMap<String, CachedCategory> _collectionCategory = new HashMap<String, CachedCategory>();
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_id");
            // Only category ids are gathered in this first pass, since no children are loaded for
            // these results.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPaymentCategoryId)) {
                _collectionCategory.put(_cursor.getString(_cursorIndexOfPaymentCategoryId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoriesAscomQuavenoDataDbModelsCachedCategory(_collectionCategory);
            final List<CachedExpenseWithRelationData> _result = new ArrayList<CachedExpenseWithRelationData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__readWithRelationData(_cursor, _collectionCategory));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes every row whose state is not OPEN. Rows with a NULL expense_state are left out as
  // well, because NULL != 'OPEN' is not true in SQL.
  @Override
  public Flowable<List<CachedExpense>> getNonOpenExpenses() {
    final String _sql = "SELECT * FROM expenses WHERE expense_state != 'OPEN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"expenses"}, new Callable<List<CachedExpense>>() {
      @Override
      public List<CachedExpense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CachedExpense> _result = new ArrayList<CachedExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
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

  // Same state filter narrowed to one parent. A null parent id yields an empty list on every
  // emission.
  @Override
  public Flowable<List<CachedExpense>> getNonOpenChildExpenses(final String parentRemoteId) {
    final String _sql = "SELECT * FROM expenses WHERE expense_state != 'OPEN' AND parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (parentRemoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentRemoteId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"expenses"}, new Callable<List<CachedExpense>>() {
      @Override
      public List<CachedExpense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CachedExpense> _result = new ArrayList<CachedExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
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

  // Open children of one parent, each with its category, but without grandchildren. The query
  // reruns when either observed table changes, so editing a category also refreshes this list.
  @Override
  public Flowable<List<CachedExpenseWithRelationData>> getOpenChildExpenses(final String parentRemoteId) {
    final String _sql = "SELECT * FROM expenses WHERE expense_state = 'OPEN' AND parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (parentRemoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentRemoteId);
    }
    return RxRoom.createFlowable(__db, true, new String[]{"categories","expenses"}, new Callable<List<CachedExpenseWithRelationData>>() {
      @Override
      public List<CachedExpenseWithRelationData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final HashMap<String, CachedCategory> _collectionCategory = new HashMap<String, CachedCategory>();
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_id");
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPaymentCategoryId)) {
                _collectionCategory.put(_cursor.getString(_cursorIndexOfPaymentCategoryId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoriesAscomQuavenoDataDbModelsCachedCategory(_collectionCategory);
            final List<CachedExpenseWithRelationData> _result = new ArrayList<CachedExpenseWithRelationData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__readWithRelationData(_cursor, _collectionCategory));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one result per local row, meaning a row with no remote id, even when its receipts
  // column is NULL; in that case the converter is handed null and decides what the result holds.
  // Reading column index 0 is sound because the query selects only payment_my_receipts.
  @Override
  public Single<List<MyReceiptsResult>> getAllLocalReceipts() {
    final String _sql = "SELECT payment_my_receipts FROM expenses WHERE remote_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<MyReceiptsResult>>() {
      @Override
      public List<MyReceiptsResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MyReceiptsResult> _result = new ArrayList<MyReceiptsResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyReceiptsResult _item = new MyReceiptsResult();
            final String _tmp = _cursor.isNull(0) ? null : _cursor.getString(0);
            _item.setMyReceipts(__myReceiptsListConverter().fromJson(_tmp));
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

  // Searches submitted trips for a substring of the purpose or of the per diem segments JSON text.
  // The term fills both placeholders, so for the term ber each pattern becomes %ber%. SQLite's
  // LIKE ignores ASCII case by default, percent and underscore in the term act as wildcards, and a
  // null term gives a NULL pattern that matches no row.
  @Override
  public Flowable<List<CachedExpense>> searchSubmittedTrips(final String term) {
    final String _sql = "SELECT * FROM expenses WHERE expense_state != 'OPEN' AND type = 'TRIP' AND (purpose LIKE '%' || ? || '%' OR per_diem_segments LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"expenses"}, new Callable<List<CachedExpense>>() {
      @Override
      public List<CachedExpense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CachedExpense> _result = new ArrayList<CachedExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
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

  // Same search for submitted mileages over origin name, destination name and purpose, so the one
  // term is bound three times, in that order.
  @Override
  public Flowable<List<CachedExpense>> searchSubmittedMileages(final String term) {
    final String _sql = "SELECT * FROM expenses WHERE expense_state != 'OPEN' AND type = 'MILEAGE' AND (mileage_origin_name LIKE '%' || ? || '%' OR mileage_destination_name LIKE '%' || ? || '%' OR purpose LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 3;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"expenses"}, new Callable<List<CachedExpense>>() {
      @Override
      public List<CachedExpense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CachedExpense> _result = new ArrayList<CachedExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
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

  // Reads at most one row by local id, once, without observing later changes. When moveToFirst
  // returns false, the result stays null.
  @Override
  public Maybe<CachedExpense> getCachedExpense(final long expenseLocalId) {
    final String _sql = "SELECT * FROM expenses WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, expenseLocalId);
    // Completes empty when no row matches.
    return Maybe.fromCallable(new Callable<CachedExpense>() {
      @Override
      public CachedExpense call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CachedExpense _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor);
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

  // Same one-off lookup by remote id; a null remote id binds NULL and so finds nothing.
  @Override
  public Maybe<CachedExpense> getCachedExpense(final String expenseRemoteId) {
    final String _sql = "SELECT * FROM expenses WHERE remote_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (expenseRemoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expenseRemoteId);
    }
    // Completes empty when no row matches.
    return Maybe.fromCallable(new Callable<CachedExpense>() {
      @Override
      public CachedExpense call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CachedExpense _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor);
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

  // Emits a list instead of a single item, so a missing or deleted row arrives as an empty list
  // and the stream carries on. Matching rows come with their category and children, built by the
  // same two-pass assembly as getOpenExpenses.
  @Override
  public Flowable<List<CachedExpenseWithChildren>> getLiveExpense(final long expenseLocalId) {
    final String _sql = "SELECT * FROM expenses WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, expenseLocalId);
    return RxRoom.createFlowable(__db, true, new String[]{"categories","expenses"}, new Callable<List<CachedExpenseWithChildren>>() {
      @Override
      public List<CachedExpenseWithChildren> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final HashMap<String, CachedCategory> _collectionCategory = new HashMap<String, CachedCategory>();
            final HashMap<String, ArrayList<CachedExpense>> _collectionChildExpenses = new HashMap<String, ArrayList<CachedExpense>>();
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_id");
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPaymentCategoryId)) {
                _collectionCategory.put(_cursor.getString(_cursorIndexOfPaymentCategoryId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfRemoteId)) {
                _collectionChildExpenses.put(_cursor.getString(_cursorIndexOfRemoteId), new ArrayList<CachedExpense>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoriesAscomQuavenoDataDbModelsCachedCategory(_collectionCategory);
            __fetchRelationshipexpensesAscomQuavenoDataDbModelsCachedExpense(_collectionChildExpenses);
            final List<CachedExpenseWithChildren> _result = new ArrayList<CachedExpenseWithChildren>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedExpenseWithChildren _item = new CachedExpenseWithChildren();
            _item.setCachedExpenseWithRelationData(__readWithRelationData(_cursor, _collectionCategory));
            final String _tmpRemoteId = _cursor.isNull(_cursorIndexOfRemoteId) ? null : _cursor.getString(_cursorIndexOfRemoteId);
            _item.setChildExpenses(_tmpRemoteId == null ? new ArrayList<CachedExpense>() : _collectionChildExpenses.get(_tmpRemoteId));
            _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts open rows that have a remote id and are not yet seen, emitting again whenever the
  // expenses table changes.
  @Override
  public Flowable<Integer> getUnSeenOpenExpensesCount() {
    final String _sql = "SELECT COUNT(id) FROM expenses WHERE seen = 0 AND expense_state = 'OPEN' AND remote_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"expenses"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT yields exactly one row, so the fallback to 0 applies only if the cursor has no
          // row at all.
          if (_cursor.moveToFirst()) {
            final int _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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

  // Counts rows with synced = 0, the same filter getUnSyncedExpenses uses, as a one-off Single.
  @Override
  public Single<Integer> getDraftsCount() {
    final String _sql = "SELECT COUNT(id) FROM expenses WHERE synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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

  // Lists the seven converter classes the database has to supply for the lazy getters below. The
  // distance unit and vehicle type converters are absent because this class creates them itself.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(AttendeeDataListConverter.class, ReceiptsDataListConverter.class, MyReceiptsListConverter.class, BookingListConverter.class, PerDiemDayDataListConverter.class, PerDiemSegmentDataListConverter.class, CustomAttributeValueConverter.class);
  }

  // Each lazy getter is synchronized, so a converter stored by one thread is visible to the next
  // caller. Once the database has returned a non-null instance, it is not asked again.
  private synchronized AttendeeDataListConverter __attendeeDataListConverter() {
    if (__attendeeDataListConverter == null) {
      __attendeeDataListConverter = __db.getTypeConverter(AttendeeDataListConverter.class);
    }
    return __attendeeDataListConverter;
  }

  private synchronized ReceiptsDataListConverter __receiptsDataListConverter() {
    if (__receiptsDataListConverter == null) {
      __receiptsDataListConverter = __db.getTypeConverter(ReceiptsDataListConverter.class);
    }
    return __receiptsDataListConverter;
  }

  private synchronized MyReceiptsListConverter __myReceiptsListConverter() {
    if (__myReceiptsListConverter == null) {
      __myReceiptsListConverter = __db.getTypeConverter(MyReceiptsListConverter.class);
    }
    return __myReceiptsListConverter;
  }

  private synchronized BookingListConverter __bookingListConverter() {
    if (__bookingListConverter == null) {
      __bookingListConverter = __db.getTypeConverter(BookingListConverter.class);
    }
    return __bookingListConverter;
  }

  private synchronized PerDiemDayDataListConverter __perDiemDayDataListConverter() {
    if (__perDiemDayDataListConverter == null) {
      __perDiemDayDataListConverter = __db.getTypeConverter(PerDiemDayDataListConverter.class);
    }
    return __perDiemDayDataListConverter;
  }

  private synchronized PerDiemSegmentDataListConverter __perDiemSegmentDataListConverter() {
    if (__perDiemSegmentDataListConverter == null) {
      __perDiemSegmentDataListConverter = __db.getTypeConverter(PerDiemSegmentDataListConverter.class);
    }
    return __perDiemSegmentDataListConverter;
  }

  private synchronized CustomAttributeValueConverter __customAttributeValueConverter() {
    if (__customAttributeValueConverter == null) {
      __customAttributeValueConverter = __db.getTypeConverter(CustomAttributeValueConverter.class);
    }
    return __customAttributeValueConverter;
  }

  // Builds one CachedExpense from the current cursor row. Column positions are looked up by name
  // on every call, so this works for any query whose result holds all of these columns, such as
  // SELECT * and the batch child query; a missing column makes getColumnIndexOrThrow throw
  // IllegalArgumentException.
  private CachedExpense __entityCursorConverter_comQuavenoDataDbModelsCachedExpense(Cursor _cursor) {
    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
    final int _cursorIndexOfReimbursable = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable");
    final int _cursorIndexOfOriginatorOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_order");
    final int _cursorIndexOfLastOperationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "last_operation_comment");
    final int _cursorIndexOfLastOperationAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_operation_account_name");
    final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
    final int _cursorIndexOfExpenseState = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_state");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfOriginatorCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_can_delete");
    final int _cursorIndexOfOriginatorCanRevertSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "originator_can_revert_submit");
    final int _cursorIndexOfCanBePartOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_part_of_container");
    final int _cursorIndexOfEffectiveFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_from_date");
    final int _cursorIndexOfSubmitWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_warning");
    final int _cursorIndexOfCanSelectSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "can_select_supplier");
    final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTotalGrossIncludingChildrenAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "total_gross_including_children_amount_minor");
    final int _cursorIndexOfTotalGrossIncludingChildrenCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "total_gross_including_children_currency");
    final int _cursorIndexOfTotalGrossExcludingChildrenAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "total_gross_excluding_children_amount_minor");
    final int _cursorIndexOfTotalGrossExcludingChildrenCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "total_gross_excluding_children_currency");
    final int _cursorIndexOfSettlementGrossAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_gross_amount_minor");
    final int _cursorIndexOfSettlementGrossCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_gross_currency");
    final int _cursorIndexOfReimbursableGrossAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_gross_amount_minor");
    final int _cursorIndexOfReimbursableGrossCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursable_gross_currency");
    final int _cursorIndexOfCostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit_id");
    final int _cursorIndexOfCostUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit_name");
    final int _cursorIndexOfCostUnitDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit_disabled");
    final int _cursorIndexOfCostCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_id");
    final int _cursorIndexOfCostCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_name");
    final int _cursorIndexOfCostCenterDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_disabled");
    final int _cursorIndexOfCostCenterRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_center_rowid");
    final int _cursorIndexOfMileageOutboundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_outbound_date");
    final int _cursorIndexOfMileageInboundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_inbound_date");
    final int _cursorIndexOfMileageDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_distance");
    final int _cursorIndexOfMileageDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_distance_unit");
    final int _cursorIndexOfMileageVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_vehicle_type");
    final int _cursorIndexOfMileageOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_origin_name");
    final int _cursorIndexOfMileageOriginGooglePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_origin_google_place_id");
    final int _cursorIndexOfMileageDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_destination_name");
    final int _cursorIndexOfMileageDestinationGooglePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_destination_google_place_id");
    final int _cursorIndexOfPaymentMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_merchant_name");
    final int _cursorIndexOfPaymentInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_invoice_date");
    final int _cursorIndexOfPaymentAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_attendees");
    final int _cursorIndexOfPaymentReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_receipts");
    final int _cursorIndexOfPaymentReceiptCandidates = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_receipt_candidates");
    final int _cursorIndexOfPaymentMyReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_my_receipts");
    final int _cursorIndexOfPaymentExternalAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_external_attendees");
    final int _cursorIndexOfPaymentBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_bookings");
    final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_id");
    final int _cursorIndexOfPaymentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_name");
    final int _cursorIndexOfPaymentCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_code");
    final int _cursorIndexOfPaymentCategoryPurposeMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_purpose_mandatory");
    final int _cursorIndexOfPaymentCategoryAttendeesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_attendees_enabled");
    final int _cursorIndexOfPaymentCategoryAttendeesMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_attendees_mandatory");
    final int _cursorIndexOfPaymentCategoryDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_disabled");
    final int _cursorIndexOfPaymentInstrumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_instrument_type");
    final int _cursorIndexOfPaymentInstrumentCcScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_instrument_cc_scheme");
    final int _cursorIndexOfPaymentInstrumentCcLast4Digits = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_instrument_cc_last_4_digits");
    final int _cursorIndexOfPaymentVatAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_vat_amount_minor");
    final int _cursorIndexOfPaymentVatCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_vat_currency");
    final int _cursorIndexOfPaymentNetAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_net_amount_minor");
    final int _cursorIndexOfPaymentNetCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_net_currency");
    final int _cursorIndexOfPaymentVatRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_vat_rate_id");
    final int _cursorIndexOfPaymentVatRateName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_vat_rate_name");
    final int _cursorIndexOfPaymentVatRateRate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_vat_rate_rate");
    final int _cursorIndexOfPaymentSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_supplier_id");
    final int _cursorIndexOfPaymentSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_supplier_name");
    final int _cursorIndexOfPerDiemDays = CursorUtil.getColumnIndexOrThrow(_cursor, "per_diem_days");
    final int _cursorIndexOfPerDiemSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "per_diem_segments");
    final int _cursorIndexOfPerDiemVoided = CursorUtil.getColumnIndexOrThrow(_cursor, "per_diem_voided");
    final int _cursorIndexOfPerDiemThreeMonthRuleDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "per_diem_three_month_rule_detected");
    final int _cursorIndexOfPerDiemThreeMonthRuleApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "per_diem_three_month_rule_applied");
    final int _cursorIndexOfPerDiemEarlyReturnApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "per_diem_early_return_applied");
    final int _cursorIndexOfFolderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_count");
    final int _cursorIndexOfFolderSettlementGrossSumAmountMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_settlement_gross_sum_amount_minor");
    final int _cursorIndexOfFolderSettlementGrossSumCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_settlement_gross_sum_currency");
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfRemoteId)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfRemoteId);
    }
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getString(_cursorIndexOfType);
    }
    final String _tmp_3;
    if (_cursor.isNull(_cursorIndexOfPurpose)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = _cursor.getString(_cursorIndexOfPurpose);
    }
    // Flags are read as getInt != 0, so any non-zero stored value counts as true.
    final boolean _tmp_4 = _cursor.getInt(_cursorIndexOfReimbursable) != 0;
    final String _tmp_5;
    if (_cursor.isNull(_cursorIndexOfOriginatorOrder)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = _cursor.getString(_cursorIndexOfOriginatorOrder);
    }
    final String _tmp_6;
    if (_cursor.isNull(_cursorIndexOfLastOperationComment)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = _cursor.getString(_cursorIndexOfLastOperationComment);
    }
    final String _tmp_7;
    if (_cursor.isNull(_cursorIndexOfLastOperationAccountName)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = _cursor.getString(_cursorIndexOfLastOperationAccountName);
    }
    final boolean _tmp_8 = _cursor.getInt(_cursorIndexOfSeen) != 0;
    final boolean _tmp_9 = _cursor.getInt(_cursorIndexOfSynced) != 0;
    final String _tmp_10;
    if (_cursor.isNull(_cursorIndexOfParentId)) {
      _tmp_10 = null;
    } else {
      _tmp_10 = _cursor.getString(_cursorIndexOfParentId);
    }
    final String _tmp_11;
    if (_cursor.isNull(_cursorIndexOfExpenseState)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = _cursor.getString(_cursorIndexOfExpenseState);
    }
    final String _tmp_12;
    if (_cursor.isNull(_cursorIndexOfStatus)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = _cursor.getString(_cursorIndexOfStatus);
    }
    // The deletable flag comes back as null for NULL and otherwise as true or false, mirroring how
    // the binder wrote it.
    final Boolean _tmp_13;
    if (_cursor.isNull(_cursorIndexOfOriginatorCanDelete)) {
      _tmp_13 = null;
    } else {
      _tmp_13 = _cursor.getInt(_cursorIndexOfOriginatorCanDelete) != 0;
    }
    final boolean _tmp_14 = _cursor.getInt(_cursorIndexOfOriginatorCanRevertSubmit) != 0;
    final boolean _tmp_15 = _cursor.getInt(_cursorIndexOfCanBePartOfContainer) != 0;
    final String _tmp_16;
    if (_cursor.isNull(_cursorIndexOfEffectiveFromDate)) {
      _tmp_16 = null;
    } else {
      _tmp_16 = _cursor.getString(_cursorIndexOfEffectiveFromDate);
    }
    final boolean _tmp_17 = _cursor.getInt(_cursorIndexOfSubmitWarning) != 0;
    final boolean _tmp_18 = _cursor.getInt(_cursorIndexOfCanSelectSupplier) != 0;
    final String _tmp_20;
    if (_cursor.isNull(_cursorIndexOfCustom)) {
      _tmp_20 = null;
    } else {
      _tmp_20 = _cursor.getString(_cursorIndexOfCustom);
    }
    // The custom JSON text, or null, is handed to the converter, which builds the attribute map.
    final Map<String, CustomAttributeValue> _tmp_19 = __customAttributeValueConverter().fromJson(_tmp_20);
    final long _tmp_21 = _cursor.getLong(_cursorIndexOfId);
    final Money _tmp_22;
    // A Money is rebuilt unless both of its columns are NULL. For example, amount 500 with a NULL
    // currency becomes Money(500, null), so an amount with no currency is kept.
    if (_cursor.isNull(_cursorIndexOfTotalGrossIncludingChildrenAmountMinor) && _cursor.isNull(_cursorIndexOfTotalGrossIncludingChildrenCurrency)) {
      _tmp_22 = null;
    } else {
      final long _tmp_23 = _cursor.getLong(_cursorIndexOfTotalGrossIncludingChildrenAmountMinor);
      final String _tmp_24;
      if (_cursor.isNull(_cursorIndexOfTotalGrossIncludingChildrenCurrency)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = _cursor.getString(_cursorIndexOfTotalGrossIncludingChildrenCurrency);
      }
      final Money _tmp_25 = new Money(_tmp_23, _tmp_24);
      _tmp_22 = _tmp_25;
    }
    final Money _tmp_26;
    if (_cursor.isNull(_cursorIndexOfTotalGrossExcludingChildrenAmountMinor) && _cursor.isNull(_cursorIndexOfTotalGrossExcludingChildrenCurrency)) {
      _tmp_26 = null;
    } else {
      final long _tmp_27 = _cursor.getLong(_cursorIndexOfTotalGrossExcludingChildrenAmountMinor);
      final String _tmp_28;
      if (_cursor.isNull(_cursorIndexOfTotalGrossExcludingChildrenCurrency)) {
        _tmp_28 = null;
      } else {
        _tmp_28 = _cursor.getString(_cursorIndexOfTotalGrossExcludingChildrenCurrency);
      }
      final Money _tmp_29 = new Money(_tmp_27, _tmp_28);
      _tmp_26 = _tmp_29;
    }
    final Money _tmp_30;
    if (_cursor.isNull(_cursorIndexOfSettlementGrossAmountMinor) && _cursor.isNull(_cursorIndexOfSettlementGrossCurrency)) {
      _tmp_30 = null;
    } else {
      final long _tmp_31 = _cursor.getLong(_cursorIndexOfSettlementGrossAmountMinor);
      final String _tmp_32;
      if (_cursor.isNull(_cursorIndexOfSettlementGrossCurrency)) {
        _tmp_32 = null;
      } else {
        _tmp_32 = _cursor.getString(_cursorIndexOfSettlementGrossCurrency);
      }
      final Money _tmp_33 = new Money(_tmp_31, _tmp_32);
      _tmp_30 = _tmp_33;
    }
    final Money _tmp_34;
    if (_cursor.isNull(_cursorIndexOfReimbursableGrossAmountMinor) && _cursor.isNull(_cursorIndexOfReimbursableGrossCurrency)) {
      _tmp_34 = null;
    } else {
      final long _tmp_35 = _cursor.getLong(_cursorIndexOfReimbursableGrossAmountMinor);
      final String _tmp_36;
      if (_cursor.isNull(_cursorIndexOfReimbursableGrossCurrency)) {
        _tmp_36 = null;
      } else {
        _tmp_36 = _cursor.getString(_cursorIndexOfReimbursableGrossCurrency);
      }
      final Money _tmp_37 = new Money(_tmp_35, _tmp_36);
      _tmp_34 = _tmp_37;
    }
    final CachedCostUnit _tmp_38;
    // The same all-NULL rule holds for each embedded group. A cost unit comes back null only when
    // id, name and disabled are all NULL, so a row holding just a name yields a cost unit with a
    // null id.
    if (_cursor.isNull(_cursorIndexOfCostUnitId) && _cursor.isNull(_cursorIndexOfCostUnitName) && _cursor.isNull(_cursorIndexOfCostUnitDisabled)) {
      _tmp_38 = null;
    } else {
      final String _tmp_39;
      if (_cursor.isNull(_cursorIndexOfCostUnitId)) {
        _tmp_39 = null;
      } else {
        _tmp_39 = _cursor.getString(_cursorIndexOfCostUnitId);
      }
      final String _tmp_40;
      if (_cursor.isNull(_cursorIndexOfCostUnitName)) {
        _tmp_40 = null;
      } else {
        _tmp_40 = _cursor.getString(_cursorIndexOfCostUnitName);
      }
      final boolean _tmp_41 = _cursor.getInt(_cursorIndexOfCostUnitDisabled) != 0;
      final CachedCostUnit _tmp_42 = new CachedCostUnit(_tmp_39, _tmp_40, _tmp_41);
      _tmp_38 = _tmp_42;
    }
    final CachedCostCenter _tmp_43;
    // The cost centre's rowid is not a constructor argument, so it is set afterwards with
    // setRowid.
    if (_cursor.isNull(_cursorIndexOfCostCenterId) && _cursor.isNull(_cursorIndexOfCostCenterName) && _cursor.isNull(_cursorIndexOfCostCenterDisabled) && _cursor.isNull(_cursorIndexOfCostCenterRowid)) {
      _tmp_43 = null;
    } else {
      final String _tmp_44;
      if (_cursor.isNull(_cursorIndexOfCostCenterId)) {
        _tmp_44 = null;
      } else {
        _tmp_44 = _cursor.getString(_cursorIndexOfCostCenterId);
      }
      final String _tmp_45;
      if (_cursor.isNull(_cursorIndexOfCostCenterName)) {
        _tmp_45 = null;
      } else {
        _tmp_45 = _cursor.getString(_cursorIndexOfCostCenterName);
      }
      final boolean _tmp_46 = _cursor.getInt(_cursorIndexOfCostCenterDisabled) != 0;
      final int _tmp_47 = _cursor.getInt(_cursorIndexOfCostCenterRowid);
      final CachedCostCenter _tmp_48 = new CachedCostCenter(_tmp_44, _tmp_45, _tmp_46);
      _tmp_48.setRowid(_tmp_47);
      _tmp_43 = _tmp_48;
    }
    final MileageData _tmp_49;
    // Mileage data is rebuilt if any of its nine columns holds a value; otherwise the expense gets
    // null mileage.
    if (_cursor.isNull(_cursorIndexOfMileageOutboundDate) && _cursor.isNull(_cursorIndexOfMileageInboundDate) && _cursor.isNull(_cursorIndexOfMileageDistance) && _cursor.isNull(_cursorIndexOfMileageDistanceUnit) && _cursor.isNull(_cursorIndexOfMileageVehicleType) && _cursor.isNull(_cursorIndexOfMileageOriginName) && _cursor.isNull(_cursorIndexOfMileageOriginGooglePlaceId) && _cursor.isNull(_cursorIndexOfMileageDestinationName) && _cursor.isNull(_cursorIndexOfMileageDestinationGooglePlaceId)) {
      _tmp_49 = null;
    } else {
      final String _tmp_50;
      if (_cursor.isNull(_cursorIndexOfMileageOutboundDate)) {
        _tmp_50 = null;
      } else {
        _tmp_50 = _cursor.getString(_cursorIndexOfMileageOutboundDate);
      }
      final String _tmp_51;
      if (_cursor.isNull(_cursorIndexOfMileageInboundDate)) {
        _tmp_51 = null;
      } else {
        _tmp_51 = _cursor.getString(_cursorIndexOfMileageInboundDate);
      }
      final int _tmp_52 = _cursor.getInt(_cursorIndexOfMileageDistance);
      final String _tmp_54;
      if (_cursor.isNull(_cursorIndexOfMileageDistanceUnit)) {
        _tmp_54 = null;
      } else {
        _tmp_54 = _cursor.getString(_cursorIndexOfMileageDistanceUnit);
      }
      // The unit and vehicle type texts, or null, are decoded by the directly held converters,
      // reversing what the binder did.
      final DistanceUnit _tmp_53 = __distanceUnitConverter.fromString(_tmp_54);
      final String _tmp_56;
      if (_cursor.isNull(_cursorIndexOfMileageVehicleType)) {
        _tmp_56 = null;
      } else {
        _tmp_56 = _cursor.getString(_cursorIndexOfMileageVehicleType);
      }
      final VehicleType _tmp_55 = __vehicleTypeConverter.fromString(_tmp_56);
      final Place _tmp_57;
      // Origin and destination each come back null only when both their name and their place id
      // columns are NULL.
      if (_cursor.isNull(_cursorIndexOfMileageOriginName) && _cursor.isNull(_cursorIndexOfMileageOriginGooglePlaceId)) {
        _tmp_57 = null;
      } else {
        final String _tmp_58;
        if (_cursor.isNull(_cursorIndexOfMileageOriginName)) {
          _tmp_58 = null;
        } else {
          _tmp_58 = _cursor.getString(_cursorIndexOfMileageOriginName);
        }
        final String _tmp_59;
        if (_cursor.isNull(_cursorIndexOfMileageOriginGooglePlaceId)) {
          _tmp_59 = null;
        } else {
          _tmp_59 = _cursor.getString(_cursorIndexOfMileageOriginGooglePlaceId);
        }
        final Place _tmp_60 = new Place(_tmp_58, _tmp_59);
        _tmp_57 = _tmp_60;
      }
      final Place _tmp_61;
      if (_cursor.isNull(_cursorIndexOfMileageDestinationName) && _cursor.isNull(_cursorIndexOfMileageDestinationGooglePlaceId)) {
        _tmp_61 = null;
      } else {
        final String _tmp_62;
        if (_cursor.isNull(_cursorIndexOfMileageDestinationName)) {
          _tmp_62 = null;
        } else {
          _tmp_62 = _cursor.getString(_cursorIndexOfMileageDestinationName);
        }
        final String _tmp_63;
        if (_cursor.isNull(_cursorIndexOfMileageDestinationGooglePlaceId)) {
          _tmp_63 = null;
        } else {
          _tmp_63 = _cursor.getString(_cursorIndexOfMileageDestinationGooglePlaceId);
        }
        final Place _tmp_64 = new Place(_tmp_62, _tmp_63);
        _tmp_61 = _tmp_64;
      }
      // The constructor takes origin and destination first, then the two dates, distance, unit and
      // vehicle type. This order differs from the column order and must match MileageData's
      // constructor.
      final MileageData _tmp_65 = new MileageData(_tmp_57, _tmp_61, _tmp_50, _tmp_51, _tmp_52, _tmp_53, _tmp_55);
      _tmp_49 = _tmp_65;
    }
    final PaymentData _tmp_66;
    // The payment block comes back null only when all 27 payment columns are NULL. The binder
    // always writes column 51 as 0 or 1 when a payment exists, so any stored payment comes back
    // non-null, even one with nothing else set.
    if (_cursor.isNull(_cursorIndexOfPaymentMerchantName) && _cursor.isNull(_cursorIndexOfPaymentInvoiceDate) && _cursor.isNull(_cursorIndexOfPaymentAttendees) && _cursor.isNull(_cursorIndexOfPaymentReceipts) && _cursor.isNull(_cursorIndexOfPaymentReceiptCandidates) && _cursor.isNull(_cursorIndexOfPaymentMyReceipts) && _cursor.isNull(_cursorIndexOfPaymentExternalAttendees) && _cursor.isNull(_cursorIndexOfPaymentBookings) && _cursor.isNull(_cursorIndexOfPaymentCategoryId) && _cursor.isNull(_cursorIndexOfPaymentCategoryName) && _cursor.isNull(_cursorIndexOfPaymentCategoryCode) && _cursor.isNull(_cursorIndexOfPaymentCategoryPurposeMandatory) && _cursor.isNull(_cursorIndexOfPaymentCategoryAttendeesEnabled) && _cursor.isNull(_cursorIndexOfPaymentCategoryAttendeesMandatory) && _cursor.isNull(_cursorIndexOfPaymentCategoryDisabled) && _cursor.isNull(_cursorIndexOfPaymentInstrumentType) && _cursor.isNull(_cursorIndexOfPaymentInstrumentCcScheme) && _cursor.isNull(_cursorIndexOfPaymentInstrumentCcLast4Digits) && _cursor.isNull(_cursorIndexOfPaymentVatAmountMinor) && _cursor.isNull(_cursorIndexOfPaymentVatCurrency) && _cursor.isNull(_cursorIndexOfPaymentNetAmountMinor) && _cursor.isNull(_cursorIndexOfPaymentNetCurrency) && _cursor.isNull(_cursorIndexOfPaymentVatRateId) && _cursor.isNull(_cursorIndexOfPaymentVatRateName) && _cursor.isNull(_cursorIndexOfPaymentVatRateRate) && _cursor.isNull(_cursorIndexOfPaymentSupplierId) && _cursor.isNull(_cursorIndexOfPaymentSupplierName)) {
      _tmp_66 = null;
    } else {
      final String _tmp_67;
      if (_cursor.isNull(_cursorIndexOfPaymentMerchantName)) {
        _tmp_67 = null;
      } else {
        _tmp_67 = _cursor.getString(_cursorIndexOfPaymentMerchantName);
      }
      final String _tmp_68;
      if (_cursor.isNull(_cursorIndexOfPaymentInvoiceDate)) {
        _tmp_68 = null;
      } else {
        _tmp_68 = _cursor.getString(_cursorIndexOfPaymentInvoiceDate);
      }
      final String _tmp_70;
      if (_cursor.isNull(_cursorIndexOfPaymentAttendees)) {
        _tmp_70 = null;
      } else {
        _tmp_70 = _cursor.getString(_cursorIndexOfPaymentAttendees);
      }
      final List<AttendeeData> _tmp_69 = __attendeeDataListConverter().fromJson(_tmp_70);
      final String _tmp_72;
      if (_cursor.isNull(_cursorIndexOfPaymentReceipts)) {
        _tmp_72 = null;
      } else {
        _tmp_72 = _cursor.getString(_cursorIndexOfPaymentReceipts);
      }
      final List<RemoteReceiptData> _tmp_71 = __receiptsDataListConverter().fromJson(_tmp_72);
      final String _tmp_74;
      if (_cursor.isNull(_cursorIndexOfPaymentReceiptCandidates)) {
        _tmp_74 = null;
      } else {
        _tmp_74 = _cursor.getString(_cursorIndexOfPaymentReceiptCandidates);
      }
      final List<RemoteReceiptData> _tmp_73 = __receiptsDataListConverter().fromJson(_tmp_74);
      final String _tmp_76;
      if (_cursor.isNull(_cursorIndexOfPaymentMyReceipts)) {
        _tmp_76 = null;
      } else {
        _tmp_76 = _cursor.getString(_cursorIndexOfPaymentMyReceipts);
      }
      final List<MyReceipt> _tmp_75 = __myReceiptsListConverter().fromJson(_tmp_76);
      final boolean _tmp_77 = _cursor.getInt(_cursorIndexOfPaymentExternalAttendees) != 0;
      final String _tmp_79;
      if (_cursor.isNull(_cursorIndexOfPaymentBookings)) {
        _tmp_79 = null;
      } else {
        _tmp_79 = _cursor.getString(_cursorIndexOfPaymentBookings);
      }
      final List<Booking> _tmp_78 = __bookingListConverter().fromJson(_tmp_79);
      final CachedCategory _tmp_80;
      // The category embedded in the row is rebuilt here from its seven columns. It is separate
      // from the category that the list queries look up by id in the categories table.
      if (_cursor.isNull(_cursorIndexOfPaymentCategoryId) && _cursor.isNull(_cursorIndexOfPaymentCategoryName) && _cursor.isNull(_cursorIndexOfPaymentCategoryCode) && _cursor.isNull(_cursorIndexOfPaymentCategoryPurposeMandatory) && _cursor.isNull(_cursorIndexOfPaymentCategoryAttendeesEnabled) && _cursor.isNull(_cursorIndexOfPaymentCategoryAttendeesMandatory) && _cursor.isNull(_cursorIndexOfPaymentCategoryDisabled)) {
        _tmp_80 = null;
      } else {
        final String _tmp_81;
        if (_cursor.isNull(_cursorIndexOfPaymentCategoryId)) {
          _tmp_81 = null;
        } else {
          _tmp_81 = _cursor.getString(_cursorIndexOfPaymentCategoryId);
        }
        final String _tmp_82;
        if (_cursor.isNull(_cursorIndexOfPaymentCategoryName)) {
          _tmp_82 = null;
        } else {
          _tmp_82 = _cursor.getString(_cursorIndexOfPaymentCategoryName);
        }
        final String _tmp_83;
        if (_cursor.isNull(_cursorIndexOfPaymentCategoryCode)) {
          _tmp_83 = null;
        } else {
          _tmp_83 = _cursor.getString(_cursorIndexOfPaymentCategoryCode);
        }
        final boolean _tmp_84 = _cursor.getInt(_cursorIndexOfPaymentCategoryPurposeMandatory) != 0;
        final boolean _tmp_85 = _cursor.getInt(_cursorIndexOfPaymentCategoryAttendeesEnabled) != 0;
        final boolean _tmp_86 = _cursor.getInt(_cursorIndexOfPaymentCategoryAttendeesMandatory) != 0;
        final boolean _tmp_87 = _cursor.getInt(_cursorIndexOfPaymentCategoryDisabled) != 0;
        final CachedCategory _tmp_88 = new CachedCategory(_tmp_81, _tmp_82, _tmp_83, _tmp_84, _tmp_85, _tmp_86, _tmp_87);
        _tmp_80 = _tmp_88;
      }
      final PaymentData.InstrumentData _tmp_89;
      if (_cursor.isNull(_cursorIndexOfPaymentInstrumentType) && _cursor.isNull(_cursorIndexOfPaymentInstrumentCcScheme) && _cursor.isNull(_cursorIndexOfPaymentInstrumentCcLast4Digits)) {
        _tmp_89 = null;
      } else {
        final PaymentData.InstrumentType _tmp_90;
        if (_cursor.isNull(_cursorIndexOfPaymentInstrumentType)) {
          _tmp_90 = null;
        } else {
          // The stored instrument text must be exactly CREDIT_CARD. Any other text throws
          // IllegalArgumentException and fails the whole read.
          _tmp_90 = __InstrumentType_stringToEnum(_cursor.getString(_cursorIndexOfPaymentInstrumentType));
        }
        final String _tmp_91;
        if (_cursor.isNull(_cursorIndexOfPaymentInstrumentCcScheme)) {
          _tmp_91 = null;
        } else {
          _tmp_91 = _cursor.getString(_cursorIndexOfPaymentInstrumentCcScheme);
        }
        final String _tmp_92;
        if (_cursor.isNull(_cursorIndexOfPaymentInstrumentCcLast4Digits)) {
          _tmp_92 = null;
        } else {
          _tmp_92 = _cursor.getString(_cursorIndexOfPaymentInstrumentCcLast4Digits);
        }
        final PaymentData.InstrumentData _tmp_93 = new PaymentData.InstrumentData(_tmp_90, _tmp_91, _tmp_92);
        _tmp_89 = _tmp_93;
      }
      final Money _tmp_94;
      if (_cursor.isNull(_cursorIndexOfPaymentVatAmountMinor) && _cursor.isNull(_cursorIndexOfPaymentVatCurrency)) {
        _tmp_94 = null;
      } else {
        final long _tmp_95 = _cursor.getLong(_cursorIndexOfPaymentVatAmountMinor);
        final String _tmp_96;
        if (_cursor.isNull(_cursorIndexOfPaymentVatCurrency)) {
          _tmp_96 = null;
        } else {
          _tmp_96 = _cursor.getString(_cursorIndexOfPaymentVatCurrency);
        }
        final Money _tmp_97 = new Money(_tmp_95, _tmp_96);
        _tmp_94 = _tmp_97;
      }
      final Money _tmp_98;
      if (_cursor.isNull(_cursorIndexOfPaymentNetAmountMinor) && _cursor.isNull(_cursorIndexOfPaymentNetCurrency)) {
        _tmp_98 = null;
      } else {
        final long _tmp_99 = _cursor.getLong(_cursorIndexOfPaymentNetAmountMinor);
        final String _tmp_100;
        if (_cursor.isNull(_cursorIndexOfPaymentNetCurrency)) {
          _tmp_100 = null;
        } else {
          _tmp_100 = _cursor.getString(_cursorIndexOfPaymentNetCurrency);
        }
        final Money _tmp_101 = new Money(_tmp_99, _tmp_100);
        _tmp_98 = _tmp_101;
      }
      final VatRate _tmp_102;
      if (_cursor.isNull(_cursorIndexOfPaymentVatRateId) && _cursor.isNull(_cursorIndexOfPaymentVatRateName) && _cursor.isNull(_cursorIndexOfPaymentVatRateRate)) {
        _tmp_102 = null;
      } else {
        final String _tmp_103;
        if (_cursor.isNull(_cursorIndexOfPaymentVatRateId)) {
          _tmp_103 = null;
        } else {
          _tmp_103 = _cursor.getString(_cursorIndexOfPaymentVatRateId);
        }
        final String _tmp_104;
        if (_cursor.isNull(_cursorIndexOfPaymentVatRateName)) {
          _tmp_104 = null;
        } else {
          _tmp_104 = _cursor.getString(_cursorIndexOfPaymentVatRateName);
        }
        final double _tmp_105 = _cursor.getDouble(_cursorIndexOfPaymentVatRateRate);
        final VatRate _tmp_106 = new VatRate(_tmp_103, _tmp_104, _tmp_105);
        _tmp_102 = _tmp_106;
      }
      final Supplier _tmp_107;
      if (_cursor.isNull(_cursorIndexOfPaymentSupplierId) && _cursor.isNull(_cursorIndexOfPaymentSupplierName)) {
        _tmp_107 = null;
      } else {
        final String _tmp_108;
        if (_cursor.isNull(_cursorIndexOfPaymentSupplierId)) {
          _tmp_108 = null;
        } else {
          _tmp_108 = _cursor.getString(_cursorIndexOfPaymentSupplierId);
        }
        final String _tmp_109;
        if (_cursor.isNull(_cursorIndexOfPaymentSupplierName)) {
          _tmp_109 = null;
        } else {
          _tmp_109 = _cursor.getString(_cursorIndexOfPaymentSupplierName);
        }
        final Supplier _tmp_110 = new Supplier(_tmp_108, _tmp_109);
        _tmp_107 = _tmp_110;
      }
      // PaymentData's constructor order differs from the column order: category comes third, the
      // attendees and receipt lists follow, and bookings come after the instrument.
      final PaymentData _tmp_111 = new PaymentData(_tmp_67, _tmp_68, _tmp_80, _tmp_69, _tmp_71, _tmp_73, _tmp_75, _tmp_77, _tmp_89, _tmp_78, _tmp_94, _tmp_98, _tmp_102, _tmp_107);
      _tmp_66 = _tmp_111;
    }
    final PerDiemData _tmp_112;
    // Per diem data comes back null only when all six of its columns are NULL.
    if (_cursor.isNull(_cursorIndexOfPerDiemDays) && _cursor.isNull(_cursorIndexOfPerDiemSegments) && _cursor.isNull(_cursorIndexOfPerDiemVoided) && _cursor.isNull(_cursorIndexOfPerDiemThreeMonthRuleDetected) && _cursor.isNull(_cursorIndexOfPerDiemThreeMonthRuleApplied) && _cursor.isNull(_cursorIndexOfPerDiemEarlyReturnApplied)) {
      _tmp_112 = null;
    } else {
      final String _tmp_114;
      if (_cursor.isNull(_cursorIndexOfPerDiemDays)) {
        _tmp_114 = null;
      } else {
        _tmp_114 = _cursor.getString(_cursorIndexOfPerDiemDays);
      }
      final List<PerDiemDayData> _tmp_113 = __perDiemDayDataListConverter().fromJson(_tmp_114);
      final String _tmp_116;
      if (_cursor.isNull(_cursorIndexOfPerDiemSegments)) {
        _tmp_116 = null;
      } else {
        _tmp_116 = _cursor.getString(_cursorIndexOfPerDiemSegments);
      }
      final List<PerDiemSegmentData> _tmp_115 = __perDiemSegmentDataListConverter().fromJson(_tmp_116);
      final boolean _tmp_117 = _cursor.getInt(_cursorIndexOfPerDiemVoided) != 0;
      final boolean _tmp_118 = _cursor.getInt(_cursorIndexOfPerDiemThreeMonthRuleDetected) != 0;
      final boolean _tmp_119 = _cursor.getInt(_cursorIndexOfPerDiemThreeMonthRuleApplied) != 0;
      final boolean _tmp_120 = _cursor.getInt(_cursorIndexOfPerDiemEarlyReturnApplied) != 0;
      final PerDiemData _tmp_121 = new PerDiemData(_tmp_113, _tmp_115, _tmp_117, _tmp_118, _tmp_119, _tmp_120);
      _tmp_112 = _tmp_121;
    }
    final FolderData _tmp_122;
    // A folder is rebuilt if its count or either sum column holds a value. Its inner Money follows
    // the usual rule and is null only when both sum columns are NULL.
    if (_cursor.isNull(_cursorIndexOfFolderCount) && _cursor.isNull(_cursorIndexOfFolderSettlementGrossSumAmountMinor) && _cursor.isNull(_cursorIndexOfFolderSettlementGrossSumCurrency)) {
      _tmp_122 = null;
    } else {
      final int _tmp_123 = _cursor.getInt(_cursorIndexOfFolderCount);
      final Money _tmp_124;
      if (_cursor.isNull(_cursorIndexOfFolderSettlementGrossSumAmountMinor) && _cursor.isNull(_cursorIndexOfFolderSettlementGrossSumCurrency)) {
        _tmp_124 = null;
      } else {
        final long _tmp_125 = _cursor.getLong(_cursorIndexOfFolderSettlementGrossSumAmountMinor);
        final String _tmp_126;
        if (_cursor.isNull(_cursorIndexOfFolderSettlementGrossSumCurrency)) {
          _tmp_126 = null;
        } else {
          _tmp_126 = _cursor.getString(_cursorIndexOfFolderSettlementGrossSumCurrency);
        }
        final Money _tmp_127 = new Money(_tmp_125, _tmp_126);
        _tmp_124 = _tmp_127;
      }
      final FolderData _tmp_128 = new FolderData(_tmp_123, _tmp_124);
      _tmp_122 = _tmp_128;
    }
    // The id is not a constructor argument and is set afterwards, so the returned object carries
    // the row's local id.
    final CachedExpense _tmp_129 = new CachedExpense(_tmp_1, _tmp_2, _tmp_3, _tmp_22, _tmp_26, _tmp_30, _tmp_34, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_38, _tmp_43, _tmp_49, _tmp_66, _tmp_112, _tmp_122, _tmp_11, _tmp_12, _tmp_13, _tmp_14, _tmp_15, _tmp_16, _tmp_17, _tmp_18, _tmp_19);
    _tmp_129.setId(_tmp_21);
    return _tmp_129;
  }

  // Wraps the expense from the current row together with its category, taken from a map the
  // category batch query has already filled. Rows with a NULL category id leave the category
  // unset, and ids missing from the categories table map to null.
  private CachedExpenseWithRelationData __readWithRelationData(Cursor _cursor,
      HashMap<String, CachedCategory> _collectionCategory) {
    final CachedExpenseWithRelationData _item = new CachedExpenseWithRelationData();
    _item.setCachedExpense(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
    final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_category_id");
    if (!_cursor.isNull(_cursorIndexOfPaymentCategoryId)) {
      _item.setCategory(_collectionCategory.get(_cursor.getString(_cursorIndexOfPaymentCategoryId)));
    }
    return _item;
  }

  // Fills the category map in place with a single query. The SQL gets one placeholder per key, so
  // three ids give IN (?,?,?), and each matching categories row replaces its key's null value.
  // Keys with no matching row keep null, and an empty map runs no query.
  private void __fetchRelationshipcategoriesAscomQuavenoDataDbModelsCachedCategory(
      final HashMap<String, CachedCategory> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`code`,`purpose_mandatory`,`attendees_enabled`,`attendees_mandatory`,`disabled` FROM `categories` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column 0 is id, per the SELECT list, and columns 1 to 6 follow that same list. The
        // containsKey check skips rows for ids that were not asked for.
        final String _tmpKey = _cursor.getString(0);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpName = _cursor.isNull(1) ? null : _cursor.getString(1);
          final String _tmpCode = _cursor.isNull(2) ? null : _cursor.getString(2);
          final boolean _tmpPurposeMandatory = _cursor.getInt(3) != 0;
          final boolean _tmpAttendeesEnabled = _cursor.getInt(4) != 0;
          final boolean _tmpAttendeesMandatory = _cursor.getInt(5) != 0;
          final boolean _tmpDisabled = _cursor.getInt(6) != 0;
          _map.put(_tmpKey, new CachedCategory(_tmpKey,_tmpName,_tmpCode,_tmpPurposeMandatory,_tmpAttendeesEnabled,_tmpAttendeesMandatory,_tmpDisabled));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // A container's children are the rows whose parent_id is the container's remote id.
  private void __fetchRelationshipexpensesAscomQuavenoDataDbModelsCachedExpense(
      final HashMap<String, ArrayList<CachedExpense>> _map) {
    // An empty map means no parent in the result has a remote id, so there are no children to look
    // for and no query runs.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `expenses` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in the map's iteration order, one per placeholder. The order doesn't matter,
    // because results are matched back to parents by parent_id.
    for (String _item : _map.keySet()) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      while (_cursor.moveToNext()) {
        // Each child row is appended to its parent's list in cursor order. Children are built with
        // the plain converter, so they carry no looked-up category and no children of their own.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<CachedExpense> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comQuavenoDataDbModelsCachedExpense(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Only CREDIT_CARD has a text form, and any other constant throws. The binder checks for null
  // before calling, which matters because a switch on a null enum throws NullPointerException.
  private String __InstrumentType_enumToString(final PaymentData.InstrumentType _value) {
    switch (_value) {
      case CREDIT_CARD: return "CREDIT_CARD";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse mapping, also limited to CREDIT_CARD. The reader calls it only for non-NULL
  // columns, since a switch on a null string throws NullPointerException.
  private PaymentData.InstrumentType __InstrumentType_stringToEnum(final String _value) {
    switch (_value) {
      case "CREDIT_CARD": return PaymentData.InstrumentType.CREDIT_CARD;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
