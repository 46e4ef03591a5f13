/*
 * Holds shared Compose content for the payment amount screen as composable lambda fields: an OCR
 * badge for a lazy list item, a circled split icon, and three fixed-data renderings of
 * PaymentAmountScreen. Each field is built once, when the object initializes, through
 * composableLambdaInstance with its own constant key, so every use shares one instance. Every
 * lambda takes the same path: it runs its body unless the masked changed flags match its skip
 * value while the composer is skipping, and then it calls skipToGroupEnd instead. Inside the body,
 * trace start and end calls wrap the content only while tracing is on.
 */
package com.quaveno.ui.addpayment.amount

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.components.OcrBadge
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.RowItemValue
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire15
import com.quaveno.utils.MoneyFormatter

import org.joda.money.CurrencyUnit
import org.joda.money.Money

// Shared composable lambdas of the payment amount screen; lambda_3 to lambda_5 render it in the no-split, single-split and multi-split states.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$PaymentAmountActivityKt` {
    /**
     * Item content for a lazy list; the LazyItemScope receiver is ignored, and the lambda draws
     * only the badge.
     */
    internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-282867723, false) { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 16 || !composer.skipping) {
                // The same isTraceInProgress check guards both the start and the end call, so a
                // trace section is opened only when it will also be closed.
                if (isTraceInProgress()) {
                    traceEventStart(-282867723, changed, -1, "com.quaveno.ui.addpayment.amount.ComposableSingletons\$PaymentAmountActivityKt.lambda-1.<anonymous> (PaymentAmountActivity.kt:306)")
                }
                // The start padding comes from the theme's large dimension, so the badge's offset
                // follows the theme and not a fixed dp value.
                OcrBadge(modifier = Modifier.padding(start = AppTheme.dimensions.large), composer, 0, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when the masked flags equal the skip value and the composer is
                // skipping; the previously composed badge is kept as it was.
                composer.skipToGroupEnd()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Draws the split icon as a standalone composable with no parameters beyond the composer and
     * its changed flags.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1096686115, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-1096686115, changed, -1, "com.quaveno.ui.addpayment.amount.ComposableSingletons\$PaymentAmountActivityKt.lambda-2.<anonymous> (PaymentAmountActivity.kt:550)")
                }
                // Modifier order matters here: the 1.dp circular border is drawn first, and the
                // 10.dp padding added after it leaves space between that ring and the icon.
                // Color.Unspecified applies no tint, so the drawable keeps its own colors.
                Icon(
                    painter = painterResource(R.drawable.ic_x_split, composer, 0),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .border(1.dp, saphire15, CircleShape)
                        .padding(10.dp),
                    tint = Color.Unspecified,
                    composer,
                    56,
                    8,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skips the icon group when nothing requires recomposition, so the painter
                // resource is not loaded again.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Fixed no-split state, with an amount of 10000 minor units, which is 100.00 EUR.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1003667662, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-1003667662, changed, -1, "com.quaveno.ui.addpayment.amount.ComposableSingletons\$PaymentAmountActivityKt.lambda-3.<anonymous> (PaymentAmountActivity.kt:577)")
                }
                // Every callback is an empty lambda, so this rendering shows the state but reacts
                // to no input. Unlike the other two screen lambdas, it passes a MyReceipt with a
                // Remote source and a one-element list rather than null.
                PaymentAmountScreen(
                    {},
                    BookingViewModelBase.ViewState.NoSplit,
                    Mode.InFLow,
                    true,
                    true,
                    true,
                    Money.ofMinor(CurrencyUnit.EUR, 10000),
                    {},
                    {},
                    MyReceipt(MyReceipt.ReceiptSource.Remote,
                        listOf("")),
                    {},
                    { _,
                      _, ->
                    },
                    {},
                    {},
                    {},
                    false,
                    {},
                    false,
                    {},
                    false,
                    RowItemDataGenerator.ValidationMode.Lenient,
                    true,
                    {},
                    composer,
                    1189309878,
                    920350134,
                    438,
                )
                // Closes the trace section opened above, under the same tracing check.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On skip, the whole screen subtree is left as previously composed.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Fixed single-split state, with one VAT rate row and one VAT amount row.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1740430540, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-1740430540, changed, -1, "com.quaveno.ui.addpayment.amount.ComposableSingletons\$PaymentAmountActivityKt.lambda-4.<anonymous> (PaymentAmountActivity.kt:609)")
                }
                // The VAT amount of 1900 minor units (19.00 EUR) is 19% of the 10000-unit total
                // (100.00 EUR), so it matches the "19%" rate row. It passes false for the second
                // and third boolean flags where the other two screen lambdas pass true, and null
                // for the receipt.
                PaymentAmountScreen(
                    {},
                    BookingViewModelBase.ViewState.SingleSplit(
                        listOf(
                            RowItemData(TextWrapper.StringResource(R.string.vat_rate),
                                RowItemValue.Value(TextWrapper.StringWrapper("19%")),
                                {}),
                            RowItemData(
                                TextWrapper.StringResource(R.string.vat_amount),
                                RowItemValue.Value(TextWrapper.StringWrapper(MoneyFormatter.getMoneyFormattedWithCurrency(
                                    Money.ofMinor(CurrencyUnit.EUR, 1900))
                                )),
                                {},
                            ),
                        ),
                    ),
                    Mode.InFLow,
                    true,
                    false,
                    false,
                    Money.ofMinor(CurrencyUnit.EUR, 10000),
                    {},
                    {},
                    null,
                    {},
                    { _,
                      _, ->
                    },
                    {},
                    {},
                    {},
                    false,
                    {},
                    false,
                    {},
                    false,
                    RowItemDataGenerator.ValidationMode.Lenient,
                    true,
                    {},
                    composer,
                    920874438,
                    920350134,
                    438,
                )
                // Ends the trace section for lambda_4.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skips recomposing the single-split screen.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Fixed multi-split state, with two booking items indexed 0 and 1.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1112650739, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(1112650739, changed, -1, "com.quaveno.ui.addpayment.amount.ComposableSingletons\$PaymentAmountActivityKt.lambda-5.<anonymous> (PaymentAmountActivity.kt:660)")
                }
                // The first item carries the full 100.00 EUR with 19.00 EUR VAT, and the second
                // carries 0.00 EUR with 0.00 EUR VAT. The item amounts therefore add up to the
                // same 10000-unit total passed to the screen further down.
                PaymentAmountScreen(
                    {},
                    BookingViewModelBase.ViewState.MultiSplit(
                        listOf(
                            BookingListItemData(
                                0,
                                Money.ofMinor(CurrencyUnit.EUR, 10000),
                                listOf(
                                    RowItemData(TextWrapper.StringResource(R.string.vat_rate),
                                        RowItemValue.Value(TextWrapper.StringWrapper("19%")),
                                        {}),
                                    RowItemData(
                                        TextWrapper.StringResource(R.string.vat_amount),
                                        RowItemValue.Value(TextWrapper.StringWrapper(MoneyFormatter.getMoneyFormattedWithCurrency(
                                            Money.ofMinor(CurrencyUnit.EUR, 1900))
                                        )),
                                        {},
                                    ),
                                ),
                            ),
                            BookingListItemData(
                                1,
                                Money.ofMinor(CurrencyUnit.EUR, 0),
                                listOf(
                                    RowItemData(TextWrapper.StringResource(R.string.vat_rate),
                                        RowItemValue.Value(TextWrapper.StringWrapper("19%")),
                                        {}),
                                    RowItemData(
                                        TextWrapper.StringResource(R.string.vat_amount),
                                        RowItemValue.Value(TextWrapper.StringWrapper(MoneyFormatter.getMoneyFormattedWithCurrency(
                                            Money.ofMinor(CurrencyUnit.EUR, 0))
                                        )),
                                        {},
                                    ),
                                ),
                            ),
                        ),
                    ),
                    Mode.InFLow,
                    true,
                    true,
                    true,
                    Money.ofMinor(CurrencyUnit.EUR, 10000),
                    {},
                    {},
                    null,
                    {},
                    { _,
                      _, ->
                    },
                    {},
                    {},
                    {},
                    false,
                    {},
                    false,
                    {},
                    false,
                    RowItemDataGenerator.ValidationMode.Lenient,
                    true,
                    {},
                    composer,
                    920874438,
                    920350134,
                    438,
                )
                // Ends the trace section for lambda_5.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On skip, both booking items stay as previously composed.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
