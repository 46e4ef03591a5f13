/*
 * Supplies the screen's contract Presenter to a Dagger graph. Each get call takes a concrete
 * CustomAttributeTextPresenter from its provider and passes it through the module's
 * presenter$app_productionRelease method. The static create and presenter$app_productionRelease
 * methods let callers build the factory, or run the provision directly without an instance.
 */
package com.quaveno.ui.customattributes.text;

import com.quaveno.ui.customattributes.text.CustomAttributeTextContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomAttributeTextActivityModule_Presenter$app_productionReleaseFactory implements Factory<Presenter> {
  private final CustomAttributeTextActivityModule module;

  private final Provider<CustomAttributeTextPresenter> presenterProvider;

  public CustomAttributeTextActivityModule_Presenter$app_productionReleaseFactory(
      CustomAttributeTextActivityModule module,
      Provider<CustomAttributeTextPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static CustomAttributeTextActivityModule_Presenter$app_productionReleaseFactory create(
      CustomAttributeTextActivityModule module,
      Provider<CustomAttributeTextPresenter> presenterProvider) {
    return new CustomAttributeTextActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static Presenter presenter$app_productionRelease(CustomAttributeTextActivityModule instance,
      CustomAttributeTextPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so this path never hands
    // a null Presenter to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
