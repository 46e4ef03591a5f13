/*
 * Hosts the route step of adding or editing a mileage expense and acts as the view half of
 * MileageRouteContract. Clicks on the start and destination fields go to the presenter, which
 * calls back here to launch the place selector. Picked places return through result launchers to
 * the presenter, which pushes the names and the action button's enabled state back. The action
 * button hands the switch states to the presenter, which then opens the dates screen or returns
 * the edited expense to the caller. The injected mode decides whether the reuse button shows and
 * sets the Edit-mode toolbar and button.
 */
package com.quaveno.ui.addmileage.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.databinding.ActivityRouteBinding
import com.quaveno.ui.addmileage.dates.MileageDatesActivity
import com.quaveno.ui.oldexpense.SelectOldExpenseActivity
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel
import com.quaveno.ui.placeselector.PlaceSelectorActivity
import com.quaveno.ui.placeselector.PlaceType
import com.quaveno.utils.AddressResultContract
import com.quaveno.utils.ExpenseResultContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MileageRouteActivity : Hilt_MileageRouteActivity(), MileageRouteContract.View {
    companion object {
        /**
         * Packs the expense under "extra_expense" and the mode, by its enum name, under
         * "extra_mode". backToExpenseSummary returns its result under the same expense key.
         */
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent {
            return Intent(context, MileageRouteActivity::class.java)
                .putExtra("extra_expense", expense)
                .putExtra("extra_mode", mode.name)
        }
    }

    private lateinit var binding: ActivityRouteBinding
    @Inject
    internal lateinit var presenter: MileageRouteContract.Presenter

    @Inject
    internal lateinit var mode: Mode

    /**
     * Registered while the activity is constructed, since result launchers must be registered
     * before it starts. An empty result, or one with no place, is dropped. The address type may be
     * null and is passed on as is.
     */
    private val startAddressActivityLauncher =
        registerForActivityResult(AddressResultContract()) {
            it.resultOrNull()?.let { result ->
                result.place?.let { place ->
                    presenter.onStartAddressSelectionChanged(place, result.addressType)
                }
            }
        }

    /**
     * Same handling as the start launcher, but it feeds the destination side of the presenter.
     */
    private val destinationAddressActivityLauncher =
        registerForActivityResult(AddressResultContract()) {
            it.resultOrNull()?.let { result ->
                result.place?.let { place ->
                    presenter.onDestinationAddressSelectionChanged(
                        place,
                        result.addressType
                    )
                }
            }
        }

    /**
     * When the dates screen returns an expense, rebinding it refreshes both addresses and both
     * switches. A null result leaves the screen unchanged.
     */
    private val datesActivityLauncher =
        registerForActivityResult(ExpenseResultContract()) {
            it?.let { expense ->
                presenter.bindExpense(expense)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views must be wired before handleIntent, because presenter.start calls straight back
        // into view methods that use binding.
        setUpViews()
        handleIntent()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tvStartLocation.setOnClickListener {
            presenter.openStartAddressSelector()
        }
        binding.tvDestinationLocation.setOnClickListener {
            presenter.openDestinationAddressSelector()
        }
        // The presenter gets the round-trip and reimbursable choices only from these switches,
        // read at the moment of the click.
        binding.btnAction.setOnClickListener {
            presenter.next(
                binding.switchRoundTrip.isChecked,
                binding.switchReimbursable.isChecked
            )
        }
        binding.fabReuseOldMileage.setOnClickListener {
            presenter.openSelectOldMileagePage()
        }
        // The reuse button is shown only in InFLow mode.
        binding.fabReuseOldMileage.isVisible = mode == Mode.InFLow
    }

    override fun openSelectOldMileagePage() {
        startActivity(
            SelectOldExpenseActivity.newIntent(this, SelectOldExpenseViewModel.ExpenseType.MILEAGE)
        )
    }

    /**
     * Reruns the same start path as onCreate, so the presenter rebinds its expense and the views
     * are refreshed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        presenter.start()

        // Edit mode swaps the up arrow for a close icon and switches the action button to its save
        // variant.
        if (mode == Mode.Edit) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
            binding.btnAction.switchToSave()
        }
    }

    /**
     * Prefills the selector with the current start name, or null when none is set yet. The pick
     * comes back through startAddressActivityLauncher.
     */
    override fun showStartAddressSelector(address: String?) {
        val intent = PlaceSelectorActivity.newIntent(
            this,
            placeType = PlaceType.None,
            input = address,
            inputHint = getString(R.string.route_start_location_hint)
        )
        startAddressActivityLauncher.launch(intent)
    }

    override fun showDestinationAddressSelector(address: String?) {
        val intent = PlaceSelectorActivity.newIntent(
            this,
            placeType = PlaceType.None,
            input = address,
            inputHint = getString(R.string.route_destination_location_hint)
        )
        destinationAddressActivityLauncher.launch(intent)
    }

    /**
     * Checks the field once an address is shown; nothing in this class unchecks it again.
     */
    override fun showStartAddress(address: Place) {
        binding.tvStartLocation.text = address.name
        binding.tvStartLocation.isChecked = true
    }

    override fun showDestinationAddress(address: Place) {
        binding.tvDestinationLocation.text = address.name
        binding.tvDestinationLocation.isChecked = true
    }

    /**
     * Enabled only while the presenter holds both a start and a destination.
     */
    override fun showInputsAreOkay(okay: Boolean) {
        binding.btnAction.isEnabled = okay
    }

    override fun showDatesSelection(expense: Expense) {
        // Always opens the dates screen in InFLow mode, whatever this screen's own mode is. Its
        // result arrives in datesActivityLauncher.
        val intent = MileageDatesActivity.newIntent(this, Mode.InFLow, expense)
        datesActivityLauncher.launch(intent)
    }

    override fun changeRoundTripSwitch(checked: Boolean) {
        binding.switchRoundTrip.isChecked = checked
    }

    override fun changeReimbursableSwitch(checked: Boolean) {
        binding.switchReimbursable.isChecked = checked
    }

    override fun backToExpenseSummary(expense: Expense) {
        val intent = Intent().apply {
            putExtra("extra_expense", expense)
        }
        // Hands the edited expense back with RESULT_OK and closes this screen.
        setResult(RESULT_OK, intent)
        finish()
    }
}
