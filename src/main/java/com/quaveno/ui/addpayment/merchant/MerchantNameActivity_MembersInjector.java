/*
 * Sets a MerchantNameActivity's presenter and mode fields from two Dagger providers. injectMembers
 * fetches a value from each provider on every call, presenter before mode, and assigns it through
 * static setters that other injection code may call directly.
 */
package com.quaveno.ui.addpayment.merchant;

import com.quaveno.data.models.Mode;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantNameActivity_MembersInjector implements MembersInjector<MerchantNameActivity> {
  private final Provider<MerchantNameContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  public MerchantNameActivity_MembersInjector(
      Provider<MerchantNameContract.Presenter> presenterProvider, Provider<Mode> modeProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
  }

  public static MembersInjector<MerchantNameActivity> create(
      Provider<MerchantNameContract.Presenter> presenterProvider, Provider<Mode> modeProvider) {
    return new MerchantNameActivity_MembersInjector(presenterProvider, modeProvider);
  }

  @Override
  public void injectMembers(MerchantNameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
  }

  public static void injectPresenter(MerchantNameActivity instance,
      MerchantNameContract.Presenter presenter) {
    // Both setters write the fields directly, so presenter and mode must stay non-private and
    // visible in this package.
    instance.presenter = presenter;
  }

  public static void injectMode(MerchantNameActivity instance, Mode mode) {
    instance.mode = mode;
  }
}
