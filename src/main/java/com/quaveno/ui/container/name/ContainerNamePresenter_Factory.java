/*
 * Creates ContainerNamePresenter objects from four dependencies: a Mode, an Expense, a Tracking
 * instance and the View. get draws each dependency from its provider on every call and forwards
 * them to newInstance, which invokes the constructor with the same argument order. create only
 * stores the providers.
 */
package com.quaveno.ui.container.name;

import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerNamePresenter_Factory implements Factory<ContainerNamePresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContainerNameContract.View> viewProvider;

  public ContainerNamePresenter_Factory(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<Tracking> trackingProvider,
      Provider<ContainerNameContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContainerNamePresenter get() {
    // Each call resolves all four providers again, in the order mode, expense, tracking, view, and
    // builds a separate presenter.
    return newInstance(modeProvider.get(), expenseProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static ContainerNamePresenter_Factory create(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<Tracking> trackingProvider,
      Provider<ContainerNameContract.View> viewProvider) {
    return new ContainerNamePresenter_Factory(modeProvider, expenseProvider, trackingProvider, viewProvider);
  }

  public static ContainerNamePresenter newInstance(Mode mode, Expense expense, Tracking tracking,
      ContainerNameContract.View view) {
    return new ContainerNamePresenter(mode, expense, tracking, view);
  }
}
