/*
 * Shows one MyReceiptFragment per receipt in a pager and keeps a position-to-fragment map of the
 * attached pages, so callers can reach the page being shown. Fragments are built from the receipt
 * list on demand. updateItems swaps the list without notifying, so a notifyDataSetChanged call is
 * needed before the pager sees the new list.
 */
package com.quaveno.ui.addpayment.receiptspreview

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quaveno.ui.addpayment.receiptspreview.myreceipt.MyReceiptFragment

class MyReceiptsAdapter(fm: FragmentManager, private var receipts: MutableList<MyReceipt>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return receipts.size
    }

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages, so that
     * after a delete no fragment is left showing the wrong receipt.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    private val registeredFragments: SparseArray<MyReceiptFragment> = SparseArray<MyReceiptFragment>()

    override fun getItem(position: Int): Fragment = MyReceiptFragment.newInstance(receipts[position])

    /**
     * Records the fragment keyed by position, whether the base class just created it or restored
     * it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment as MyReceiptFragment)
        return fragment
    }

    /**
     * The entry is dropped before the base class destroys the fragment, so the map only holds
     * attached pages.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getRegisteredFragment(position: Int): MyReceiptFragment? {
        return registeredFragments.get(position)
    }

    fun getReceipt(position: Int) = receipts.getOrNull(position)

    /**
     * Matches through MyReceipt.equals and removes only the first match; a receipt that is not in
     * the list changes nothing.
     */
    fun delete(receipt: MyReceipt) {
        val idx = receipts.indexOf(receipt)
        if (idx >= 0) {
            receipts.removeAt(idx)
            notifyDataSetChanged()
        }
    }

    fun updateItems(myReceipts: MutableList<MyReceipt>) {
        this.receipts = myReceipts
    }

}
