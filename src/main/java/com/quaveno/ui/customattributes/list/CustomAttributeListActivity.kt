/*
 * Shows a searchable, single-choice list of values for one custom attribute of an expense. The
 * activity is a passive view: onCreate starts the injected presenter, which pushes the title,
 * items, selection and button state back through the View contract methods. Clicks, save, receipt
 * taps and search opening are forwarded to the presenter. Items, selection and the query live in
 * Compose state, so the embedded list recomposes whenever they change. Moving forward goes through
 * the navigation resolver and is launched for a result, and a returned expense is bound back into
 * the presenter.
 */
package com.quaveno.ui.customattributes.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivitySelectWithSearchBinding
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.customattributes.CustomAttributeNavigationResolver
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.loadButtonReceipt
import com.miguelcatalan.materialsearchview.MaterialSearchView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.ui.components.NoSearchResults
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.components.selectionListSection
import com.quaveno.utils.extensions.isValidQuery

@AndroidEntryPoint
class CustomAttributeListActivity : CustomAttributeListContract.View, Hilt_CustomAttributeListActivity() {

    companion object {

        /**
         * EXTRA_EXPENSE is used both for the incoming expense and for the expense handed back in
         * result intents.
         */
        private const val EXTRA_EXPENSE = "extra_expense"
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_CUSTOM_ATTRIBUTE = "extra_custom_attribute"

        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
            customAttribute: CustomAttribute,
        ): Intent {
            val intent = Intent(context, CustomAttributeListActivity::class.java)
            intent.putExtra(EXTRA_EXPENSE, expense)
            // Mode travels as its enum name string, not as the enum value.
            intent.putExtra(EXTRA_MODE, mode.name)
            intent.putExtra(EXTRA_CUSTOM_ATTRIBUTE, customAttribute)
            return intent
        }
    }

    /**
     * Edit swaps the up icon for a close icon, and InFLow changes what back does.
     */
    @Inject lateinit internal var mode: Mode

    @Inject
    lateinit internal var presenter: CustomAttributeListContract.Presenter
    @Inject lateinit var customAttributeNavigationResolver: CustomAttributeNavigationResolver
    @Inject lateinit var intentResolver: IntentResolver

    private lateinit var binding: ActivitySelectWithSearchBinding

    /**
     * Kept as Compose state, so each typed character recomposes the list with the new filter.
     */
    private var searchViewQuery by mutableStateOf("")

    private val selectedCustomAttribute = mutableStateOf<CustomAttributeListItem?>(null)
    private val customAttributes = mutableStateOf<List<CustomAttributeListItem>>(listOf())

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the activity is started. A null expense from the next step is ignored, so the
     * presenter keeps its current one.
     */
    private val startNextStepActivityForResult = registerForActivityResult(
        ExpenseResultContract()
    ) { expense ->
        if (expense != null) {
            presenter.bindExpense(expense)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectWithSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be set and the views wired before presenter.start, because any View
        // callback the presenter makes writes to the binding.
        setUpViews()
        presenter.start()

        // This runs after setUpViews, since supportActionBar stays null until setSupportActionBar
        // has been called there.
        if (mode == Mode.Edit) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
        }
        initSearchView()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomAttributesList()
        binding.btnAction.setOnClickListener {
            presenter.save()
        }

        binding.flShowReceipt.setOnClickListener {
            presenter.openReceiptPreview()
        }
    }

    private fun setCustomAttributesList() {
        // The composable reads the state values, so any write by showListItems or
        // showSelectedListItem triggers a redraw. isSearchOpen is read at click time, which tells
        // the presenter whether the pick came from search results.
        binding.customAttributes.setContent {
            AppTheme {
                CustomAttributes(
                    selectedCustomAttribute = selectedCustomAttribute.value,
                    customAttributes = customAttributes.value,
                    onClick = { listItem ->
                        presenter.selectItem(listItem = listItem, isSearchResult = binding.searchView.isSearchOpen())
                    },
                    searchQuery = searchViewQuery,
                )
            }
        }
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    private fun initSearchView() {
        binding.searchView.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            // Submit goes through the same path as typing, so the filter behaves identically live
            // and on submit.
            override fun onQueryTextSubmit(query: String): Boolean {
                onQueryTextChange(query)
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                searchViewQuery = query
                return false
            }
        })
        binding.searchView.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() {
                presenter.searchViewOpened()
            }

            override fun onSearchViewClosed() {
            }
        })
    }

    override fun onBackPressed() {
        // Back closes an open search first. In InFLow it returns the presenter's current expense
        // with RESULT_OK instead of cancelling. Every other case falls back to the default
        // behaviour.
        if (binding.searchView.isSearchOpen()) {
            binding.searchView.closeSearch()
        } else if (mode == Mode.InFLow) {
            val intent = Intent()
            intent.putExtra(EXTRA_EXPENSE, presenter.getExpense())
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        val item = menu.findItem(R.id.action_search)
        item.title = getText(R.string.expense_custom_attributes_list_search_values)
        // Linking the search view to the toolbar item makes tapping that item open the search.
        binding.searchView.setMenuItem(item)
        return true
    }

    /**
     * Builds the same result shape as the InFLow back path, so the caller reads one extra either
     * way.
     */
    override fun backToExpenseSummary(expense: Expense) {
        val intent = Intent()
        intent.putExtra(EXTRA_EXPENSE, expense)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.flShowReceipt.visibility = View.VISIBLE
        binding.ivReceipt.loadButtonReceipt(receipt)
    }

    /**
     * Save and Next share one button, so it is made visible before its label is switched.
     */
    private fun showBottomButton() {
        binding.btnAction.visibility = View.VISIBLE
    }

    override fun showListItems(customAttributeListItems: List<CustomAttributeListItem>) {
        customAttributes.value = customAttributeListItems
    }

    override fun showSelectedListItem(listItem: CustomAttributeListItem?) {
        selectedCustomAttribute.value = listItem
    }

    override fun showReceiptPreview(expense: Expense) {
        val intent = InFlowReceiptsPreviewActivity.newIntent(this, expense)
        startActivity(intent)
    }

    override fun showSaveButton() {
        showBottomButton()
        binding.btnAction.switchToSave()
    }

    override fun showNextButton() {
        showBottomButton()
        binding.btnAction.switchToNext()
    }

    override fun setActionButtonEnabled(enabled: Boolean) {
        binding.btnAction.isEnabled = enabled
    }

    /**
     * The next screen is launched for a result, so an expense edited further along comes back
     * through startNextStepActivityForResult.
     */
    override fun nextStep(
        customAttribute: CustomAttribute,
        expense: Expense,
    ) {
        val intent = customAttributeNavigationResolver.getNextNavigationStepIntent(
            this,
            customAttribute,
            expense,
            mode,
        )
        startNextStepActivityForResult.launch(intent)
    }
}

@Composable
internal fun CustomAttributes(selectedCustomAttribute: CustomAttributeListItem?, customAttributes: List<CustomAttributeListItem>, onClick: (CustomAttributeListItem) -> Unit, searchQuery: String) {
    // An empty filtered list shows NoSearchResults even when the query is blank, for example when
    // the presenter has not yet sent any items.
    val filteredAttributes = filter(customAttributes, searchQuery)
    if (filteredAttributes.isNotEmpty()) {
        // isValidQuery decides whether the list is presented as search results, which hides the
        // selection section.
        CustomAttributesList(selectedCustomAttribute, filteredAttributes, onClick, searchQuery.isValidQuery())
    } else {
        NoSearchResults(searchQuery)
    }
}

@Composable
private fun CustomAttributesList(selectedCustomAttribute: CustomAttributeListItem?, customAttributes: List<CustomAttributeListItem>, onClick: (CustomAttributeListItem) -> Unit, isSearchResult: Boolean) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding),
    ) {
        // The selected item gets its own section only outside a valid search, so search results
        // show just the matching values.
        if (selectedCustomAttribute != null && !isSearchResult) {
            selectionListSection(R.string.your_selection, listOf(selectedCustomAttribute)) {
                CustomAttributeItem(selectedCustomAttribute, onClick)
            }
        }
        // All items passed in, whether filtered or not, are listed under the general section
        // header.
        selectionListSection(R.string.expense_custom_attributes_list_section_header, customAttributes) { item ->
            CustomAttributeItem(item, onClick)
        }
    }
}

@Composable
internal fun CustomAttributeItem(item: CustomAttributeListItem, onClick: (CustomAttributeListItem) -> Unit) {
    // This when is used as a value, so it must be exhaustive, which means these two types are the
    // only kinds of list item. The no-value entry shows a fixed string, and wrapped items show
    // their own value.
    val customAttributeValue = when (item) {
        is NoCustomAttributeListItem -> stringResource(R.string.expense_custom_attributes_list_no_value)
        is CustomAttributeListItemWrapper -> item.item.value
    }
    SelectionListItem(
        name = customAttributeValue,
        onClick = { onClick(item) },
        selected = item.isSelected
    )
}

// While searching, only wrapped values are matched; the "no value" entry is left out.
@Composable
private fun filter(list: List<CustomAttributeListItem>, query: String): List<CustomAttributeListItem> {
    // Without a valid query the list is returned unchanged, including the no-value entry.
    if (!query.isValidQuery()) return list
    val wrapperList = list.filterIsInstance<CustomAttributeListItemWrapper>()
    // The match is a case-insensitive prefix test against the trimmed query. For " ab ", the
    // values "Abc" and "ABX" are kept, while "cab" is dropped because it only contains the text.
    return wrapperList.filter { item -> item.item.value.startsWith(query.trim(), ignoreCase = true) }
}
