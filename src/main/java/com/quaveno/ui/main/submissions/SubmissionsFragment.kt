/*
 * Shows a pull-to-refresh list of expenses split into three stacked sections: a one-row header
 * with paged summary items, the expenses still being submitted, and all other expenses. The
 * presenter drives the screen through the View methods: it replaces section contents, removes
 * deleted items, toggles the empty state and opens expense details, while list gestures go back to
 * the presenter as delete and open calls. The header section and the other-expenses section hold
 * the same mutable list, so changes to that list show up in the header once row 0 is rebound. The
 * sections must be registered before the presenter starts, because the section getters look them
 * up in the adapter by key.
 */
package com.quaveno.ui.main.submissions

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.toLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.FragmentSubmissionsBinding
import com.quaveno.databinding.ItemExpenseBinding
import com.quaveno.databinding.SubmissionListHeaderBinding
import com.quaveno.ui.main.ExpenseViewHolder
import com.quaveno.ui.main.ExpensesSection
import com.quaveno.ui.main.ShowDeleteExpenseFeedbackListener
import com.quaveno.ui.main.submissions.header.HeaderItem
import com.quaveno.ui.main.submissions.header.SubmissionTabHeaderItemsGenerator
import com.quaveno.ui.main.submissions.header.SubmissionsHeaderAdapter
import com.quaveno.ui.views.NpaLinearLayoutManager
import com.quaveno.ui.views.ResizeWidthAnimation
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.setUpColors
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SubmissionsFragment : SubmissionsContract.View, Hilt_SubmissionsFragment() {
    // ViewBinding
    private var _binding: FragmentSubmissionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    /* The Section that holds all the submitting Items */
    private val submittingSection: SubmittingSection get() {
        // Cast lookup by key, so it only works after setUpSections has added the section.
        return sectionsAdapter.getSection(SECTION_SUBMITTING) as SubmittingSection
    }
    /* The Section that holds all the items that are not submitting */
    private val otherSection: OtherSection get() {
        return sectionsAdapter.getSection(SECTION_OTHER) as OtherSection
    }
    /* We use SectionedRecyclerViewAdapter so we can have sections inside our RecyclerView */
    private lateinit var sectionsAdapter: SectionedRecyclerViewAdapter

    @Inject
    lateinit var intentResolver: IntentResolver

    // Host activity that shows the feedback for a deleted expense
    private lateinit var showDeleteExpenseFeedbackListener: ShowDeleteExpenseFeedbackListener

    @Inject
    lateinit var submissionTabHeaderItemsGenerator: SubmissionTabHeaderItemsGenerator

    // Injected Presenter
    @Inject
    internal lateinit var presenter: SubmissionsContract.Presenter

    // The view is active while the fragment is added
    override fun isActive(): Boolean =
        isAdded

    /**
     * The overridden updateItems keeps any expenses still submitting and appends the new ones. The
     * whole adapter is then rebound, which also redraws the header row.
     */
    override fun showExpenses(expenses: List<Expense>) {
        otherSection.updateItems(expenses)
        otherSection.isVisible = expenses.isNotEmpty()
        sectionsAdapter.notifyDataSetChanged()
    }

    /**
     * Shows exactly one of the two refresh layouts and disables the hidden one.
     */
    override fun showEmptyState(show: Boolean) {
        binding.emptyStateView.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.emptyStateView.root.isEnabled = show
        binding.expensesList.root.visibility = if (show) View.GONE else View.VISIBLE
        binding.expensesList.root.isEnabled = !show
    }

    /**
     * Only the other-expenses section is searched; expenses in the submitting section are left
     * untouched.
     */
    override fun deleteExpense(expense: Expense) {
        otherSection.deleteItem(expense)
    }

    /**
     * Nothing starts when the resolver returns no intent.
     */
    override fun showExpenseSummary(expense: Expense) {
        val context = requireContext()
        intentResolver.getExpenseDetailsIntent(
            context,
            expense
        )?.let {
            startActivity(it)
        }
    }

    /**
     * Fails fast with a clearer message when the host activity cannot show deletion feedback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            showDeleteExpenseFeedbackListener = context as ShowDeleteExpenseFeedbackListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "The Activity using this Fragment should implement ShowDeleteExpenseFeedbackListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubmissionsBinding.inflate(layoutInflater, container, false)

        sectionsAdapter = SectionedRecyclerViewAdapter()
        // Both swipe layouts refresh through the presenter, so pulling either one triggers the
        // same reload.
        binding.expensesList.recyclerView.layoutManager = NpaLinearLayoutManager(context)
        binding.expensesList.recyclerView.adapter = sectionsAdapter

        // The sections start empty, and the call comes before presenter.start so that presenter
        // callbacks can already reach them.
        setUpSections(mutableListOf()) // Sets up the sections with no expenses
        binding.expensesList.root.setUpColors()
        binding.emptyStateView.root.setUpColors()

        binding.expensesList.root.setOnRefreshListener {
            presenter.updateItems()
        }
        binding.emptyStateView.root.setOnRefreshListener {
            presenter.updateItems()
        }

        presenter.start()

        return binding.root
    }

    /**
     * The presenter stays subscribed only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showLoadingIndicator(active: Boolean) {
        // The active flag is ignored; refreshing is always stopped
        binding.expensesList.root.isRefreshing = false
        binding.emptyStateView.root.isRefreshing = false
    }

    /**
     * The LiveData is bound to the view lifecycle, so observation stops with the view. Each
     * emission reaches the presenter only through the item animator's finished listener, which
     * runs when the current animations end, or at once if none are running.
     */
    override fun showLiveExpenses(expensesFlowable: Flowable<List<Expense>>) {
        expensesFlowable.toLiveData().observe(viewLifecycleOwner) { expenses ->
            binding.expensesList.recyclerView.itemAnimator?.isRunning {
                presenter.updateExpenses(expenses)
            }
        }
    }

    override fun showExpenseDeleted(expense: Expense) {
        showDeleteExpenseFeedbackListener.showExpenseDeletionFeedback(expense)
    }

    /**
     * The list is replaced outright, unlike the other section, and then the whole adapter is
     * rebound.
     */
    override fun updateSubmittingInProgressExpenses(expenses: List<Expense>) {
        submittingSection.updateItems(expenses)
        sectionsAdapter.notifyDataSetChanged()
    }

    /**
     * Single-row section whose header items are rebuilt from the shared expenses list on every
     * bind. updateTotal rebinds that row after the list changes.
     */
    private class TopSection(
        private val fragment: Fragment,
        private val submissionTabHeaderItemsGenerator: SubmissionTabHeaderItemsGenerator,
        private val expenses: List<Expense>
    ): Section(SectionParameters.builder().itemResourceId(R.layout.submission_list_header).build()) {

        override fun getContentItemsTotal(): Int {
            return 1
        }

        override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
            return SubmissionHeaderViewHolder(
                fragment,
                SubmissionListHeaderBinding.bind(view)
            )
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as SubmissionHeaderViewHolder
            val headerItems = submissionTabHeaderItemsGenerator.generateHeaderItems(expenses)
            itemHolder.bindHeaderItems(headerItems)
        }
    }

    /**
     * Section for in-flight expenses. Its rows cannot be swiped or clicked, and each one shows a
     * progress overlay while its expense is still submitting.
     */
    private inner class SubmittingSection(
        val expenses: MutableList<Expense>,
    ): Section(SectionParameters.builder().itemResourceId(R.layout.item_expense).build()) {

        /**
         * Only the most recently started animation is kept, and endProgressAnimation ends that
         * one.
         */
        private var resizeWidthAnimation: ResizeWidthAnimation? = null

        /**
         * Tied to the looper of the thread that creates the section.
         */
        private val handler = Handler()

        override fun getContentItemsTotal(): Int {
            return expenses.size
        }

        override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
            val binding = ItemExpenseBinding.bind(view)
            return ExpenseViewHolder(
                binding,
                null // We do not support item interaction for Items that are STILL SUBMITTING
            )
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as ExpenseViewHolder

            itemHolder.binding.swipeLayout.isSwipeEnabled = false

            val item = expenses[position]
            itemHolder.bind(item)

            if (item.isStillSubmitting) {
                // The work is posted so that it runs after layout, when contentView has a real
                // width. Because the holder may have been rebound or moved by then, the item is
                // fetched again from its current binding position and checked once more.
                itemHolder.binding.contentView.post {
                    val expense = getItem(itemHolder.bindingAdapterPosition)
                    if (expense != null && expense.isStillSubmitting) {
                        Timber.d("start animation %d", itemHolder.binding.contentView.width)
                        itemHolder.binding.whiteOverlayView.visibility = View.VISIBLE
                        itemHolder.binding.progressOverlayView.visibility = View.VISIBLE
                        // The overlay starts at zero width before the animation receives the
                        // content width and 0. For example, a 1080-pixel-wide row gives
                        // ResizeWidthAnimation(overlay, 1080, 0) running for 2000 ms.
                        itemHolder.binding.progressOverlayView.layoutParams.width = 0
                        itemHolder.binding.progressOverlayView.requestLayout()

                        resizeWidthAnimation = ResizeWidthAnimation(
                            itemHolder.binding.progressOverlayView,
                            itemHolder.binding.contentView.width,
                            0
                        ).apply {
                            duration = 2000
                        }
                        itemHolder.binding.progressOverlayView.startAnimation(resizeWidthAnimation)
                    }
                }
            }
        }

        /**
         * The position is section-relative, because the section's own adapter is notified. The
         * section is hidden when it becomes empty. The empty state appears only if the other
         * section is empty too, and the header total is then refreshed.
         */
        public fun deleteItem(position: Int) {
            expenses.removeAt(position)
            sectionsAdapter.getAdapterForSection(this).notifyItemRemoved(position)
            isVisible = expenses.isNotEmpty()
            showEmptyState(expenses.isEmpty() && otherSection.getContentItemsTotal() == 0)
            updateTotal()
        }

        /**
         * Matching uses equals. An expense that is not in the list is ignored.
         */
        public fun deleteItem(expense: Expense) {
            val position = expenses.indexOf(expense)
            if (position != -1) {
                deleteItem(position)
            }
        }

        public fun updateItems(expenses: List<Expense>) {
            this.expenses.clear()
            this.expenses.addAll(expenses)
        }

        /**
         * Converts an adapter-wide position to an index in this section. Returns null for
         * NO_POSITION, which occurs when the holder is no longer bound.
         */
        fun getItem(adapterPosition: Int): Expense? {
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return null
            }

            val positionInSection = sectionsAdapter.getPositionInSection(adapterPosition)
            return expenses[positionInSection]
        }

        override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
            return EmptyViewHolder(view)
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        }

        /**
         * Runs on the handler's queue. When an animation exists, the callback is handed to endNow;
         * otherwise it is called directly.
         */
        fun endProgressAnimation(animationEndedCallback: () -> Unit) {
            handler.post {
                resizeWidthAnimation?.let {
                    it.endNow(animationEndedCallback)
                } ?: run {
                    animationEndedCallback()
                }
            }

        }
    }

    /**
     * The expenses list passed in is the same instance that TopSection holds, so removals and
     * insertions here change the header's data as well.
     */
    private inner class OtherSection(
        val expenses: MutableList<Expense>,
        onDeleteExpenseCallback: (Int) -> Unit,
        onExpenseClickedListener: (Int) -> Unit
    ): ExpensesSection(null, expenses, onDeleteExpenseCallback, onExpenseClickedListener) {

        /**
         * Mirrors SubmittingSection.deleteItem, but checks the submitting section for the empty
         * state.
         */
        fun deleteItem(position: Int) {
            expenses.removeAt(position)
            sectionsAdapter.getAdapterForSection(this).notifyItemRemoved(position)
            isVisible = expenses.isNotEmpty()
            showEmptyState(expenses.isEmpty() && submittingSection.getContentItemsTotal() == 0)
            updateTotal()
        }

        public fun deleteItem(expense: Expense) {
            val position = expenses.indexOf(expense)
            if (position != -1) {
                deleteItem(position)
            }
        }

        /**
         * The empty state is hidden at once, while the insertion itself is posted to the
         * RecyclerView. The section is made visible and announced before the row is inserted, so
         * the insert notification targets a visible section.
         */
        fun addItemAtPosition(position: Int, expense: Expense) {
            showEmptyState(false)
            binding.expensesList.recyclerView.post {
                this.isVisible = true
                val sectionAdapter = sectionsAdapter.getAdapterForSection(this) // Get the adapter for the section
                sectionAdapter.notifySectionChangedToVisible()

                expenses.add(position, expense)
                sectionAdapter.notifyItemInserted(position)
                updateTotal()
            }
        }

        /**
         * Example: with [A still submitting, B] and new items [C, D], the list becomes [A, C, D].
         */
        override fun updateItems(expenses: List<Expense>) {
            // Keep only the expenses that are still submitting, then append the new ones
            val iterator = this.expenses.iterator()
            while (iterator.hasNext()) {
                if (!iterator.next().isStillSubmitting) {
                    iterator.remove()
                }
            }
            this.expenses.addAll(expenses)
        }
    }

    /**
     * The header section has exactly one row, at position 0. Rebinding it regenerates the header
     * items from the current expenses.
     */
    private fun updateTotal() {
        val section = sectionsAdapter.getAdapterForSection(SECTION_TOP)
        section.notifyItemChanged(0)
    }

    /**
     * Registration order sets display order: header, submitting, other. The callbacks read
     * otherSection through its getter each time they run, not at setup.
     */
    private fun setUpSections(expenses: MutableList<Expense>) {
        sectionsAdapter.addSection(SECTION_TOP, TopSection(
            this,
            submissionTabHeaderItemsGenerator,
            expenses
        ))
        sectionsAdapter.addSection(SECTION_SUBMITTING, SubmittingSection(mutableListOf()))
        sectionsAdapter.addSection(SECTION_OTHER, OtherSection(
            expenses,
            { position ->
                deleteItem(otherSection, position)
            },
            { position ->
                openItem(otherSection, position)
            }
        ))
    }

    /**
     * The position is mapped through getPositionInSection before the lookup. Nothing happens when
     * the section returns no item.
     */
    private fun deleteItem(section: ExpensesSection, positionInSection: Int) {
        section.getItem(sectionsAdapter.getPositionInSection(positionInSection))?.let {
            presenter.deleteExpense(it)
        }
    }

    private fun openItem(section: ExpensesSection, positionInSection: Int) {
        section.getItem(sectionsAdapter.getPositionInSection(positionInSection))?.let {
            presenter.openExpense(it)
        }
    }

    /**
     * Holds a ViewPager2 of header items and keeps its page indicator in step by forwarding each
     * page callback.
     */
    class SubmissionHeaderViewHolder(
        fragment: Fragment,
        private val binding: SubmissionListHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts empty, and its contents are replaced on every bind.
         */
        private val adapter = SubmissionsHeaderAdapter(fragment, emptyList())

        init {
            binding.pager.adapter = adapter

            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    binding.pageIndicatorView.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )

                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.pageIndicatorView.onPageScrollStateChanged(state)

                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.pageIndicatorView.onPageSelected(position)

                }

            })
        }

        /**
         * The indicator is shown only when there is more than one page to swipe between.
         */
        fun bindHeaderItems(headerItems: List<HeaderItem>) {

            if (headerItems.size > 1) {
                binding.pageIndicatorView.visibility = View.VISIBLE
            } else {
                binding.pageIndicatorView.visibility = View.GONE
            }

            adapter.replaceItems(headerItems)
        }
    }

    /**
     * Keys that the adapter uses to register and look up the three sections.
     */
    companion object {
        private const val SECTION_TOP = "section_top"
        private const val SECTION_OTHER = "section_other"
        private const val SECTION_SUBMITTING = "section_submitting"
    }
}
