/*
 * Supplies the create-from-storage options, depending on whether receipts are required.
 */
package com.quaveno.ui.storage.additem.data

interface CreateItemFromStorageDataSource {
    fun getSupportedItems(mustHaveReceipts: Boolean): List<CreateFromStorageItem>
}
