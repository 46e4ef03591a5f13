/*
 * A contract for sections that narrow their content by a text query, where both the context and
 * the query may be null.
 */
package com.quaveno.utils

import android.content.Context

interface FilterableSection {
	fun filter(context: Context?, query: String?)
}
