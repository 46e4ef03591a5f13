/*
 * Read access to whether each informational popup was dismissed. Only the update-available flag
 * can be written through this interface.
 */
package com.quaveno.data

interface InfoPopUpsDataSource {
    fun isCalendarConnectionPopupDismissed(): Boolean
    fun isMileagePopupDismissed(): Boolean
    val isStoragePopupDismissed: Boolean
    fun isTripPerDiemCalculationPopupDismissed(): Boolean
    fun isUpdateAppAvailablePopupDismissed(): Boolean
    fun setUpdateAppAvailablePopupDismissed(dismissed: Boolean)
    fun isAddToGooglePayPopupDismissed(): Boolean
}
