/*
 * Supplies ExpenseValidator instances to a Dagger graph from providers for the user manager and
 * custom attributes source. The provider fields are set at construction and never reassigned.
 */
package com.quaveno.utils;

import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenseValidator_Factory implements Factory<ExpenseValidator> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  public ExpenseValidator_Factory(Provider<UserManager> userManagerProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
  }

  @Override
  public ExpenseValidator get() {
    // Resolves the user manager first, then the attributes source, and constructs a new validator
    // on each call.
    return newInstance(userManagerProvider.get(), customAttributesDataSourceProvider.get());
  }

  /**
   * Only stores the providers in a new factory; resolution is deferred until get().
   */
  public static ExpenseValidator_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider) {
    return new ExpenseValidator_Factory(userManagerProvider, customAttributesDataSourceProvider);
  }

  /**
   * Takes already-resolved dependencies; get() routes through this.
   */
  public static ExpenseValidator newInstance(UserManager userManager,
      CustomAttributesDataSource customAttributesDataSource) {
    return new ExpenseValidator(userManager, customAttributesDataSource);
  }
}
