/*
 * Fills the presenter field of an UploadReceiptsIntentService. injectMembers pulls a presenter
 * from the held provider and hands it to the static injectPresenter, which writes the field
 * directly.
 */
package com.quaveno.ui.receiptsuploader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadReceiptsIntentService_MembersInjector implements MembersInjector<UploadReceiptsIntentService> {
  private final Provider<UploadReceiptsContract.Presenter> presenterProvider;

  public UploadReceiptsIntentService_MembersInjector(
      Provider<UploadReceiptsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadReceiptsIntentService> create(
      Provider<UploadReceiptsContract.Presenter> presenterProvider) {
    return new UploadReceiptsIntentService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadReceiptsIntentService instance) {
    // The provider is asked again on every call, and this class keeps no copy. Injecting twice may
    // therefore assign a different presenter, depending on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  // Being static, this lets a component that already holds a presenter inject it without building
  // an injector.
  public static void injectPresenter(UploadReceiptsIntentService instance,
      UploadReceiptsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
