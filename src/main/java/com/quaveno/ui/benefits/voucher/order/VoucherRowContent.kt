/*
 * Draws one row of a voucher grid inside a lazy list, mapping each column to a position in the
 * flat voucher list and placing a VoucherItem or an equal-width spacer there.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.unit.Dp

import com.quaveno.data.models.benefits.Voucher

/**
 * One row of vouchers; free cells at the end of the last row are filled with spacers.
 *
 * The vouchers are spaced out horizontally by cellSpacing.
 */
private class VoucherRowContent(
    private val cellSpacing: Dp,
    private val columnCount: Int,
    private val itemsCount: Int,
    private val vouchers: List<Voucher>,
    private val onVoucherSelect: (Voucher) -> Unit
) {
    /**
     * The row takes its tallest cell's intrinsic height and each card fills that height, so all
     * cards in a row end up the same height.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) =
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(cellSpacing),
            verticalAlignment = Alignment.Top
        ) {
            for (i in 0 until columnCount) {
                // Row-major mapping: with columnCount 3, row 2 column 1 reads voucher 2*3+1 = 7.
                val voucherIndex = index * columnCount + i
                // itemsCount bounds the lookup; with 7 items and 3 columns, row 2 shows voucher 6
                // and then two spacers.
                if (voucherIndex < itemsCount) {
                    vouchers[voucherIndex].run {
                        // Cards and spacers all take weight 1f, so they share the width left after
                        // spacing equally.
                        VoucherItem(
                            name = name,
                            logoUrl = logoUrl,
                            amount = value,
                            onClick = VoucherClickAction(onVoucherSelect, this),
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                        )
                    }
                } else
                    Spacer(Modifier.weight(1f))
            }
        }
}
