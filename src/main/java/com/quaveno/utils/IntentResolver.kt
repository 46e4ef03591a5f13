/*
 * Builds the Intents that open app screens for places, expenses, benefits and custom attributes,
 * plus the app's store page. Each method picks a target screen from its input (expense type
 * string, benefit subtype or attribute type) and hands off to that screen's newIntent factory. It
 * only builds Intents and never starts them, and the class holds no state.
 */
package com.quaveno.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeType
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.addtrip.trip.TripActivity
import com.quaveno.ui.benefits.details.BenefitDetailsActivity
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryActivity
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectActivity
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.folder.FolderActivity
import com.quaveno.ui.placeselector.PlaceSelectorActivity
import com.quaveno.ui.placeselector.PlaceType

import javax.inject.Inject

class IntentResolver @Inject constructor() {

    /**
     * Home and work selectors differ only in the prefilled name, title and icon.
     */
    fun getAddHomeAddressIntent(context: Context, homeAddress: Place?) =
            PlaceSelectorActivity.newIntent(context,
                                            PlaceType.Address,
                                            homeAddress?.name,
                                            context.getString(R.string.add_home_address),
                                            R.drawable.ic_home)

    /**
     * When no work address is set, workAddress?.name passes null instead of a prefilled name.
     */
    fun getAddWorkAddressIntent(context: Context, workAddress: Place?) =
            PlaceSelectorActivity.newIntent(context,
                                            PlaceType.Address,
                                            workAddress?.name,
                                            context.getString(R.string.add_work_address),
                                            R.drawable.ic_work)

    /**
     * The type string is matched exactly and case-sensitively. PAYMENT and MILEAGE share the
     * summary screen opened in Edit mode, and only that screen receives the credit card
     * notification flag. Any other type, lowercase variants included, yields null, so callers must
     * check the result before starting it.
     */
    fun getExpenseDetailsIntent(context: Context, expense: Expense, openedFromCreditCardNotification: Boolean = false): Intent? =
            when (expense.type) {
                "PAYMENT", "MILEAGE" ->
                    ExpenseSummaryActivity.newIntent(context, expense, Mode.Edit, openedFromCreditCardNotification)
                "TRIP" -> TripActivity.newIntent(context, expense)
                "FOLDER" -> FolderActivity.newIntent(context, expense)
                else -> null
            }

    /**
     * The screen is chosen by runtime type: InternetBenefit and its subclasses get the internet
     * summary screen, and every other Benefit gets the generic details screen.
     */
    fun getBenefitDetailsIntent(context: Context, benefit: Benefit) =
            if (benefit is InternetBenefit) {
                InternetBenefitSummaryActivity.newIntent(context, benefit)
            } else {
                BenefitDetailsActivity.newIntent(context, benefit)
            }

    /**
     * The when has no else branch, so as an expression it must cover every CustomAttributeType
     * value. Adding a new value stops this from compiling until that value gets its own screen
     * here.
     */
    fun getCustomAttributeIntent(context: Context, expense: Expense, customAttribute: CustomAttribute, mode: Mode): Intent =
            when (customAttribute.type) {
                CustomAttributeType.TEXT -> CustomAttributeTextActivity.newIntent(context, mode, expense, customAttribute)
                CustomAttributeType.LIST -> CustomAttributeListActivity.newIntent(context, mode, expense, customAttribute)
                CustomAttributeType.MULTISELECT -> CustomAttributeMultiSelectActivity.newIntent(context, mode, expense, customAttribute)
            }

    fun getAppPlayStoreIntent(context: Context): Intent =
            try {
                // The throw is used only for control flow. A null from resolveActivity becomes
                // ActivityNotFoundException, so the same catch handles it, and the fallback Intent
                // is returned without being resolved.
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quaveno")).also {
                    // With no app store app to open it, the store's web page is opened instead.
                    it.resolveActivity(context.packageManager) ?: throw ActivityNotFoundException()
                }
            } catch (e: ActivityNotFoundException) {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quaveno"))
            }
}
