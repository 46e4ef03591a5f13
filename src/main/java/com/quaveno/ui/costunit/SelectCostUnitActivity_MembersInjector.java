/*
 * Fills a SelectCostUnitActivity's dependencies: injectMembers takes one value from each of five
 * providers and writes it into the activity. Three values go in by direct field assignment and two
 * go through setters. Each static inject method handles one dependency and can also be called on
 * its own. The direct writes need presenter, mode and intentResolver to be non-private fields that
 * are visible within this package.
 */
package com.quaveno.ui.costunit;

import com.quaveno.data.models.Mode;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCostUnitActivity_MembersInjector implements MembersInjector<SelectCostUnitActivity> {
  private final Provider<SelectCostUnitContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<Integer> bookingIndexProvider;

  private final Provider<Integer> bookingsCountProvider;

  public SelectCostUnitActivity_MembersInjector(Provider<SelectCostUnitContract.Presenter> presenterProvider,
      Provider<Mode> modeProvider, Provider<IntentResolver> intentResolverProvider,
      Provider<Integer> bookingIndexProvider, Provider<Integer> bookingsCountProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.bookingIndexProvider = bookingIndexProvider;
    this.bookingsCountProvider = bookingsCountProvider;
  }

  public static MembersInjector<SelectCostUnitActivity> create(
      Provider<SelectCostUnitContract.Presenter> presenterProvider,
      Provider<Mode> modeProvider, Provider<IntentResolver> intentResolverProvider,
      Provider<Integer> bookingIndexProvider, Provider<Integer> bookingsCountProvider) {
    return new SelectCostUnitActivity_MembersInjector(presenterProvider, modeProvider, intentResolverProvider, bookingIndexProvider, bookingsCountProvider);
  }

  @Override
  public void injectMembers(SelectCostUnitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectSetBookingIndex(instance, bookingIndexProvider.get());
    injectSetBookingsCount(instance, bookingsCountProvider.get());
  }

  public static void injectPresenter(SelectCostUnitActivity instance,
      SelectCostUnitContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMode(SelectCostUnitActivity instance, Mode mode) {
    instance.mode = mode;
  }

  public static void injectIntentResolver(SelectCostUnitActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  /**
   * The value goes through setBookingIndex rather than a direct field write, so any logic in that
   * setter runs on injection. The value arrives as a boxed Integer from its provider.
   */
  public static void injectSetBookingIndex(SelectCostUnitActivity instance, Integer bookingIndex) {
    instance.setBookingIndex(bookingIndex);
  }

  public static void injectSetBookingsCount(SelectCostUnitActivity instance, Integer bookingsCount) {
    instance.setBookingsCount(bookingsCount);
  }
}
