/*
 * Registers each given converter instance on the Room builder and returns that same builder for
 * chaining.
 */
package com.quaveno.utils.extensions

import androidx.room.RoomDatabase
import com.quaveno.data.db.AppDatabase

fun RoomDatabase.Builder<out AppDatabase>.addTypeConverters(converters: List<Any>): RoomDatabase.Builder<out AppDatabase> {
    converters.forEach { addTypeConverter(it) }
    return this
}
