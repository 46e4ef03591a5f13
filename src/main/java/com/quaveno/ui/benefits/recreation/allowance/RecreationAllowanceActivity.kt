/*
 * Runs the recreation allowance step, where the user adds or removes a spouse and children, sees
 * the running total, and then moves on to the summary. The activity reads values and actions from
 * RecreationAllowanceViewModel and passes them into RecreationAllowanceScreen as plain parameters
 * and lambdas, so the screen keeps no allowance state of its own. Navigation goes the other way:
 * the view model emits events on a flow, the activity collects them, and the navigate event opens
 * RecreationSummaryActivity with the submission it carries. AllowanceItem draws one added row, and
 * allowanceHeaderText builds the caption above the total.
 */
package com.quaveno.ui.benefits.recreation.allowance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.FloatingActionButton
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.components.OutlinedSelectionButton
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire15
import com.quaveno.utils.MoneyFormatter

import dagger.hilt.android.AndroidEntryPoint

import java.math.RoundingMode

import kotlinx.coroutines.launch

import org.joda.money.Money

/**
 * Recreation step after the dates: adds a spouse and children to the allowance, then opens the
 * summary.
 */
@AndroidEntryPoint
class RecreationAllowanceActivity : Hilt_RecreationAllowanceActivity() {

    /**
     * Created lazily by the viewModels() delegate and scoped to this activity, so the added spouse
     * and children survive configuration changes.
     */
    private val viewModel: RecreationAllowanceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Each user action is passed straight to the view model, and the screen only receives
            // the resulting values.
            RecreationAllowanceScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                onNextAction = { viewModel.next() },
                hasSpouse = viewModel.hasSpouse,
                numberOfChildren = viewModel.numberOfChildren,
                totalAllowance = viewModel.totalAllowance,
                onAddSpouse = { viewModel.addSpouse() },
                onAddChild = { viewModel.addChild() },
                onDeleteSpouse = { viewModel.removeSpouse() },
                onDeleteChild = { viewModel.removeChild() },
                spouseAllowance = viewModel.spouseAllowance,
                childAllowance = viewModel.childAllowance
            )
        }

        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on return, so startActivity is never called while the activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is RecreationAllowanceViewModel.Event.NavigateToRecreationSummary -> startActivity(
                            RecreationSummaryActivity.newIntent(this@RecreationAllowanceActivity, event.benefitSubmission)
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds the intent that opens this step. The submission is stored under the key
         * "extra_benefit_submission", so any reader of the extra must use exactly that string.
         */
        fun newIntent(context: Context, benefitSubmission: BenefitSubmission.Recreation): Intent =
            Intent(context, RecreationAllowanceActivity::class.java).apply {
                putExtra("extra_benefit_submission", benefitSubmission)
            }
    }
}

/**
 * Stateless apart from the amount animation. All data arrives as parameters, and every change is
 * reported upward through the callbacks.
 */
@Composable
fun RecreationAllowanceScreen(
    navigationAction: () -> Unit,
    onNextAction: () -> Unit,
    hasSpouse: Boolean,
    numberOfChildren: Int,
    totalAllowance: Money,
    onAddSpouse: () -> Unit,
    onAddChild: () -> Unit,
    onDeleteSpouse: () -> Unit,
    onDeleteChild: () -> Unit,
    spouseAllowance: Money,
    childAllowance: Money
) {

    // The back action sits in the toolbar and the next action in the bottom bar, so both stay
    // visible whatever the column shows.
    AppScaffold(
        topBar = {
            AppToolbar(
                navigationAction = navigationAction
            )
        },
        bottomBar = {
            FloatingActionButton(onClick = onNextAction)
        }
    ) {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            val titleText = stringResource(R.string.benefit_recreation_allowance_title)
            // Caption such as "your allowance + partner + 2 children", with each extra part
            // present only when it applies.
            val obeserverText = allowanceHeaderText(hasSpouse, numberOfChildren)

            TitleText(titleText)
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            Text(text = obeserverText, color = AppTheme.colors.textSecondary, style = AppTheme.typography.s)
            // Animates the total as a Float from its previous value to the new one with the
            // default tween, so the number counts up or down after adding or removing someone.
            val animatedAmount by animateFloatAsState(targetValue = totalAllowance.amount.toFloat(), animationSpec = tween())
            // Each animated frame goes through toString into a BigDecimal and is rounded up to two
            // decimals, so Money.of gets a scale that fits a two-decimal currency. For example, a
            // frame of 928.1299 shows as 928.13.
            BigMoneyText(Money.of(totalAllowance.currencyUnit, animatedAmount.toString().toBigDecimal().setScale(2, RoundingMode.CEILING)))

            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            // The partner row slides in and out with hasSpouse, and deleting it calls
            // onDeleteSpouse.
            AnimatedVisibility(visible = hasSpouse) {
                AllowanceItem(
                    stringResource(R.string.benefit_recreation_allowance_partner),
                    amount = spouseAllowance,
                    onDelete = onDeleteSpouse,
                    modifier = Modifier.padding(bottom = AppTheme.dimensions.medium)
                )
            }

            // There is one children row for all children, shown only when the count is above zero.
            val obeserverChild = numberOfChildren > 0
            AnimatedVisibility(visible = obeserverChild) {
                val context = LocalContext.current

                // The count both picks the plural form and fills the format argument, so 1 and 3
                // produce different wording.
                val childrenText = context.resources.getQuantityString(
                    R.plurals.benefit_recreation_allowance_children,
                    numberOfChildren,
                    numberOfChildren
                )

                AllowanceItem(
                    childrenText,
                    childAllowance.multipliedBy(numberOfChildren.toLong()),
                    onDeleteChild,
                    modifier = Modifier.padding(bottom = AppTheme.dimensions.medium)
                )
            }

            ListItemDivider()

            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            // The add-spouse button shows only while no spouse is added, so at most one spouse can
            // be added from this screen.
            val spouseObserver = !hasSpouse
            AnimatedVisibility(visible = spouseObserver) {
                OutlinedSelectionButton(
                    onAddSpouse,
                    stringResource(R.string.benefit_recreation_allowance_are_you_married),
                    Modifier.padding(bottom = AppTheme.dimensions.medium),
                    stringResource(
                        R.string.benefit_recreation_allowance_married_description,
                        MoneyFormatter.getMoneyFormattedWithCurrency(spouseAllowance)
                    ),
                    R.drawable.ic_plus_large
                )
            }

            // The add-child button always stays visible, so children can be added without limit.
            // Its title switches to the "another child" wording once at least one child exists.
            OutlinedSelectionButton(
                onClick = onAddChild,
                title = if (numberOfChildren > 0) stringResource(R.string.benefit_recreation_allowance_do_you_have_another_child) else stringResource(
                    R.string.benefit_recreation_allowance_do_you_have_children
                ),
                description = stringResource(
                    R.string.benefit_recreation_allowance_children_description,
                    MoneyFormatter.getMoneyFormattedWithCurrency(childAllowance)
                ),
                startIconResId = R.drawable.ic_plus_large
            )
        }
    }

}

/**
 * Draws one bordered row with the bold name, then " + " and the formatted amount in secondary
 * colour, and a close button that calls onDelete.
 */
@Composable
fun AllowanceItem(
    name: String,
    amount: Money,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.dimensions.small),
        border = BorderStroke(
            1.dp,
            saphire15
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimensions.medium,
                    vertical = 12.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Column {

                // Two spans keep the name bold and primary while the added amount stays secondary,
                // all in one Text.
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = AppTheme.colors.textPrimary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(name)
                    }
                    withStyle(style = SpanStyle(color = AppTheme.colors.textSecondary)) {
                        append(" + ")
                        append(MoneyFormatter.getMoneyFormattedWithCurrency(amount))
                    }
                }


                // Kept to one line and cut off with an ellipsis, so a long plural label or amount
                // cannot push the delete button out of the row.
                Text(
                    text = annotatedString,
                    modifier = Modifier.padding(start = AppTheme.dimensions.small),
                    style = AppTheme.typography.m,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

            }

            // The button has a fixed size, so the row height and the delete button's tap area stay
            // the same whatever the text length.
            IconButton(
                onClick = onDelete,
                modifier = Modifier.size(AppTheme.dimensions.xLarge),
            ) {
                Icon(

                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(R.string.delete),
                    tint = AppTheme.colors.textSecondary,

                    )
            }
        }
    }
}

/**
 * Has to be a composable because it reads string resources and LocalContext. It starts from the
 * base allowance text and appends " + " with each part that applies.
 */
@Composable
private fun allowanceHeaderText(hasSpouse: Boolean, numberOfChildren: Int): String {
    val spouseText = stringResource(R.string.benefit_recreation_allowance_partner)

    val context = LocalContext.current
    // Resolved even when the count is zero, but appended only when the count is above zero, so the
    // zero-count plural text never appears.
    val childrenText =
        context.resources.getQuantityString(
            R.plurals.benefit_recreation_allowance_children,
            numberOfChildren,
            numberOfChildren
        )

    val yourAllowanceText = stringResource(R.string.benefit_recreation_allowance_your_allowance)

    return buildString {
        append(yourAllowanceText)

        if (hasSpouse) {
            append(" + ")
            append(spouseText)
        }
        if (numberOfChildren > 0) {
            append(" + ")
            append(childrenText)
        }

    }
}


/**
 * Preview with a spouse and one child, fixed EUR amounts and no-op callbacks. The total here is
 * 232.04 more than the spouse and child amounts together (928.13 − 464.05 − 232.04).
 */
@Composable
@Preview
private fun RecreationAllowancePreview() {
    AppTheme {
        RecreationAllowanceScreen(
            hasSpouse = true,
            numberOfChildren = 1,
            spouseAllowance = Money.parse("EUR 464.05"),
            childAllowance = Money.parse("EUR 232.04"),
            totalAllowance = Money.parse("EUR 928.13"),
            navigationAction = {},
            onNextAction = {},
            onAddSpouse = {},
            onAddChild = {},
            onDeleteSpouse = {},
            onDeleteChild = {}
        )
    }
}
