/*
 * Builds the launch Intents for creating new items (mileage, trip, folder, payment scans, stored
 * receipts and benefits), each seeded with a new unsynced Expense draft in state OPEN whose
 * reimbursable flag comes from ReimbursableDefaultValueProvider. Methods that accept a Parent
 * write the parent's id and type onto the draft, then call prefillChildExpense to copy the
 * parent's name and, for trips, the cost unit and mileage route and dates. createPaymentExpense is
 * the shared factory behind every payment-based flow. Benefit routing sends each benefit type to
 * its own intro screen or falls back to the receipt scanner.
 */
package com.quaveno.utils

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.quaveno.R
import com.quaveno.data.ReimbursableDefaultValueProvider
import com.quaveno.data.UserManager
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.ui.addmileage.route.MileageRouteActivity
import com.quaveno.ui.addmileage.vehicle.VehicleType
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoryItem
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroActivity
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewActivity
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitInfoActivity
import com.quaveno.ui.benefits.voucher.VoucherInfoActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import java.util.Date
import javax.inject.Inject

/**
 * Keeps no state between calls, so every call builds an independent draft from the two injected
 * providers.
 */
class CreateItemIntentResolver @Inject constructor(
    private val reimbursableDefaultValueProvider: ReimbursableDefaultValueProvider,
    private val userManager: UserManager
) {

    /**
     * Mileage drafts default to a round trip in the user's default distance unit; vehicle type is
     * CAR only when vehicle selection is enabled, otherwise null.
     */
    fun getMileageIntent(context: Context, parent: Parent? = null): Intent {
        val expense = Expense().apply {
            type = "MILEAGE"
            mileage = com.quaveno.data.models.originatorsummary.Mileage(
                roundTrip = true,
                distanceUnit = userManager.getMileageDefaultDistanceUnit(),
                vehicleType = if (userManager.isMileageVehicleTypeSelectionEnabled()) VehicleType.CAR else null
            )
            isSynced = false
            parentId = parent?.id
            parentExpenseType = parent?.type
            expenseState = "OPEN"
            isReimbursable = reimbursableDefaultValueProvider.getValue("MILEAGE")
        }
        // Prefill runs after the apply block, so the mileage object and parent fields already
        // exist; prefillMileageData writes through expense.mileage with safe calls.
        if (parent != null) {
            prefillChildExpense(expense, parent)
        }
        return MileageRouteActivity.newIntent(context, Mode.InFLow, expense)
    }

    /**
     * Trip drafts start with an empty folder and per diem and cannot be placed inside a container;
     * they never take a parent.
     */
    fun getTripIntent(context: Context): Intent {
        val expense = Expense().apply {
            type = "TRIP"
            folder = com.quaveno.data.models.originatorsummary.Folder()
            perDiem = PerDiem()
            isSynced = false
            expenseState = "OPEN"
            isReimbursable = reimbursableDefaultValueProvider.getValue("TRIP")
            canBePartOfContainer = false
        }
        return TripDetailsActivity.newIntent(context, Mode.InFLow, expense)
    }

    /**
     * Folder creation has no dedicated screen: MainActivity is started and receives the draft
     * through the extra_operation extra.
     */
    fun getFolderIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java).apply {
            val expense = Expense().apply {
                type = "FOLDER"
                folder = com.quaveno.data.models.originatorsummary.Folder()
                isSynced = false
                expenseState = "OPEN"
                isReimbursable = reimbursableDefaultValueProvider.getValue("FOLDER")
                canBePartOfContainer = false
                // The purpose defaults to a localized folder name so the new folder is never
                // nameless.
                purpose = context.getString(R.string.folder_default_name)
            }
            // The cast selects the Parcelable overload of putExtra.
            putExtra("extra_operation", ExpenseOperation.CreateDraft(expense) as Parcelable)
        }
    }

    /** Creates an Intent for scanning a new PAYMENT, optionally as a child of [parent]. */
    fun getScanPaymentIntent(context: Context, parent: Parent? = null): Intent {
        val expense = createPaymentExpense(parent)
        return ScanReceiptsActivity.newIntent(context, Mode.InFLow, ItemToCreate.ExpenseItem(expense, false))
    }

    /**
     * With no arguments this returns a parentless payment draft with an empty receipt list;
     * toMutableList stores a new list, so later edits do not touch the caller's list.
     */
    private fun createPaymentExpense(
        parent: Parent? = null,
        receipts: List<MyReceipt> = ArrayList()
    ): Expense = Expense().apply {
        type = "PAYMENT"
        payment = Payment().apply {
            myReceipts = receipts.toMutableList()
        }
        isSynced = false
        parentId = parent?.id
        parentExpenseType = parent?.type
        expenseState = "OPEN"
        isReimbursable = reimbursableDefaultValueProvider.getValue("PAYMENT")
        if (parent != null) {
            prefillChildExpense(this, parent)
        }
    }

    /**
     * Opens the scanner in Edit mode with a parentless payment draft wrapped as a StorageItem;
     * fromExpenseFlow is passed through unchanged.
     */
    fun getScanReceiptIntent(context: Context, fromExpenseFlow: Boolean): Intent {
        return ScanReceiptsActivity.newIntent(context, Mode.Edit, ItemToCreate.StorageItem(createPaymentExpense(), fromExpenseFlow))
    }

    fun getBenefitIntent(
        context: Context,
        benefitSupportedItems: List<BenefitCategoryItem>,
        hasMobilitySubscriptionBenefit: Boolean
    ): Intent {
        // singleOrNull yields null when zero or more than one item is enabled. Example: only
        // INTERNET enabled goes to its intro screen; INTERNET and VOUCHER enabled, or a single
        // MOBILITY while a mobility subscription exists, goes to AddBenefitActivity.
        val singleBenefitSupportedItem = benefitSupportedItems.singleOrNull { it.enabled }
        return when {
            singleBenefitSupportedItem != null && !(singleBenefitSupportedItem.benefitType == BenefitType.MOBILITY && hasMobilitySubscriptionBenefit) ->
                getSingleBenefitIntent(context, singleBenefitSupportedItem.benefitType)

            else -> Intent(context, AddBenefitActivity::class.java)
        }
    }

    /**
     * INTERNET, RECREATION and VOUCHER have their own intro screens; any other type opens the
     * scanner in Edit mode with a parentless payment draft tagged with that type.
     */
    fun getSingleBenefitIntent(context: Context, benefitType: BenefitType): Intent {
        return when (benefitType) {
            BenefitType.INTERNET -> Intent(context, InternetBenefitIntroActivity::class.java)
            BenefitType.RECREATION -> Intent(context, RecreationBenefitInfoActivity::class.java)
            BenefitType.VOUCHER -> Intent(context, VoucherInfoActivity::class.java)
            else -> ScanReceiptsActivity.newIntent(
                context, Mode.Edit, ItemToCreate.BenefitItem(createPaymentExpense(), benefitType)
            )
        }
    }

    /**
     * Mobility subscriptions go to the recurring receipt review; all other submissions are routed
     * by their benefit type alone.
     */
    fun getSingleBenefitIntent(context: Context, benefitSubmission: BenefitSubmission): Intent {
        return if(benefitSubmission.isMobilitySubscription) {
                RecurringBenefitReceiptReviewActivity.newIntent(
                    context, ItemToCreate.RecurringBenefitItem(createPaymentExpense(), benefitSubmission)
                )
            } else {
                getSingleBenefitIntent(context, benefitSubmission.benefitType)
            }
    }

    /**
     * Every child takes the parent's name as its purpose; only trip children also inherit the cost
     * unit, and only mileage children of trips get route prefill.
     */
    private fun prefillChildExpense(expense: Expense, parent: Parent) {
        expense.purpose = parent.name
        if (parent is Parent.Trip) {
            with(expense.total) {
                costUnit = parent.costUnit
            }
            if (expense.type == "MILEAGE") {
                prefillMileageData(expense, parent)
            }
        }
    }

    /**
     * Picks origin, destination and outbound date from the trip's mileage legs. An empty list
     * makes all() true, but the count checks then fail, so it falls to the else branch.
     */
    private fun prefillMileageData(expense: Expense, parent: Parent.Trip) {
        val mileageCount = parent.mileages.size
        val isTripMultiLegOneWay = parent.mileages.all { it.isOneWay == true }
        val lastTripMileage = parent.mileages.lastOrNull()
        val firstTripMileage = parent.mileages.firstOrNull()
        when {
            // When a trip has more than one mileage and all of them are one-way:
            //  - origin from the last trip mileage destination,
            //  - destination - the first trip mileage origin, unless it is the same as the computed origin
            //  - outbound date - the trip end date.
            mileageCount > 1 && isTripMultiLegOneWay -> {
                expense.mileage?.origin = lastTripMileage?.destination
                // Example: legs A→B and B→C give origin C and destination A; legs A→B and B→A give
                // origin A and a null destination, since the first origin equals the computed
                // origin.
                expense.mileage?.destination =
                    firstTripMileage?.origin.takeIf { firstTripMileage?.origin != lastTripMileage?.destination }
                expense.mileage?.outboundDate = parent.endDate.formatAsIsoLocalDate()
            }
            // When a trip has exactly one mileage and it is one-way:
            //  - origin from the trip mileage destination,
            //  - destination - the trip first destination
            //  - outbound date - the trip start date.
            mileageCount == 1 && isTripMultiLegOneWay -> {
                // With one leg, the last leg is also the first, so its destination becomes the
                // return trip's origin.
                expense.mileage?.origin = lastTripMileage?.destination
                expense.mileage?.destination = parent.firstDestination
                expense.mileage?.outboundDate = parent.startDate.formatAsIsoLocalDate()
            }
            else -> {
                // Covers trips with no legs or with any round-trip leg; origin is left unset here.
                expense.mileage?.destination = parent.firstDestination
                expense.mileage?.outboundDate = parent.startDate.formatAsIsoLocalDate()
            }
        }
        // Only multi-destination trips with an end date get an inbound date; otherwise it stays as
        // created.
        if (parent.isMultiDestination && parent.endDate != null) {
            expense.mileage?.inboundDate = parent.endDate.formatAsIsoLocalDate()
        }
    }

    /**
     * Formats the date as an ISO local date, or returns null if there is no date.
     */
    private fun Date?.formatAsIsoLocalDate(): String? {
        if (this == null) return null
        return DateFormatUtils.ISO_LOCAL_DATE.format(this)
    }

    /**
     * Describes the container a new expense is created under; type supplies the parentExpenseType
     * string copied onto child drafts.
     */
    sealed class Parent(open val id: String, open val name: String) {

        data class Folder(override val id: String, override val name: String) : Parent(id, name)

        data class Trip(
            override val id: String,
            override val name: String,
            val costUnit: CostUnit?,
            val startDate: Date?,
            val endDate: Date?,
            val firstDestination: Place?,
            val isMultiDestination: Boolean,
            val mileages: List<Mileage> = emptyList()
        ) : Parent(id, name) {
            /**
             * One existing trip leg, read only by prefillMileageData to derive the next leg's
             * route.
             */
            data class Mileage(
                val date: String? = null,
                val origin: Place? = null,
                val destination: Place? = null,
                val isOneWay: Boolean
            )
        }

        /**
         * The when is exhaustive over the sealed subclasses, so adding a Parent subclass fails to
         * compile until it gets a branch here.
         */
        val type: String
            get() = when (this) {
                is Folder -> "FOLDER"
                is Trip -> "TRIP"
            }
    }
}
