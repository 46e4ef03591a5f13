/*
 * Screen that pages through receipt previews with a position indicator, and a replace button that
 * starts a fresh scan in Edit mode. It can be launched with an expense or with a plain receipt
 * list, and the presenter decides what to show. When the scan flow delivers an expense through
 * onNewIntent, the activity rebinds it and closes at once. The back button returns the presenter's
 * current expense in the same way.
 */
package com.quaveno.ui.addpayment.editattachment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityEditAttachmentBinding
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.MyReceiptsAdapter
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditAttachmentActivity :
    Hilt_EditAttachmentActivity(),
    EditAttachmentContract.View {

    @Inject
    lateinit var presenter: EditAttachmentContract.Presenter

    private lateinit var binding: ActivityEditAttachmentBinding

    private var receiptsAdapter: MyReceiptsAdapter? = null

    companion object {
        private const val EXTRA_EXPENSE = "extra_expense"
        /**
         * The module reads this extra by the same literal key, so renaming it here alone stops
         * receipt-list launches from finding their receipts.
         */
        private const val EXTRA_RECEIPTS = "extra_receipts"

        fun newIntent(context: Context, expense: Expense): Intent =
            Intent(context, EditAttachmentActivity::class.java).apply {
                putExtra(EXTRA_EXPENSE, expense)
            }

        fun newIntent(context: Context, receipts: List<MyReceipt>): Intent =
            Intent(context, EditAttachmentActivity::class.java).apply {
                // The extra needs an ArrayList, so the list is copied into one.
                putParcelableArrayListExtra(EXTRA_RECEIPTS, ArrayList(receipts))
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAttachmentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageSelectionChanged()
            }
        })
        binding.replace.setOnClickListener {
            presenter.onReplaceButtonClick()
        }

        // Comes last because the presenter calls showMyReceipts and setReplaceButtonVisibility
        // right away, which need the binding and listener in place.
        presenter.start()
    }

    /**
     * Always reports RESULT_OK, even when the expense is null or unchanged; the caller reads it
     * under the same extra key.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(EXTRA_EXPENSE, presenter.getExpense())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // On UPSIDE_DOWN_CAKE and above the typed getter is used; older versions use the
        // deprecated call with a safe cast.
        val expense = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(EXTRA_EXPENSE, Expense::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_EXPENSE) as? Expense
        }
        // An intent without the expense extra is ignored; with one, the receipts are refreshed and
        // the screen closes with that expense as its result.
        expense?.let {
            presenter.bindExpense(it)
            onBackPressed()
        }
    }

    private fun onPageSelectionChanged() {
        val position = binding.viewPager.currentItem
        // The position shown is 1-based: the first of three pages reads as 1 and 3, and before any
        // adapter is set the total is 0.
        binding.viewPagerIndicator.text = getString(
            R.string.receipts_view_pager_count,
            position + 1,
            receiptsAdapter?.count ?: 0
        )
    }

    /*
     * View
     */

    override fun showMyReceipts(myReceipts: List<MyReceipt>) {
        // Each call replaces any earlier adapter. The indicator is updated here because the page
        // listener only reacts to selection changes.
        receiptsAdapter = MyReceiptsAdapter(supportFragmentManager, myReceipts.toMutableList())
        binding.viewPager.adapter = receiptsAdapter
        onPageSelectionChanged()
    }

    override fun showScanReceipts(expense: Expense) {
        startActivity(ScanReceiptsActivity.newIntentWithClearReceipts(this, Mode.Edit, expense))
    }

    override fun setReplaceButtonVisibility(visible: Boolean) {
        binding.replace.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
