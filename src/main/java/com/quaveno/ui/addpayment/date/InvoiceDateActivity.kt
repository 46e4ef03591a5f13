/*
 * Shows a single-date calendar for an expense's invoice date and forwards user actions to the
 * presenter, which calls back through showDate, openMerchantName and the other view methods. The
 * chosen day lives in a SingleDateSelector as UTC millis and is converted to a local Calendar
 * whenever the presenter needs it. In edit mode the action button saves and the screen finishes
 * with the updated expense. In flow mode it moves on to the merchant name screen and takes back
 * whatever expense that screen returns.
 */
package com.quaveno.ui.addpayment.date

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityInvoiceDateBinding
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.daterangeselector.MaterialCalendarFactory
import com.quaveno.ui.daterangeselector.UtcDates
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.extensions.loadButtonReceipt
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.SingleDateSelector
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class InvoiceDateActivity : Hilt_InvoiceDateActivity(), InvoiceDateContract.View {

    @Inject
    lateinit var presenter: InvoiceDateContract.Presenter

    @Inject
    lateinit var mode: Mode

    @Inject
    lateinit var utcDates: UtcDates

    private lateinit var binding: ActivityInvoiceDateBinding

    private val dateSelector = SingleDateSelector()

    /**
     * Reads year, month and day from the selector's UTC millis and rebuilds them as local midnight
     * of that same day, so the day read matches the day picked whatever the device time zone. With
     * no selection it falls back to the presenter's default date.
     */
    private var selectedDate: Calendar
        get() = dateSelector.selection?.run {
            val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utcCalendar.timeInMillis = this
            val calendar = Calendar.getInstance()
            // clear drops the time and other fields left from getInstance, so only the date is
            // set.
            calendar.clear()
            calendar.set(
                utcCalendar.get(Calendar.YEAR),
                utcCalendar.get(Calendar.MONTH),
                utcCalendar.get(Calendar.DAY_OF_MONTH)
            )
            calendar
        } ?: presenter.getDefaultDate()
        set(value) {
            // Converts through UtcDates because the selector stores its day as UTC millis.
            dateSelector.selection = utcDates.dateTimeToUtcTime(value.timeInMillis)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpViews()
        // Views and listeners are set up before start, so presenter callbacks such as showDate
        // find the binding ready.
        presenter.start()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (mode == Mode.Edit) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
            binding.btnAction.switchToSave()
        }
        binding.btnAction.setOnClickListener {
            presenter.next(selectedDate)
        }
        binding.flShowReceipt.setOnClickListener { presenter.openReceiptPreview() }
    }

    override fun onBackPressed() {
        // In flow mode, going back still returns the expense built with the current date as an OK
        // result, so the previous screen keeps it.
        if (mode == Mode.InFLow) {
            val resultIntent = Intent()
            val expense = presenter.getExpense(selectedDate)
            resultIntent.putExtra("extra_expense", expense)
            setResult(RESULT_OK, resultIntent)
            finish()
        } else super.onBackPressed()
    }

    override fun openMerchantName(expense: Expense) {
        val sharedTransitionName = getString(R.string.transition_receipt_button)
        val intent = MerchantNameActivity.newIntent(this, Mode.InFLow, expense)
        val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            binding.flShowReceipt,
            sharedTransitionName
        )
        startMerchantNameForResult.launch(intent, transitionOptions)
        // Passing zero for both suppresses the default window animation, so only the shared
        // receipt-button transition plays.
        overridePendingTransition(0, 0)
    }

    override fun backToExpenseSummary(expense: Expense) {
        val resultIntent = Intent()
        resultIntent.putExtra("extra_expense", expense)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Registered during construction, before the activity is created, as the Activity Result API
     * requires. A missing result expense is ignored.
     */
    private val startMerchantNameForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ExpenseResultContract()) { expense ->
            expense?.let {
                presenter.bindExpense(it)
            }
        }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.flShowReceipt.isVisible = true
        binding.ivReceipt.loadButtonReceipt(receipt)
    }

    override fun showDate(selectedDate: Calendar, minDate: Calendar, maxDate: Calendar) {
        // The selection is set before the fragment is built, so the calendar opens on it.
        this.selectedDate = selectedDate
        setCalendarFragment(buildCalendarFragment(selectedDate, minDate, maxDate))
    }

    override fun showReceiptPreview(expense: Expense) {
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    override fun showOcrChip() {
        binding.ocrChip.isVisible = true
    }

    private fun setCalendarFragment(
        fragment: Fragment
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace swaps out any earlier calendar, so repeated showDate calls leave one fragment in
        // the container.
        transaction.replace(R.id.fragment_container_view, fragment)
        transaction.commit()
    }

    private fun buildCalendarFragment(
        selectedDate: Calendar,
        minDate: Calendar,
        maxDate: Calendar
    ): MaterialCalendar<Long> = MaterialCalendarFactory.newCalendarFragment(
        utcDates,
        dateSelector,
        R.style.ThemeOverlay_MyTheme_DatePicker,
        selectedDate,
        minDate,
        maxDate
    )

    companion object {

        // The mode travels as its enum name string alongside the expense extra.
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent =
            Intent(context, InvoiceDateActivity::class.java).apply {
                putExtra("extra_expense", expense)
                putExtra("extra_mode", mode.name)
            }
    }
}
