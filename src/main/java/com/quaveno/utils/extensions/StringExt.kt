/*
 * Both checks trim first, so "  a " has length 1 and fails isValidQuery.
 */
package com.quaveno.utils.extensions

fun String.isValidQuery(): Boolean = trim().length >= 2

fun String.isAtLeastLong(numberOfCharacters: Int) = trim().length >= numberOfCharacters
