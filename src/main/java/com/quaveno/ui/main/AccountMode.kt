package com.quaveno.ui.main

/**
 * Sealed class used to identify which mode UI should be used
 */
sealed class AccountMode
