/*
 * A LoginInfo variant holding just the id of a delegated account.
 */
package com.quaveno.data.models

class DelegateLogin(val delegatedAccountId: String): LoginInfo()
