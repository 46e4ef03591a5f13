/*
 * Defines a private default of three for the maximum number of attached receipts.
 */
package com.quaveno.data

private const val DEFAULT_MAX_NUMBER_OF_ATTACHED_RECEIPTS = 3
