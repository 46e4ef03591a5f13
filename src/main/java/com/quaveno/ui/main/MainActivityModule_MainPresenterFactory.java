/*
 * Supplies the main screen presenter. get obtains a MainPresenter from mainPresenterProvider,
 * routes it through MainActivityModule.mainPresenter, and returns the non-null result as a
 * MainContract.Presenter.
 */
package com.quaveno.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_MainPresenterFactory implements Factory<MainContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivityModule_MainPresenterFactory(MainActivityModule module,
      Provider<MainPresenter> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public MainContract.Presenter get() {
    // Calls mainPresenterProvider.get on every request, so that provider, not this factory,
    // decides whether a MainPresenter instance is reused.
    return mainPresenter(module, mainPresenterProvider.get());
  }

  public static MainActivityModule_MainPresenterFactory create(MainActivityModule module,
      Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivityModule_MainPresenterFactory(module, mainPresenterProvider);
  }

  public static MainContract.Presenter mainPresenter(MainActivityModule instance,
      MainPresenter mainPresenter) {
    // Throws NullPointerException when the module method returns null, so a null binding fails
    // when the presenter is created rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.mainPresenter(mainPresenter));
  }
}
