/*
 * Defines the Room row for one cached category in the Category table, with a nullable code.
 */
package com.quaveno.data.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All four flags default to false, so a row built without them is an enabled category with
 * optional purpose and attendees turned off.
 */
@Entity(tableName = "Category")
class CachedCategory(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "code") val code: String?,
    @ColumnInfo(name = "is_purpose_mandatory") val isPurposeMandatory: Boolean = false,
    @ColumnInfo(name = "is_attendees_enabled") val isAttendeesEnabled: Boolean = false,
    @ColumnInfo(name = "is_attendees_mandatory") val isAttendeesMandatory: Boolean = false,
    @ColumnInfo(name = "is_disabled") val isDisabled: Boolean = false
)
