/*
 * Creates a LegalDocumentsViewModel using a LegalDocumentsDataSource taken from its provider at
 * each get(). Every call therefore constructs a new view model instance.
 */
package com.quaveno.ui.legal;

import com.quaveno.data.LegalDocumentsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalDocumentsViewModel_Factory implements Factory<LegalDocumentsViewModel> {
  private final Provider<LegalDocumentsDataSource> legalDocumentsDataSourceProvider;

  public LegalDocumentsViewModel_Factory(
      Provider<LegalDocumentsDataSource> legalDocumentsDataSourceProvider) {
    this.legalDocumentsDataSourceProvider = legalDocumentsDataSourceProvider;
  }

  @Override
  public LegalDocumentsViewModel get() {
    return newInstance(legalDocumentsDataSourceProvider.get());
  }

  public static LegalDocumentsViewModel_Factory create(
      Provider<LegalDocumentsDataSource> legalDocumentsDataSourceProvider) {
    return new LegalDocumentsViewModel_Factory(legalDocumentsDataSourceProvider);
  }

  public static LegalDocumentsViewModel newInstance(
      LegalDocumentsDataSource legalDocumentsDataSource) {
    // The constructor is called directly with whatever the provider returned, which may be shared
    // or fresh depending on that binding.
    return new LegalDocumentsViewModel(legalDocumentsDataSource);
  }
}
