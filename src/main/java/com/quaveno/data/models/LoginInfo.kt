/*
 * Sealed base that login variants such as GoogleLogin and DelegateLogin extend.
 */
package com.quaveno.data.models

sealed class LoginInfo
