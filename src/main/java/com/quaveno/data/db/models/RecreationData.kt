/*
 * Holds a recreation period, with its start and end dates as strings, whether a spouse comes
 * along, and the number of children.
 */
package com.quaveno.data.db.models

data class RecreationData(
    val startDate: String,
    val endDate: String,
    val hasSpouse: Boolean,
    val numberOfChildren: Int,
)
