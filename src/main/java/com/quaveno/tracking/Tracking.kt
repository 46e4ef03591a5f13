/*
 * Turns user actions into named analytics events and passes each one, with a small map of
 * key-value parameters, to the injected TrackingClient. Most public methods send one fixed event
 * name. The expense-level dispatchers, such as trackExpenseSaved, trackExpenseSubmitted and
 * trackExpenseDeleted, read the Expense.type and parentExpenseType strings and forward to the
 * matching mileage, payment, trip or folder method. Some type strings send nothing. Several inputs
 * become fixed label strings through when expressions with no else branch, so a new case must get
 * a label before the code compiles. The class holds no state besides the client, so calls can come
 * in any order.
 */
package com.quaveno.tracking

import com.quaveno.data.AuthorizedExpenseStatus
import com.quaveno.data.DraftExpenseStatus
import com.quaveno.data.ExpenseStatus
import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.InReviewExpenseStatus
import com.quaveno.data.RejectedExpenseStatus
import com.quaveno.data.ReportedExpenseStatus
import com.quaveno.data.TransactionCanceledExpenseStatus
import com.quaveno.data.TransactionQueuedExpenseStatus
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addmileage.route.AddressType
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.ui.addtrip.tripdetails.TripDetailsTab
import com.quaveno.ui.oldexpense.ReuseExpenseTrackingParameters
import com.quaveno.utils.getEndDate
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, so one instance is shared across the app. Its only field is the client,
 * so sharing it carries no per-screen data.
 */
@Singleton
class Tracking @Inject constructor(
    private val trackingClient: TrackingClient,
) {
    fun trackLoginSucceeded(loginType: LoginType) {
        trackingClient.track(
            eventName = "login_succeeded",
            parameters = mapOf("login_source" to getLoginTypeTrackingString(loginType)),
        )
    }

    fun trackLoginFailed(loginType: LoginType) {
        trackingClient.track(
            eventName = "login_failed",
            parameters = mapOf("login_source" to getLoginTypeTrackingString(loginType))
        )
    }

    /**
     * Gives the label that both login events send as login_source. The when is the return value
     * and has no else, so a new LoginType constant needs a label here before this compiles.
     * SSO_WEB is reported as "okta", not under its own name.
     */
    private fun getLoginTypeTrackingString(loginType: LoginType): String {
        return when (loginType) {
            LoginType.GOOGLE -> "Google"
            LoginType.EMAIL -> "email"
            LoginType.SSO_WEB -> "okta"
        }
    }

    fun trackPasswordResetSent() {
        trackingClient.track("passwordreset_sent")
    }

    /**
     * The Boolean argument is sent as it is under logout_unsaved_drafts.
     */
    fun trackLogout(unsavedDraftsCount: Boolean) {
        trackingClient.track("logout", mapOf("logout_unsaved_drafts" to unsavedDraftsCount))
    }

    fun trackLogoutCancelled() {
        trackingClient.track("logout_cancelled")
    }

    /**
     * fromShortcut defaults to false, so callers that are not on a shortcut path can leave it out.
     * The receipt scan, lunch and mobility start events use the same started_from_shortcut key.
     */
    fun trackPaymentStarted(fromShortcut: Boolean = false) {
        trackingClient.track("expense_started", mapOf("started_from_shortcut" to fromShortcut))
    }

    fun trackPaymentSaved() {
        trackingClient.track("expense_saved")
    }

    fun trackPaymentSavedToTrip() {
        trackingClient.track("expense_saved_to_trip")
    }

    fun trackPaymentSavedToFolder() {
        trackingClient.track("expense_saved_to_folder")
    }

    fun trackPaymentCancelled() {
        trackingClient.track("expense_cancelled")
    }

    /**
     * trackExpenseSubmitted reaches this with the fromCreditCardNotification flag from
     * ExpenseTrackingParameters, and trackExpenseFailed reaches trackPaymentFailed with the same
     * flag.
     */
    fun trackPaymentSubmitted(fromCreditCardNotification: Boolean) {
        trackingClient.track("expense_submitted", mapOf("from_card_notification" to fromCreditCardNotification))
    }

    fun trackPaymentFailed(fromCreditCardNotification: Boolean) {
        trackingClient.track("expense_failed", mapOf("from_card_notification" to fromCreditCardNotification))
    }

    fun trackPaymentReceiptConfirmed() {
        trackingClient.track("expense_receipt_confirmed")
    }

    /**
     * expense_flow_origin turns the Preview or Storage origin into a lowercase label through an
     * exhaustive when. isRecentlyUsedCategory is sent under the is_suggested_category key.
     */
    fun trackPaymentCategoryConfirmed(isSearchResult: Boolean, isRecentlyUsedCategory: Boolean, expenseFlowOrigin: Expense.ExpenseFlowReceiptsOrigin) {
        trackingClient.track(
            "expense_category_confirmed",
            mapOf(
                "expense_flow_origin" to when(expenseFlowOrigin) {
                    Expense.ExpenseFlowReceiptsOrigin.Preview -> "preview"
                    Expense.ExpenseFlowReceiptsOrigin.Storage -> "storage"
                },
                "is_search_result" to isSearchResult,
                "is_suggested_category" to isRecentlyUsedCategory,)
        )
    }

    fun trackPaymentAmountConfirmed() {
        trackingClient.track("expense_amount_confirmed")
    }

    /**
     * All three flags are always sent, so false means the option was not used; the key is never
     * left out.
     */
    fun trackPaymentAttendeesConfirmed(
        eventsAvailable: Boolean,
        attendeesAddedFromCalendar: Boolean,
        attendeesAddedManually: Boolean
    ) {
        trackingClient.track(
            "expense_attendees_confirmed",
            mapOf(
                "calendar_events_available" to eventsAvailable,
                "attendees_added_from_calendar" to attendeesAddedFromCalendar,
                "attendees_added_manually" to attendeesAddedManually,
            )
        )
    }

    /**
     * Uses the same keys as trackMileageCostUnitConfirmed. When called through
     * trackCostUnitConfirmed, costUnitProvided is true exactly when expense.total.costUnit is
     * non-null.
     */
    fun trackPaymentCostUnitConfirmed(costUnitProvided: Boolean, isSearchResult: Boolean) {
        trackingClient.track("expense_costunit_confirmed", mapOf("costunit_provided" to costUnitProvided, "is_search_result" to isSearchResult))
    }


    fun trackPaymentCostUnitSearchOpened() {
        trackingClient.track("expense_costunit_search")
    }

    fun trackPaymentCategorySearchOpened() {
        trackingClient.track("expense_category_search")
    }

    fun trackMileageStarted() {
        trackingClient.track("mileage_started")
    }

    fun trackMileageSaved() {
        trackingClient.track("mileage_saved")
    }

    fun trackMileageSavedToTrip() {
        trackingClient.track("mileage_saved_to_trip")
    }

    fun trackMileageSavedToFolder() {
        trackingClient.track("mileage_saved_to_folder")
    }

    fun trackMileageCancelled() {
        trackingClient.track("mileage_cancelled")
    }

    /**
     * With no reuse parameters, which is the default, the event goes out with an empty map. With
     * parameters, copy_from_parent is set straight from parentExpenseId, but each offset key is
     * added only when its offset is non-null. Example: offsets start 24 and end null give
     * copy_from_parent and start_date_offset, with no end_date_offset.
     */
    fun trackMileageSubmitted(trackingParameters: ReuseExpenseTrackingParameters? = null) {
        trackingClient.track(
            "mileage_submitted",
            buildMap<String, Any?> {
                trackingParameters?.let { params ->
                    set("copy_from_parent", params.parentExpenseId)
                    params.startDateOffset?.let {
                        set("start_date_offset", it)
                    }
                    params.endDateOffset?.let {
                        set("end_date_offset", it)
                    }
                }
            }
        )
    }

    fun trackMileageFailed() {
        trackingClient.track("mileage_failed")
    }

    /**
     * Each selected AddressType is reduced to its value field, and the values are sent as a list
     * in the set's iteration order.
     */
    fun trackMileageAddressConfirmed(
        mileageReturn: Boolean,
        selectedAddressTypes: Set<AddressType>,
    ) {
        trackingClient.track(
            "mileage_address_confirmed",
            mapOf(
                "mileage_return" to mileageReturn,
                "mileage_address_types" to selectedAddressTypes.map { it.value },
            )
        )
    }

    /**
     * Only HOME and WORK have their own events. Any other AddressType goes to the empty else
     * branch and sends nothing.
     */
    fun trackMileageAddressSelected(addressType: AddressType) {
        when (addressType) {
            AddressType.HOME -> trackingClient.track("mileage_home_address_selected")
            AddressType.WORK -> trackingClient.track("mileage_work_address_selected")
            else -> {}
        }
    }

    fun trackMileageDateConfirmed(sameDayReturn: Boolean) {
        trackingClient.track(
            "mileage_date_confirmed",
            mapOf("mileage_same_day_return" to sameDayReturn)
        )
    }

    fun trackMileageDistanceConfirmed(distanceEdited: Boolean) {
        trackingClient.track(
            "mileage_distance_confirmed",
            mapOf("mileage_distance_edited" to distanceEdited)
        )
    }

    fun trackMileagePurposeConfirmed(purposeAdded: Boolean, fromSuggestions: Boolean) {
        trackingClient.track(
            "mileage_purpose_confirmed",
            mapOf(
                "mileage_purpose_added" to purposeAdded,
                "purpose_from_suggestion" to fromSuggestions
            )
        )
    }

    fun trackMileageCostUnitConfirmed(costUnitProvided: Boolean, isSearchResult: Boolean) {
        trackingClient.track("mileage_costunit_confirmed", mapOf("costunit_provided" to costUnitProvided, "is_search_result" to isSearchResult))
    }


    fun trackMileageCostUnitSearchOpened() {
        trackingClient.track("mileage_costunit_search")
    }

    fun trackReuseOldMileage() {
        trackingClient.track("reuse_old_mileage")
    }

    /**
     * Works on the raw type string. Only MILEAGE and PAYMENT send a cancel event, so cancelling a
     * trip or folder sends nothing through here.
     */
    fun trackExpenseCancelled(expense: Expense) {
        when (expense.type) {
            "MILEAGE" -> trackMileageCancelled()
            "PAYMENT" -> trackPaymentCancelled()
        }
    }

    /**
     * A trip sends trip_deleted with the source, its state and its folder count, which is 0 when
     * the trip has no folder. A folder sends a bare folder_deleted, which drops deletionSource and
     * state. Every other type, including MILEAGE and PAYMENT, shares expense_deleted and sends the
     * state and the raw type string.
     */
    fun trackExpenseDeleted(expense: Expense, deletionSource: String) {
        when (expense.type) {
            "TRIP" -> trackTripDeleted(
                deletionSource = deletionSource,
                expenseStatus = expense.expenseState,
                contentCount = expense.folder?.count ?: 0
            )

            "FOLDER" -> trackFolderDeleted()
            else -> trackingClient.track(
                "expense_deleted",
                mapOf(
                    "expense_status" to expense.expenseState,
                    "expense_type" to expense.type,
                )
            )
        }
    }

    fun trackExpenseDeleted(expense: Expense) {
        trackExpenseDeleted(
            expense,
            deletionSource = if (expense.isOpen) {
                "todo_detail"
            } else {
                "submission_detail"
            }
        )
    }

    /**
     * Only the payment branch reads trackingParameters. A type string that matches no branch sends
     * nothing.
     */
    fun trackExpenseFailed(expense: Expense, trackingParameters: ExpenseTrackingParameters) {
        when (expense.type) {
            "MILEAGE" -> trackMileageFailed()
            "PAYMENT" -> trackPaymentFailed(
                trackingParameters.fromCreditCardNotification
            )
            "TRIP" -> trackTripFailed()
            "FOLDER" -> trackFolderFailed()
        }
    }

    /**
     * For mileage and payment, parentExpenseType picks the event: a TRIP parent gives the _to_trip
     * event, a FOLDER parent the _to_folder event, and any other value the plain saved event. A
     * trip goes through trackTripSaved with no copy or offset data, so only trip_name_edited is
     * sent. FOLDER and unknown types send nothing.
     */
    fun trackExpenseSaved(expense: Expense) {
        when (expense.type) {
            "MILEAGE" ->
                when (expense.parentExpenseType) {
                    "TRIP" -> trackMileageSavedToTrip()
                    "FOLDER" -> trackMileageSavedToFolder()
                    else -> trackMileageSaved()
                }
            "PAYMENT" ->
                when (expense.parentExpenseType) {
                    "TRIP" -> trackPaymentSavedToTrip()
                    "FOLDER" -> trackPaymentSavedToFolder()
                    else -> trackPaymentSaved()
                }
            "TRIP" -> trackTripSaved(expense)
        }
    }

    /**
     * Mileage gets the reuse parameters, and null there gives an empty map. Payment gets the
     * card-notification flag, and a trip sends its folder item count when it has a folder.
     */
    fun trackExpenseSubmitted(expense: Expense, trackingParameters: ExpenseTrackingParameters) {
        when (expense.type) {
            "MILEAGE" -> trackMileageSubmitted(trackingParameters.reuseExpenseTrackingParameters)
            "PAYMENT" -> trackPaymentSubmitted(trackingParameters.fromCreditCardNotification)
            "TRIP" -> trackTripSubmitted(expense)
            "FOLDER" -> trackFolderSubmitted()
        }
    }

    /**
     * Used for both expense kinds. Whether a cost unit was provided comes from
     * expense.total.costUnit being non-null, not from anything the caller passes.
     */
    fun trackCostUnitConfirmed(expense: Expense, isSearchResult: Boolean) {
        when (expense.type) {
            "MILEAGE" -> trackMileageCostUnitConfirmed(expense.total.costUnit != null, isSearchResult)
            "PAYMENT" -> trackPaymentCostUnitConfirmed(expense.total.costUnit != null, isSearchResult)
        }
    }

    fun trackCostUnitSearchOpened(expense: Expense) {
        when (expense.type) {
            "MILEAGE" -> trackMileageCostUnitSearchOpened()
            "PAYMENT" -> trackPaymentCostUnitSearchOpened()
        }
    }

    /**
     * ExpenseStatuses.getStatusFor resolves the status, which is then reported together with the
     * expense id.
     */
    fun trackStatusDetailsOpened(expense: Expense) {
        trackStatusDetailsOpened(ExpenseStatuses.getStatusFor(expense), expense.id)
    }

    /**
     * The when has no else branch. It matches singleton statuses by equality and InReview and
     * TransactionQueued by type, so a new ExpenseStatus kind needs a label here before this
     * compiles. A null expenseId is sent as a null value under "expense".
     */
    private fun trackStatusDetailsOpened(expenseStatus: ExpenseStatus, expenseId: String?) {
        trackingClient.track("status_details_open", mapOf(
            "state" to when(expenseStatus){
                DraftExpenseStatus -> "draft"
                RejectedExpenseStatus -> "rejected"
                is InReviewExpenseStatus -> "in_review"
                AuthorizedExpenseStatus -> "authorized"
                ReportedExpenseStatus -> "reported"
                TransactionCanceledExpenseStatus -> "canceled"
                is TransactionQueuedExpenseStatus -> "queued"
            },
            "expense" to expenseId
        ))
    }

    fun trackTripStarted() {
        trackingClient.track("trip_started")
    }

    /**
     * Each optional copy key goes in only when its argument is non-null. A plain save, as from
     * trackExpenseSaved, sends trip_name_edited alone.
     */
    fun trackTripSaved(
        expense: Expense,
        hoursBetweenStarts: Int? = null,
        hoursBetweenEnds: Int? = null,
        oldTripId: String? = null,
    ) {
        trackingClient.track(
            "trip_saved",
            buildMap<String, Any> {
                // True whenever purpose differs from the suggested trip name. This includes a
                // missing perDiem with a non-null purpose, because that compares against null.
                // Example: purpose "Trip to Lyon" with suggestion "Trip to Lyon" gives false, and
                // purpose "Lyon" gives true.
                put(
                    "trip_name_edited",
                    expense.purpose != expense.perDiem?.suggestedTripName,
                )
                oldTripId?.let {
                    put("copy_from_parent", it)
                }
                hoursBetweenStarts?.let {
                    put("start_date_offset", it)
                }
                hoursBetweenEnds?.let {
                    put("end_date_offset", it)
                }
            },
        )
    }

    /**
     * Called by trackExpenseDeleted for TRIP expenses. contentCount arrives already defaulted to 0
     * when the trip has no folder.
     */
    fun trackTripDeleted(deletionSource: String, expenseStatus: String, contentCount: Int) {
        trackingClient.track("trip_deleted", mapOf(
            "deletion_source" to deletionSource,
            "expense_status" to expenseStatus,
            "expenses_in_trip" to contentCount,
        ))
    }

    /**
     * expenses_in_trip is left out when the trip has no folder, unlike trackTripDeleted, which
     * sends 0 in that case.
     */
    fun trackTripSubmitted(trip: Expense) {
        trackingClient.track(
            "trip_submitted",
            buildMap<String, Any> {
                trip.folder?.let {
                    put("expenses_in_trip", it.count)
                }
            }
        )
    }

    fun trackTripFailed() {
        trackingClient.track("trip_failed")
    }

    /**
     * Builds a map of optional trip facts plus the selected tab. Some keys are skipped when their
     * source is null and one is kept as null, as the steps below show.
     */
    fun trackTripDetailsConfirmed(
        expense: Expense,
        selectedTab: TripDetailsTab
    ) {
        trackingClient.track(
            "trip_details_confirmed",
            buildMap<String, Any?> {
                // trip_return_in_future is true only when the per diem end date is strictly after
                // the current time. The key is left out when there is no perDiem or end date.
                expense.perDiem?.getEndDate()?.let { putAll( mapOf(
                    "trip_return_in_future" to Date().before(it),
                ))}
                // trip_duration is the number of per diem days and is skipped when perDiem or days
                // is null.
                expense.perDiem?.days?.size?.let {
                    put("trip_duration", it)
                }
                // Unlike the two keys above, trip_number_of_locations is always added, with a null
                // value when perDiem or its segments are missing.
                put("trip_number_of_locations", expense.perDiem?.segments?.size)
                // selected_tab comes from an exhaustive when with no else, so a new TripDetailsTab
                // needs a label here.
                putAll(
                    mapOf(
                        "selected_tab" to when (selectedTab) {
                            TripDetailsTab.SingleCity -> "SingleCity"
                            TripDetailsTab.MultiCity -> "MultiCity"
                        }
                    )
                )
            }
        )
    }

    fun trackTripSubmissionStarted() {
        trackingClient.track("trip_submission_started")
    }

    fun trackPerDiemMealsConfirmed(mealsSelected: Boolean){
        trackingClient.track("perdiem_meals_confirmed", mapOf("perdiem_meals_selected" to mealsSelected))
    }

    fun trackReuseOldTrip(){
        trackingClient.track("reuse_old_trip")
    }

    fun trackFolderCreated() {
        trackingClient.track("folder_created")
    }

    fun trackFolderEditNameStarted() {
        trackingClient.track("folder_edit_name_started")
    }

    fun trackFolderEditNameSave() {
        trackingClient.track("folder_edit_name_complete")
    }

    fun trackFolderDeleted() {
        trackingClient.track("folder_deleted")
    }

    fun trackFolderSubmitted() {
        trackingClient.track("folder_submitted")
    }

    fun trackFolderFailed() {
        trackingClient.track("folder_failed")
    }

    fun trackAppOpen() {
        trackingClient.track("app_open")
    }

    fun trackAppClose() {
        trackingClient.track("app_close")
    }

    fun trackReceiptScanStarted(fromShortcut: Boolean = false) {
        trackingClient.track(
            "storage_scan_started", mapOf("started_from_shortcut" to fromShortcut)
        )
    }

    /**
     * scan_source names the tab the scans came from: expense_tab when fromExpenseFlow is true, and
     * storage_tab otherwise.
     */
    fun trackReceiptScanSaved(numberOfScans: Int, fromExpenseFlow: Boolean) {
        trackingClient.track(
            "storage_scan_saved",
            mapOf(
                "number_of_scans" to numberOfScans,
                "scan_source" to if (fromExpenseFlow) "expense_tab" else "storage_tab",
            )
        )
    }

    fun trackReceiptScanDeleted() {
        trackingClient.track("storage_scan_deleted")
    }

    /**
     * Defaults to one receipt, so callers that create from a single stored receipt can leave the
     * count out.
     */
    fun trackCreateItemFromStorageClicked(numberOfReceipts: Int = 1) {
        trackingClient.track(
            "storage_create_item_clicked",
            mapOf("storage_number_of_receipts" to numberOfReceipts)
        )
    }

    fun trackCameraPictureTaken(itemToCreate: ItemToCreate, autoCaptured: Boolean, rectangleDetected: Boolean) {
        trackingClient.track(
            "camera_picture_taken",
            mapOf(
                "camera_item_type" to getName(itemToCreate),
                "camera_rectangle_detected" to rectangleDetected,
                "camera_auto_captured" to autoCaptured
            )
        )
    }

    fun trackImageAddedFromGallery(itemToCreate: ItemToCreate, numberOfImages: Int) {
        trackingClient.track(
            "camera_selected_from_gallery",
            mapOf(
                "camera_item_type" to getName(itemToCreate),
                "camera_gallery_number_of_images" to numberOfImages
            )
        )
    }

    /**
     * Gives the camera_item_type label for the camera and gallery events. Both benefit variants
     * map to "Benefit", so the event does not tell recurring and one-off benefits apart. There is
     * no else branch, so a new ItemToCreate subtype must be added here.
     */
    private fun getName(itemToCreate: ItemToCreate) : String {
        return when (itemToCreate) {
            is ItemToCreate.ExpenseItem -> "Expense"
            is ItemToCreate.BenefitItem -> "Benefit"
            is ItemToCreate.RecurringBenefitItem -> "Benefit"
            is ItemToCreate.StorageItem -> "Storage"
        }
    }

    fun trackEditScanClicked() {
        trackingClient.track("edit_scan_clicked")
    }

    fun trackCameraScanDeleted() {
        trackingClient.track("camera_scan_deleted")
    }

    /**
     * The event name itself carries the state: true sends original_clicked and false sends
     * filter_clicked. No parameters are sent.
     */
    fun trackFilterClicked(filterApplied: Boolean) {
        trackingClient.track(if (filterApplied) "original_clicked" else "filter_clicked")
    }

    fun trackRotateClicked(rotationDegrees: Int) {
        trackingClient.track(
            "rotate_clicked",
            mapOf("rotation_degrees" to rotationDegrees)
        )
    }

    /**
     * Sends the final filter state and rotation together once the edits are saved, separate from
     * the per-tap filter and rotate events.
     */
    fun trackSaveScanEditsClicked(filterApplied: Boolean, rotationDegrees: Int) {
        trackingClient.track(
            "save_edits_confirmed",
            mapOf(
                "filter_applied" to filterApplied,
                "rotation_degrees" to rotationDegrees,
            )
        )
    }

    fun trackReceiptMarkupSelected() {
        trackingClient.track("receipt_markup_selected")
    }

    fun trackReceiptMarkupSaved() {
        trackingClient.track("receipt_markup_saved")
    }

    fun trackReceiptMarkupCancelled() {
        trackingClient.track("receipt_markup_cancelled")
    }

    /**
     * Turns openedFromFlow into the source label, "expense flow" or "settings", and passes it to
     * the private overload that sends the event.
     */
    fun trackCalendarConnected(enabledCalendarsCount: Int, openedFromFlow: Boolean) {
        trackCalendarConnected(
            enabledCalendarsCount,
            if (openedFromFlow) "expense flow" else "settings"
        )
    }

    private fun trackCalendarConnected(enabledCalendarsCount: Int, calendarConnectionSource: String) {
        trackingClient.track("calendar_connected",
            mapOf(
                "calendar_count" to enabledCalendarsCount,
                "calendar_connection_source" to calendarConnectionSource
            )
        )
    }

    fun trackHomeAddressSaved() {
        trackingClient.track("home_address_saved")
    }

    fun trackWorkAddressSaved() {
        trackingClient.track("work_address_saved")
    }

    fun trackLunchStarted(fromShortcut: Boolean) {
        trackingClient.track("lunch_started", mapOf("started_from_shortcut" to fromShortcut))
    }

    fun trackMobilityStarted(fromShortcut: Boolean) {
        trackingClient.track("mobility_started", mapOf("started_from_shortcut" to fromShortcut))
    }

    fun trackMobilityBenefitCheckExamplesClicked() {
        trackingClient.track("mobility_benefit_check_examples_clicked")
    }

    fun trackCreditCardNotificationsSettingToggled(enabled: Boolean) {
        trackingClient.track("card_notifications_setting_toggled", mapOf("enabled" to enabled))
    }

    fun trackCreditCardNotificationReceived() {
        trackingClient.track("card_notification_received")
    }

    fun trackCreditCardNotificationOpened() {
        trackingClient.track("card_notification_opened")
    }

    /**
     * Shared body for the two public geocoding failure methods. type is "city" or "address", and
     * the coordinates are sent as the Double values passed in.
     */
    private fun trackReverseGeocodingFailure(
        type: String,
        longitude: Double,
        latitude: Double,
    ) {
        trackingClient.track(
            "reverse_geocoding_failure",
            mapOf(
                "type" to type,
                "longitude" to longitude,
                "latitude" to latitude,
            ),
        )
    }

    /**
     * Reports a failed city lookup for the given coordinates under type "city".
     */
    fun trackReverseGeocodingFailureForCity(longitude: Double, latitude: Double) {
        trackReverseGeocodingFailure("city", longitude, latitude)
    }

    /**
     * Reports a failed address lookup for the given coordinates under type "address".
     */
    fun trackReverseGeocodingFailureForAddress(longitude: Double, latitude: Double) {
        trackReverseGeocodingFailure("address", longitude, latitude)
    }

    fun trackNoPdfViewerAvailable() {
        trackingClient.track("no_pdf_viewer_available")
    }
}
