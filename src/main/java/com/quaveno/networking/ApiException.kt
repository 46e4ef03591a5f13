/*
 * Exception whose message is always "Api error", so errorCode is its only distinguishing detail.
 */
package com.quaveno.networking

class ApiException(val errorCode: Int) : Exception("Api error")
