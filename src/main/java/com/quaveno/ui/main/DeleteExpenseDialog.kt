/*
 * Builds a cancelable yes/no confirmation dialog whose message depends on the expense type. Yes,
 * No and any dismissal all close the optional swipe row. The stored callback runs only on Yes,
 * after the dialog is dismissed, and is read at click time, so it can be set after construction.
 */
package com.quaveno.ui.main

import android.content.Context
import com.quaveno.R
import com.daimajia.swipe.SwipeLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DeleteExpenseDialog constructor(
    context: Context,
    expenseType: String,
    private val swipeLayout: SwipeLayout? = null
) : MaterialAlertDialogBuilder(context) {

    private var positiveButtonClickListener: (() -> Unit)? = null

    init {
        setCancelable(true)
        // Matching is exact: "TRIP" and "FOLDER" get their own text, and every other value gets
        // the generic expense message.
        setMessage(
            when (expenseType) {
                "TRIP" -> R.string.delete_trip_dialog_message
                "FOLDER" -> R.string.delete_folder_dialog_message
                else -> R.string.delete_expense_dialog_message
            }
        )
        setPositiveButton(R.string.yes) { di, _ ->
            swipeLayout?.close()
            di.dismiss()
            positiveButtonClickListener?.invoke()
        }
        setNegativeButton(R.string.no) { _, _ ->
            swipeLayout?.close()
        }
        setOnDismissListener {
            swipeLayout?.close()
        }
    }

    fun setPositiveButtonClickListener(positiveButtonClickListener: (() -> Unit)?): MaterialAlertDialogBuilder {
        this.positiveButtonClickListener = positiveButtonClickListener
        return this
    }
}
