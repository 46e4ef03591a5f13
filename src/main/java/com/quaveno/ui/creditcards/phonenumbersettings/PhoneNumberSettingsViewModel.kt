/*
 * Hilt-injected view model that gives a settings screen the user's masked verification phone
 * number, read from the user manager each time it is requested.
 */
package com.quaveno.ui.creditcards.phonenumbersettings

import androidx.lifecycle.ViewModel

import com.quaveno.data.UserManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PhoneNumberSettingsViewModel @Inject constructor(
    private val userManager: UserManager,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the user manager returns null, so call this
     * only once a verification number exists.
     */
    fun getPhoneNumber(): String = checkNotNull(userManager.getVerificationPhoneNumberMasked())
}
