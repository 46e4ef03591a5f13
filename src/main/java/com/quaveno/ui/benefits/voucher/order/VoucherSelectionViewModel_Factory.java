/*
 * Builds VoucherSelectionViewModel instances from a BenefitRepository and a DatesController. The
 * factory keeps one provider for each constructor argument. Each get() asks both providers for a
 * value, in constructor order, and hands the values to newInstance, which calls the constructor.
 * create only wraps the providers, while newInstance lets a caller that already holds both values
 * skip the providers.
 */
package com.quaveno.ui.benefits.voucher.order;

import com.quaveno.data.BenefitRepository;
import com.quaveno.data.DatesController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherSelectionViewModel_Factory implements Factory<VoucherSelectionViewModel> {
  private final Provider<BenefitRepository> benefitRepositoryProvider;

  private final Provider<DatesController> datesControllerProvider;

  public VoucherSelectionViewModel_Factory(Provider<BenefitRepository> benefitRepositoryProvider,
      Provider<DatesController> datesControllerProvider) {
    this.benefitRepositoryProvider = benefitRepositoryProvider;
    this.datesControllerProvider = datesControllerProvider;
  }

  @Override
  public VoucherSelectionViewModel get() {
    // Nothing is cached here, so each get() resolves both dependencies again and returns a new
    // view model.
    return newInstance(benefitRepositoryProvider.get(), datesControllerProvider.get());
  }

  public static VoucherSelectionViewModel_Factory create(
      Provider<BenefitRepository> benefitRepositoryProvider,
      Provider<DatesController> datesControllerProvider) {
    return new VoucherSelectionViewModel_Factory(benefitRepositoryProvider, datesControllerProvider);
  }

  public static VoucherSelectionViewModel newInstance(BenefitRepository benefitRepository,
      DatesController datesController) {
    return new VoucherSelectionViewModel(benefitRepository, datesController);
  }
}
