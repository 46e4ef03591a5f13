/*
 * Binds AddItemRepository wherever an AddItemDataSource is injected.
 */
package com.quaveno.ui.main.additem

import dagger.Binds
import dagger.Module

@Module
interface AddItemModule {

    @Binds
    fun addItemDataSource(addItemRepository: AddItemRepository): AddItemDataSource
}
