/*
 * Status of a queued transaction. Draft uses the draft label with cadet colors, and NonDraft uses
 * the queued label with pigeon colors; both pass these straight to ExpenseStatus.
 */
package com.quaveno.data

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.quaveno.R

sealed class TransactionQueuedExpenseStatus(
    @StringRes
    override val label: Int,
    @ColorRes
    override val color: Int,
    @ColorRes
    override val backgroundColor: Int
) : ExpenseStatus(label, color, backgroundColor) {

    data object Draft : TransactionQueuedExpenseStatus(
        R.string.expense_status_draft,
        R.color.cadet_100,
        R.color.cadet_30
    )

    data object NonDraft : TransactionQueuedExpenseStatus(
        R.string.expense_status_queued,
        R.color.pigeon_100,
        R.color.pigeon_30
    )
}
