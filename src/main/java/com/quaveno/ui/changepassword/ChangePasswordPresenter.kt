/*
 * Validates a new password and submits the change through AuthenticationDataSource, reporting
 * progress and results to the view. onInputsChanged runs validation on each edit to update the
 * rule indicators and the save button, and changePassword re-checks validity before any network
 * call. Every callback result is ignored when the view is no longer active.
 */
package com.quaveno.ui.changepassword

import com.quaveno.data.AuthenticationDataSource
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.NetworkCallError

import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(
    private val authenticationDataSource: AuthenticationDataSource,
    private val view: ChangePasswordContract.View
) : ChangePasswordContract.Presenter {

    /**
     * Holds the per-rule results shown to the user, and a password passes only when all three
     * flags hold.
     */
    data class NewPasswordValidationState(
        val numberOfCharactersValid: Boolean,
        val atLeastOneLetterIsValid: Boolean,
        val atLeastOneNumberIsValid: Boolean
    ) {
        fun isValid() =
            numberOfCharactersValid && atLeastOneLetterIsValid && atLeastOneNumberIsValid
    }

    override fun isNewPasswordValid(newPassword: String) =
        validateNewPassword(newPassword).isValid()

    override fun isNewPasswordIdentical(newPassword: String, confirmNewPassword: String) =
        newPassword == confirmNewPassword

    override fun onInputsChanged(oldPassword: String, newPassword: String) {
        val state = validateNewPassword(newPassword)
        view.updateValidationState(state)
        // Both fields must be non-empty, but an empty new password already fails the length rule,
        // so only the old-password check adds to validation here.
        view.setSaveButtonEnabled(
            oldPassword.isNotEmpty() && newPassword.isNotEmpty() && state.isValid()
        )
    }

    override fun changePassword(oldPassword: String, newPassword: String) {
        // Checked again here so that a call which skips onInputsChanged still cannot send a
        // password that breaks the rules.
        if (!isNewPasswordValid(newPassword)) {
            view.showInvalidNewPasswordError()
        } else {
            changePasswordInternal(oldPassword, newPassword)
        }
    }

    private fun validateNewPassword(newPassword: String): NewPasswordValidationState {
        // Length counts characters: "abcdefg1" passes all three rules, while "abcdefgh" fails only
        // the digit rule.
        val numberOfCharactersValid = newPassword.length >= 8
        // Only ASCII letters count, so a password made only of accented letters fails this rule.
        val atLeastOneLetterIsValid = ".*[a-zA-Z].*".toRegex().matches(newPassword)
        val atLeastOneNumberIsValid = ".*[0-9].*".toRegex().matches(newPassword)
        return NewPasswordValidationState(
            numberOfCharactersValid, atLeastOneLetterIsValid, atLeastOneNumberIsValid
        )
    }

    private fun changePasswordInternal(
        oldPassword: String, newPassword: String
    ) {

        view.hideKeyboard()
        view.showLoadingIndicator(true)

        authenticationDataSource.updatePassword(
            oldPassword,
            newPassword,
            object : AuthenticationDataSource.UpdatePasswordCallback {
                override fun onPasswordUpdated() {
                    if (!view.isActive()) {
                        return
                    }
                    view.showLoadingIndicator(false)
                    view.showPasswordChangedSuccessfully()
                }

                override fun onResponseError(error: NetworkCallError) {
                    if (view.isActive()) {
                        view.showLoadingIndicator(false)
                        // An ApiError with code 1104 is shown as a wrong old password, and any
                        // other error goes to the generic error display.
                        if (error is ApiError && error.errorCode == 1104) {
                            view.showInvalidOldPassword()
                        } else {
                            view.showError(error)
                        }
                    }
                }

                override fun onNoConnection() {
                    if (view.isActive()) {
                        view.showLoadingIndicator(false)
                        view.showNoConnectionError()
                    }
                }
            })
    }

    override fun start() {}
}
