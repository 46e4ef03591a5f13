/*
 * Returns null for any item, whatever is passed in.
 */
package com.quaveno.ui.expensesummary

object NullItemLambda : Function1<Any?, Nothing?> {
    override operator fun invoke(item: Any?): Nothing? {
        return null
    }
}
