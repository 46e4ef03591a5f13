/*
 * Stores purposes in the purpose table, offering the latest three rows and a substring search,
 * with results read once as Singles.
 */
package com.quaveno.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quaveno.data.db.models.Purpose
import io.reactivex.rxjava3.core.Single

@Dao
interface PurposeDao {
    /**
     * Returns the three rows with the highest rowid, highest first, or fewer if the table holds
     * fewer.
     */
    @Query("SELECT * FROM purpose ORDER BY rowid DESC LIMIT 3")
    fun getTopThree(): Single<List<Purpose>>

    @Query("SELECT * FROM purpose WHERE myPurpose LIKE '%'|| :query || '%'")
    fun search(query: String): Single<List<Purpose>>

    @Query("DELETE FROM purpose")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purpose: Purpose)
}
