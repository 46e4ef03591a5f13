/*
 * Supplies MerchantNameContract.Presenter by routing a MerchantNamePresenter from its provider
 * through the module's presenter method. get pulls from the provider on every call, so whether
 * instances are shared depends on how that provider is scoped.
 */
package com.quaveno.ui.addpayment.merchant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantNameActivityModule_PresenterFactory implements Factory<MerchantNameContract.Presenter> {
  private final MerchantNameActivityModule module;

  private final Provider<MerchantNamePresenter> presenterProvider;

  public MerchantNameActivityModule_PresenterFactory(MerchantNameActivityModule module,
      Provider<MerchantNamePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MerchantNameContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static MerchantNameActivityModule_PresenterFactory create(
      MerchantNameActivityModule module,
      Provider<MerchantNamePresenter> presenterProvider) {
    return new MerchantNameActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static MerchantNameContract.Presenter presenter(MerchantNameActivityModule instance,
      MerchantNamePresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
