/*
 * Builds RecreationBenefitIntroViewModel instances for Dagger. create wraps a UserManager
 * provider, and each get call asks that provider for a UserManager and passes it to newInstance,
 * which calls the view model constructor directly.
 */
package com.quaveno.ui.benefits.recreation.intro;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecreationBenefitIntroViewModel_Factory implements Factory<RecreationBenefitIntroViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public RecreationBenefitIntroViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecreationBenefitIntroViewModel get() {
    // The provider is read at call time rather than when the factory is built, so each new view
    // model receives whatever UserManager the provider returns at that moment.
    return newInstance(userManagerProvider.get());
  }

  public static RecreationBenefitIntroViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new RecreationBenefitIntroViewModel_Factory(userManagerProvider);
  }

  public static RecreationBenefitIntroViewModel newInstance(UserManager userManager) {
    return new RecreationBenefitIntroViewModel(userManager);
  }
}
