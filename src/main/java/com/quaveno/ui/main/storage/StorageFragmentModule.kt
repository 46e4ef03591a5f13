/*
 * Dagger module that binds StoragePresenter as the contract presenter and casts the injected
 * Fragment to the contract view.
 */
package com.quaveno.ui.main.storage

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
class StorageFragmentModule {

  @Provides
  fun presenter(presenter: StoragePresenter): StorageContract.Presenter = presenter

  @Provides
  fun view(fragment: Fragment): StorageContract.View = fragment as StorageContract.View
}
