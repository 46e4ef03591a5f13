/*
 * Sealed row model for an old expense list, either a mileage or a trip entry, and each subclass
 * overrides the nullable remote id.
 */
package com.quaveno.ui.oldexpense

import com.quaveno.data.models.login.DistanceUnit

sealed class OldExpenseListItem(open val remoteId: String?) {

    data class OldMileageItem(val destinationName: String?, val distance: Int, val distanceUnit: DistanceUnit,
                              override val remoteId: String?) : OldExpenseListItem(remoteId)

    data class OldTripItem(val name: String?, override val remoteId: String?) : OldExpenseListItem(remoteId)
}
