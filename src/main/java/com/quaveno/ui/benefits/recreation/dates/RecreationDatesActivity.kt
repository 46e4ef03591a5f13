/*
 * Sets up the shared date-range picker for a recreation claim. It supplies the title, a minimum
 * date from DatesController, no maximum date, range mode and the recreation view model. When both
 * ends of the range are chosen, it opens the allowance screen with a new Recreation submission
 * that holds the range.
 */
package com.quaveno.ui.benefits.recreation.dates

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.quaveno.R
import com.quaveno.data.DatesController
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceActivity
import com.quaveno.ui.daterangeselector.DateRange
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class RecreationDatesActivity : Hilt_RecreationDatesActivity() {

    @Inject
    lateinit var datesController: DatesController

    private val recreationViewModel by viewModels<RecreationDatesViewModel>()

    override val viewModel: RecreationDatesViewModel get() = recreationViewModel

    override fun titleResId() = R.string.benefit_recreation_calendar_title

    override fun minDate() = datesController.recreationMinDate

    /**
     * No upper date is set here. The validator rejects end dates after today.
     */
    override fun maxDate(): Calendar? = null

    override fun onActionButtonClicked(selectedDateRange: Pair<Long?, Long?>) {
        val startDate = selectedDateRange.first
        val endDate = selectedDateRange.second
        // If either end is missing, the click does nothing.
        if (startDate != null && endDate != null) {
            startActivity(RecreationAllowanceActivity.newIntent(this, BenefitSubmission.Recreation(
                    dateRange = DateRange(startDate, endDate)
            )))
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, RecreationDatesActivity::class.java)
    }

    override fun isRangeSelection(): Boolean {
        return true
    }

}
