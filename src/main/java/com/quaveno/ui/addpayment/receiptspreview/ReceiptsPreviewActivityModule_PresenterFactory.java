/*
 * Supplies ReceiptsPreviewContract.Presenter by passing a ReceiptsPreviewPresenter obtained from
 * its provider to the module's presenter method. The module instance is fixed at construction,
 * while the provider is queried again on every get call.
 */
package com.quaveno.ui.addpayment.receiptspreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptsPreviewActivityModule_PresenterFactory implements Factory<ReceiptsPreviewContract.Presenter> {
  // Module whose presenter method decides which object is exposed as the contract type.
  private final ReceiptsPreviewActivityModule module;

  private final Provider<ReceiptsPreviewPresenter> presenterProvider;

  public ReceiptsPreviewActivityModule_PresenterFactory(ReceiptsPreviewActivityModule module,
      Provider<ReceiptsPreviewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReceiptsPreviewContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static ReceiptsPreviewActivityModule_PresenterFactory create(
      ReceiptsPreviewActivityModule module,
      Provider<ReceiptsPreviewPresenter> presenterProvider) {
    return new ReceiptsPreviewActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static ReceiptsPreviewContract.Presenter presenter(ReceiptsPreviewActivityModule instance,
      ReceiptsPreviewPresenter presenter) {
    // checkNotNullFromProvides throws when the module returns null, so consumers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
