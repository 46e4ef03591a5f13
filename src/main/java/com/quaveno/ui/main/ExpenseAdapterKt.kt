package com.quaveno.ui.main

/**
 * Distinct ids returned by getItemViewType to pick the holder type.
 */
private const val VIEW_TYPE_PER_DIEM = 1

private const val VIEW_TYPE_EXPENSE = 2
