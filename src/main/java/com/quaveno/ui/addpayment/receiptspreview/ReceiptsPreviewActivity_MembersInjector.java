/*
 * Populates four fields of a ReceiptsPreviewActivity from Dagger providers: presenter, mode,
 * tracking and receiptsUploadCoordinator. injectMembers queries each provider once per call in
 * that order and passes the value to a matching static setter. The setters only assign, so calling
 * injectMembers twice replaces all four fields with new provider results. create is a static
 * equivalent of the constructor.
 */
package com.quaveno.ui.addpayment.receiptspreview;

import com.quaveno.data.models.Mode;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptsPreviewActivity_MembersInjector implements MembersInjector<ReceiptsPreviewActivity> {
  private final Provider<ReceiptsPreviewContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider;

  public ReceiptsPreviewActivity_MembersInjector(
      Provider<ReceiptsPreviewContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<Tracking> trackingProvider,
      Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
    this.trackingProvider = trackingProvider;
    this.receiptsUploadCoordinatorProvider = receiptsUploadCoordinatorProvider;
  }

  public static MembersInjector<ReceiptsPreviewActivity> create(
      Provider<ReceiptsPreviewContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<Tracking> trackingProvider,
      Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider) {
    return new ReceiptsPreviewActivity_MembersInjector(presenterProvider, modeProvider, trackingProvider, receiptsUploadCoordinatorProvider);
  }

  @Override
  public void injectMembers(ReceiptsPreviewActivity instance) {
    // If a provider throws, the fields set before it keep their new values and the rest keep their
    // previous ones.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectReceiptsUploadCoordinator(instance, receiptsUploadCoordinatorProvider.get());
  }

  public static void injectPresenter(ReceiptsPreviewActivity instance,
      ReceiptsPreviewContract.Presenter presenter) {
    // Each setter assigns the field directly, so these fields must be non-private and visible in
    // this package.
    instance.presenter = presenter;
  }

  public static void injectMode(ReceiptsPreviewActivity instance, Mode mode) {
    instance.mode = mode;
  }

  public static void injectTracking(ReceiptsPreviewActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectReceiptsUploadCoordinator(ReceiptsPreviewActivity instance,
      ReceiptsUploadCoordinator receiptsUploadCoordinator) {
    // The coordinator is whatever its provider yields, so the provider's scoping decides whether
    // activities share one instance.
    instance.receiptsUploadCoordinator = receiptsUploadCoordinator;
  }
}
