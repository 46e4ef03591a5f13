/*
 * Keeps the mileage expense for the dates screen and writes the picked dates into it as ISO
 * local-date strings. start binds the injected expense, which may seed a default start date in the
 * view. In-flow mode also fetches the shortest route between the two places and stores its
 * distance. next applies the selection and then moves forward to the distance screen or back to
 * the summary, depending on mode. Subscriptions live in one CompositeDisposable that unsubscribe
 * clears.
 */
package com.quaveno.ui.addmileage.dates

import com.quaveno.data.DatesController
import com.quaveno.data.DefaultDatesDataSource
import com.quaveno.data.PlacesDataSource
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.tracking.Tracking
import com.quaveno.utils.DateFormatUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class MileageDatesPresenter @Inject constructor(
    private val mode: Mode,
    @ActivityIntentExpense private var expense: Expense,
    private val placesDataSource: PlacesDataSource,
    private val datesController: DatesController,
    private val defaultDatesDataSource: DefaultDatesDataSource,
    private val tracking: Tracking,
    private val view: MileageDatesContract.View,
) : MileageDatesContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * This throws IllegalStateException when the expense has no mileage, and every method that
     * reads it assumes one is set.
     */
    private val mileage: Mileage
        get() = checkNotNull(expense.mileage)

    override fun start() {
        bindExpense(expense)
        calculateMileageDistance()
    }

    private fun calculateMileageDistance() {
        val origin = mileage.origin?.googlePlaceId
        val destination = mileage.destination?.googlePlaceId
        // The distance is fetched only in the flow and only when both place ids are known;
        // otherwise mileage.distance stays as it was.
        if (mode == Mode.InFLow && origin != null && destination != null) {
            val shortestPath = placesDataSource.getShortestPath(origin, destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(shortestPath.subscribeBy(
                onError = {
                    Timber.e("Error calculating distance between places: ($origin, $destination). Message: ${it.message}")
                },
                onSuccess = ::calculateMileageDistance
            ))
        }
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        // A default date is pushed to the view only when both dates are missing. An existing
        // outbound or inbound date suppresses it.
        if (expense.mileage?.outboundDate == null && expense.mileage?.inboundDate == null) {
            view.selectInitialDate(defaultDatesDataSource.getDefaultDate().time)
        }
    }

    override fun getMinDate(): Calendar = datesController.mileageMinDate

    override fun isRoundTrip(): Boolean {
        return expense.mileage?.isRoundTrip == true
    }

    override fun next(selectedDates: Pair<Long?, Long?>) {
        // getExpense changes the shared mileage in place and returns the same expense instance.
        // Modes other than InFLow and Edit do nothing further.
        expense = getExpense(selectedDates)
        if (mode == Mode.InFLow) {
            trackDatesConfirmed()
            view.showDistance(expense)
        } else if (mode == Mode.Edit) {
            view.backToExpenseSummary(expense)
        }
    }

    override fun getExpense(selectedDates: Pair<Long?, Long?>): Expense {
        val startDate: Long? = selectedDates.first
        val endDate: Long? = selectedDates.second
        startDate?.let {
            DateFormatUtils.ISO_LOCAL_DATE.format(it).let { date ->
                mileage.outboundDate = date
                // With only a start date, a round trip gets the same inbound date, which makes it
                // a same-day trip. trackDatesConfirmed then reports it as same-date.
                if (mileage.isRoundTrip && endDate == null) {
                    mileage.inboundDate = date
                }
            }
        }
        // An explicit end date always overrides that copied inbound date.
        endDate?.let {
            mileage.inboundDate = DateFormatUtils.ISO_LOCAL_DATE.format(it)
        }
        return expense
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    /**
     * If fromMeters gives 7.5 for the route, a round trip stores 15 and a one-way trip stores 7,
     * because toInt drops the fraction.
     */
    private fun calculateMileageDistance(distanceInMeters: Int) {
        // A round trip covers the route twice
        val isRoundTripDistance =
            (if (mileage.isRoundTrip) 2 else 1) * mileage.distanceUnit.fromMeters(distanceInMeters)
        mileage.distance = isRoundTripDistance.toInt()
    }

    private fun trackDatesConfirmed() {
        // A missing date on either side counts as not the same date.
        val sameDateInboundAndOutbound = mileage.outboundDate != null
                && mileage.inboundDate != null
                && mileage.outboundDate == mileage.inboundDate
        tracking.trackMileageDateConfirmed(sameDateInboundAndOutbound)
    }

}
