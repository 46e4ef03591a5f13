/*
 * Renders the screen for picking a benefit category to add, inside the shared app scaffold with a
 * close icon. The caller supplies all state and callbacks, so these composables hold no state of
 * their own. A crossfade keyed on the loading flag switches between a centred spinner and a list.
 * The list can open with a highlighted mobility ticket resubmission entry, followed by one
 * selectable row per category.
 */
package com.quaveno.ui.benefits.addbenefit

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoryItem
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.OutlinedSelectionButton
import com.quaveno.ui.components.SelectionItemRow
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.butter100
import com.quaveno.ui.theme.butter30

@Composable
fun AddBenefitScreen(
    navigationAction: () -> Unit,
    benefitCategories: List<BenefitCategoryItem>,
    onCategorySelected: (BenefitCategoryItem) -> Unit,
    showMobilityTicketResubmission: Boolean,
    onMobilityTicketResubmissionClick: () -> Unit,
    isLoading: Boolean,
) = AppScaffold(
    title = stringResource(R.string.category),
    navigationIcon = R.drawable.ic_x,
    navigationAction = navigationAction,
) { padding ->
    Crossfade(isLoading) { loading ->
        if (loading) {
            // While loading, the spinner fills the whole content area, and neither the
            // resubmission entry nor the categories are drawn.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .selectableGroup()
                    .padding(horizontal = AppTheme.dimensions.medium),
        ) {
            // The entry and its spacer share one list item, so the gap appears only when the entry
            // does and always sits between it and the first category.
            if (showMobilityTicketResubmission) {
                item {
                    MobilityTicketResubmissionItem(
                        onClick = onMobilityTicketResubmissionClick,
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
                }
            }
            // Each category reports itself through onCategorySelected; an empty list leaves only
            // the resubmission entry, or nothing if the flag is off.
            items(benefitCategories) { category ->
                SelectionItemRow(
                    item = category,
                    onClick = { onCategorySelected(category) },
                )
            }
        }
    }
}

@Composable
fun MobilityTicketResubmissionItem(
    onClick: () -> Unit,
) {
    // Bold action label followed by the plain subscription hint
    val textWithFormat =
        buildAnnotatedString {
            withStyle(
                style =
                    SpanStyle(fontWeight = FontWeight.Bold),
            ) {
                append(stringResource(R.string.benefit_category_mobility_ticket_resubmit))
            }
            // The label and hint come from separate string resources, so this space keeps them
            // from running together.
            append(" ")
            append(stringResource(R.string.benefit_category_mobility_ticket_last_month_subscription))
        }
    // The title is passed as styled text rather than a plain string, which keeps the bold span.
    OutlinedSelectionButton(
        title = textWithFormat,
        description = stringResource(R.string.benefit_category_mobility_ticket_resubmit_description),
        onClick = onClick,
        backgroundColor = butter30,
        borderColor = butter100,
    )
}

@Preview(showBackground = true)
@Composable
private fun AddBenefitScreenPreview() = AppTheme {
    // With no categories and the flag on, the preview shows just the highlighted resubmission
    // entry.
    AddBenefitScreen(
        navigationAction = {},
        benefitCategories = emptyList(),
        onCategorySelected = {},
        showMobilityTicketResubmission = true,
        onMobilityTicketResubmissionClick = {},
        isLoading = false,
    )
}
