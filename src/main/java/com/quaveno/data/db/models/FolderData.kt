/*
 * Mutable folder tally: count starts at zero, gross sum null.
 */
package com.quaveno.data.db.models

data class FolderData (
    var count: Int = 0,
    var settlementGrossSum: Money? = null
)
