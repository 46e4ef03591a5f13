/*
 * Keeps a per-calendar enabled flag in calendar_status; the reads and the insert run synchronously
 * on the caller's thread, while deleteAll returns a Completable that runs only when subscribed.
 */
package com.quaveno.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quaveno.data.db.models.CalendarStatus
import io.reactivex.rxjava3.core.Completable

@Dao
interface CalendarStatusDao {

    @Query("SELECT * FROM calendar_status")
    fun getAll(): List<CalendarStatus>

    @Query("SELECT calendar_id FROM calendar_status WHERE enabled = 1")
    fun getEnabledCalendars(): List<Long>

    /**
     * Returns the rowid of the written row; REPLACE overwrites any row with a conflicting key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(calendarStatus: CalendarStatus): Long

    @Query("DELETE FROM calendar_status")
    fun deleteAll(): Completable
}
