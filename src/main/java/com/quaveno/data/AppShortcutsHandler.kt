/*
 * Builds the app's launcher shortcuts: one for each benefit type in allShortcutBenefitTypes, plus
 * an expense shortcut and a scan-receipt shortcut, each opening MainActivity with its own intent
 * action. updateShortcuts clears the old dynamic shortcuts, publishes the new list, and then
 * disables the ones the current user can't use, based on SupportedBenefitTypesDataSource and
 * UserManager. disableAllShortcuts disables all four ids without publishing anything. The private
 * when mappers turn a benefit type into its id, action, label and icon, and the companion
 * constants keep ids and actions consistent across both public methods.
 */
package com.quaveno.data

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.ui.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppShortcutsHandler @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val userManager: UserManager,
    private val supportedBenefitTypesDataSource: SupportedBenefitTypesDataSource,
) {

    /**
     * Drives both publishing and disabling. A type added here needs a branch in all four when
     * mappers, otherwise error() throws during updateShortcuts or disableAllShortcuts.
     */
    private val allShortcutBenefitTypes = listOf(
        BenefitType.MEAL,
        BenefitType.MOBILITY,
    )

    /**
     * Reads supported types and expense visibility on every call and caches nothing, so it must be
     * called again whenever either of them changes.
     */
    fun updateShortcuts() {
        // Clears the previous set first, so shortcuts from an earlier call don't remain.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)

        // Dynamic shortcuts
        val dynamicShortcuts = mutableListOf<ShortcutInfoCompat>()
        allShortcutBenefitTypes.forEach { benefitType ->
            val intent = Intent(context, MainActivity::class.java)
            // The action is the only thing that tells the launched MainActivity which shortcut was
            // used.
            intent.action = getIntentAction(benefitType)
            // Both benefit shortcuts get rank 0, the expense shortcut 1 and the scan-receipt
            // shortcut 2.
            val shortCut = ShortcutInfoCompat.Builder(context, getShortcutId(benefitType))
                .setShortLabel(context.getString(getShortLabel(benefitType)))
                .setDisabledMessage(context.getString(R.string.shortcuts_disabled_message))
                .setIcon(IconCompat.createWithResource(context, getIcon(benefitType)))
                .setIntent(intent)
                .setRank(0)
                .build()

            dynamicShortcuts.add(shortCut)
        }

        val expenseIntent = Intent(context, MainActivity::class.java)
        expenseIntent.action = INTENT_ACTION_CREATE_EXPENSE
        val expenseShortCut = ShortcutInfoCompat.Builder(context, EXPENSE_SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.shortcuts_expense_short_label))
            .setDisabledMessage(context.getString(R.string.shortcuts_disabled_message))
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_expense))
            .setIntent(expenseIntent)
            .setRank(1)
            .build()
        dynamicShortcuts.add(expenseShortCut)

        val scanReceiptIntent = Intent(context, MainActivity::class.java)
        scanReceiptIntent.action = INTENT_ACTION_SCAN_RECEIPT
        val scanReceiptShortCut = ShortcutInfoCompat.Builder(context, SCAN_RECEIPT_SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.shortcuts_scan_receipt_short_label))
            .setDisabledMessage(context.getString(R.string.shortcuts_disabled_message))
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_receipt))
            .setIntent(scanReceiptIntent)
            .setRank(2)
            .build()
        dynamicShortcuts.add(scanReceiptShortCut)

        // Disabled actions
        val supportedBenefitTypes = supportedBenefitTypesDataSource.getSupportedBenefitTypes()
        // Keeps the benefit types absent from the supported list. For example, if MEAL is
        // supported and MOBILITY isn't, this yields ["create-mobility"].
        val disabledShortcutIds = allShortcutBenefitTypes
            .filter { benefitType ->
                supportedBenefitTypes.find { allowedBenefitType ->
                    allowedBenefitType == benefitType
                } == null
            }
            .map { benefitType ->
                getShortcutId(benefitType)
            }
            .toMutableList()
        // The scan-receipt id is never added here, so that shortcut stays enabled in
        // updateShortcuts.
        if (!userManager.isExpensesVisibleValue) {
            disabledShortcutIds.add(EXPENSE_SHORTCUT_ID)
        }

        ShortcutManagerCompat.setDynamicShortcuts(context, dynamicShortcuts)
        // Runs after publishing, so the disable applies to the shortcuts just set. A null message
        // makes each shortcut fall back to its own disabled message set above.
        ShortcutManagerCompat.disableShortcuts(context, disabledShortcutIds, null)
    }

    /**
     * Disables the two benefit ids plus the expense and scan-receipt ids. It doesn't remove or
     * republish them, so only a later updateShortcuts restores them.
     */
    fun disableAllShortcuts() {
        val shortcut_ids = allShortcutBenefitTypes.map {
            benefitType -> getShortcutId(benefitType)
        }.toMutableList()
        shortcut_ids.add(EXPENSE_SHORTCUT_ID)
        shortcut_ids.add(SCAN_RECEIPT_SHORTCUT_ID)
        ShortcutManagerCompat.disableShortcuts(context, shortcut_ids, null)
    }

    /**
     * Ids must stay stable between calls because disabling matches them against published
     * shortcuts. Any type other than MEAL or MOBILITY throws IllegalStateException.
     */
    private fun getShortcutId(benefitType: BenefitType) =
        when (benefitType) {
            BenefitType.MEAL -> "create-lunch"
            BenefitType.MOBILITY -> "create-mobility"
            else -> error("Not supported type")
        }

    private fun getIntentAction(benefitType: BenefitType) =
        when (benefitType) {
            BenefitType.MEAL -> INTENT_ACTION_CREATE_LUNCH
            BenefitType.MOBILITY -> INTENT_ACTION_CREATE_MOBILITY
            else -> error("Not supported type")
        }

    private fun getShortLabel(benefitType: BenefitType) =
        when (benefitType) {
            BenefitType.MEAL -> R.string.shortcuts_lunch_short_label
            BenefitType.MOBILITY -> R.string.shortcuts_mobility_short_label
            else -> error("Not supported type")
        }

    private fun getIcon(benefitType: BenefitType) =
        when (benefitType) {
            BenefitType.MEAL -> R.drawable.ic_shortcut_lunch
            BenefitType.MOBILITY -> R.drawable.ic_shortcut_mobility
            else -> error("Not supported type")
        }

    companion object {
        const val INTENT_ACTION_CREATE_LUNCH = "com.quaveno.ACTION_CREATE_LUNCH"
        const val INTENT_ACTION_CREATE_MOBILITY = "com.quaveno.ACTION_CREATE_MOBILITY"
        const val INTENT_ACTION_CREATE_EXPENSE = "com.quaveno.ACTION_CREATE_EXPENSE"
        const val INTENT_ACTION_SCAN_RECEIPT = "com.quaveno.ACTION_SCAN_RECEIPT"
        /**
         * The ids stay private while the actions are public, because the actions are what the
         * launched activity sees.
         */
        private const val EXPENSE_SHORTCUT_ID = "create-expense"
        private const val SCAN_RECEIPT_SHORTCUT_ID = "scan-receipt"
    }
}
