/*
 * Fills the upload-coordinator field of a RouterActivity from a Dagger Provider. The constructor
 * stores the provider. Each injectMembers call asks it for a coordinator and passes that to the
 * static setter. Other code can also call the setter directly with an instance it already has.
 */
package com.quaveno.ui.router;

import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterActivity_MembersInjector implements MembersInjector<RouterActivity> {
  private final Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider;

  public RouterActivity_MembersInjector(
      Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider) {
    this.receiptsUploadCoordinatorProvider = receiptsUploadCoordinatorProvider;
  }

  public static MembersInjector<RouterActivity> create(
      Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider) {
    return new RouterActivity_MembersInjector(receiptsUploadCoordinatorProvider);
  }

  @Override
  public void injectMembers(RouterActivity instance) {
    // Provider.get() runs on every injection, so whether repeated injections share one coordinator
    // depends on how the provider is scoped.
    injectReceiptsUploadCoordinator(instance, receiptsUploadCoordinatorProvider.get());
  }

  public static void injectReceiptsUploadCoordinator(RouterActivity instance,
      ReceiptsUploadCoordinator receiptsUploadCoordinator) {
    // The field is assigned directly, which requires it to be visible to this class in the same
    // package. No null check is made.
    instance.receiptsUploadCoordinator = receiptsUploadCoordinator;
  }
}
