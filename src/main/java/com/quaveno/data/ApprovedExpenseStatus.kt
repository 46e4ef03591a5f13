/*
 * Singleton InReviewExpenseStatus whose equality, hash and text are fixed to this object.
 */
package com.quaveno.data

object ApprovedExpenseStatus : InReviewExpenseStatus() {
    override fun equals(other: Any?): Boolean {
        return other is ApprovedExpenseStatus
    }

    override fun hashCode(): Int {
        return -1704325193
    }

    override fun toString(): String {
        return "ApprovedExpenseStatus"
    }
}
