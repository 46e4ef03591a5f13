/*
 * Renders one Expense into an item_expense row. bind first runs a type-specific binder that fills
 * title, subtitle and sometimes the status chip, then sets the icon, cost, status chip,
 * credit-card badge, unseen dot, sync marker and overlays. The validator and mileage calculator
 * are fetched in init from the application's Hilt singleton component through
 * ExpenseViewHolderEntryPoint. Approval rows outside a container show the account name as title
 * and reuse the status chip as a transparent date label; other rows show a colored status. Clicks
 * report the adapter position to the optional listener, and the owning section replaces
 * swipeListener after each bind.
 */
package com.quaveno.ui.main

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.quaveno.R
import com.quaveno.data.ApprovedExpenseStatus
import com.quaveno.data.AuthorizedExpenseStatus
import com.quaveno.data.ExpenseStatus
import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.MileageCalculator
import com.quaveno.data.RejectedExpenseStatus
import com.quaveno.data.TransactionCanceledExpenseStatus
import com.quaveno.data.TransactionQueuedExpenseStatus
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.databinding.ItemExpenseBinding
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.ExpenseValidator
import com.quaveno.utils.MoneyFormatter
import com.quaveno.utils.extensions.bindStatus
import com.quaveno.utils.getEndDate
import com.quaveno.utils.getStartDate
import com.daimajia.swipe.SimpleSwipeListener
import dagger.hilt.android.EntryPointAccessors
import org.joda.money.Money

class ExpenseViewHolder(
    val binding: ItemExpenseBinding,
    private val clickListener: ((Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener  {
    /**
     * Kept so the owning section can remove the listener from the previous bind before adding a
     * new one; null until the first bind.
     */
    var swipeListener: SimpleSwipeListener?  = null
    private val expenseValidator: ExpenseValidator
    private val mileageCalculator: MileageCalculator

    /**
     * EntryPointAccessors.fromApplication resolves the application's singleton component, so the
     * application context of the row's view is used.
     */
    init {
        val context = binding.root.context.applicationContext
        checkNotNull(context) { "Required value was null." }
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
                context, ExpenseViewHolderEntryPoint::class.java
        )
        expenseValidator = hiltEntryPoint.expenseValidator()
        mileageCalculator = hiltEntryPoint.mileageCalculator()

        // Clicks are registered on contentView rather than on the root.
        binding.contentView.setOnClickListener(this)
    }

    /**
     * Every status-related view is either reset or set on each call, because recycled holders
     * would otherwise keep state from the previous expense.
     */
    fun bind(expense: Expense) {
        val type: String? = expense.type
        // A null or unrecognized type gets placeholder texts; loadIcon then still picks the
        // receipt icon for it.
        when (type) {
            "PAYMENT" -> bindPayment(expense)
            "TRIP" -> bindTrip(expense)
            "MILEAGE" -> bindMileage(expense)
            "FOLDER" -> bindFolder(expense)
            else -> bindUnsupportedExpenseType()
        }
        loadIcon(expense)

        // Cost
        binding.cost.text = MoneyFormatter.getMoneyFormattedWithCurrency(
            totalMoneyForExpense(
                expense
            )
        )

        // Status
        val status = ExpenseStatuses.getStatusFor(expense)
        // Reset first; only bindStatus(status) turns the strike-through back on, and only for
        // canceled transactions.
        binding.costStrikeThrough.visibility = View.GONE
        // Inside a container, approval rows collapse statuses into rejected, approved (approved or
        // authorized, both in the authorized color) or a hidden chip, while other rows show their
        // own status.
        if (expense.isInsideContainer) {
            if (expense.isApproval) {
                if (status == RejectedExpenseStatus) {
                    bindStatus(
                        R.string.approvals_overview_container_rejected_status,
                        RejectedExpenseStatus.color
                    )
                } else if (status == ApprovedExpenseStatus || status == AuthorizedExpenseStatus) {
                    bindStatus(
                        R.string.approvals_overview_container_approved_status,
                        AuthorizedExpenseStatus.color
                    )
                } else {
                    // No status
                    binding.status.visibility = View.GONE
                }
            } else {
                bindStatus(status)
            }
        } else if (expense.isApproval) {
            // The type binder already wrote the date into the chip with a transparent background;
            // this only makes it visible.
            binding.status.visibility = View.VISIBLE
        } else {
            bindStatus(status)
        }

        // Credit card
        binding.iconCreditCard.visibility =
            if (expense.isCreditCardPayment) View.VISIBLE else View.GONE
        // Queued card transactions get a distinct small card icon.
        if (expense.isCreditCardPayment) {
            binding.iconCreditCard.setImageResource(
                if (status is TransactionQueuedExpenseStatus) R.drawable.ic_credit_card_queued_small else R.drawable.ic_credit_card_small
            )
        }

        // Orb
        binding.dotNotification.visibility =
            if (expense.isOpen && !expense.isSeen && !expense.isInsideContainer && expense.isSupportedType) View.VISIBLE else View.INVISIBLE

        // Needs sync
        binding.needsSync.visibility =
            if (expense.isOpen && !expense.isSynced && !expense.isStillSubmitting) View.VISIBLE else View.INVISIBLE

        // Overlays
        binding.whiteOverlayView.visibility = View.GONE
        // Both overlays are cleared on each bind.
        binding.progressOverlayView.visibility = View.GONE
    }

    /**
     * Throws IllegalStateException if a PAYMENT expense has no payment. A null or empty merchant
     * name becomes the unknown-merchant text, and an unformattable invoice date becomes the
     * unknown-date text.
     */
    private fun bindPayment(expense: Expense) {
        val payment = expense.payment
        checkNotNull(payment) { "Expense of type payment should have a payment object" }
        val merchant = when {
            payment.merchantName.isNullOrEmpty() -> binding.title.context.getString(R.string.unknown_merchant)
            else -> payment.merchantName
        }
        val invoiceDate =
            payment.invoiceDate
        val date = DateFormatUtils.fromBackendToPresentationFormatOrDefault(invoiceDate, itemView.context.getString(R.string.unknown_date))
        // Top-level approval row: account name as title, merchant as subtitle, date shown in a
        // transparent status chip.
        if (expense.isApproval && !expense.isInsideContainer) {
            val account = expense.account
            binding.title.text = account?.name
            binding.subtitle.text = merchant
            binding.status.setText(date)

            // Show the date in the status view with a transparent background
            binding.status.bindStatus(android.R.color.transparent, date)
        } else {
            binding.title.text = merchant
            binding.subtitle.text = date
        }
    }

    /**
     * Title is the purpose, or the new-trip text when it is empty. The date range needs both
     * per-diem start and end dates; if either is missing, the unknown-date text is used.
     */
    private fun bindTrip(expense: Expense) {
        val title = if (expense.purpose.isNotEmpty()) {
            expense.purpose
        } else {
            binding.title.context.getString(R.string.new_trip)
        }
        val tripStartDate = expense.perDiem?.getStartDate()
        val tripEndDate = expense.perDiem?.getEndDate()
        val subtitle = if (tripStartDate != null && tripEndDate != null) {
            itemView.context.getString(
                R.string.trip_from_to_date,
                DateFormatUtils.PRESENTATION_FORMAT.format(tripStartDate),
                DateFormatUtils.PRESENTATION_FORMAT.format(tripEndDate)
            )
        } else {
            itemView.context.getString(R.string.unknown_date)
        }
        if (expense.isApproval && !expense.isInsideContainer) {
            val account = expense.account
            binding.title.text = account?.name
            binding.subtitle.text = title

            binding.status.bindStatus(android.R.color.transparent, subtitle)
        } else {
            binding.title.text = title
            binding.subtitle.text = subtitle
        }
    }

    /**
     * Same layout rules as bindTrip, but dated by effectiveFromDate and titled with the new-folder
     * text when the purpose is empty.
     */
    private fun bindFolder(expense: Expense) {
        val title = if (expense.purpose.isNotEmpty()) {
            expense.purpose
        } else {
            binding.title.context.getText(R.string.new_folder)
        }
        val effectiveFromDate = expense.effectiveFromDate
        val effectiveFromDateString = DateFormatUtils.fromBackendToPresentationFormatOrDefault(effectiveFromDate, itemView.context.getString(R.string.unknown_date))
        if (expense.isApproval && !expense.isInsideContainer) {
            val account = expense.account
            binding.title.text = account?.name
            binding.subtitle.text = title

            binding.status.bindStatus(android.R.color.transparent, effectiveFromDateString)
        } else {
            binding.title.text = title
            binding.subtitle.text = effectiveFromDateString
        }
    }

    /**
     * Throws IllegalStateException if a MILEAGE expense has no mileage. The title fills the
     * mileage_item_title format with distance, the shortened unit name and the destination name.
     */
    private fun bindMileage(expense: Expense) {
        val mileage = expense.mileage
        checkNotNull(mileage) { "Expense of type mileage should have a mileage object" }
        val title: String = itemView.context.getString(
            R.string.mileage_item_title,
            mileage.distance,
            itemView.context.getString(
                when (mileage.distanceUnit) {
                    DistanceUnit.KILOMETER -> R.string.kilometers_shortened
                    DistanceUnit.MILE -> R.string.miles_shortened
                }
            ),
            mileage.destination?.name
        )

        val outboundDate: String = DateFormatUtils.fromBackendToPresentationFormatOrDefault(
            mileage.outboundDate,
            itemView.context.getString(R.string.unknown_date)
        )

        // A missing or unparseable inbound date stays null, so only the outbound date is shown.
        val inboundDate: String? = mileage.inboundDate?.let { DateFormatUtils.fromBackendToPresentationFormatOrNull(it) }

        val titleDateString = StringBuilder()
        titleDateString.append(outboundDate)
        // The range is appended only when it adds information; for example, a return on the
        // outbound day shows just the outbound date.
        if (inboundDate != null && inboundDate != outboundDate) {
            titleDateString.append(" - ")
            titleDateString.append(inboundDate)
        }

        if (expense.isApproval && !expense.isInsideContainer) {
            val account = expense.account
            binding.title.text = account?.name
            binding.subtitle.text = title
            binding.status.bindStatus(android.R.color.transparent, titleDateString.toString())
        } else {
            binding.title.text = title
            binding.subtitle.text = titleDateString.toString()
        }
    }

    /**
     * Fallback placeholders. bind's status logic runs afterwards and may replace this chip text
     * with a colored status.
     */
    private fun bindUnsupportedExpenseType() {
        binding.title.setText(R.string.unknown_merchant)
        binding.subtitle.setText(R.string.unknown_date)
        binding.status.bindStatus(android.R.color.transparent, R.string.unknown_date)
    }

    private fun loadIcon(expense: Expense) {
        // Since && binds tighter than ||, the warning applies to open, supported expenses that
        // either fail validation or are trips or folders with submitWarning. Example: a valid open
        // FOLDER with submitWarning gets ic_folder_warning, and an open MILEAGE failing isValid
        // gets ic_car_warning.
        val hasWarning = (expense.displayableExpenseState == "OPEN"
            && expense.isSupportedType
            && (!expenseValidator.isValid(expense)
            || (expense.type == "TRIP" || expense.type == "FOLDER") && expense.submitWarning))
        val iconResourceId = when (expense.type) {
            "TRIP" -> if (hasWarning) R.drawable.ic_suitcase_warning else R.drawable.ic_suitcase
            "MILEAGE" -> if (hasWarning) R.drawable.ic_car_warning else R.drawable.ic_car
            "FOLDER" -> if (hasWarning) R.drawable.ic_folder_warning else R.drawable.ic_folder
            else -> if (hasWarning) R.drawable.ic_receipt_warning else R.drawable.ic_receipt
        }
        val iconView = binding.icon
        // Coil loads the drawable asynchronously into the ImageView target.
        val imageLoader = Coil.imageLoader(iconView.context)
        val request = ImageRequest.Builder(iconView.context)
            .data(iconResourceId)
            .target(iconView)
            .build()
        imageLoader.enqueue(request)
    }

    override fun onClick(v: View) {
        // bindingAdapterPosition is NO_POSITION (-1) once the holder is detached from its adapter;
        // ExpensesSection.getItem maps that value to null.
        clickListener?.invoke(bindingAdapterPosition)
    }

    /**
     * Local expenses compute their amount on the device: gross total for payments and calculated
     * cost for mileage. Other local types give null, and non-local expenses use displayMoney.
     */
    private fun totalMoneyForExpense(expense: Expense): Money? {
        var money: Money? = null
        if (expense.isLocal) {
            val type: String? = expense.type
            if (type == "PAYMENT") {
                money = expense.total.gross
            } else if (type == "MILEAGE") {
                // A local MILEAGE expense without mileage throws NullPointerException here.
                val mileage: Mileage = expense.mileage!!
                money = mileageCalculator.calculateCost(mileage)
            }
        } else {
            money = expense.displayMoney
        }
        return money
    }

    /**
     * Colored-status path; it is the only place that shows the strike-through, for canceled
     * transactions.
     */
    private fun bindStatus(status: ExpenseStatus) {
        binding.costStrikeThrough.setVisibility(if (status == TransactionCanceledExpenseStatus) View.VISIBLE else View.GONE)
        bindStatus(status.label, status.color)
    }

    /**
     * Makes the chip visible, then applies color and label through the view extension bindStatus.
     */
    private fun bindStatus(@StringRes label: Int, @ColorRes color: Int) {
        binding.status.visibility = View.VISIBLE
        binding.status.bindStatus(color, label)
    }

}
