/*
 * Builds AddExpenseRepository instances: get() fetches a UserManager from its provider and passes
 * it to newInstance, which calls the repository constructor.
 */
package com.quaveno.ui.main.addexpense;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddExpenseRepository_Factory implements Factory<AddExpenseRepository> {
  private final Provider<UserManager> userManagerProvider;

  public AddExpenseRepository_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AddExpenseRepository get() {
    return newInstance(userManagerProvider.get());
  }

  public static AddExpenseRepository_Factory create(Provider<UserManager> userManagerProvider) {
    return new AddExpenseRepository_Factory(userManagerProvider);
  }

  /**
   * Static, so code that already holds a UserManager can build a repository without any provider.
   */
  public static AddExpenseRepository newInstance(UserManager userManager) {
    return new AddExpenseRepository(userManager);
  }
}
