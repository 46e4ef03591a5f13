/*
 * Date picker screen for a mileage expense; the presenter owns the expense and decides what
 * happens next. The companion builds the launch intent from the expense, the mode name and a pair
 * of epoch millis parsed from the stored outbound and inbound ISO dates. The action button and the
 * back button pass the current selection to the presenter. The result is either the distance
 * screen or the updated expense returned with RESULT_OK. Expenses that come back from the distance
 * screen re-enter through bindExpense, and onStop clears the presenter's subscriptions.
 */
package com.quaveno.ui.addmileage.dates

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.ExpenseResultContract
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class MileageDatesActivity : Hilt_MileageDatesActivity(), MileageDatesContract.View {

    companion object {
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent {
            return Intent(context, MileageDatesActivity::class.java).apply {
                putExtra("extra_expense", expense)
                putExtra("extra_mode", mode.name)
                // Each side of the pair is null when its date is absent or cannot be parsed, so
                // the picker opens with no selection for that side.
                putExtra(
                    "extra_selected_date_range",
                    Pair(
                        parseDateTimeOrNull(expense.mileage?.outboundDate),
                        parseDateTimeOrNull(expense.mileage?.inboundDate),
                    )
                )
            }
        }
    }

    @Inject
    internal lateinit var presenter: MileageDatesContract.Presenter

    @Inject
    internal lateinit var mode: Mode

    override val viewModel: MileageDatesViewModel by viewModels()

    /**
     * The launcher is registered as a field so that it exists before the activity starts. A null
     * result leaves the presenter's expense unchanged.
     */
    private val startDistanceActivityForResult =
        registerForActivityResult(ExpenseResultContract()) { expense ->
            expense?.let { presenter.bindExpense(expense) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.unsubscribe()
    }

    override fun onActionButtonClicked(selectedDateRange: Pair<Long?, Long?>) {
        presenter.next(selectedDateRange)
    }

    override fun titleResId(): Int =
        if (presenter.isRoundTrip()) R.string.mileage_departure_and_return else R.string.mileage_drive_date

    override fun minDate(): Calendar = presenter.getMinDate()

    /**
     * Capping at now means no future date can be picked.
     */
    override fun maxDate(): Calendar = Calendar.getInstance()

    override fun isRangeSelection(): Boolean = presenter.isRoundTrip()

    private fun setUpViews() {
        // Only Edit mode swaps the home icon for a close icon and the action button for save.
        // In-flow mode keeps the defaults.
        if (mode == Mode.Edit) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
            switchActionButtonToSave()
        }
    }

    override fun onBackPressed() {
        // In the flow, back still returns RESULT_OK with the dates selected so far written into
        // the expense, so the previous screen keeps partial input. In other modes no result is
        // set.
        if (mode == Mode.InFLow) {
            val resultIntent = Intent()
            resultIntent.putExtra(
                "extra_expense",
                presenter.getExpense(selectedDateRange),
            )
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun backToExpenseSummary(expense: Expense) {
        val resultIntent = Intent()
        resultIntent.putExtra("extra_expense", expense)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun showDistance(expense: Expense) {
        startDistanceActivityForResult.launch(
            MileageDistanceActivity.newIntent(
                this,
                Mode.InFLow,
                expense
            )
        )
    }

    /**
     * Only the start is seeded, and the end stays null. For a round trip, getExpense later copies
     * this start into the inbound date.
     */
    override fun selectInitialDate(dateTime: Long) {
        selectedDateRange = Pair(dateTime, null)
    }
}

/**
 * A null input returns null without parsing. A string the format rejects logs the ParseException
 * and also yields null.
 */
private fun parseDateTimeOrNull(formattedDate: String?): Long? {
    return try {
        if (formattedDate == null) null else DateFormatUtils.ISO_LOCAL_DATE.parse(formattedDate)!!.time
    } catch (ex: ParseException) {
        ex.printStackTrace()
        return null
    }
}
