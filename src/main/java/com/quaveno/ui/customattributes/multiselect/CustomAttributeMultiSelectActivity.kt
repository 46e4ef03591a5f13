/*
 * Shows a searchable list of values for one custom attribute of an expense and leaves every
 * decision to CustomAttributeMultiSelectViewModel. User input goes to the view model: item taps,
 * search text, the action button, the receipt button and back. The view model answers through its
 * events LiveData, and the observer in onCreate turns each event into a list or empty-state
 * update, a button state, a receipt preview, a next-step navigation, or a result followed by
 * finish. newIntent packs the expense, the mode name and the attribute as extras for starting this
 * screen.
 */
package com.quaveno.ui.customattributes.multiselect

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityCustomAttributeMultiselectBinding
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.customattributes.CustomAttributeNavigationResolver
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.loadButtonReceipt
import com.miguelcatalan.materialsearchview.MaterialSearchView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomAttributeMultiSelectActivity : Hilt_CustomAttributeMultiSelectActivity() {
    
    /**
     * Hilt fills this and the next field during super.onCreate, so neither can be used before that
     * call.
     */
    @Inject
    lateinit var intentResolver: IntentResolver
    
    @Inject
    lateinit var customAttributeNavigationResolver: CustomAttributeNavigationResolver
    
    private val viewModel: CustomAttributeMultiSelectViewModel by viewModels()
    private lateinit var binding: ActivityCustomAttributeMultiselectBinding
    
    /**
     * Assigned in setupRecyclerView; showItems depends on it, so setupViews must run before any
     * event is handled.
     */
    private lateinit var valuesAdapter: CustomAttributeValueAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomAttributeMultiselectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Views and the adapter are prepared before observing, because LiveData may deliver its
        // current value as soon as observe is called.
        setupViews()
        
        // Events arrive only while this activity is at least started; each branch maps one event
        // type to a UI action.
        viewModel.events.observe(this) { event ->
            when (event) {
                is CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.ShowNextCustomAttribute -> navigateToNextStep(event.customAttribute, event.expense)
                is CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.UpdateItems -> showItems(event.items, event.isFilteredList)
                is CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.UpdateActionButtonAvailability -> binding.btnAction.isEnabled = event.isEnabled
                is CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.ShowReceipt -> showReceiptPreview(event.expense)
                is CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.ShowEmptyState -> showEmptyState(event.searchQuery)
                is CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.NavigateBack -> navigateBack(event.expense)
            }
        }
    }
    
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = viewModel.customAttributeName
        
        setupRecyclerView()
        setupActionButton()
        // The receipt button is wired only when the view model returns a receipt; otherwise it
        // keeps its layout visibility.
        viewModel.getDisplayableReceipt()?.let { showReceiptButton(it) }
        binding.searchView.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes an empty string, so clearing the search reaches the view
                // model as "".
                viewModel.onSearchTextEntered(newText.orEmpty())
                return true
            }
            
            // Filtering already runs on every text change, so submit is only consumed.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })
    }
    
    /**
     * Edit mode swaps in a close icon and a save label, and read-only mode hides the button. Any
     * other mode keeps the defaults. Later UpdateActionButtonAvailability events override the
     * initial enabled state.
     */
    private fun setupActionButton() {
        if (viewModel.isEditMode()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
            binding.btnAction.switchToSave()
        } else if (viewModel.isReadOnlyMode()) {
            binding.btnAction.visibility = View.GONE
        }
        
        binding.btnAction.isEnabled = viewModel.isNextActionAllowed()
        
        binding.btnAction.setOnClickListener {
            viewModel.onActionButtonClicked()
        }
    }
    
    private fun setupRecyclerView() {
        // Starts empty; rows arrive through UpdateItems events.
        valuesAdapter = CustomAttributeValueAdapter(emptyList()) { item ->
            viewModel.onItemSelected(item)
        }
        
        // Tells RecyclerView that its own size does not depend on the adapter contents, so item
        // updates skip a full relayout.
        binding.recyclerViewValues.setHasFixedSize(true)
        binding.recyclerViewValues.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewValues.adapter = valuesAdapter
    }
    
    fun showReceiptButton(receipt: MyReceipt) {
        binding.btnShowReceipt.visibility = View.VISIBLE
        binding.ivReceipt.loadButtonReceipt(receipt)
        binding.btnShowReceipt.setOnClickListener {
            viewModel.onShowReceiptButtonClicked()
        }
    }
    
    private fun showReceiptPreview(expense: Expense) {
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }
    
    private fun showItems(items: List<CustomAttributeValueItem>, isFilteredList: Boolean) {
        // Reverses what showEmptyState hides. The header text depends on whether the rows are
        // search results or the full list.
        binding.emptyState.tvEmptyState.visibility = View.GONE
        binding.recyclerViewValues.visibility = View.VISIBLE
        binding.textHeader.visibility = View.VISIBLE
        binding.textHeader.setText(
            if (isFilteredList) R.string.expense_custom_attributes_list_section_header
            else R.string.all_items
        )
        valuesAdapter.updateItems(items)
    }
    
    private fun showEmptyState(searchQuery: String) {
        binding.emptyState.tvEmptyState.visibility = View.VISIBLE
        binding.recyclerViewValues.visibility = View.GONE
        binding.textHeader.visibility = View.GONE
        
        // "No results" text followed by the search query in bold
        val ssb = SpannableStringBuilder()
        ssb.append(getString(R.string.search_no_results))
        ssb.append(" ")
        // Bold starts after the separating space. For example, if the no-results text has 10
        // characters, start is 11 and the query "tax" is bold over 11 to 14.
        val start = ssb.length
        ssb.append(searchQuery)
        // With an empty query the span has zero length and nothing is bolded.
        ssb.setSpan(StyleSpan(Typeface.BOLD), start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        
        // Copies the builder into an immutable spanned text.
        binding.emptyState.tvEmptyState.text = SpannedString(ssb)
    }
    
    private fun navigateToNextStep(customAttribute: CustomAttribute, expense: Expense) {
        // Always passes Mode.InFLow, whatever mode this screen was started with.
        startActivity(customAttributeNavigationResolver.getNextNavigationStepIntent(this, customAttribute, expense, Mode.InFLow))
    }
    
    /**
     * With a null expense, no result is set, so the caller receives the default RESULT_CANCELED.
     */
    private fun navigateBack(expense: Expense?) {
        if (expense != null) {
            val intent = Intent()
            // Uses the same key as newIntent, so the caller reads the updated expense with it.
            intent.putExtra("extra_expense", expense)
            setResult(RESULT_OK, intent)
        }
        
        finish()
    }
    
    /**
     * super is not called, so back only closes the screen when the view model emits NavigateBack.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        val item = menu.findItem(R.id.action_search)
        item.title = getText(R.string.expense_custom_attributes_list_search_values)
        // Ties the search view to this menu item so that tapping it opens the search bar; binding
        // already exists because onCreate ran first.
        binding.searchView.setMenuItem(item)
        return true
    }
    
    companion object {
        fun newIntent(context: Context, mode: Mode, expense: Expense, customAttribute: CustomAttribute): Intent {
            val intent = Intent(context, CustomAttributeMultiSelectActivity::class.java)
            intent.putExtra("extra_expense", expense)
            // The mode travels as its name string rather than as the object itself.
            intent.putExtra("extra_mode", mode.name)
            intent.putExtra("extra_custom_attribute", customAttribute)
            return intent
        }
    }
}
