package com.quaveno.bus.events

/**
 * RxBus event to stop attempting to upload any remaining receipts pending upload
 */
class UploadingReceiptsCancelRemainingEvent
