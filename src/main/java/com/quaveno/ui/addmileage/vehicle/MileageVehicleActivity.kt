/*
 * Hosts a Compose screen where the user picks car or motorcycle for a mileage expense. Taps and
 * back presses go to the view model, and its selection state flows back into the composables
 * through viewState. The view model's one-off events are collected only while the activity is
 * started and turned into navigation: opening the purpose screen for a result, returning the
 * updated expense to the caller, or closing. An expense returned by the purpose screen is handed
 * back to the view model with bindExpense.
 */
package com.quaveno.ui.addmileage.vehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.InFlowActionButton
import com.quaveno.ui.components.OutlinedSelectionButton
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.ExpenseResultContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MileageVehicleActivity : Hilt_MileageVehicleActivity() {

    /**
     * Scoped to this activity, so state such as the current selection survives configuration
     * changes.
     */
    private val viewModel: MileageVehicleViewModel by viewModels()

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started. A null result, for example when the purpose screen is cancelled, is ignored and
     * leaves the expense unchanged.
     */
    private val startPurposeActivityForResult =
        registerForActivityResult(
            ExpenseResultContract()
        ) { expense: Expense? ->
            expense?.let { viewModel.bindExpense(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system back gesture and the toolbar icon both reach this callback, so the view model
        // alone decides whether to close or to return a result. Passing the activity as lifecycle
        // owner removes the callback when it is destroyed.
        onBackPressedDispatcher.addCallback(this /* lifecycleOwner */) {
            viewModel.onBackPressed()
        }

        setContent {
            val viewState by viewModel.viewState
            MileageVehicleActivityView(
                viewState,
                navigationAction = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onNextClicked = { viewModel.onNext() }
            )
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so navigation never runs while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: MileageVehicleViewModel.Event) {
        when (event) {
            is MileageVehicleViewModel.Event.ShowPurpose -> {
                // InFLow mode opens the purpose screen as the next step of the flow rather than as
                // an edit.
                val intent = PurposeActivity.newIntent(
                    context = this,
                    mode = Mode.InFLow,
                    expense = event.expense,
                )
                startPurposeActivityForResult.launch(intent)
            }

            is MileageVehicleViewModel.Event.BackWithUpdatedExpense -> {
                // Uses the same "extra_expense" key that newIntent uses for the incoming expense.
                val resultIntent = Intent().apply {
                    putExtra("extra_expense", event.expense)
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            is MileageVehicleViewModel.Event.Close -> {
                finish()
            }
        }
    }

    @Composable
    fun MileageVehicleActivityView(
        viewState: MileageVehicleViewModel.ViewState,
        navigationAction: () -> Unit,
        onNextClicked: () -> Unit,
    ) {

        // For example, Mode.Edit shows the close icon and Mode.InFLow shows the back arrow, but
        // both run the same navigationAction.
        val navigationIcon =
            if (viewState.mode == Mode.Edit) R.drawable.ic_x else R.drawable.ic_previous

        AppScaffold(
            title = stringResource(id = R.string.mileage_vehicle_title),
            navigationIcon = navigationIcon,
            navigationAction = navigationAction,
            bottomBar = {
                InFlowActionButton(
                    isEditMode = viewState.mode == Mode.Edit,
                    isNextActionEnabled = true,
                    onNextClicked = onNextClicked
                )
            }
        ) {
            // The highlighted option comes only from viewState, so a tap is visible once the view
            // model has updated selectedVehicleType.
            RadioButtonOptions(viewState.selectedVehicleType) { selectedVehicleType ->
                viewModel.selectVehicleType(selectedVehicleType)
            }
        }
    }

    @Composable
    private fun RadioButtonOptions(
        type: VehicleType?,
        onVehicleTypeSelected: (VehicleType) -> Unit,
    ) {

        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(Modifier.height(AppTheme.dimensions.large))
            OutlinedSelectionButton(
                title = stringResource(id = R.string.car),
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                startIconResId = R.drawable.ic_car_large,
                selected = type == VehicleType.CAR,
                onClick = { onVehicleTypeSelected(VehicleType.CAR) }
            )

            Spacer(Modifier.height(AppTheme.dimensions.medium))
            OutlinedSelectionButton(
                title = stringResource(id = R.string.motorcycle),
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                startIconResId = R.drawable.ic_motorcycle_large,
                selected = type == VehicleType.MOTORCYCLE,
                onClick = { onVehicleTypeSelected(VehicleType.MOTORCYCLE) }
            )
        }
    }

    @Composable
    @Preview
    private fun MileageVehicleScreenPreview() {
        // Renders the in-flow variant with the car option highlighted and the back arrow as
        // navigation icon.
        MileageVehicleActivityView(
            viewState = MileageVehicleViewModel.ViewState(
                selectedVehicleType = VehicleType.CAR,
                mode = Mode.InFLow,
            ),
            navigationAction = {},
            onNextClicked = {},
        )
    }

    companion object {
        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
        ): Intent {
            return Intent(context, MileageVehicleActivity::class.java).apply {
                putExtra("extra_expense", expense)
                // The mode travels as its enum name string rather than as the enum itself.
                putExtra("extra_mode", mode.name)
            }
        }
    }
}
