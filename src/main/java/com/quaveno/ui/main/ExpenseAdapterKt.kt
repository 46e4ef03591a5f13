/*
 * View type ids returned by ExpenseAdapter.getItemViewType and matched in onCreateViewHolder.
 */
package com.quaveno.ui.main

internal const val VIEW_TYPE_PER_DIEM = 1

internal const val VIEW_TYPE_EXPENSE = 2
