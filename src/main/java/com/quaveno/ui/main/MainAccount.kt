/*
 * Represents a main account as an AccountMode holding its account name.
 */
package com.quaveno.ui.main

class MainAccount(val accountName: String) : AccountMode()
