/*
 * Holds a purpose text; id defaults to 0 and the timestamp to creation time in milliseconds.
 */
package com.quaveno.data.db.models

data class Purpose(
    val id: Long = 0,
     val value: String,
    val lastUpdatedTimestamp: Long = System.currentTimeMillis()
)
