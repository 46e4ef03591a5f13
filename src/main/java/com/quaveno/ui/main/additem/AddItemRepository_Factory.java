/*
 * Builds AddItemRepository instances for Dagger, passing a UserManager fetched from its provider
 * at each get(). newInstance is the constructor call on its own, usable when a UserManager is
 * already in hand.
 */
package com.quaveno.ui.main.additem;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemRepository_Factory implements Factory<AddItemRepository> {
  private final Provider<UserManager> userManagerProvider;

  public AddItemRepository_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AddItemRepository get() {
    return newInstance(userManagerProvider.get());
  }

  public static AddItemRepository_Factory create(Provider<UserManager> userManagerProvider) {
    return new AddItemRepository_Factory(userManagerProvider);
  }

  public static AddItemRepository newInstance(UserManager userManager) {
    return new AddItemRepository(userManager);
  }
}
