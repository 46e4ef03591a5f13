package com.quaveno.ui.main.todo

import androidx.recyclerview.widget.RecyclerView
import com.quaveno.databinding.TodoListHeaderBinding

/**
 * The header row of the to-do list; TodosAdapter fills its two counts.
 */
class TodosHeaderViewHolder(val binding: TodoListHeaderBinding) : RecyclerView.ViewHolder(binding.root)
