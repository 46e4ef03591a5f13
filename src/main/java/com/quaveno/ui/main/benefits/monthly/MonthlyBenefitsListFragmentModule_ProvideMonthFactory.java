/*
 * Supplies the Date for the monthly benefits list by passing the current Fragment to the module's
 * provideMonth method, so the month comes from the fragment on each get() rather than being stored
 * here. MonthlyBenefitsListFragment_MembersInjector and MonthlyBenefitsListPresenter_Factory each
 * take a Provider<Date> for their month, which is the type this factory implements.
 */
package com.quaveno.ui.main.benefits.monthly;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

public final class MonthlyBenefitsListFragmentModule_ProvideMonthFactory implements Factory<Date> {
  private final MonthlyBenefitsListFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public MonthlyBenefitsListFragmentModule_ProvideMonthFactory(
      MonthlyBenefitsListFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Date get() {
    return provideMonth(module, fragmentProvider.get());
  }

  public static MonthlyBenefitsListFragmentModule_ProvideMonthFactory create(
      MonthlyBenefitsListFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new MonthlyBenefitsListFragmentModule_ProvideMonthFactory(module, fragmentProvider);
  }

  public static Date provideMonth(MonthlyBenefitsListFragmentModule instance, Fragment fragment) {
    // provideMonth must return a non-null Date; a null result throws here, before the Date can be
    // assigned to any field or constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideMonth(fragment));
  }
}
