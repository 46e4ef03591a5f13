/*
 * Lets the user pick a category for an expense from recent and other lists shown in a Compose view
 * inside an XML layout. Presenter calls into the View methods below, which write Compose state or
 * finish with a result. User actions such as clicking a category, searching, pressing the action
 * button, opening the receipt and returning from the purpose screen go back to the presenter. The
 * presenter is started only after the binding and views exist, so its callbacks can touch them.
 * Back press, save and selection all end by setting RESULT_OK with an "extra_expense" or
 * selected-category result.
 */
package com.quaveno.ui.addpayment.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.toLiveData
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivitySelectCategoriesBinding
import com.quaveno.di.BookingIndex
import com.quaveno.di.BookingsCount
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.extensions.loadButtonReceipt
import com.miguelcatalan.materialsearchview.MaterialSearchView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

@AndroidEntryPoint
class SelectCategoriesActivity : Hilt_SelectCategoriesActivity(), SelectCategoriesContract.View {

    companion object {
        const val EXTRA_SELECTED_CATEGORY = "extra_selected_category"

        /**
         * Packs the expense, mode name, optional booking position and suggested categories; the
         * suggestions are copied into an ArrayList because the parcelable-list extra needs one.
         */
        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
            bookingIndex: Int? = null,
            bookingsCount: Int? = null,
            suggestedCategories: List<Category> = emptyList()
        ): Intent {
            val intent = Intent(context, SelectCategoriesActivity::class.java)
            intent.putExtra("extra_expense", expense)
            intent.putExtra("extra_mode", mode.name)
            intent.putExtra("extra_booking_index", bookingIndex)
            intent.putExtra("extra_bookings_count", bookingsCount)
            intent.putParcelableArrayListExtra(
                "extra_suggested_recent_items",
                ArrayList(suggestedCategories)
            )
            return intent
        }
    }

    /**
     * Set by injection through the setter, using the BookingIndex qualifier, and passed to the
     * Categories composable; it may stay null.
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
    internal lateinit var presenter: SelectCategoriesContract.Presenter

    private lateinit var binding: ActivitySelectCategoriesBinding

    /**
     * Registered as a property so it exists before the activity is started, as the result API
     * requires; a null result is ignored, otherwise the returned expense goes to the presenter.
     */
    private val startPurposeActivityForResult =
        registerForActivityResult(ExpenseResultContract()) { it?.let(presenter::bindExpense) }

    /**
     * Held as Compose state so each keystroke recomposes the list with the new filter text.
     */
    private var searchViewQuery: String by mutableStateOf("")

    /**
     * These three are Compose state; presenter callbacks write them and the categories content
     * recomposes without being set again.
     */
    private val selectedCategory = mutableStateOf<Category?>(null)
    private val recentCategories = mutableStateOf<List<Category>>(emptyList())
    private val otherCategories = mutableStateOf<List<Category>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before presenter.start(), which may call View methods that use the binding and
        // the categories state.
        setUpView()

        presenter.start()
    }

    private fun setUpView() =
        with(binding) {

            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            setCategoriesList()

            // In Edit mode the up arrow is replaced by a close icon; the up action itself is
            // unchanged.
            if (mode == Mode.Edit) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
            }

            initSearchView()

            btnAction.setOnClickListener {
                presenter.save()
            }

            flShowReceipt.setOnClickListener { presenter.openReceiptPreview() }
        }

    private fun setCategoriesList() {
        // Reads the state values inside the composable so later writes from showCategories and
        // showSelectedCategory trigger recomposition.
        binding.categoriesList.setContent {
            AppTheme {
                Categories(
                    selectedCategory = selectedCategory.value,
                    recentlyUsedCategories = recentCategories.value,
                    otherCategories = otherCategories.value,
                    onClick = {
                        presenter.selectCategory(it, binding.searchView.isSearchOpen)
                    },
                    searchQuery = searchViewQuery,
                    bookingIndex = bookingIndex,
                    bookingsCount = bookingsCount
                )
            }
        }
    }

    private fun initSearchView() {
        with(binding.searchView) {
            setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
                // Submitting is handled like a text change and returns true so the search view
                // treats the submit as consumed.
                override fun onQueryTextSubmit(query: String): Boolean {
                    onQueryTextChange(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    searchViewQuery = newText
                    return false
                }
            })
            setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {

                override fun onSearchViewShown() {
                    presenter.searchViewOpened()
                }

                override fun onSearchViewClosed() {
                    // Nothing
                }
            }
            )
        }
    }

    override fun onBackPressed() {
        // Back first closes an open search. In InFLow mode it returns the presenter's current
        // expense as a result instead of just finishing. Otherwise it falls through to default
        // handling.
        if (binding.searchView.isSearchOpen) {
            binding.searchView.closeSearch()
        } else if (mode == Mode.InFLow) {
            val returnIntent = Intent()
            returnIntent.putExtra("extra_expense", presenter.getExpense())
            setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        val item = menu.findItem(R.id.action_search)
        item?.title = getText(R.string.payment_categories_search_categories)
        // Links the search view to the toolbar item so tapping it opens the search.
        binding.searchView.setMenuItem(item)

        return true
    }

    override fun backToExpenseSummary(expense: Expense) {
        val returnIntent = Intent()
        returnIntent.putExtra("extra_expense", expense)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.flShowReceipt.visibility = View.VISIBLE
        binding.ivReceipt.loadButtonReceipt(receipt)
    }

    private fun showBottomButton() {
        binding.btnAction.visibility = View.VISIBLE
    }

    override fun showCategories(otherCategories: List<Category>, recentCategories: List<Category>) {
        this.otherCategories.value = otherCategories
        this.recentCategories.value = recentCategories
    }

    override fun showSelectedCategory(category: Category?) {
        selectedCategory.value = category
    }

    override fun showCategories(categoriesFlowable: Flowable<List<Category>>) {
        // The Flowable becomes LiveData observed with this activity's lifecycle, so emissions
        // reach the presenter only while the activity is active.
        val categoriesList = categoriesFlowable.toLiveData()

        categoriesList.observe(this) {
            presenter.updateCategories(it)
        }
    }

    override fun showPurposeWithReceiptTransition(expense: Expense) {
        val transitionReceiptName = getString(R.string.transition_receipt_button)
        // Always opened in InFLow mode, and its result returns through
        // startPurposeActivityForResult.
        val purposeActivityIntent = PurposeActivity.newIntent(this, Mode.InFLow, expense)
        // flShowReceipt is the shared element, matched by the transition name string in the next
        // screen.
        val options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(
                this,
                binding.flShowReceipt,
                transitionReceiptName
            )

        startPurposeActivityForResult.launch(purposeActivityIntent, options)
        // Suppresses the default window animation so only the shared-element transition plays.
        overridePendingTransition(0, 0)
    }

    override fun showReceiptPreview(expense: Expense) {
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    /**
     * Both button modes first make the hidden button visible, then switch its label.
     */
    override fun showNextButton() {
        showBottomButton()
        binding.btnAction.switchToNext()
    }

    override fun showSaveButton() {
        showBottomButton()
        binding.btnAction.switchToSave()
    }

    override fun setActionButtonEnabled(enabled: Boolean) {
        binding.btnAction.isEnabled = enabled
    }

    /**
     * Returns the chosen category with the booking index it belongs to, so the caller can place it
     * among several bookings.
     */
    override fun backWithSelectedCategory(category: Category, bookingIndex: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra(EXTRA_SELECTED_CATEGORY, category)
        returnIntent.putExtra("extra_booking_index", bookingIndex)
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
