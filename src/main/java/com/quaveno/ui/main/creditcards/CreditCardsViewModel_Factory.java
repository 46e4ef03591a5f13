/*
 * Builds CreditCardsViewModel instances for Dagger from a CreditCardsDataSource provider and a
 * UserManager provider. The create method only stores the providers. Each get call asks both
 * providers for values and passes them to newInstance, which calls the view model's constructor.
 */
package com.quaveno.ui.main.creditcards;

import com.quaveno.data.CreditCardsDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardsViewModel_Factory implements Factory<CreditCardsViewModel> {
  private final Provider<CreditCardsDataSource> creditCardsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  public CreditCardsViewModel_Factory(
      Provider<CreditCardsDataSource> creditCardsDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    this.creditCardsDataSourceProvider = creditCardsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CreditCardsViewModel get() {
    // The arguments follow the constructor order, with the data source first and then the user
    // manager.
    return newInstance(creditCardsDataSourceProvider.get(), userManagerProvider.get());
  }

  public static CreditCardsViewModel_Factory create(
      Provider<CreditCardsDataSource> creditCardsDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    return new CreditCardsViewModel_Factory(creditCardsDataSourceProvider, userManagerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can construct the view model
   * directly.
   */
  public static CreditCardsViewModel newInstance(CreditCardsDataSource creditCardsDataSource,
      UserManager userManager) {
    return new CreditCardsViewModel(creditCardsDataSource, userManager);
  }
}
