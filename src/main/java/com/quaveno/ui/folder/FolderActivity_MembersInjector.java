/*
 * Fills four fields of a FolderActivity that already exists: the presenter, an expense state
 * string, and two intent resolvers. injectMembers resolves each provider and assigns the value
 * through a static helper, and the helpers can also be called on their own. The assignments write
 * the activity's fields directly, so those fields cannot be private.
 */
package com.quaveno.ui.folder;

import com.quaveno.di.ExpenseState;
import com.quaveno.utils.CreateItemIntentResolver;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderActivity_MembersInjector implements MembersInjector<FolderActivity> {
  private final Provider<FolderContract.Presenter> presenterProvider;

  private final Provider<String> expenseStateProvider;

  private final Provider<CreateItemIntentResolver> createItemIntentResolverProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public FolderActivity_MembersInjector(Provider<FolderContract.Presenter> presenterProvider,
      Provider<String> expenseStateProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.expenseStateProvider = expenseStateProvider;
    this.createItemIntentResolverProvider = createItemIntentResolverProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<FolderActivity> create(
      Provider<FolderContract.Presenter> presenterProvider,
      Provider<String> expenseStateProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new FolderActivity_MembersInjector(presenterProvider, expenseStateProvider, createItemIntentResolverProvider, intentResolverProvider);
  }

  /**
   * Each provider is read once per injection, in the order listed; the activity must already be
   * constructed, and fields set earlier keep their values even if a later provider throws.
   */
  @Override
  public void injectMembers(FolderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectExpenseState(instance, expenseStateProvider.get());
    injectCreateItemIntentResolver(instance, createItemIntentResolverProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectPresenter(FolderActivity instance, FolderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The qualifier on this helper records which String binding feeds the field, so a different
   * unqualified String cannot be injected in its place.
   */
  @ExpenseState
  public static void injectExpenseState(FolderActivity instance, String expenseState) {
    instance.expenseState = expenseState;
  }

  public static void injectCreateItemIntentResolver(FolderActivity instance,
      CreateItemIntentResolver createItemIntentResolver) {
    instance.createItemIntentResolver = createItemIntentResolver;
  }

  public static void injectIntentResolver(FolderActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
