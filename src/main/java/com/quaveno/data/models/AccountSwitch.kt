/*
 * Login info that asks to switch to the account with targetAccountId.
 */
package com.quaveno.data.models

class AccountSwitch(val targetAccountId: String) : LoginInfo()
