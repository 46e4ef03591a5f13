package com.quaveno.ui.main

/**
 * Class used to identify that UI should be used in assistant mode
 */
class Assistant(
    val accountName: String
) : AccountMode()
