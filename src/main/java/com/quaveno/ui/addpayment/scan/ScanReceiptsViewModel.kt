package com.quaveno.ui.addpayment.scan

/**
 * File-private, so changing it affects only code in this file.
 */
private const val MAX_DETECTION_ERROR_MARGIN = 4
