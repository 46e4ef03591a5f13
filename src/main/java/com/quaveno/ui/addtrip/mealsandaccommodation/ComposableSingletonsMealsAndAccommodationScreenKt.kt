/*
 * Holds prebuilt composable lambdas that the meals-and-accommodation screen code can reuse instead
 * of recreating them on each composition. Each field is created once, when the object initialises,
 * by wrapping a composable block with composableLambdaInstance and casting the result to its
 * function type. The first field renders a snackbar message as a warning card, and the second
 * renders the title section inside a lazy list item. The last two build whole
 * MealsAndAccommodationScreen instances from fixed sample states with no-op callbacks, one in edit
 * mode with no error and one in in-flow mode showing a calculation error.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.quaveno.data.models.Mode
import com.quaveno.ui.components.WarningCard
import com.quaveno.ui.theme.AppTheme

import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * composableLambdaInstance does not return the exact function type, so each field casts its
 * result; that cast cannot be checked at runtime, and this annotation hides the resulting
 * warnings.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MealsAndAccommodationScreenKt` {
    /**
     * Shows only the snackbar message, and drops any action label or duration from SnackbarData.
     * Padding is large at the start, end and bottom but absent at the top, so the card sits above
     * the bottom edge; the card's own inner padding is xSmall.
     */
    internal val lambda_1: @Composable (SnackbarData) -> Unit = composableLambdaInstance(
        165658679,
        false,
        @Composable { snackbarData: SnackbarData ->
            WarningCard(
                text = snackbarData.message,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.large
                ),
                padding = AppTheme.dimensions.xSmall
            )
        }
    ) as @Composable (SnackbarData) -> Unit
    /**
     * Ignores the LazyItemScope it is given, so this item gets no item-scope modifiers such as
     * animateItemPlacement.
     */
    internal val lambda_2: @Composable (LazyItemScope) -> Unit = composableLambdaInstance(
        1713038918,
        false,
        @Composable { _: LazyItemScope ->
            TitleAndDescriptionSection()
        }
    ) as @Composable (LazyItemScope) -> Unit
    /**
     * Edit-mode sample that can be submitted, with two days and no error state. Both days select
     * lunch, dinner and accommodation but not breakfast, and the second day disables
     * accommodation, so the screen shows one enabled and one disabled accommodation control.
     */
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        1507206007,
        false,
        @Composable {
            // The pricing table marks breakfast false and the other three item types true,
            // matching the default selections on each day. The total is zero euros no matter what
            // is selected, because Money.zero(CurrencyUnit.EUR) is passed as a fixed value here
            // and nothing recalculates it. Every callback is empty, so taps change nothing.
            MealsAndAccommodationScreen(
                state = MealsAndAccommodationViewModel.ViewState(
                    mode = Mode.Edit,
                    submittable = true,
                    perDiemUiList = listOf(
                        MealsAndAccommodationViewModel.PerDiemDayUiModel(
                            breakfast = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = false,
                                isEnabled = true
                            ),
                            lunch = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = true
                            ),
                            dinner = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = true
                            ),
                            accommodation = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = true
                            ),
                            date = "12.12.2021"
                        ),
                        MealsAndAccommodationViewModel.PerDiemDayUiModel(
                            breakfast = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = false,
                                isEnabled = true
                            ),
                            lunch = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = true
                            ),
                            dinner = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = true
                            ),
                            accommodation = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = false
                            ),
                            date = "12.12.2021"
                        )
                    ),
                    loading = false,
                    pricingTable = mapOf(
                        MealsAndAccommodationViewModel.PerDiemItemType.Breakfast to false,
                        MealsAndAccommodationViewModel.PerDiemItemType.Lunch to true,
                        MealsAndAccommodationViewModel.PerDiemItemType.Dinner to true,
                        MealsAndAccommodationViewModel.PerDiemItemType.Accommodation to true
                    ),
                    totalAmount = Money.zero(CurrencyUnit.EUR)
                ),
                onSubmitClicked = { },
                onUpdateSelectionState = { _, _ -> },
                onBackClicked = { },
                onCancelClicked = { },
                errorState = null,
                onDismissError = { },
                onHideBanner = { }
            )
        }
    ) as @Composable () -> Unit
    /**
     * In-flow sample that cannot be submitted and has a single day with every control enabled.
     * Passing SnackbarError.CalculationError as errorState makes the screen draw its error path
     * from the first frame.
     */
    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        -459791834,
        false,
        @Composable {
            // Since onDismissError and onHideBanner do nothing, the calculation error stays in the
            // state however the user interacts. This lets the error layout be inspected without a
            // view model.
            MealsAndAccommodationScreen(
                state = MealsAndAccommodationViewModel.ViewState(
                    mode = Mode.InFLow,
                    submittable = false,
                    perDiemUiList = listOf(
                        MealsAndAccommodationViewModel.PerDiemDayUiModel(
                            breakfast = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = false,
                                isEnabled = true
                            ),
                            lunch = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = true
                            ),
                            dinner = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = true
                            ),
                            accommodation = MealsAndAccommodationViewModel.PerDiemUiSelectionState(
                                defaultIsSelected = true,
                                isEnabled = true
                            ),
                            date = "12.12.2021"
                        )
                    ),
                    loading = false,
                    pricingTable = mapOf(
                        MealsAndAccommodationViewModel.PerDiemItemType.Breakfast to false,
                        MealsAndAccommodationViewModel.PerDiemItemType.Lunch to true,
                        MealsAndAccommodationViewModel.PerDiemItemType.Dinner to true,
                        MealsAndAccommodationViewModel.PerDiemItemType.Accommodation to true
                    ),
                    totalAmount = Money.zero(CurrencyUnit.EUR)
                ),
                onSubmitClicked = { },
                onUpdateSelectionState = { _, _ -> },
                onBackClicked = { },
                onCancelClicked = { },
                errorState = MealsAndAccommodationViewModel.SnackbarError.CalculationError,
                onDismissError = { },
                onHideBanner = { }
            )
        }
    ) as @Composable () -> Unit
}
