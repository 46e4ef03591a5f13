/*
 * A full-screen picker that lists currencies in two titled sections, filters them by a search
 * query, and returns the chosen currency code to the caller. The injected presenter loads the data
 * and calls showCurrencies, which builds the sections on sectionAdapter and attaches it to the
 * list. Typing in the search view filters every FilterableSection and notifies the adapter, and an
 * adapter observer then switches between the list and an empty-state message. A tap on a row goes
 * through OnCurrencySelectedListener to the presenter, which calls showSelectedCurrency to set
 * RESULT_OK with the code and finish.
 */
package com.quaveno.ui.currencyselector

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.models.currencies.MyCurrency
import com.quaveno.ui.components.SmallSelectionItem
import com.quaveno.ui.theme.AppTheme
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.databinding.ActivityCurrencySelectorBinding
import com.quaveno.databinding.HeaderGenericBinding
import com.quaveno.utils.FilterableSection
import com.miguelcatalan.materialsearchview.MaterialSearchView
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import javax.inject.Inject

/**
 * Renders one row and builds the flag image path from a string-resource prefix plus the lowercased
 * country code, so for "US" the file name becomes "us.png".
 */
@Composable
private fun CurrencyItem(currency: MyCurrency, onClick: () -> Unit) {
    val name = currency.name
    val currencyCode = currency.currencyCode

    val flagsPath = stringResource(id = R.string.country_flags_file_path)
    val flagPath = flagsPath + currency.countryCode.lowercase() + ".png"

    SmallSelectionItem(
        name,
        currencyCode,
        flagPath,
        currency.isSelected,
        onClick
    )
}

/**
 * Preview only: the third item's isSelected is set after construction to show the selected state.
 */
@Preview(backgroundColor = 0xFF101010)
@Composable
private fun CurrencyItemPreview() {
    AppTheme {
        val first = MyCurrency("US", "USD", "US Dollar", true)
        val second = MyCurrency("EU", "EUR", "Euro", true)
        val third = MyCurrency("RS", "RSD", "Serbian Dinar", false)
        third.isSelected = true
        LazyColumn {
            items(listOf(first, second, third)) { item ->
                CurrencyItem(item) {
                }
            }
        }
    }
}

@AndroidEntryPoint
class CurrencySelectorActivity : Hilt_CurrencySelectorActivity(), CurrencySelectorContract.View,
    OnCurrencySelectedListener {
    private lateinit var binding: ActivityCurrencySelectorBinding

    @Inject
    lateinit var presenter: CurrencySelectorContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The same bottom slide is used for both entering and exiting, and it is set before the
        // content view is created.
        val slide = Slide(Gravity.BOTTOM)
        window.enterTransition = slide
        window.exitTransition = slide
        super.onCreate(savedInstanceState)
        binding = ActivityCurrencySelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar,
        // and the up indicator is replaced with R.drawable.ic_x.
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_x)
        initSearchView()
        presenter.start()
        sectionAdapter = SectionedRecyclerViewAdapter()
        // onChanged fires on notifyDataSetChanged, which the search listener calls after
        // filtering, so the empty state follows each query.
        sectionAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val sections = sectionAdapter.copyOfSectionsMap
                // Emptiness is judged by items, not sections: the list counts as empty when every
                // section has zero content items, which is also true when no section exists.
                val isEmpty = sections.values.all { it.contentItemsTotal == 0 }
                binding.emptyState.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                if (isEmpty) {
                    val tvEmptyState = binding.emptyState.tvEmptyState
                    // The message is the no-results text followed by the current query in bold.
                    tvEmptyState.text = buildSpannedString {
                        append(getString(R.string.search_no_results))
                        append(" ")
                        bold {
                            append(binding.searchView.getQueryText())
                        }
                    }
                }
            }
        })
    }

    private fun initSearchView() {
        binding.searchView.run {
            isIconified = true
            // The search field opens at once without animation, and its back button leaves the
            // screen.
            showSearch(false)
            backButton.setOnClickListener { this@CurrencySelectorActivity.onBackPressed() }
            setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting does nothing more, because filtering already runs on every text
                    // change.
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Each filterable section filters itself, then one full notify triggers the
                    // empty-state observer.
                    sectionAdapter.copyOfSectionsMap.values
                        .filterIsInstance<FilterableSection>()
                        .forEach {
                            it.filter(this@CurrencySelectorActivity, newText)
                        }
                    sectionAdapter.notifyDataSetChanged()
                    return true
                }
            })
        }
    }

    lateinit var sectionAdapter: SectionedRecyclerViewAdapter
    /**
     * Only currencies with a recency take part, ordered by it. For example, recent codes
     * ["EUR","USD"] give EUR 0 and USD 1, so the first section lists EUR then USD and all others
     * go to the second. With only ["EUR"], the first section holds the most common currencies
     * instead, and EUR goes to the second unless it is one of them.
     */
    override fun showCurrencies(allCurrencies: List<MyCurrency>) {
        allCurrencies.filter { it.recency != null }
            .sortedBy { it.recency }
            .let {
                // Recently used currencies take the first section only when there are several of them
                val (header, sectionCurrencies) =
                    if (it.size > 1) R.string.recently_used to it
                    else R.string.most_common_currencies to allCurrencies.filter { c -> c.isMostCommon }
                addSection(header, sectionCurrencies)
                // The first section's list is passed on so the second section can exclude it.
                sectionCurrencies
            }.also { currenciesToFilter ->
                addSection(R.string.more_currencies,
                    allCurrencies.filter { currency -> !currenciesToFilter.contains(currency) })
            }
        // The adapter is attached only after both sections exist.
        setupRecyclerView()
    }

    private fun addSection(@StringRes titleResourceId: Int, currencies: List<MyCurrency>) {
        sectionAdapter.addSection(
            CurrenciesSection(getString(titleResourceId), currencies, this)
        )
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = sectionAdapter
    }

    override fun showSelectedCurrency(currencyCode: String) {
        // Returns the code under the same extra key that newIntent uses, then closes the screen.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_CURRENCY_CODE, currencyCode)
        })
        finish()
    }

    override fun onCurrencySelected(currency: MyCurrency) = presenter.selectCurrency(currency)

    /**
     * Holds a ComposeView created in code; the inflated item view given to getItemViewHolder is
     * used only for its context.
     */
    class ItemViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
    class HeaderViewHolder(val binding: HeaderGenericBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A section backed by a fixed full list and a mutable filteredList. The item count, binding
     * and click lookup all read filteredList, so filtering changes what is shown without
     * rebuilding the adapter.
     */
    internal inner class CurrenciesSection(
        private val title: String,
        private val list: List<MyCurrency>,
        val onCurrencySelectedListener: OnCurrencySelectedListener
    ) : Section(
        SectionParameters.builder()
            .itemResourceId(R.layout.item_currency)
            .headerResourceId(R.layout.header_generic)
            .build()
    ), FilterableSection {
        var filteredList = list.toMutableList()
        override fun getContentItemsTotal(): Int = filteredList.size

        override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
            return ItemViewHolder(ComposeView(view.context))
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemViewHolder).apply {
                val currency = filteredList[position]
                // The content is replaced on each bind, so a recycled holder shows the currency at
                // its new position.
                this@apply.composeView.setContent {
                    AppTheme {
                        CurrencyItem(
                            currency = currency,
                            onClick = {
                                onCurrencySelectedListener.onCurrencySelected(
                                    filteredList[sectionAdapter.getPositionInSection(
                                        holder.bindingAdapterPosition
                                    )]
                                )
                            }
                        )
                    }
                }
            }
        }

        override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
            return HeaderViewHolder(HeaderGenericBinding.bind(view))
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as HeaderViewHolder).binding.tvHeaderName.text = title
        }

        override fun filter(context: Context?, query: String?) {
            // A null or blank query restores a fresh copy of the full list and shows the section.
            if (query.isNullOrBlank()) {
                filteredList = list.toMutableList()
                isVisible = true
            } else {
                filteredList.clear()
                // The query is lowercased before matching, and the list is refilled in place. A
                // section with no matches is hidden.
                filteredList.addAll(list.filter { it.matches(query.lowercase()) })
                isVisible = filteredList.isNotEmpty()
            }
        }
    }

    companion object {
        const val EXTRA_CURRENCY_CODE = "extra_currency_code"
        /**
         * Builds the launch intent with the current code, which the activity module reads back for
         * the presenter.
         */
        fun newIntent(context: Context, currencyCode: String) =
            Intent(context, CurrencySelectorActivity::class.java).apply {
                putExtra(EXTRA_CURRENCY_CODE, currencyCode)
            }
    }
}
