package com.quaveno.ui.main.todo;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodosFragment_MembersInjector implements MembersInjector<TodosFragment> {
  private final Provider<TodosContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public TodosFragment_MembersInjector(Provider<TodosContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<TodosFragment> create(
      Provider<TodosContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new TodosFragment_MembersInjector(presenterProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(TodosFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  /**
   * Static, so a single field can be set without constructing the injector.
   */
  public static void injectPresenter(TodosFragment instance, TodosContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentResolver(TodosFragment instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
