/*
 * Builds SubmissionTabHeaderItemsGenerator objects for Dagger. A UserManager is pulled from the
 * provider on each request and passed straight into the generator's constructor.
 */
package com.quaveno.ui.main.submissions.header;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmissionTabHeaderItemsGenerator_Factory implements Factory<SubmissionTabHeaderItemsGenerator> {
  private final Provider<UserManager> userManagerProvider;

  public SubmissionTabHeaderItemsGenerator_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SubmissionTabHeaderItemsGenerator get() {
    return newInstance(userManagerProvider.get());
  }

  public static SubmissionTabHeaderItemsGenerator_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new SubmissionTabHeaderItemsGenerator_Factory(userManagerProvider);
  }

  /**
   * Lets a caller that already holds a UserManager skip the provider entirely.
   */
  public static SubmissionTabHeaderItemsGenerator newInstance(UserManager userManager) {
    return new SubmissionTabHeaderItemsGenerator(userManager);
  }
}
