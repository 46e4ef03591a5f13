/*
 * Shows the list of item kinds a user can add and opens the matching creation screen. The
 * ViewModel publishes items through LiveData, and this activity passes them to the adapter. A tap
 * on a row goes back to viewModel.openAddItem. The ViewModel answers with a navigation event,
 * which handleEvent turns into a tracking call and then startActivity with an intent built by
 * createItemIntentResolver. Network callbacks only toggle a connectivity flag on the adapter, so
 * the adapter must exist (after onCreate) before any of them arrive.
 */
package com.quaveno.ui.main.additem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.Event
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityAddItemBinding
import com.quaveno.tracking.Tracking
import com.quaveno.ui.main.additem.AddItemViewModel.AddItemViewModelEvent
import com.quaveno.utils.CreateItemIntentResolver
import com.quaveno.utils.NetworkStateReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AddItemActivity : Hilt_AddItemActivity(), NetworkStateReceiver.NetworkStateReceiverListener {

    companion object {

        /**
         * Intent key that carries the optional parent Expense; it is absent or null when the
         * screen is opened without a parent.
         */
        const val EXTRA_PARENT = "parent_container"

        /**
         * Builds the launch intent; passing no parent stores a null extra, which the repository's
         * filtering treats as "no parent".
         */
        fun newIntent(context: Context, parent: Expense? = null) =
            Intent(context, AddItemActivity::class.java).apply {
                putExtra(EXTRA_PARENT, parent as Parcelable?)
            }
    }

    private val viewModel: AddItemViewModel by viewModels()

    @Inject lateinit var tracking: Tracking

    private lateinit var binding: ActivityAddItemBinding
    /**
     * Assigned in setupRecyclerView during onCreate; the click lambda and the network callbacks
     * read it, so they must not run earlier.
     */
    private lateinit var adapter: ItemsAdapter

    @Inject lateinit var createItemIntentResolver: CreateItemIntentResolver
    @Inject lateinit var networkObserver: NetworkObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)

        setupRecyclerView(binding.recyclerView)

        // Each new list replaces the adapter contents wholesale, with no diffing done here.
        viewModel.items.observe(this) { items -> showItems(items) }
        // Only acts when getContentIfNotHandled returns content, so a navigation event is not
        // handled a second time by this observer.
        viewModel.events.observe(this) { event: Event<AddItemViewModelEvent> ->
            event.getContentIfNotHandled()?.let { handleEvent(it) }
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The click lambda reads the adapter property lazily at click time, after the assignment
        // has finished, so the self-reference is valid.
        adapter = ItemsAdapter(emptyList()) { position -> viewModel.openAddItem(adapter.getItem(position)) }
        recyclerView.adapter = adapter
    }

    /**
     * Every navigation branch records a tracking event before starting the target activity; the
     * expense and mileage branches also forward the parent.
     */
    private fun handleEvent(event: AddItemViewModelEvent) {
        when (event) {
            is AddItemViewModelEvent.NavigateToCreateExpense -> showCreateExpenseFlow(event.parent)
            is AddItemViewModelEvent.NavigateToCreateMileage -> showCreateMileageFlow(event.parent)
            is AddItemViewModelEvent.NavigateToCreateTrip -> showCreateTripFlow()
            is AddItemViewModelEvent.NavigateToCreateFolder -> showCreateFolderFlow()
            is AddItemViewModelEvent.NavigateToScanReceipt -> showScanReceiptFlow()
        }
    }

    private fun showItems(items: List<Item>) {
        adapter.updateItems(items)
    }

    private fun showCreateExpenseFlow(parent: CreateItemIntentResolver.Parent) {
        tracking.trackPaymentStarted()
        startActivity(createItemIntentResolver.getScanPaymentIntent(this, parent))
    }

    private fun showCreateMileageFlow(parent: CreateItemIntentResolver.Parent) {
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
        // The true flag is passed through unchanged to the resolver.
        startActivity(createItemIntentResolver.getScanReceiptIntent(this, true))
    }

    /**
     * Invoked through the listener interface that AddItemActivityModule exposes by casting this
     * activity.
     */
    override fun networkAvailable() {
        Timber.d("networkAvailable() called")
        adapter.updateNetworkConnectivity(true)
    }

    override fun networkUnavailable() {
        Timber.d("networkUnavailable() called")
        adapter.updateNetworkConnectivity(false)
    }

}
