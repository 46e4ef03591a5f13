package com.quaveno.utils.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reified T keeps generic arguments, so List<Expense> parses correctly.
 */
inline fun <reified T> Gson.fromJson(json: String): T = fromJson<T>(json, object : TypeToken<T>() {}.type)
