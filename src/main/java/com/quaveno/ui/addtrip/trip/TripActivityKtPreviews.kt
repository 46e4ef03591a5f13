/*
 * Previews of PerDiemItem, one for each PerDiemItemData case. The cases are a Value with a valid
 * per-diem Expense, the same Value with isValid false, and the Hidden and NotPaidOut objects.
 * Value pairs the Expense with an amount of 100 from toMoney(), and every preview passes a no-op
 * click handler.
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
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.ExpenseType
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.resolve
import com.quaveno.ui.addtrip.trip.PerDiemItemData.Hidden
import com.quaveno.ui.addtrip.trip.PerDiemItemData.NotPaidOut
import com.quaveno.ui.addtrip.trip.PerDiemItemData.Value
import com.quaveno.ui.addtrip.tripsummary.getFormattedDate
import com.quaveno.ui.components.ListItem
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter
import com.quaveno.utils.toMoney
import java.util.Date

/**
 * The Expense date is Date() at render time, so it changes with each render while the description
 * text stays fixed; the two are not tied together.
 */
@Preview
@Composable
fun ValidPerDiemItemPreview() {
  AppTheme {
    PerDiemItem(
      perDiemItemData = Value(
        Expense(id = 0, date = Date(), description = "Per Diem 01.03. - 05.03.2020", isValid = true, expenseType = ExpenseType.PER_DIEM),
        100.toMoney()
      ),
      onClick = {}
    )
  }
}

/**
 * Same data as the valid preview except isValid, to show the warning icon.
 */
@Preview
@Composable
fun InvalidPerDiemItemPreview() {
  AppTheme {
    PerDiemItem(
      perDiemItemData = Value(
        Expense(id = 0, date = Date(), description = "Per Diem 01.03. - 05.03.2020", isValid = false, expenseType = ExpenseType.PER_DIEM),
        100.toMoney()
      ),
      onClick = {}
    )
  }
}

/**
 * The Hidden and NotPaidOut previews show their own titles and no amount.
 */
@Preview
@Composable
fun HiddenPerDiemItemPreview() {
  AppTheme {
    PerDiemItem(
      perDiemItemData = Hidden,
      onClick = {}
    )
  }
}

/**
 * NotPaidOut is passed the same way as Hidden, with no expense or amount attached.
 */
@Preview
@Composable
fun WontBePaidOutPerDiemItemPreview() {
  AppTheme {
    PerDiemItem(
      perDiemItemData = NotPaidOut,
      onClick = {}
    )
  }
}
