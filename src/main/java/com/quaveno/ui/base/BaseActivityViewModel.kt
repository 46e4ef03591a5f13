/*
 * Reports whether a user is logged in, read once when the model is created.
 */
package com.quaveno.ui.base

import androidx.lifecycle.ViewModel

import com.quaveno.data.UserManager

import javax.inject.Inject

class BaseActivityViewModel @Inject constructor(userManager: UserManager) : ViewModel() {

    val isLoggedIn = userManager.isLoggedIn()
}
