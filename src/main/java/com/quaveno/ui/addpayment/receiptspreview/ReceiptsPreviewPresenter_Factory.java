/*
 * Builds a ReceiptsPreviewPresenter from six providers: mode, item to create, user manager,
 * network checker, tracking and view. get reads each provider once, in constructor argument order,
 * and passes the values to newInstance, which calls the constructor, so every get call returns a
 * new presenter. create is the static form of the constructor, and newInstance can be used with
 * values already at hand.
 */
package com.quaveno.ui.addpayment.receiptspreview;

import com.quaveno.data.UserManager;
import com.quaveno.data.models.Mode;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.addpayment.scan.ItemToCreate;
import com.quaveno.utils.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptsPreviewPresenter_Factory implements Factory<ReceiptsPreviewPresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<ItemToCreate> itemToCreateProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<Tracking> trackingProvider;

  // The view provider is listed last and resolved last, after all the data dependencies.
  private final Provider<ReceiptsPreviewContract.View> viewProvider;

  public ReceiptsPreviewPresenter_Factory(Provider<Mode> modeProvider,
      Provider<ItemToCreate> itemToCreateProvider, Provider<UserManager> userManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<Tracking> trackingProvider,
      Provider<ReceiptsPreviewContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.itemToCreateProvider = itemToCreateProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReceiptsPreviewPresenter get() {
    // Provider order matches the constructor, so if one provider throws, the later ones are never
    // queried and no presenter is built.
    return newInstance(modeProvider.get(), itemToCreateProvider.get(), userManagerProvider.get(), networkCheckerProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static ReceiptsPreviewPresenter_Factory create(Provider<Mode> modeProvider,
      Provider<ItemToCreate> itemToCreateProvider, Provider<UserManager> userManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<Tracking> trackingProvider,
      Provider<ReceiptsPreviewContract.View> viewProvider) {
    return new ReceiptsPreviewPresenter_Factory(modeProvider, itemToCreateProvider, userManagerProvider, networkCheckerProvider, trackingProvider, viewProvider);
  }

  // Parameter order must mirror the ReceiptsPreviewPresenter constructor, because the arguments
  // are passed by position.
  public static ReceiptsPreviewPresenter newInstance(Mode mode, ItemToCreate itemToCreate,
      UserManager userManager, NetworkChecker networkChecker, Tracking tracking,
      ReceiptsPreviewContract.View view) {
    return new ReceiptsPreviewPresenter(mode, itemToCreate, userManager, networkChecker, tracking, view);
  }
}
