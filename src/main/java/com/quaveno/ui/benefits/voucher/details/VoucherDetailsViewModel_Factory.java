/*
 * Builds VoucherDetailsViewModel instances from a SavedStateHandle and a BenefitRepository. The
 * factory keeps one provider for each constructor argument. Each get() asks both providers for a
 * value, in constructor order, and hands the values to newInstance, which calls the constructor.
 * create only wraps the providers, while newInstance lets a caller that already holds both values
 * skip the providers.
 */
package com.quaveno.ui.benefits.voucher.details;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.BenefitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherDetailsViewModel_Factory implements Factory<VoucherDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BenefitRepository> benefitRepositoryProvider;

  public VoucherDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BenefitRepository> benefitRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.benefitRepositoryProvider = benefitRepositoryProvider;
  }

  @Override
  public VoucherDetailsViewModel get() {
    // Nothing is cached here, so each get() resolves both dependencies again and returns a new
    // view model.
    return newInstance(savedStateHandleProvider.get(), benefitRepositoryProvider.get());
  }

  public static VoucherDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BenefitRepository> benefitRepositoryProvider) {
    return new VoucherDetailsViewModel_Factory(savedStateHandleProvider, benefitRepositoryProvider);
  }

  public static VoucherDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      BenefitRepository benefitRepository) {
    return new VoucherDetailsViewModel(savedStateHandle, benefitRepository);
  }
}
