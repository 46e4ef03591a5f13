/*
 * Null-safe helper that reports true only when a folder exists and its count is positive.
 */
package com.quaveno.data.models.originatorsummary

fun Folder?.hasChildren(): Boolean {
    this?.count?.let { return it > 0 }
    return false
}
