/*
 * Keeps a mutable list of EmailAddress rows and shows each one according to its isInProgress flag
 * and status string. Changes arrive through updateItems, addItem, deleteItem and the two notify
 * methods; each one edits the list and then sends the matching RecyclerView notification. Delete
 * taps pass the row position to the listener given at construction.
 */
package com.quaveno.ui.emails

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.data.models.EmailAddress
import com.quaveno.databinding.ItemEmailBinding

class EmailsAdapter(
    private val emails: MutableList<EmailAddress>, private val onItemInteractionListener: (Int) -> Unit
) :
    RecyclerView.Adapter<EmailsAdapter.ItemViewHolder>() {

    /**
     * The click handler is set once per holder and reads bindingAdapterPosition at click time, so
     * it reports the row currently bound, not the row first bound.
     */
    class ItemViewHolder(val binding: ItemEmailBinding, private val onItemInteractionListener: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.setOnClickListener {
                onItemInteractionListener(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, onItemInteractionListener)
    }

    override fun getItemCount(): Int = emails.size

    /**
     * Branch order matters: isInProgress wins over any status. For example, a PENDING row that is
     * in progress shows the spinner and the not-confirmed label but no delete icon. A status other
     * than the three listed leaves each view's visibility as the recycled holder last had it.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val emailAddress = emails[position]
        holder.binding.tvEmail.text = emailAddress.email
        when {
            emailAddress.isInProgress -> {
                //In progress state
                holder.binding.ivDelete.visibility = GONE
                holder.binding.actionProgressBar.visibility = VISIBLE
                holder.binding.tvDefaultEmail.visibility = GONE
                holder.binding.tvEmailNotConfirmed.visibility =
                    if (emailAddress.status == "PENDING") VISIBLE else GONE
            }
            emailAddress.status == "DEFAULT" -> {
                //Non Changeable Default email state
                holder.binding.tvEmailNotConfirmed.visibility = GONE
                holder.binding.ivDelete.visibility = GONE
                holder.binding.tvDefaultEmail.visibility = VISIBLE
                holder.binding.actionProgressBar.visibility = GONE
            }
            emailAddress.status == "ACTIVE" -> {
                //Regular good state which can be deleted
                holder.binding.tvEmailNotConfirmed.visibility = GONE
                holder.binding.ivDelete.visibility = VISIBLE
                holder.binding.tvDefaultEmail.visibility = GONE
                holder.binding.actionProgressBar.visibility = GONE
            }
            emailAddress.status == "PENDING" -> {
                //Unconfirmed email state which can be deleted
                holder.binding.tvEmailNotConfirmed.visibility = VISIBLE
                holder.binding.ivDelete.visibility = VISIBLE
                holder.binding.tvDefaultEmail.visibility = GONE
                holder.binding.actionProgressBar.visibility = GONE
            }
        }
    }

    fun getItem(index: Int) = emails[index]

    /**
     * A null list just empties the adapter; the whole list is replaced, so every row is refreshed.
     */
    fun updateItems(emails: List<EmailAddress>?) {
        this.emails.clear()
        emails?.let {
            this.emails.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun deleteItem(emailAddress: EmailAddress) {
        // indexOf uses equality and removes only the first match; an absent item changes nothing.
        val index = emails.indexOf(emailAddress)
        if (index != -1) {
            emails.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun addItem(emailAddress: EmailAddress): Boolean {
        // The comparison is exact and case-sensitive, so an address differing only in case counts
        // as new; the method returns true only when it inserts.
        val emailExists = isEmailAlreadyAdded(emailAddress.email)
        if (!emailExists) {
            emails.add(emailAddress)
            notifyItemInserted(emails.size - 1)
        }
        return !emailExists
    }

    private fun isEmailAlreadyAdded(email: String?): Boolean {
        for (i in emails.indices) {
            if (emails[i].email == email) {
                return true
            }
        }
        return false
    }

    fun notifyItemChanged(emailAddress: EmailAddress) {
        val index = emails.indexOf(emailAddress)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Unlike addItem, this match ignores case; only the first matching row is replaced, and
     * nothing happens if there is no match.
     */
    fun notifyItemAfterSubmitted(emailAddress: EmailAddress) {
        for (i in emails.indices) {
            if (emails[i].email.equals(emailAddress.email, ignoreCase = true)) {
                emails[i] = emailAddress
                notifyItemChanged(i)
                break
            }
        }
    }
}
