/*
 * Shows the view model's VAT rates with the current one marked, and returns the tapped rate to the
 * caller as an activity result. newIntent packs the preselected rate and a booking index. On
 * selection, the same booking index is copied into the result. Back navigation goes through the
 * back dispatcher and sets no OK result.
 */
package com.quaveno.ui.addpayment.vatrates

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.data.models.login.VatRate
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class SelectVatRateActivity : Hilt_SelectVatRateActivity() {

  private val viewModel: SelectVatRateViewModel by viewModels()

  companion object {
    const val EXTRA_SELECTED_VAT_RATE = "extra_selected_vat_rate"

    // The "extra_booking_index" key written here must match the key read back in selectVatRate.
    fun newIntent(context: Context, selectedVatRate: VatRate?, bookingIndex: Int): Intent =
      Intent(context, SelectVatRateActivity::class.java).apply {
        putExtra(EXTRA_SELECTED_VAT_RATE, selectedVatRate)
        putExtra("extra_booking_index", bookingIndex)
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      SelectVatRateScreen(viewModel.vatRates, viewModel.selectedVatRate.value, { selectVatRate(it) }) {
        onBackPressedDispatcher.onBackPressed()
      }
    }
  }

  private fun selectVatRate(selectedVatRate: VatRate) {
    val data = Intent()
    data.putExtra(EXTRA_SELECTED_VAT_RATE, selectedVatRate)
    // The index is echoed back unchanged, and defaults to 0 if the starting intent lacks it.
    data.putExtra("extra_booking_index", intent.getIntExtra("extra_booking_index", 0))
    setResult(RESULT_OK, data)
    // setResult must come before finish for the caller to receive the OK result and its data.
    finish()
  }
}

@Preview
@Composable
fun SelectVatRatePreview() {
  // Preview with three sample rates and the 5% rate marked as selected.
  SelectVatRateScreen(
    listOf(
      VatRate("", "0%", 0.0),
      VatRate("", "5%", 0.05),
      VatRate("", "19%", 0.19),
    ),
    VatRate("", "5%", 0.05), {}) {}
}

@Composable
fun SelectVatRateScreen(
    vatRates: List<VatRate>,
    selectedVatRate: VatRate,
    onVatRateSelected: (VatRate) -> Unit,
    navigationAction: () -> Unit,
) {
    AppScaffold(
        title = stringResource(R.string.vat_rate),
        navigationIcon = R.drawable.ic_x,
        navigationAction = navigationAction,
    ) {
        LazyColumn(contentPadding = PaddingValues(top = AppTheme.dimensions.xLarge)) {
            // One row per rate, and a tap reports that rate through onVatRateSelected.
            items(vatRates) { vatRate ->
                SelectionListItem(
                    name = vatRate.name,
                    onClick = { onVatRateSelected(vatRate) },
                    selected = vatRate == selectedVatRate,
                )
            }
        }
    }
}
