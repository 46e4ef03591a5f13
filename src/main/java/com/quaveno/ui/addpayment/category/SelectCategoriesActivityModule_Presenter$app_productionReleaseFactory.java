/*
 * Supplies the category-selection presenter contract by resolving a SelectCategoriesPresenter and
 * passing it to the module's presenter$app_productionRelease method, whose result becomes the
 * bound SelectCategoriesContract.Presenter. get does both steps per call. The static create and
 * presenter$app_productionRelease methods let callers build the factory or do the binding without
 * a provider.
 */
package com.quaveno.ui.addpayment.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCategoriesActivityModule_Presenter$app_productionReleaseFactory implements Factory<SelectCategoriesContract.Presenter> {
  private final SelectCategoriesActivityModule module;

  private final Provider<SelectCategoriesPresenter> presenterProvider;

  public SelectCategoriesActivityModule_Presenter$app_productionReleaseFactory(
      SelectCategoriesActivityModule module,
      Provider<SelectCategoriesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelectCategoriesContract.Presenter get() {
    // The presenter provider is resolved on each get call, so whether the same presenter comes
    // back depends on how that provider is scoped.
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static SelectCategoriesActivityModule_Presenter$app_productionReleaseFactory create(
      SelectCategoriesActivityModule module,
      Provider<SelectCategoriesPresenter> presenterProvider) {
    return new SelectCategoriesActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static SelectCategoriesContract.Presenter presenter$app_productionRelease(
      SelectCategoriesActivityModule instance, SelectCategoriesPresenter presenter) {
    // A null return from the module method throws here instead of reaching the activity's
    // presenter field.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
