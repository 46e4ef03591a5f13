/*
 * Loads the currency list from a bundled JSON asset and passes it to a callback. getAllCurrencies
 * runs the blocking reader getCurrenciesBlocking on an IO thread and delivers the result on the
 * main thread. A null from the reader becomes an error in the Single, so the callback's onFailure
 * runs instead.
 */
package com.quaveno.data

import android.content.Context
import com.quaveno.data.models.currencies.MyCurrency
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject

class CurrenciesRepository @Inject constructor(
        @ApplicationContext private val context: Context,
        private val gson: Gson) : CurrenciesDataSource {

    override fun getAllCurrencies(
            getCurrenciesCallback: CurrenciesDataSource.GetCurrenciesCallback) {
        // The emitter turns a null from the reader into an error, so the callback gets either
        // getCurrencies or onFailure for each call.
        Single.create<List<MyCurrency>> { emitter ->
            getCurrenciesBlocking()?.let { currencies ->
                emitter.onSuccess(currencies)
            } ?: emitter.onError(RuntimeException("Can't parse currencies file"))
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currencies ->
                    getCurrenciesCallback.getCurrencies(currencies)
                }, { error ->
                    error.printStackTrace()
                    getCurrenciesCallback.onFailure()
                })
    }

    /**
     * Returns null when the asset can't be opened or read, and the finally block closes the stream
     * in both cases.
     */
    private fun getCurrenciesBlocking(): List<MyCurrency>? {
        var currencyJsonFile: InputStream? = null
        try {
            currencyJsonFile = context.assets.open("currencies/all.json")
            val bufferedReader = BufferedReader(
                    InputStreamReader(currencyJsonFile))

            val builder = StringBuilder()
            var line: String? = bufferedReader.readLine()

            while (line != null) {
                // Each line gets its newline back, because readLine strips line terminators.
                builder.append(line).appendLine()
                line = bufferedReader.readLine()
            }

            // The TypeToken keeps the generic List<MyCurrency> type, so Gson builds MyCurrency
            // items rather than generic maps.
            return gson.fromJson<List<MyCurrency>>(builder.toString(),
                    object : TypeToken<List<MyCurrency>>() {}.type)

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            currencyJsonFile?.close()
        }
        return null
    }
}
