/*
 * Chooses the screen that follows a custom attribute step. It asks the data source for the
 * attribute after the current one for this expense, then builds an intent for that attribute, for
 * the container-name screen if the expense is a trip, or for the expense summary.
 */
package com.quaveno.ui.customattributes

import android.app.Activity
import android.content.Intent
import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.container.name.ContainerNameActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.utils.IntentResolver
import javax.inject.Inject

class CustomAttributeNavigationResolver @Inject constructor(
    private val customAttributesDataSource: CustomAttributesDataSource,
    private val intentResolver: IntentResolver
) {
    fun getNextNavigationStepIntent(
        context: Activity,
        currentCustomAttribute: CustomAttribute,
        expense: Expense,
        mode: Mode,
    ): Intent {
        val nextAttribute = customAttributesDataSource.nextCustomAttribute(currentCustomAttribute, expense)

        // A remaining attribute always wins, even for a TRIP expense. The expense type decides the
        // destination only once no attribute is left.
        return when {
            nextAttribute != null -> intentResolver.getCustomAttributeIntent(context, expense, nextAttribute, mode)
            expense.type == "TRIP" -> ContainerNameActivity.newIntent(context, mode, expense)
            else -> ExpenseSummaryActivity.newIntent(context, expense)
        }
    }
}
