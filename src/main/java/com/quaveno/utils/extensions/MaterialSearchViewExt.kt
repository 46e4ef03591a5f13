/*
 * Adapts the search view's query callbacks either into an Rx Observable of query strings or into a
 * plain callback that only receives text changes.
 */
package com.quaveno.utils.extensions

import com.miguelcatalan.materialsearchview.MaterialSearchView
import io.reactivex.rxjava3.core.Observable

fun MaterialSearchView.queryTextChanges(): Observable<String> = Observable.create { subscriber ->
    setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Submitted queries and typed changes go into the same stream, so subscribers cannot
            // tell them apart.
            subscriber.onNext(query!!)
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            subscriber.onNext(newText!!)
            return false
        }
    })
}

fun MaterialSearchView.onQueryTextChanged(listener: (String) -> Unit) {
    setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?) = true
        override fun onQueryTextChange(newText: String?): Boolean {
            // A null text arrives as an empty string, and submit events are consumed without
            // reaching the listener.
            listener.invoke(newText.orEmpty())
            return true
        }
    })
}
