/*
 * Defines the Room row for one cached cost unit in cost_units, keyed by id; disabled defaults to
 * false.
 */
package com.quaveno.data.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cost_units")
class CachedCostUnit(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo (name = "disabled") val disabled: Boolean = false,
)
