/*
 * Populates a ScanReceiptsActivity's cameraPermissionDelegate and cameraManager fields.
 * injectMembers reads each provider once, the permission delegate first, and stores the results
 * straight into the activity. The fields therefore need package visibility and stay unset until
 * injection runs.
 */
package com.quaveno.ui.addpayment.scan;

import com.quaveno.ui.scanner.CameraManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanReceiptsActivity_MembersInjector implements MembersInjector<ScanReceiptsActivity> {
  private final Provider<CameraPermissionDelegate> cameraPermissionDelegateProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  public ScanReceiptsActivity_MembersInjector(
      Provider<CameraPermissionDelegate> cameraPermissionDelegateProvider,
      Provider<CameraManager> cameraManagerProvider) {
    this.cameraPermissionDelegateProvider = cameraPermissionDelegateProvider;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  public static MembersInjector<ScanReceiptsActivity> create(
      Provider<CameraPermissionDelegate> cameraPermissionDelegateProvider,
      Provider<CameraManager> cameraManagerProvider) {
    return new ScanReceiptsActivity_MembersInjector(cameraPermissionDelegateProvider, cameraManagerProvider);
  }

  @Override
  public void injectMembers(ScanReceiptsActivity instance) {
    injectCameraPermissionDelegate(instance, cameraPermissionDelegateProvider.get());
    // Nothing checks for an existing value, so re-running injection replaces both fields with new
    // provider results.
    injectCameraManager(instance, cameraManagerProvider.get());
  }

  public static void injectCameraPermissionDelegate(ScanReceiptsActivity instance,
      CameraPermissionDelegate cameraPermissionDelegate) {
    instance.cameraPermissionDelegate = cameraPermissionDelegate;
  }

  public static void injectCameraManager(ScanReceiptsActivity instance, CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }
}
