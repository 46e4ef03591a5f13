package com.quaveno.ui.main.todo;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodosFragmentModule_ViewFactory implements Factory<TodosContract.View> {
  private final TodosFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public TodosFragmentModule_ViewFactory(TodosFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TodosContract.View get() {
    return view(module, fragmentProvider.get());
  }

  public static TodosFragmentModule_ViewFactory create(TodosFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new TodosFragmentModule_ViewFactory(module, fragmentProvider);
  }

  /**
   * A null from the module's view method raises an exception here instead of leaking into the
   * presenter that depends on the view.
   */
  public static TodosContract.View view(TodosFragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
