/*
 * Produces the list of suggested CostUnit values by passing the current Activity to the module's
 * suggestedCostUnits method. get() fetches the Activity from its provider each time, and the
 * static helper lets a caller skip the provider and pass an Activity directly.
 */
package com.quaveno.ui.costunit;

import android.app.Activity;

import com.quaveno.data.models.CostUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectCostUnitActivityModule_SuggestedCostUnitsFactory implements Factory<List<CostUnit>> {
  private final SelectCostUnitActivityModule module;

  private final Provider<Activity> activityProvider;

  public SelectCostUnitActivityModule_SuggestedCostUnitsFactory(SelectCostUnitActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<CostUnit> get() {
    return suggestedCostUnits(module, activityProvider.get());
  }

  public static SelectCostUnitActivityModule_SuggestedCostUnitsFactory create(
      SelectCostUnitActivityModule module, Provider<Activity> activityProvider) {
    return new SelectCostUnitActivityModule_SuggestedCostUnitsFactory(module, activityProvider);
  }

  public static List<CostUnit> suggestedCostUnits(SelectCostUnitActivityModule instance,
      Activity activity) {
    // A null list from the module is rejected with a NullPointerException instead of being
    // returned, so the module must return an empty list to offer no suggestions.
    return Preconditions.checkNotNullFromProvides(instance.suggestedCostUnits(activity));
  }
}
