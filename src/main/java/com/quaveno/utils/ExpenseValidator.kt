/*
 * Decides whether an Expense is valid, combining rules keyed on the expense type string with
 * settings from UserManager and attribute definitions from CustomAttributesDataSource. isValid is
 * the entry point: it checks custom attributes and the cost unit for every expense, then branches
 * on type into purpose, attendee, booking, per diem or mileage checks. Most checks are extension
 * members declared inside the class so they can reach the injected dependencies, so callers need
 * the validator in scope, for example through with(validator), to call them.
 */
package com.quaveno.utils

import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.originatorsummary.Attendee
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Expense
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExpenseValidator @Inject constructor(
	private val userManager: UserManager,
	private val customAttributesDataSource: CustomAttributesDataSource
) {

	companion object {
		const val MAX_PURPOSE_LENGTH = 1000
	}

	/**
	 * A payment's purpose is mandatory only when its total booking has a category flagged
	 * isPurposeMandatory; with no category the purpose is optional.
	 */
	private val Expense.isPaymentPurposeMandatory: Boolean
		get() = total.category.let { it != null && it.isPurposeMandatory }

	/**
	 * For mileage this defers to a user-level setting, and types other than MILEAGE and PAYMENT
	 * never require a purpose.
	 */
	val Expense.isPurposeMandatory: Boolean
		get() = when (type) {
			"MILEAGE" -> userManager.isMileagePurposeMandatory
			"PAYMENT" -> isPaymentPurposeMandatory
			else -> false
		}

	val Expense.isAttendeesMandatory: Boolean
		get() = type == "PAYMENT" && total.category.let { it != null && it.isAttendeesMandatory }

	/**
	 * A blank purpose passes only when the purpose is not mandatory, and a length above
	 * MAX_PURPOSE_LENGTH always fails: 1001 characters is rejected even when the purpose is
	 * optional.
	 */
	fun Expense.isPurposeValid(purpose: String = this.purpose): Boolean {
		return (purpose.isNotBlank() || !isPurposeMandatory)
				&& purpose.length <= MAX_PURPOSE_LENGTH
	}

	/**
	 * A null or empty attendee list fails only when attendees are mandatory, which happens only
	 * for PAYMENT with a flagged category.
	 */
	fun Expense.isAttendeesValid(attendees: List<Attendee>? = payment?.attendees): Boolean {
		return !(isAttendeesMandatory) || (!(attendees.isNullOrEmpty()))
	}

	/**
	 * A mandatory attribute needs a non-null value whose hasValue() is true, while an optional
	 * attribute always passes.
	 */
	fun isCustomAttributeValid(customAttribute: CustomAttribute, customAttributeValue: CustomAttributeValue?): Boolean {
		return (customAttributeValue != null && customAttributeValue.hasValue()) || !customAttribute.isMandatory
	}

	/**
	 * Each applicable attribute's value is looked up by its key in the expense's custom map; an
	 * expense with no applicable attributes passes, because all over an empty list is true.
	 */
	fun Expense.isAllCustomAttributesValidForExpense(): Boolean {
		return customAttributesDataSource.getCustomAttributes(this).all { isCustomAttributeValid(it, this.custom[it.key]) }
	}

	fun Expense.isCostUnitValid(): Boolean {
		return if (type == "FOLDER") {
			true
		} else {
			total.costUnit.isCostUnitValid()
		}
	}

	/**
	 * A null cost unit fails only when the user's settings make cost units mandatory.
	 */
	fun CostUnit?.isCostUnitValid(): Boolean {
		return !userManager.isCostUnitMandatory() || this !== null
	}

	/**
	 * Because && binds tighter than ||, having no split bookings is valid, but once bookings are
	 * present there must be at least two and each must pass isBookingValid, so a single booking
	 * fails.
	 */
	private fun areBookingsValid(bookings: List<Booking>?): Boolean {
		return bookings.isNullOrEmpty() || bookings.size >= 2 && bookings.all { isBookingValid(it) }
	}

	fun isBookingValid(booking: Booking): Boolean {
		/*
			A booking needs to have the following fields set:
				- gross
				- category
				- vatRate
				- net
				- vat
		 */
		val gross = booking.gross
		// Beyond the listed fields, gross must be positive, the cost unit must meet the mandatory
		// rule, and gross must equal net plus vat exactly.
		return gross != null && gross.isPositive
			&& booking.costUnit.isCostUnitValid()
			&& booking.category !== null
			&& booking.vatRate !== null
			&& booking.net !== null
			&& booking.vat !== null
			&& gross == booking.net + booking.vat
	}

	/**
	 * Credit card payments skip this check. Otherwise gross must be set; when both vat and net are
	 * present, they must be non-negative and sum to gross, and when either is missing the check
	 * passes.
	 */
	fun isTotalBookingValid(booking: Booking, isCreditCardPayment: Boolean): Boolean {
		if (isCreditCardPayment) {
			return true
		}
		val gross = booking.gross
		return gross !== null && if (booking.vat != null && booking.net != null) {
			booking.vat.isPositiveOrZero && (booking.net.isPositiveOrZero && (gross == booking.net + booking.vat))
		} else {
			true
		}
	}

	fun isValid(expense: Expense): Boolean {
		return expense.run {
			// The total borrows cost unit, cost center and category from the first split booking
			// wherever its own are null, so a category set only on that split still satisfies the
			// PAYMENT category check; isCostUnitValid below still reads total, not this merged
			// booking.
			val totalBooking = total.withFallbackFrom(bookings?.firstOrNull())
			// TRIP and FOLDER require a non-empty purpose, which unlike isPurposeValid accepts
			// whitespace. Unknown types pass once the attribute and cost unit checks succeed.
			isAllCustomAttributesValidForExpense() && isCostUnitValid() &&
				when (expense.type) {
					"PAYMENT" -> payment?.isValid(receiptCandidates) == true && totalBooking.category != null
						&& isPurposeValid() && isAttendeesValid() && isTotalBookingValid(totalBooking, isCreditCardPayment) && areBookingsValid(bookings)
					"TRIP" -> purpose.isNotEmpty() && perDiem?.isValid() == true
					"MILEAGE" -> mileage != null && isPurposeValid() && mileage?.isDateValid() == true
					"FOLDER" -> purpose.isNotEmpty()
					else -> true
				}
		}
	}

	/**
	 * Only these three fields fall back to the other booking; every other value is that of the
	 * receiver.
	 */
	private fun Booking.withFallbackFrom(booking: Booking?): Booking {
		return copy(
			costUnit = costUnit ?: booking?.costUnit,
			costCenter = costCenter ?: booking?.costCenter,
			category = category ?: booking?.category
		)
	}
}
