/*
 * Creates MobilityTypeViewModel instances for Dagger from three dependencies. The factory stores a
 * provider for each one. On each get() call it resolves the SavedStateHandle, the UserManager and
 * the MobilityBenefitItemsDataSource, in that order, and passes them to the view model's
 * constructor through newInstance.
 */
package com.quaveno.ui.benefits.mobility.type;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.MobilityBenefitItemsDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilityTypeViewModel_Factory implements Factory<MobilityTypeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * All three fields are Providers, so nothing is resolved until get() runs. The data source's
   * sharing across view models is decided by its binding's scope, not here.
   */
  private final Provider<MobilityBenefitItemsDataSource> mobilityBenefitItemsDataSourceProvider;

  public MobilityTypeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MobilityBenefitItemsDataSource> mobilityBenefitItemsDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
    this.mobilityBenefitItemsDataSourceProvider = mobilityBenefitItemsDataSourceProvider;
  }

  @Override
  public MobilityTypeViewModel get() {
    // Arguments are resolved left to right, matching the constructor's parameter order. Each call
    // produces a separate view model.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get(), mobilityBenefitItemsDataSourceProvider.get());
  }

  /**
   * Static entry point that wraps three providers without resolving any of them yet.
   */
  public static MobilityTypeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserManager> userManagerProvider,
      Provider<MobilityBenefitItemsDataSource> mobilityBenefitItemsDataSourceProvider) {
    return new MobilityTypeViewModel_Factory(savedStateHandleProvider, userManagerProvider, mobilityBenefitItemsDataSourceProvider);
  }

  /**
   * Construction path shared by get() and by callers that already hold all three dependencies. A
   * change to the view model's constructor needs to be mirrored here and in get().
   */
  public static MobilityTypeViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager, MobilityBenefitItemsDataSource mobilityBenefitItemsDataSource) {
    return new MobilityTypeViewModel(savedStateHandle, userManager, mobilityBenefitItemsDataSource);
  }
}
