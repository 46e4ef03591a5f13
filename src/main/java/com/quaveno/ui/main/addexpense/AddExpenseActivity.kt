/*
 * Shows a list of item types the user can create and opens the matching creation screen when one
 * is picked. onCreate inflates the layout, sets up the toolbar and the adapter, then feeds the
 * view model's items LiveData into the adapter. While the activity is at least started, it
 * collects view model events and sends each to a show*Flow method, which records a tracking call
 * and then starts the intent built by CreateItemIntentResolver. At the same time, connectivity
 * changes are pushed into the adapter. setupRecyclerView must run before either stream starts,
 * because both write to the lateinit adapter.
 */
package com.quaveno.ui.main.addexpense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.system.ConnectivityMonitor
import com.quaveno.databinding.ActivityAddExpenseBinding
import com.quaveno.tracking.Tracking
import com.quaveno.utils.CreateItemIntentResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddExpenseActivity : Hilt_AddExpenseActivity() {
    companion object {
        const val EXTRA_PARENT_EXPENSE = "extra_parent"
        const val EXTRA_CHILD_EXPENSES = "extra_child_expenses"

        /**
         * The parent extra is always written, even when null. The child list is added only when
         * non-null, copied into an ArrayList because putParcelableArrayListExtra accepts only that
         * type.
         */
        fun newIntent(
            context: Context,
            parent: Expense? = null,
            childExpenses: List<Expense>? = null,
        ): Intent {
            val intent = Intent(context, AddExpenseActivity::class.java)
            intent.putExtra(EXTRA_PARENT_EXPENSE, parent)
            if (childExpenses != null) {
                intent.putParcelableArrayListExtra(EXTRA_CHILD_EXPENSES, ArrayList(childExpenses))
            }
            return intent
        }
    }

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes.
     */
    internal val viewModel: AddExpenseViewModel by viewModels()

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var createItemIntentResolver: CreateItemIntentResolver

    @Inject
    lateinit var connectivityMonitor: ConnectivityMonitor

    /**
     * Assigned in setupRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemsAdapter

    private lateinit var binding: ActivityAddExpenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddExpenseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)

        setupRecyclerView(binding.recyclerView)
        viewModel.items.observe(this) { showItems(it) }

        // repeatOnLifecycle cancels both collectors on stop and restarts them on start. Events run
        // in a child launch because the connectivity collection below suspends for as long as the
        // lifecycle stays started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.events.collect { handleEvent(it) } }
                // collectLatest drops an unfinished update when a newer connectivity value
                // arrives.
                connectivityMonitor.monitor().collectLatest {
                    adapter.updateNetworkConnectivity(it)
                }
            }
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The click lambda reads adapter only when a row is tapped, after this assignment, so
        // referring to adapter inside its own initializer works.
        adapter = ItemsAdapter(emptyList()) { i -> viewModel.openAddItem(adapter.getItem(i)) }
        recyclerView.adapter = adapter
    }

    /**
     * Only the expense and mileage events carry a parent, which is passed on to the resolver. The
     * trip, folder and receipt flows start without one.
     */
    internal fun handleEvent(event: AddExpenseViewModel.Event) {
        when (event) {
            is AddExpenseViewModel.Event.NavigateToCreateExpense -> showCreateExpenseFlow(event.parent)
            is AddExpenseViewModel.Event.NavigateToCreateMileage -> showCreateMileageFlow(event.parent)
            is AddExpenseViewModel.Event.NavigateToCreateTrip -> showCreateTripFlow()
            is AddExpenseViewModel.Event.NavigateToCreateFolder -> showCreateFolderFlow()
            is AddExpenseViewModel.Event.NavigateToScanReceipt -> showScanReceiptFlow()
        }
    }

    private fun showItems(items: List<Item>) {
        adapter.updateItems(items)
    }

    /**
     * Tracking is recorded before the screen is launched, so the event is logged even if
     * startActivity throws.
     */
    private fun showCreateExpenseFlow(parent: CreateItemIntentResolver.Parent?) {
        tracking.trackPaymentStarted()
        startActivity(createItemIntentResolver.getScanPaymentIntent(this, parent))
    }

    private fun showCreateMileageFlow(parent: CreateItemIntentResolver.Parent?) {
        tracking.trackMileageStarted()
        startActivity(createItemIntentResolver.getMileageIntent(this, parent))
    }

    private fun showCreateTripFlow() {
        tracking.trackTripStarted()
        startActivity(createItemIntentResolver.getTripIntent(this))
    }

    private fun showCreateFolderFlow() {
        tracking.trackFolderCreated()
        startActivity(createItemIntentResolver.getFolderIntent(this))
    }

    private fun showScanReceiptFlow() {
        tracking.trackReceiptScanStarted()
        startActivity(
            createItemIntentResolver.getScanReceiptIntent(this, true)
        )
    }
}
