/*
 * Page sizes of the single first page requested for cards and transactions.
 */
package com.quaveno.data

internal const val CARDS_PAGE_SIZE = 100

internal const val TRANSACTIONS_PAGE_SIZE = 300
