/*
 * Supplies the CustomAttributeListContract.Presenter binding. It hands a concrete
 * CustomAttributeListPresenter to the module's presenter$app_productionRelease method, which
 * returns it as the contract type. The module instance is fixed when the factory is built, while
 * the concrete presenter is fetched from its provider on every get.
 */
package com.quaveno.ui.customattributes.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomAttributeListActivityModule_Presenter$app_productionReleaseFactory implements Factory<CustomAttributeListContract.Presenter> {
  private final CustomAttributeListActivityModule module;

  private final Provider<CustomAttributeListPresenter> presenterProvider;

  public CustomAttributeListActivityModule_Presenter$app_productionReleaseFactory(
      CustomAttributeListActivityModule module,
      Provider<CustomAttributeListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CustomAttributeListContract.Presenter get() {
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static CustomAttributeListActivityModule_Presenter$app_productionReleaseFactory create(
      CustomAttributeListActivityModule module,
      Provider<CustomAttributeListPresenter> presenterProvider) {
    return new CustomAttributeListActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static CustomAttributeListContract.Presenter presenter$app_productionRelease(
      CustomAttributeListActivityModule instance, CustomAttributeListPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing presenter
    // fails here during injection rather than later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
