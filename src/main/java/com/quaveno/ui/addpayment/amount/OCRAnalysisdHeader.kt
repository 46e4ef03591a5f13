package com.quaveno.ui.addpayment.amount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

/**
 * The "scanned from receipt" hint above the total amount, shown when OCR filled it in; the
 * Compose form of the ocr_chip of the invoice date and merchant steps.
 */
@Composable
internal fun OCRAnalysisdHeader() {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.ocr_chip_icon_success), contentDescription = null)
        Text(
            text = stringResource(R.string.scanned_from_receipt),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.m
        )
    }
}
