/*
 * Declares a singleton expense status that is one kind of in-review status.
 */
package com.quaveno.data

data object ControlledExpenseStatus : InReviewExpenseStatus()
