/*
 * Runs the distance step of adding a mileage expense. An editable number field sends every text
 * change to the presenter. The presenter answers through the View methods here: it redraws the
 * field, enables or disables the action button, shows dialogs or opens the next screen. One result
 * launcher receives the expense back from later screens and rebinds it into the presenter. Inside
 * the flow, back navigation returns the presenter's current expense to the caller as the result.
 */
package com.quaveno.ui.addmileage.distance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityMileageDistanceBinding
import com.quaveno.ui.addmileage.route.MileageRouteActivity
import com.quaveno.ui.addmileage.vehicle.MileageVehicleActivity
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.extensions.hideKeyboard
import com.quaveno.utils.extensions.openKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MileageDistanceActivity : Hilt_MileageDistanceActivity(), MileageDistanceContract.View {
    @Inject
    internal lateinit var mode: Mode

    @Inject
    internal lateinit var presenter: MileageDistanceContract.Presenter

    private lateinit var binding: ActivityMileageDistanceBinding

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. A null result leaves the presenter's expense untouched.
     */
    private val startNextInFlowActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ExpenseResultContract()) { updatedExpense ->
            updatedExpense?.let { presenter.bindExpense(it) }
        }

    companion object {
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_EXPENSE = "extra_expense"

        /**
         * The expense travels as an extra and the mode as its enum name. The keys are private, so
         * callers build the intent only through this factory.
         */
        fun newIntent(context: Context, mode: Mode, expense: Expense) =
            Intent(context, MileageDistanceActivity::class.java).apply {
                putExtra(EXTRA_EXPENSE, expense)
                putExtra(EXTRA_MODE, mode.name)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMileageDistanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpViews()
        // Runs after setUpViews, so the text watcher is already attached. When start binds the
        // expense, the setText in showDistance fires onDistanceChanged, which sets the initial
        // enabled state of the button.
        presenter.start()
        binding.etDistance.openKeyboard()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Edit mode swaps in a close icon and a save button in place of the in-flow defaults.
        if (mode == Mode.Edit) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
            binding.btnAction.switchToSave()
        }

        binding.etDistance.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The presenter may answer with showDistance, whose setText fires this listener
                // again with the corrected text. For example, typing "05" is redrawn as "5" and
                // then processed again.
                presenter.onDistanceChanged(binding.etDistance.text.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnAction.setOnClickListener {
            presenter.next()
        }
    }

    override fun onBackPressed() {
        // Inside the flow, back returns the expense as RESULT_OK, so the previous step keeps the
        // distance typed so far, because getExpense writes it into the mileage. Other modes use
        // the default back handling and send no result.
        if (mode == Mode.InFLow) {
            val intent = Intent()
            // The cast picks the Parcelable overload of putExtra.
            intent.putExtra(EXTRA_EXPENSE, presenter.getExpense() as Parcelable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun backToExpenseSummary(expense: Expense) {
        val intent = Intent()
        intent.putExtra(EXTRA_EXPENSE, expense as Parcelable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showAddresses(expense: Expense) {
        val intent = MileageRouteActivity.newIntent(this, Mode.InFLow, expense).apply {
            // If a route screen is already in the task, CLEAR_TOP with SINGLE_TOP returns to that
            // screen and finishes everything above it, instead of stacking a new copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    override fun showDistance(distance: Int) {
        with(binding.etDistance) {
            setText(distance.toString())
            // Puts the cursor at the end so further typing appends. For example, "120" leaves the
            // cursor at index 3.
            setSelection(distance.toString().length)
        }
    }

    override fun showInputValidity(allValid: Boolean) {
        binding.btnAction.isEnabled = allValid
    }

    override fun openVehicleTypeSelection(expense: Expense) {
        startNextInFlowActivityForResult.launch(
            MileageVehicleActivity.newIntent(this, Mode.InFLow, expense)
        )
    }

    override fun openPurpose(expense: Expense) {
        startNextInFlowActivityForResult.launch(
            PurposeActivity.newIntent(this, Mode.InFLow, expense)
        )
    }

    /**
     * The keyboard is hidden first so it does not cover the dialog. The positive button sends the
     * user back to the route screen with the current expense.
     */
    override fun showUnrealisticMileageDistancePopUp(distance: Int, distanceUnit: DistanceUnit) {
        binding.etDistance.hideKeyboard()
        InfoDialog.Builder()
            .model(InfoModelFactory.makeMileageUnrealisticDistanceInfoPopup(this, distance, distanceUnit))
            .onPositiveButtonClickedListener {
                presenter.goBackToAddresses()
            }.show(supportFragmentManager, null)
    }

    override fun showMileagePopUp(distance: Int, distanceUnit: DistanceUnit) {
        binding.etDistance.hideKeyboard()
        InfoDialog.Builder()
            .model(InfoModelFactory.makeMileageInfoPopup(this, distance, distanceUnit))
            .dontShowAgainPreferenceName("mileage_pop_up_dismissed")
            .show(supportFragmentManager, null)
    }

    override fun showDistanceUnit(distanceUnit: DistanceUnit) {
        // Used as an expression, this when must cover every DistanceUnit, so the code does not
        // compile until a new unit is mapped to a string here.
        binding.tvDistanceUnit.setText(
            when (distanceUnit) {
                DistanceUnit.KILOMETER -> R.string.kilometers
                DistanceUnit.MILE -> R.string.miles
            }
        )
    }
}
