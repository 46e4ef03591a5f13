/*
 * Fills four fields of an already constructed TripActivity: its presenter, an expense-state string
 * and two intent resolvers. injectMembers pulls each value from its own provider in a fixed order,
 * presenter first, and hands it to a static setter. Each setter assigns the field directly, so
 * those fields must be reachable from this package. The static setters can also be called one at a
 * time to set a single field.
 */
package com.quaveno.ui.addtrip.trip;

import com.quaveno.di.ExpenseState;
import com.quaveno.utils.CreateItemIntentResolver;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripActivity_MembersInjector implements MembersInjector<TripActivity> {
  private final Provider<TripContract.Presenter> presenterProvider;

  private final Provider<String> expenseStateProvider;

  private final Provider<CreateItemIntentResolver> createItemIntentResolverProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public TripActivity_MembersInjector(Provider<TripContract.Presenter> presenterProvider,
      Provider<String> expenseStateProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.expenseStateProvider = expenseStateProvider;
    this.createItemIntentResolverProvider = createItemIntentResolverProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<TripActivity> create(
      Provider<TripContract.Presenter> presenterProvider, Provider<String> expenseStateProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new TripActivity_MembersInjector(presenterProvider, expenseStateProvider, createItemIntentResolverProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(TripActivity instance) {
    // Providers are resolved one at a time in this order. If a later provider throws, the fields
    // set before it stay assigned.
    injectPresenter(instance, presenterProvider.get());
    injectExpenseState(instance, expenseStateProvider.get());
    injectCreateItemIntentResolver(instance, createItemIntentResolverProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectPresenter(TripActivity instance, TripContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @ExpenseState
  public static void injectExpenseState(TripActivity instance, String expenseState) {
    instance.expenseState = expenseState;
  }

  public static void injectCreateItemIntentResolver(TripActivity instance,
      CreateItemIntentResolver createItemIntentResolver) {
    instance.createItemIntentResolver = createItemIntentResolver;
  }

  public static void injectIntentResolver(TripActivity instance, IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
