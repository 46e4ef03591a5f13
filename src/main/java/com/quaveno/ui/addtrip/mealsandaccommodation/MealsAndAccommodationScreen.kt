/*
 * Renders the per-diem step of adding a trip: a scrollable list of days whose meals and
 * accommodation can each be toggled, with a header that toggles one type across days, an optional
 * running total and an early-return switch at the end. MealsAndAccommodationScreen wraps
 * everything in AppScaffold, picks the navigation icon and action label from the view state's
 * mode, and turns a calculation error into a snackbar. Data flows one way: the ViewState comes in,
 * and taps go out through callbacks as a type, or a type plus a day index. The composables here
 * keep no selection state of their own. Each day tile takes its look from a
 * PerDiemUiSelectionState, which is disabled, checked or unchecked. The Accommodation column is
 * shown only when accommodationEnabled is set, and that also changes the spacing and tile height.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemDayUiModel
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemItemType
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemUiSelectionState
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.SnackbarError
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.SingleDotEllipsisText
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.blueSteel100
import com.quaveno.ui.theme.blueSteel20
import com.quaveno.ui.theme.saphire100
import com.quaveno.ui.theme.saphire15
import com.quaveno.ui.theme.saphire3

import java.math.BigDecimal

import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Stateless entry point: every change goes back through the callbacks, and the next ViewState is
 * what redraws the screen. fromEarlyReturn is passed down as scrollToBottom and only decides
 * whether the list opens scrolled to the early-return switch.
 */
@Composable
fun MealsAndAccommodationScreen(
    viewState: MealsAndAccommodationViewModel.ViewState,
    onPerDiemHeaderSelected: (PerDiemItemType) -> Unit,
    onSinglePerDiemItemSelected: (PerDiemItemType, Int) -> Unit,
    onNextButtonClicked: () -> Unit,
    navigationAction: () -> Unit,
    snackbarError: SnackbarError?,
    onSnackbarDismissed: () -> Unit,
    onEarlyReturnSwitched: (Boolean) -> Unit,
    fromEarlyReturn: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // Only SnackbarError.CalculationError maps to a message; a null or any other error value gives
    // a null snackbar message.
    val errorText = if (snackbarError == SnackbarError.CalculationError) stringResource(R.string.per_diem_calculation_error) else null
    AppScaffold(
        navigationIcon = if (viewState.mode == Mode.Edit) R.drawable.ic_x else R.drawable.ic_previous,
        navigationAction = navigationAction,
        scaffoldState = scaffoldState,
        snackbarMessage = errorText,
        onSnackbarDismissed = onSnackbarDismissed,
        floatingActionButton = {
            TextFloatingActionButton(
                onClick = onNextButtonClicked,
                text = getActionButtonText(viewState = viewState)
            )
        },
        content = {
            MealsAndAccommodationContent(
                viewState = viewState,
                onPerDiemHeaderSelected = onPerDiemHeaderSelected,
                onSinglePerDiemItemSelected = onSinglePerDiemItemSelected,
                onEarlyReturnSwitched = onEarlyReturnSwitched,
                scrollToBottom = fromEarlyReturn
            )
        }
    )
}

@Composable
private fun getActionButtonText(viewState: MealsAndAccommodationViewModel.ViewState) = when {
    viewState.mode == Mode.Edit -> stringResource(id = R.string.save)
    viewState.isTrip -> stringResource(id = R.string.submit_trip)
    else -> stringResource(id = R.string.next)
}

/**
 * The opt-in is needed because stickyHeader is an experimental LazyColumn API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MealsAndAccommodationContent(
    viewState: MealsAndAccommodationViewModel.ViewState,
    onPerDiemHeaderSelected: (PerDiemItemType) -> Unit,
    onSinglePerDiemItemSelected: (PerDiemItemType, Int) -> Unit,
    onEarlyReturnSwitched: (Boolean) -> Unit,
    scrollToBottom: Boolean
) {
    val lazyListState = rememberLazyListState()
    // Read once so that itemsIndexed and the scroll index below count the same list.
    val perDiemDays = viewState.perDiemDays
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(
            bottom = AppTheme.dimensions.fabBottomPadding
        )
    ) {
        item {
            TitleAndDescriptionSection()
        }
        // The header stays pinned while days scroll under it. PerDiemHeaderStickyItem returns a
        // function that is then called with the item scope.
        stickyHeader {
            PerDiemHeaderStickyItem(onPerDiemHeaderSelected, viewState)(this)
        }
        // The index passed to onSinglePerDiemItemSelected is the day's position in perDiemDays,
        // not its LazyColumn item index, which is two higher.
        itemsIndexed(perDiemDays) { index, perDiemDay ->
            PerDiemDayRow(
                perDiemDay = perDiemDay,
                onClick = { type -> onSinglePerDiemItemSelected(type, index) },
                accommodationsEnabled = viewState.accommodationEnabled
            )
        }
        item {
            EarlyReturnSwitchItem(viewState = viewState, onEarlyReturnSwitched = onEarlyReturnSwitched)(this)
        }
    }

    // Keyed on Unit, so this runs once when the content enters composition. If scrollToBottom
    // changes later, it does not scroll again.
    LaunchedEffect(key1 = Unit) {
        if (scrollToBottom) {
            // The index counts LazyColumn items, not days: the title is item 0, the sticky header
            // is item 1 and the days start at 2. The early-return switch follows the last day,
            // at item perDiemDays.size + 2.
            lazyListState.scrollToItem(viewState.perDiemDays.size + 2)
        }
    }
}

@Composable
internal fun TitleAndDescriptionSection() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.per_diem_deduction),
            modifier = Modifier.padding(
                start = AppTheme.dimensions.large,
                end = AppTheme.dimensions.large
            ),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.XL,
        )
        Text(
            text = stringResource(id = R.string.per_diem_deduction_desctiption),
            modifier = Modifier.padding(
                start = AppTheme.dimensions.large,
                end = AppTheme.dimensions.large,
                top = AppTheme.dimensions.medium,
                bottom = AppTheme.dimensions.large
            ),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.s,
        )
    }
}

/**
 * Header block used by the sticky item, with an opaque background so scrolled day rows do not show
 * through. A null total hides the whole total section, and loading only shows a spinner beside the
 * amount that is already drawn.
 */
@Composable
internal fun PerDiemHeaderSection(
    onClick: (PerDiemItemType) -> Unit,
    modifier: Modifier = Modifier,
    accommodationsEnabled: Boolean,
    perDiemHeaderState: Map<PerDiemItemType, Boolean>,
    total: Money?,
    loading: Boolean = false,
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background),
        horizontalAlignment = Alignment.Start
    ) {
        if (total != null) {
            PerDiemTotalSection(money =  total, loading = loading)
        }
        PerDiemHeaderRow(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            accommodationsEnabled = accommodationsEnabled,
            perDiemHeaderState = perDiemHeaderState
        )
    }
}

/**
 * Emits a label and a row with no container of its own, so both stack inside the caller's Column.
 */
@Composable
private fun PerDiemTotalSection(
    money: Money,
    loading: Boolean
) {
    val textModifier = Modifier.padding(
        start = AppTheme.dimensions.large,
        end = AppTheme.dimensions.large,
        top = AppTheme.dimensions.xSmall,
    )
    AppText(
        text = stringResource(id = R.string.per_diem_total),
        modifier = textModifier,
        style = AppTheme.typography.sBold
    )
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BigMoneyText(
            money,
            modifier = Modifier.padding(
                start = AppTheme.dimensions.large,
                top = AppTheme.dimensions.xSmall
            )
        )
        // The old amount stays visible while loading, and the spinner is added next to it rather
        // than replacing it.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(AppTheme.dimensions.medium)
                    .size(AppTheme.dimensions.large),
                strokeWidth = 2.dp
            )
        }
    }
}

@Composable
private fun PerDiemHeaderRow(
    modifier: Modifier,
    onClick: (PerDiemItemType) -> Unit,
    accommodationsEnabled: Boolean,
    perDiemHeaderState: Map<PerDiemItemType, Boolean>,
) {
    // Four columns with accommodation get the smaller gap, and three columns get the medium gap.
    // PerDiemItemsRow uses the same rule, so the header labels line up with the day tiles below.
    val spacing = if (accommodationsEnabled) AppTheme.dimensions.small else AppTheme.dimensions.medium

    Row(
        modifier = modifier.padding(
            start = AppTheme.dimensions.large,
            end = AppTheme.dimensions.large,
            top = AppTheme.dimensions.medium
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Entries keep enum order, and Accommodation is dropped unless enabled. The index counts
        // only the kept types, so spacers go only between items: four items get three spacers,
        // three items get two. Modifier.weight(1f) then splits the remaining width equally.
        PerDiemItemType.entries
            .filter { it != PerDiemItemType.Accommodation || accommodationsEnabled }
            .forEachIndexed { index, type ->
                if (index != 0) Spacer(modifier = Modifier.width(spacing))

                // The header's selected flag comes from the map for this type, not from any day's
                // state.
                val isItemSelected = perDiemHeaderState.isSelected(type)
                PerDiemHeaderItem(
                    selected = isItemSelected,
                    type = type,
                    onClick = onClick,
                    modifier = Modifier.weight(1f)
                )
            }
    }
}

/**
 * Tapping passes the type to onClick. The click has no ripple because its indication is null.
 */
@Composable
private fun PerDiemHeaderItem(
    selected: Boolean,
    type: PerDiemItemType,
    onClick: (PerDiemItemType) -> Unit,
    modifier: Modifier = Modifier
) {
    val text = when (type) {
        PerDiemItemType.Breakfast -> stringResource(id = R.string.breakfast)
        PerDiemItemType.Lunch -> stringResource(id = R.string.lunch)
        PerDiemItemType.Dinner -> stringResource(id = R.string.dinner)
        PerDiemItemType.Accommodation -> stringResource(id = R.string.accommodation)
    }
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClick(type) }
            .padding(vertical = AppTheme.dimensions.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = getTopIconId(checked = selected)),
            tint = Color.Unspecified,
            contentDescription = null
        )
        SingleDotEllipsisText(
            text = text,
            style = AppTheme.typography.sBold.copy(fontSize = 13.sp),
            modifier = Modifier.padding(top = AppTheme.dimensions.small)
        )
    }
}

/**
 * One day: the formatted date in the disabled text colour, then one tile per visible type. onClick
 * receives only the type, and the caller adds the day index.
 */
@Composable
internal fun PerDiemDayRow(
    perDiemDay: PerDiemDayUiModel,
    onClick: (PerDiemItemType) -> Unit,
    accommodationsEnabled: Boolean,
) {
    Column(
        modifier = Modifier.padding(
            start = AppTheme.dimensions.large,
            end = AppTheme.dimensions.large,
            top = AppTheme.dimensions.medium,
            bottom = AppTheme.dimensions.small,
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = perDiemDay.formattedDate,
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.s
        )
        PerDiemItemsRow(perDiemDay = perDiemDay, onClick = onClick, accommodationsEnabled = accommodationsEnabled)
    }
}

@Composable
private fun PerDiemItemsRow(
    perDiemDay: PerDiemDayUiModel,
    onClick: (PerDiemItemType) -> Unit,
    accommodationsEnabled: Boolean,
) {
    // Tiles are 4 dp shorter when the fourth Accommodation column is present.
    val height = if (accommodationsEnabled) 60.dp else 64.dp
    val spacing = if (accommodationsEnabled) AppTheme.dimensions.small else AppTheme.dimensions.medium

    Row(
        modifier = Modifier
            .padding(top = AppTheme.dimensions.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Same filter and spacing rule as PerDiemHeaderRow. Both must stay in step, or the columns
        // would no longer sit under their header labels.
        PerDiemItemType.entries
            .filter { it != PerDiemItemType.Accommodation || accommodationsEnabled }
            .forEachIndexed { index, type ->
                if (index != 0) Spacer(modifier = Modifier.width(spacing))

                PerDiemItem(
                    type = type,
                    onClick = onClick,
                    modifier = Modifier
                        .weight(1f)
                        .height(height),
                    day = perDiemDay
                )
            }
    }
}

/**
 * One tappable tile. Its colour, border and elevation come from getPerDiemItemStyle, and whether
 * it can be tapped comes from the same selection state.
 */
@Composable
private fun PerDiemItem(
    type: PerDiemItemType,
    onClick: (PerDiemItemType) -> Unit,
    modifier: Modifier = Modifier,
    day: PerDiemDayUiModel
) {
    val style = getPerDiemItemStyle(type = type, model = day)
    // A tile whose state is not enabled ignores taps, so onClick never fires for it.
    val selectedState = getSelectedStateByType(type = type, day = day)
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val shape = RoundedCornerShape(6.dp)
    val spotColor = saphire100.copy(alpha = 0.4f)

    Surface(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = selectedState.enabled
            ) { onClick(type) }
            .border(width = 1.dp, color = style.borderColor, shape = shape)
            .shadow(
                elevation = style.elevation,
                shape = shape,
                clip = true,
                ambientColor = spotColor,
                spotColor = spotColor
            ),
        color = style.color
    ) {
        PerDiemItemInnerContent(type = type, selectedState = selectedState)
    }
}

@Composable
private fun PerDiemItemInnerContent(
    type: PerDiemItemType,
    selectedState: PerDiemUiSelectionState
) {
    // The inner content switches on enabled first. A disabled tile shows only the remove icon and
    // no check indicator, whatever its checked value is.
    Box(
        modifier = Modifier.padding(AppTheme.dimensions.xSmall),
        contentAlignment = Alignment.TopStart
    ) {
        if (selectedState.enabled) {
            // Top-right marker: circle-minus when checked, plain circle when not.
            val topIcon = ImageVector.vectorResource(id = getTopIconId(selectedState.checked))
            val centerIconId = getCenterIconId(type)
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(AppTheme.dimensions.medium),
                imageVector = topIcon,
                contentDescription = null,
            )

            // The centre icon turns blueSteel100 when checked and saphire100 when not.
            val tint = if (selectedState.checked) blueSteel100 else saphire100
            Icon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = centerIconId),
                tint = tint,
                contentDescription = null,
            )
        } else {
            Icon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = R.drawable.ic_remove),
                tint = Color.Unspecified,
                contentDescription = null,
            )
        }
    }
}

/**
 * Maps the tile's selection state to its visual style. Disabled is tested before checked, so a
 * disabled tile whose checked flag is true still gets the flat saphire style. Only an enabled,
 * unchecked tile is raised with a 6 dp shadow, which makes it look available to pick. A checked
 * tile is flat and filled with blueSteel20.
 */
@Composable
private fun getPerDiemItemStyle(type: PerDiemItemType, model: PerDiemDayUiModel): PerDiemItemStyle {
    val selectedState = getSelectedStateByType(type, model)
    return when {
        !selectedState.enabled -> {
            PerDiemItemStyle(
                color = saphire3,
                borderColor = saphire15,
                elevation = 0.dp
            )
        }

        selectedState.checked -> {
            PerDiemItemStyle(
                color = blueSteel20,
                borderColor = blueSteel20,
                elevation = 0.dp
            )
        }

        else -> {
            PerDiemItemStyle(
                color = AppTheme.colors.background,
                borderColor = blueSteel20,
                elevation = 6.dp
            )
        }
    }
}

/**
 * The exhaustive when over PerDiemItemType means adding an enum value fails to compile until it is
 * mapped to a day field here. The same holds for getCenterIconId and PerDiemHeaderItem's labels.
 */
private fun getSelectedStateByType(type: PerDiemItemType, day: PerDiemDayUiModel) = when (type) {
    PerDiemItemType.Breakfast -> day.breakfast
    PerDiemItemType.Lunch -> day.lunch
    PerDiemItemType.Dinner -> day.dinner
    PerDiemItemType.Accommodation -> day.accommodation
}

/**
 * Shared by header items and day tiles, so both use the same pair of icons for checked and
 * unchecked.
 */
private fun getTopIconId(checked: Boolean) =
    if (checked) R.drawable.ic_circle_minus else R.drawable.ic_circle

/**
 * Chooses the centre icon for each type on an enabled tile.
 */
private fun getCenterIconId(type: PerDiemItemType) = when (type) {
    PerDiemItemType.Breakfast -> R.drawable.ic_croissant
    PerDiemItemType.Lunch -> R.drawable.ic_burger
    PerDiemItemType.Dinner -> R.drawable.ic_meal
    PerDiemItemType.Accommodation -> R.drawable.ic_bed
}
