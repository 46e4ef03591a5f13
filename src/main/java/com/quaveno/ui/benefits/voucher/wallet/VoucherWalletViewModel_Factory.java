/*
 * Builds VoucherWalletViewModel instances for Dagger. get resolves a BenefitRepository from the
 * held provider on every call and passes it to newInstance, so each call yields a new view model.
 * create only wraps the provider and resolves nothing, while newInstance builds a view model
 * straight from a repository the caller already has.
 */
package com.quaveno.ui.benefits.voucher.wallet;

import com.quaveno.data.BenefitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherWalletViewModel_Factory implements Factory<VoucherWalletViewModel> {
  private final Provider<BenefitRepository> benefitRepositoryProvider;

  public VoucherWalletViewModel_Factory(Provider<BenefitRepository> benefitRepositoryProvider) {
    this.benefitRepositoryProvider = benefitRepositoryProvider;
  }

  @Override
  public VoucherWalletViewModel get() {
    // The repository is asked for anew on each call, so whether view models share one repository
    // depends on the provider.
    return newInstance(benefitRepositoryProvider.get());
  }

  public static VoucherWalletViewModel_Factory create(
      Provider<BenefitRepository> benefitRepositoryProvider) {
    return new VoucherWalletViewModel_Factory(benefitRepositoryProvider);
  }

  public static VoucherWalletViewModel newInstance(BenefitRepository benefitRepository) {
    return new VoucherWalletViewModel(benefitRepository);
  }
}
