package com.quaveno.ui.main.todo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodosFragmentModule_PresenterFactory implements Factory<TodosContract.Presenter> {
  private final TodosFragmentModule module;

  private final Provider<TodosPresenter> presenterProvider;

  public TodosFragmentModule_PresenterFactory(TodosFragmentModule module,
      Provider<TodosPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TodosContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static TodosFragmentModule_PresenterFactory create(TodosFragmentModule module,
      Provider<TodosPresenter> presenterProvider) {
    return new TodosFragmentModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so this binding never hands
   * out a null presenter.
   */
  public static TodosContract.Presenter presenter(TodosFragmentModule instance,
      TodosPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
