/*
 * A MaterialSearchView that exposes the library's back button and query text by the library's view
 * ids. It appends an ellipsis to every hint and opens the keyboard whenever the search is shown.
 * isIconified is a plain flag that this class never reads.
 */
package com.quaveno.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.quaveno.utils.extensions.openKeyboard
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.miguelcatalan.materialsearchview.R

class MySearchView : MaterialSearchView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleId: Int) : super(context, attrs, defStyleId)

    val backButton: View
        get() = findViewById<View>(R.id.action_up_btn)

    var isIconified = false

    @SuppressLint("RestrictedApi")
    override fun setHint(hint: CharSequence?) {
        // Example: a hint of "Search" is shown as "Search…".
        super.setHint("$hint…")
    }

    override fun showSearch(animate: Boolean) {
        super.showSearch(animate)
        (findViewById<View>(R.id.searchTextView) as EditText).openKeyboard(300)
    }

    /**
     * Reads the current field text each time it is called, and gives an empty string when nothing
     * is typed.
     */
    fun getQueryText(): String = findViewById<EditText>(R.id.searchTextView).text.toString()

}
