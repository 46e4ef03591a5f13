/*
 * Draws a trip's per diem row in Compose as a ListItem. The PerDiemItemData variant picks the
 * title and whether an amount appears. The per diem's validity picks a plain or a warning suitcase
 * icon. The subtitle is the per diem's formatted date, resolved with the current Context, and
 * tapping anywhere on the row runs onClick.
 */
package com.quaveno.ui.addtrip.trip

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.resolve
import com.quaveno.ui.addtrip.trip.PerDiemItemData.Hidden
import com.quaveno.ui.addtrip.trip.PerDiemItemData.NotPaidOut
import com.quaveno.ui.addtrip.trip.PerDiemItemData.Value
import com.quaveno.ui.addtrip.tripsummary.formattedDate
import com.quaveno.ui.components.ListItem
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter

@Composable
fun PerDiemItem(
  modifier: Modifier = Modifier,
  perDiemItemData: PerDiemItemData,
  onClick: () -> Unit,
) {
  // The title's when has no else branch, so it must cover every subtype of PerDiemItemData to
  // compile. Further down, the subtitle's !! throws NullPointerException when the per diem has no
  // formatted date.
  ListItem(
    title = stringResource(
      when (perDiemItemData) {
        is Hidden ->
          R.string.trip_details
        is Value ->
          R.string.per_diem
        is NotPaidOut ->
          R.string.per_diem_not_paid
      }
    ),
    icon = painterResource(
      if (perDiemItemData.perDiem.isValid()) {
        R.drawable.ic_suitcase
      } else {
        R.drawable.ic_suitcase_warning
      }
    ),
    modifier = modifier
      .clickable(onClick = onClick),
    subtitle = perDiemItemData.perDiem
      .formattedDate!!
      .resolve(LocalContext.current),
    rightSideContent = {
      // Only a per diem that is paid out shows its amount
      if (perDiemItemData is Value) {
        Text(
          MoneyFormatter.getMoneyFormattedWithCurrency(perDiemItemData.perDiemAmount),
          Modifier.align(Alignment.CenterVertically),
          color = AppTheme.colors.textPrimary,
          style = AppTheme.typography.mBold
        )
      }
    }
  )
}
