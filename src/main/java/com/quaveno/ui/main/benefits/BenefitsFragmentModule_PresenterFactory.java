/*
 * Supplies the benefits screen's presenter contract to Dagger. get() takes a concrete
 * BenefitsPresenter from its provider, passes it to the module's presenter method and returns the
 * result as BenefitsContract.Presenter. Whether each call yields a fresh presenter depends on the
 * provider, because this class caches nothing.
 */
package com.quaveno.ui.main.benefits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsFragmentModule_PresenterFactory implements Factory<BenefitsContract.Presenter> {
  private final BenefitsFragmentModule module;

  private final Provider<BenefitsPresenter> presenterProvider;

  public BenefitsFragmentModule_PresenterFactory(BenefitsFragmentModule module,
      Provider<BenefitsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BenefitsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static BenefitsFragmentModule_PresenterFactory create(BenefitsFragmentModule module,
      Provider<BenefitsPresenter> presenterProvider) {
    return new BenefitsFragmentModule_PresenterFactory(module, presenterProvider);
  }

  public static BenefitsContract.Presenter presenter(BenefitsFragmentModule instance,
      BenefitsPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing presenter
    // fails here instead of later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
