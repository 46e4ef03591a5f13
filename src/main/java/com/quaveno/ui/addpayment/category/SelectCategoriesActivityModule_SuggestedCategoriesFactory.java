/*
 * Supplies the list of suggested categories by handing the current Activity to the module's
 * suggestedCategories method. This factory keeps no copy, so the list is produced again on every
 * get call. SelectCategoriesPresenter_Factory takes a Provider of this same List type.
 */
package com.quaveno.ui.addpayment.category;

import android.app.Activity;

import com.quaveno.data.models.originatorsummary.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectCategoriesActivityModule_SuggestedCategoriesFactory implements Factory<List<Category>> {
  private final SelectCategoriesActivityModule module;

  private final Provider<Activity> activityProvider;

  public SelectCategoriesActivityModule_SuggestedCategoriesFactory(
      SelectCategoriesActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<Category> get() {
    return suggestedCategories(module, activityProvider.get());
  }

  public static SelectCategoriesActivityModule_SuggestedCategoriesFactory create(
      SelectCategoriesActivityModule module, Provider<Activity> activityProvider) {
    return new SelectCategoriesActivityModule_SuggestedCategoriesFactory(module, activityProvider);
  }

  public static List<Category> suggestedCategories(SelectCategoriesActivityModule instance,
      Activity activity) {
    // Only a null list throws here; an empty list passes, so "no suggestions" still reaches the
    // presenter as a valid value.
    return Preconditions.checkNotNullFromProvides(instance.suggestedCategories(activity));
  }
}
