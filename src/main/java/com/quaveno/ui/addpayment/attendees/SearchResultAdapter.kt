/*
 * Lists account search results by name and hands the tapped Account to the click callback. Each
 * holder is an inner class, so it reads the adapter's own accounts list at click time and gives
 * the callback whatever account sits at that row now. updateItems swaps the contents of that list
 * in place and redraws all rows.
 */
package com.quaveno.ui.addpayment.attendees

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaveno.data.models.login.Account
import com.quaveno.databinding.ItemAccountSearchResultBinding

class SearchResultAdapter(
    private val accounts: MutableList<Account>,
    private val onItemClickListener: (Account) -> Unit
) : RecyclerView.Adapter<SearchResultAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(
        val binding: ItemAccountSearchResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the row was removed or the data was reset before the next
                // layout. Indexing with -1 would throw, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val account = accounts[position]
                onItemClickListener(account)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder(
            ItemAccountSearchResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val contact = accounts[position]
        holder.binding.name.text = contact.name
    }

    override fun getItemCount(): Int = accounts.size

    fun updateItems(accounts: List<Account>) {
        this.accounts.clear()
        this.accounts.addAll(accounts)
        notifyDataSetChanged()
    }
}
