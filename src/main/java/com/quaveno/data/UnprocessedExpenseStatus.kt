/*
 * Status object for unprocessed expenses, taking everything from InReviewExpenseStatus.
 */
package com.quaveno.data

data object UnprocessedExpenseStatus : InReviewExpenseStatus()
