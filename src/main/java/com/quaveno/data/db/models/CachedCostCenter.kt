/*
 * Defines the Room row for one cached cost center in cost_centers, keyed by its string id.
 */
package com.quaveno.data.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cost_centers")
data class CachedCostCenter(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,

    @ColumnInfo(name = "name") val name: String,

    @ColumnInfo (name = "disabled") val disabled: Boolean = false,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it starts at 0.
     */
    @ColumnInfo(name = "rowid") var rowid: Int = 0
}
