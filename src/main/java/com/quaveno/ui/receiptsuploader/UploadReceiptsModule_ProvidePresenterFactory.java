/*
 * Supplies the presenter contract type. get fetches an UploadReceiptsPresenter from its provider,
 * then passes it through the module's providePresenter method, whose return value is what callers
 * receive.
 */
package com.quaveno.ui.receiptsuploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadReceiptsModule_ProvidePresenterFactory implements Factory<UploadReceiptsContract.Presenter> {
  private final UploadReceiptsModule module;

  private final Provider<UploadReceiptsPresenter> presenterProvider;

  public UploadReceiptsModule_ProvidePresenterFactory(UploadReceiptsModule module,
      Provider<UploadReceiptsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UploadReceiptsContract.Presenter get() {
    // A presenter is requested from the provider on each get, and nothing is cached here.
    return providePresenter(module, presenterProvider.get());
  }

  public static UploadReceiptsModule_ProvidePresenterFactory create(UploadReceiptsModule module,
      Provider<UploadReceiptsPresenter> presenterProvider) {
    return new UploadReceiptsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UploadReceiptsContract.Presenter providePresenter(UploadReceiptsModule instance,
      UploadReceiptsPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // broken binding therefore fails at this point instead of later, at the first use of the
    // field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
