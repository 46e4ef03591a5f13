/*
 * Stores the secondary email address list as JSON in a DiskLruCache inside a private app
 * directory. The cache is opened at construction and opened again by clearCache. If opening fails,
 * cache stays null: reads then return null and writes do nothing. Each entry holds two values, the
 * save time in milliseconds at index 0 and the JSON at index 1.
 */
package com.quaveno.data

import android.content.Context
import com.quaveno.data.models.EmailAddress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.disklrucache.DiskLruCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheManager @Inject constructor(@param:ApplicationContext private val context: Context, private val gson: Gson) {

    private var cache: DiskLruCache? = null

    init {
        init()
    }

    fun init() {
        try {
            // The arguments are app version 1, two values per entry and a size limit of
            // Int.MAX_VALUE bytes. The value count must match the two index constants below.
            cache = DiskLruCache.open(context.getDir(CACHE_DIR_NAME, Context.MODE_PRIVATE), 1, 2, Int.MAX_VALUE.toLong())
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getSecondaryEmailAddresses(): List<EmailAddress>? {
        try {
            cache?.let {
                val snapshot = it[CACHE_KEY_SECONDARY_EMAIL_ADDRESSES]
                // A missing entry gives a null snapshot and so null JSON, which Gson turns into a
                // null result. use closes the snapshot.
                val cacheJson = snapshot?.use { s -> s.getString(CACHE_INDEX_JSON) }
                val listType = object : TypeToken<List<EmailAddress>>(){}.type
                return gson.fromJson(cacheJson, listType)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    fun saveSecondaryEmailAddresses(emailAddresses: List<EmailAddress>) {
        val cacheJson = gson.toJson(emailAddresses)

        try {
            cache?.let {
                // edit returns null while another edit of the same key is open, and then nothing
                // is written.
                val snapshot = it.edit(CACHE_KEY_SECONDARY_EMAIL_ADDRESSES)
                snapshot?.set(CACHE_INDEX_TIME, System.currentTimeMillis().toString())
                snapshot?.set(CACHE_INDEX_JSON, cacheJson)
                snapshot?.commit()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun clearCache() {
        // delete closes the cache and removes its directory, so init has to run afterwards to make
        // the cache usable again.
        cache?.delete()
        init()
    }

    companion object {
        private const val CACHE_DIR_NAME = "requests_cache"
        private const val CACHE_INDEX_TIME = 0
        private const val CACHE_INDEX_JSON = 1
        private const val CACHE_KEY_SECONDARY_EMAIL_ADDRESSES = "secondary_email_addresses"
    }

}
