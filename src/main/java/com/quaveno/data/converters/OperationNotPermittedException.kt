/*
 * Unchecked exception for conversions the code does not support.
 */
package com.quaveno.data.converters

class OperationNotPermittedException(msg: String) : RuntimeException(msg) {
    constructor() : this(msg = "This type of conversion is not supported")
}
