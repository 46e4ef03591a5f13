package com.quaveno.ui.oldexpense

import com.quaveno.data.UserManager
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Mileage
import javax.inject.Inject

/**
 * A class for creating a copy of an old mileage expense.
 */
class MileageCopier @Inject constructor(
    private val userManager: UserManager
) : ExpenseCopier {
    /**
     * Creates a copy of the old expense minus dates.
     */
    override fun copyExpense(oldExpense: Expense) = Expense(
        type = oldExpense.type,
        total = Booking(
            oldExpense.total.costUnit
        ),
        isReimbursable = oldExpense.isReimbursable,
        purpose = oldExpense.purpose,
        mileage = Mileage(
            distanceUnit = oldExpense.mileage?.distanceUnit ?: userManager.getMileageDefaultDistanceUnit(),
            distance = oldExpense.mileage?.distance ?: 0,
            vehicleType = oldExpense.mileage?.vehicleType,
            origin = oldExpense.mileage?.origin,
            destination = oldExpense.mileage?.destination,
            returnedFromDestination = oldExpense.mileage?.returnedFromDestination,
            roundTrip = oldExpense.mileage?.isRoundTrip
        )
    )
}
