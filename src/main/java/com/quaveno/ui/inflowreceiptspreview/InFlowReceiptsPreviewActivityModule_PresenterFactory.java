/*
 * Supplies the screen's presenter contract. Each get() fetches an InFlowReceiptsPreviewPresenter
 * from presenterProvider and passes it to the module's presenter method, and whatever that method
 * returns becomes the Presenter binding.
 */
package com.quaveno.ui.inflowreceiptspreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InFlowReceiptsPreviewActivityModule_PresenterFactory implements Factory<InFlowReceiptsPreviewContract.Presenter> {
  private final InFlowReceiptsPreviewActivityModule module;

  private final Provider<InFlowReceiptsPreviewPresenter> presenterProvider;

  public InFlowReceiptsPreviewActivityModule_PresenterFactory(InFlowReceiptsPreviewActivityModule module,
      Provider<InFlowReceiptsPreviewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InFlowReceiptsPreviewContract.Presenter get() {
    // presenterProvider.get() is called again on every get(). Whether that yields a fresh or a
    // shared presenter depends on how the provider is scoped.
    return presenter(module, presenterProvider.get());
  }

  public static InFlowReceiptsPreviewActivityModule_PresenterFactory create(
      InFlowReceiptsPreviewActivityModule module,
      Provider<InFlowReceiptsPreviewPresenter> presenterProvider) {
    return new InFlowReceiptsPreviewActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static InFlowReceiptsPreviewContract.Presenter presenter(
      InFlowReceiptsPreviewActivityModule instance,
      InFlowReceiptsPreviewPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
