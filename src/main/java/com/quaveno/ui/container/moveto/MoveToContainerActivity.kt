/*
 * Lets the user pick a container for an expense and save, talking to a presenter through
 * MoveToContainerContract. onCreate builds the toolbar and list, then starts the presenter, which
 * sends rows back through showContainers and learns of selections through the adapter callback.
 * The save-button subscription exists only between onResume and onPause, when it is dropped
 * together with the presenter's subscriptions. backToExpenseSummary hands the expense back to the
 * caller as an OK result and closes the screen.
 */
package com.quaveno.ui.container.moveto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityMoveToContainerBinding
import com.quaveno.utils.extensions.debouncedClicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class MoveToContainerActivity : Hilt_MoveToContainerActivity(), MoveToContainerContract.View {

    @Inject
    lateinit var presenter: MoveToContainerContract.Presenter

    private lateinit var containersAdapter: ContainersAdapter

    private lateinit var binding: ActivityMoveToContainerBinding

    private val viewsCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoveToContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
        // setupRecyclerView must run before presenter.start, because showContainers uses the
        // lateinit adapter.
        setupRecyclerView(binding.recyclerView)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        viewsCompositeDisposable.add(
            binding.btnSave.debouncedClicks().subscribe {
                presenter.save()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose, so the same CompositeDisposable can accept the new
        // subscription on the next onResume.
        viewsCompositeDisposable.clear()
        presenter.unSubscribe()
    }

    override fun backToExpenseSummary(expense: Expense) {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_EXPENSE, expense)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        containersAdapter = ContainersAdapter(arrayListOf()) { containerListItem ->
            presenter.containerSelected(containerListItem)
        }
        recyclerView.adapter = containersAdapter
    }

    override fun showContainers(containers: List<ContainerListItem>) {
        containersAdapter.updateItems(containers)
    }

    companion object {

        /**
         * The same key is used for the incoming extra and for the result extra.
         */
        const val EXTRA_EXPENSE = "extra_expense"

        fun newIntent(context: Context, expense: Expense) =
            Intent(context, MoveToContainerActivity::class.java).apply {
                putExtra(EXTRA_EXPENSE, expense)
            }
    }
}
