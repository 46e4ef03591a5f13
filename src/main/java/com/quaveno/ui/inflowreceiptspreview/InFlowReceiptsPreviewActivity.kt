/*
 * Shows an expense's receipts in a swipeable pager with a "current of total" caption. onCreate
 * inflates the layout, hides the replace control, links page changes to the caption and then calls
 * presenter.start(). The presenter may then call showMyReceipts to set the adapter, and after that
 * showReceipt to jump to a page. The caption is refreshed on each page change and again right
 * after the adapter is set.
 */
package com.quaveno.ui.inflowreceiptspreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityEditAttachmentBinding
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.MyReceiptsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InFlowReceiptsPreviewActivity : Hilt_InFlowReceiptsPreviewActivity(), InFlowReceiptsPreviewContract.View {

    companion object {
        fun newIntent(context: Context, expense: Expense): Intent = Intent(
            context,
            InFlowReceiptsPreviewActivity::class.java
        ).apply {
            putExtra("extra_expense", expense)
        }
    }

    @Inject
    internal lateinit var presenter: InFlowReceiptsPreviewContract.Presenter
    private lateinit var binding: ActivityEditAttachmentBinding
    private var receiptsAdapter: MyReceiptsAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This screen offers no way to swap a receipt, so the replace control is hidden.
        binding.replace.visibility = View.GONE

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPageSelectionChanged()
        })

        presenter.start()
    }

    /**
     * The caption counts from one. On the first of 3 pages, currentItem 0 gives the arguments 1
     * and 3. Until an adapter is set, the total falls back to 0.
     */
    private fun onPageSelectionChanged() {
        val currentPosition = binding.viewPager.currentItem
        binding.viewPagerIndicator.text =
            getString(
                R.string.receipts_view_pager_count,
                currentPosition + 1,
                receiptsAdapter?.count ?: 0
            )
    }

    override fun showMyReceipts(myReceipts: List<MyReceipt>) {
        receiptsAdapter = MyReceiptsAdapter(supportFragmentManager, myReceipts.toMutableList())
        binding.viewPager.adapter = receiptsAdapter
        // This fills the caption for the page shown straight after the adapter is set, before any
        // swipe has happened.
        onPageSelectionChanged()
    }

    /**
     * The presenter calls this after showMyReceipts, so the caption follows through the page
     * listener when the page changes.
     */
    override fun showReceipt(index: Int) {
        (binding.viewPager).currentItem = index
    }
}
