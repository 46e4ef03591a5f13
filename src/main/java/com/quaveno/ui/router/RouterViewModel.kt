/*
 * Reads the login state once, at creation, so a later login or logout is not reflected in
 * isLoggedIn.
 */
package com.quaveno.ui.router

import androidx.lifecycle.ViewModel
import com.quaveno.data.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RouterViewModel @Inject constructor(userManager: UserManager) : ViewModel() {
    val isLoggedIn: Boolean = userManager.isLoggedIn()
}
