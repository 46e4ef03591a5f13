/*
 * Sets the single receiptsUploadCoordinator field of a ReceiptsUploadBroadcastReceiver. The field
 * is typed as ReceiptsUploadCoordinator, so the receiver sees only that type and not the class the
 * component binds to it.
 */
package com.quaveno.ui.receiptsuploader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptsUploadBroadcastReceiver_MembersInjector implements MembersInjector<ReceiptsUploadBroadcastReceiver> {
  private final Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider;

  public ReceiptsUploadBroadcastReceiver_MembersInjector(
      Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider) {
    this.receiptsUploadCoordinatorProvider = receiptsUploadCoordinatorProvider;
  }

  public static MembersInjector<ReceiptsUploadBroadcastReceiver> create(
      Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider) {
    return new ReceiptsUploadBroadcastReceiver_MembersInjector(receiptsUploadCoordinatorProvider);
  }

  @Override
  public void injectMembers(ReceiptsUploadBroadcastReceiver instance) {
    // The coordinator is fetched from the provider on each injectMembers call, so every receiver
    // instance gets its value at injection time and holds it only after this runs.
    injectReceiptsUploadCoordinator(instance, receiptsUploadCoordinatorProvider.get());
  }

  public static void injectReceiptsUploadCoordinator(ReceiptsUploadBroadcastReceiver instance,
      ReceiptsUploadCoordinator receiptsUploadCoordinator) {
    instance.receiptsUploadCoordinator = receiptsUploadCoordinator;
  }
}
