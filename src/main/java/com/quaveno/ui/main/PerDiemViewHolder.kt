/*
 * bind sets the holder's Compose content to PerDiemItem inside AppTheme, with the given data and
 * click callback.
 */
package com.quaveno.ui.main

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.ui.addtrip.trip.PerDiemItem
import com.quaveno.ui.addtrip.trip.PerDiemItemData
import com.quaveno.ui.theme.AppTheme

/**
 * The per diem row of a trip's ExpenseAdapter: a ComposeView showing PerDiemItem.
 */
class PerDiemViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    fun bind(perDiemItemData: PerDiemItemData, onClick: () -> Unit) {
        // setContent replaces the previous composition, so a recycled holder shows only the latest
        // row.
        composeView.setContent {
            AppTheme {
                PerDiemItem(perDiemItemData = perDiemItemData, onClick = onClick)
            }
        }
    }
}
