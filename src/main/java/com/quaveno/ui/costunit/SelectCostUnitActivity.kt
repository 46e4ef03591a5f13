/*
 * Lets the user pick a cost unit for an expense, or for one booking of it, with the activity
 * acting as the View for an injected presenter. Clicks, search text and lifecycle events go to the
 * presenter, which calls back into the show methods. Those methods either write Compose state read
 * by the list in binding.costUnits, toggle classic views, or launch the next screen. Search input
 * is trimmed, debounced and posted into the presenter's LiveData. The screen finishes with an OK
 * result carrying either the expense or the chosen cost unit plus its booking index.
 */
package com.quaveno.ui.costunit

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Menu
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.quaveno.R
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivitySelectCostUnitBinding
import com.quaveno.di.BookingIndex
import com.quaveno.di.BookingsCount
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity
import com.quaveno.ui.container.name.ContainerNameActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.loadButtonReceipt
import com.quaveno.utils.extensions.queryTextChanges
import com.miguelcatalan.materialsearchview.MaterialSearchView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.ui.addpayment.amount.BookingChip
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.components.selectionListSection

@AndroidEntryPoint
class SelectCostUnitActivity : Hilt_SelectCostUnitActivity(), SelectCostUnitContract.View {

    /**
     * Injected through its setter with the BookingIndex qualifier and null until injection;
     * CostUnitsList shows the booking chip only when this and bookingsCount are both non-null and
     * the count is above one.
     */
    @set:Inject
    @setparam:BookingIndex
    var bookingIndex: Int? = null

    @set:Inject
    @setparam:BookingsCount
    var bookingsCount: Int? = null

    @Inject
    internal lateinit var mode: Mode

    @Inject
    internal lateinit var presenter: SelectCostUnitContract.Presenter

    /**
     * These three holders are written by the presenter callbacks and read inside the setContent
     * lambda, so each assignment recomposes the list.
     */
    private val selectedCostUnit = mutableStateOf<CostUnitListItem?>(null)
    private val recentCostUnits = mutableStateOf<List<CostUnitListItem>>(emptyList())
    private val otherCostUnits = mutableStateOf<List<CostUnitListItem>>(emptyList() )

    /**
     * Holds the search subscription and is disposed in onDestroy.
     */
    val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var intentResolver: IntentResolver

    private lateinit var binding: ActivitySelectCostUnitBinding

    companion object {
        const val EXTRA_SELECTED_COST_UNIT = "extra_selected_cost_unit"

        /**
         * The extra keys written here must match the keys the receiving side reads; the suggested
         * units are copied into an ArrayList because putParcelableArrayListExtra only accepts that
         * type.
         */
        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
            bookingIndex: Int? = null,
            bookingsCount: Int? = null,
            suggestedCostUnits: List<CostUnit> = emptyList(),
        ): Intent =
            Intent(context, SelectCostUnitActivity::class.java)
                .apply {
                    putExtra("extra_expense", expense)
                    // Mode is stored as its name string, not as the object itself.
                    putExtra("extra_mode", mode.name)
                    putExtra("extra_booking_index", bookingIndex)
                    putExtra("extra_bookings_count", bookingsCount)
                    putParcelableArrayListExtra(
                        "extra_suggested_recent_items",
                        arrayListOf<CostUnit>().apply { addAll(suggestedCostUnits) },
                    )
                }
    }

    /**
     * One launcher is shared by the trip name, reimbursable, custom attribute, summary and cost
     * center screens. Any expense they return is rebound into the presenter, and a null result is
     * ignored. It is registered as a field initializer because the Activity Result API requires
     * registration before the activity starts.
     */
    private val startActivityForResult =
        registerForActivityResult(ExpenseResultContract()) { expense ->
            expense?.let { presenter.bindExpense(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before setUpViews reads it, and presenter.start runs last so its
        // first callbacks find the views ready.
        binding = ActivitySelectCostUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpViews()
        presenter.start()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCostUnitsList()
        // In Edit mode the up arrow is replaced by a close icon; other modes keep the default
        // indicator.
        if (mode == Mode.Edit)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
        initSearchView()
        binding.btnAction.setOnClickListener { presenter.next() }
        binding.flShowReceipt.setOnClickListener { presenter.openReceiptPreview() }
    }

    private fun setCostUnitsList() {
        binding.costUnits.setContent {
            // Starts as false; the same value decides whether a click counts as a search result,
            // hides the selection section and picks the other section's title.
            val searchQuery = presenter.isSearchQueryValidLiveData.observeAsState(false).value
            AppTheme {
                CostUnitsList(
                    selectedCostUnit.value,
                    recentCostUnits.value,
                    otherCostUnits.value,
                    { presenter.selectCostUnit(it, searchQuery) },
                    searchQuery,
                    bookingIndex,
                    bookingsCount
                )
            }
        }
    }

    private fun initSearchView() {
        // Trimming makes "ab " and "ab" equal. debounce emits only after 300 ms without typing,
        // and distinctUntilChanged then drops a repeat, so typing "ab", then a space, yields one
        // "ab".
        binding.searchView.queryTextChanges()
            .map { queryText -> queryText.toString().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribe { queryText ->
                run {
                    Timber.d("subscriber: $queryText")
                    // postValue rather than setValue, since debounce delivers on a background
                    // scheduler by default.
                    presenter.searchStringLiveData.postValue(queryText)
                }
            }.apply { compositeDisposable.add(this) }

        binding.searchView.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() {
                presenter.searchViewOpened()
            }

            override fun onSearchViewClosed() {
                // Closing the search resets the query to an empty string.
                presenter.searchStringLiveData.postValue("")
            }
        })
    }

    override fun showSearchAsIconified() {
        binding.searchView.isIconified = true
        binding.searchView.showSearch(false)
        // The search view's own back button is routed through onBackPressed so it follows the same
        // closing rules.
        binding.searchView.backButton.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // Order matters: an open, non-iconified search is closed first. Otherwise, InFLow mode
        // returns the presenter's current expense as an OK result, and other modes fall back to
        // the default back behaviour.
        if (binding.searchView.isSearchOpen && !binding.searchView.isIconified) binding.searchView.closeSearch() else {
            if (mode == Mode.InFLow) {
                val intent = Intent()
                intent.putExtra("extra_expense", presenter.getExpense())
                setResult(RESULT_OK, intent)
                finish()
            } else super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        val item = menu.findItem(R.id.action_search)
        item.title = getText(R.string.costunit_search_cost_units)
        // Binding the menu item lets the search view open from the toolbar action.
        binding.searchView.setMenuItem(item)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the debounced subscription from posting queries after the activity is
        // gone.
        compositeDisposable.dispose()
    }

    override fun backToExpenseSummary(expense: Expense) {
        val intent = Intent()
        intent.putExtra("extra_expense", expense)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.flShowReceipt.visibility = View.VISIBLE
        binding.ivReceipt.loadButtonReceipt(receipt)
    }

    private fun showBottomButton() {
        binding.btnAction.visibility = View.VISIBLE
    }

    /**
     * A List<CostUnitWrapper> can be assigned to the List<CostUnitListItem> state because Kotlin's
     * List is covariant.
     */
    override fun showCostUnits(costUnits: List<CostUnitListItem>, recentCostUnits: List<CostUnitWrapper>) {
        this.recentCostUnits.value = recentCostUnits
        this.otherCostUnits.value = costUnits
    }

    override fun showLiveData(liveData: LiveData<SelectCostUnitPresenter.ViewState>) {
        // Observing with this activity as owner ties delivery to its lifecycle. Both outcomes are
        // handed back to the presenter rather than rendered here.
        liveData.observe(this) {
            when (it) {
                is SelectCostUnitPresenter.ViewState.Success -> {
                    presenter.updateCostUnits(it.data)
                }
                is SelectCostUnitPresenter.ViewState.Error -> {
                    presenter.onErrorLoadingCostUnits()
                }
            }
        }
    }

    override fun showSelectedCostUnit(costUnit: CostUnitListItem?) {
        selectedCostUnit.value = costUnit
    }

    override fun showReceiptPreview(expense: Expense) {
        this.startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    override fun showSaveButton() {
        showBottomButton()
        // The button is made visible before its label is switched; showNextButton follows the same
        // order.
        binding.btnAction.switchToSave()
    }

    override fun showNextButton() {
        showBottomButton()
        binding.btnAction.switchToNext()
    }

    override fun setActionButtonEnabled(enabled: Boolean) {
        binding.btnAction.isEnabled = enabled
    }

    override fun showTripName(expense: Expense) {
        val intent = ContainerNameActivity.newIntent(this, mode, expense)
        startActivityForResult.launch(intent)
    }

    override fun showReimbursable(expense: Expense) {
        val intent = ReimbursableActivity.newIntent(this, Mode.InFLow, expense)
        startActivityForResult.launch(intent)
    }

    override fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute) {
        val intent = intentResolver.getCustomAttributeIntent(this, expense, customAttribute, Mode.InFLow)
        startActivityForResult.launch(intent)
    }

    override fun showExpenseSummary(expense: Expense) {
        val intent = ExpenseSummaryActivity.newIntent(this, expense)
        startActivityForResult.launch(intent)
    }

    override fun showEmptyState(show: Boolean) {
        binding.emptyState.tvEmptyState.visibility = if (show) View.VISIBLE else View.GONE
        // The empty and error states are mutually exclusive, so showing or hiding one always hides
        // the other.
        binding.errorState.tvError.visibility = View.GONE

        if (show) {
            val builder = SpannableStringBuilder()
            builder.append(getString(R.string.search_no_results))
                    .append(" ")
            // The search query is appended in bold
            val start = builder.length
            builder.append(presenter.searchStringLiveData.value)
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Copying into a SpannedString hands the TextView an immutable snapshot of the styled
            // text.
            binding.emptyState.tvEmptyState.text = SpannedString(builder)
        }
    }

    override fun showErrorState(show: Boolean) {
        binding.errorState.tvError.visibility = if (show) View.VISIBLE else View.GONE
        binding.emptyState.tvEmptyState.visibility = View.GONE
    }

    override fun showCostCenterSelection(expense: Expense) {
        val intent = SelectCostCenterActivity.newIntent(this, mode, expense)
        startActivityForResult.launch(intent)
    }

    /**
     * costUnit may be null; the booking index is returned with it so the caller knows which
     * booking the choice belongs to.
     */
    override fun backWithSelectedCostUnit(costUnit: CostUnit?, bookingIndex: Int) {
        val intent = Intent().apply {
            putExtra(EXTRA_SELECTED_COST_UNIT, costUnit)
            putExtra("extra_booking_index", bookingIndex)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}

/**
 * Stacks the optional booking chip above the sectioned list; all data and the click handler come
 * from the caller.
 */
@Composable
internal fun CostUnitsList(
    selectedCostUnit: CostUnitListItem?,
    recentCostUnits: List<CostUnitListItem>,
    otherCostUnits: List<CostUnitListItem>,
    onClick: (CostUnitListItem) -> Unit,
    isSearchResult: Boolean,
    bookingIndex: Int?,
    bookingsCount: Int?
) {
    Column {
        // The booking chip is only shown when there is more than one booking
        if (bookingIndex != null && bookingsCount != null && bookingsCount > 1) {
            val paddingAroundChip = Modifier.padding(
                start = AppTheme.dimensions.large,
                top = AppTheme.dimensions.medium
            )
            BookingChip(
                bookingIndex,
                bookingsCount,
                false,
                null,
                modifier = paddingAroundChip
            )
        }
        CostUnitsListContent(
            selectedCostUnit,
            isSearchResult,
            onClick,
            recentCostUnits,
            otherCostUnits
        )
    }
}

@Composable
private fun CostUnitsListContent(
    selectedCostUnit: CostUnitListItem?,
    isSearchResult: Boolean,
    onClick: (CostUnitListItem) -> Unit,
    recentCostUnits: List<CostUnitListItem>,
    otherCostUnits: List<CostUnitListItem>
) {
    LazyColumn(contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding)) {
        // The current selection gets its own section only outside search results, so search output
        // is not mixed with it.
        if (selectedCostUnit != null && !isSearchResult) {
            selectionListSection(
                R.string.your_selection,
                listOf(selectedCostUnit)
            ) {
                CostUnitItem(selectedCostUnit, onClick)
            }
        }
        selectionListSection(R.string.recently_used, recentCostUnits) { costUnit ->
            CostUnitItem(costUnit, onClick)
        }
        // The header of the last section depends on its contents and on whether a search is
        // active.
        selectionListSection(
            otherSectionHeaderTitle(otherCostUnits, isSearchResult),
            otherCostUnits
        ) { costUnit ->
            CostUnitItem(
                costUnit,
                onClick
            )
        }
    }
}

@Composable
internal fun CostUnitItem(item: CostUnitListItem, onClick: (CostUnitListItem) -> Unit) {
    // This when has no else, so it compiles only because CostUnitListItem is sealed; adding a
    // subtype forces a new branch here.
    val text = when (item) {
        is CostUnitWrapper -> item.costUnit.name
        is NoCostUnit -> stringResource(R.string.no_project)
    }
    SelectionListItem(
        name = text,
        onClick = { onClick(item) },
        selected = item.isSelected
    )
}

private fun otherSectionHeaderTitle(
    otherCostUnits: List<CostUnitListItem>,
    isSearchResult: Boolean
): Int {
    return when {
        // The single NoCostUnit case wins over the search case, so a search that yields only
        // NoCostUnit still gets the default header.
        otherCostUnits.size == 1 && otherCostUnits.first() is NoCostUnit -> R.string.costunit_section_header_default
        isSearchResult -> R.string.costunit_section_header_search_results
        else -> R.string.all_cost_units
    }
}

@Preview
@Composable
private fun CostUnitListPreview() {
    // The preview renders an AppScaffold with no content, so it shows no list.
    AppScaffold {

    }
}
