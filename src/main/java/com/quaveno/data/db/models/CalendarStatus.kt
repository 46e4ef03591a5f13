/*
 * Room table holding one enabled flag per calendar, keyed by calId.
 */
package com.quaveno.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(
	tableName = "calendarStatus"
)
@TypeConverters(Converters::class)
data class CalendarStatus(
	@PrimaryKey val calId: Long,
	val isEnabled: Boolean
)
