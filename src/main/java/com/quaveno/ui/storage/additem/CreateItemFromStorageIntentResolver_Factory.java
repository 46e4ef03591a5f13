/*
 * Builds CreateItemFromStorageIntentResolver objects for Dagger from four collaborators: the
 * storage data source, the supported-benefit-types source, the expense creator and the receipt
 * attacher. Each is held as a Provider. get() resolves all four on every call and passes them to
 * newInstance, which calls the constructor directly. The static create wraps four providers in a
 * new factory.
 */
package com.quaveno.ui.storage.additem;

import com.quaveno.data.ExpenseCreator;
import com.quaveno.data.ExpenseReceiptAttacher;
import com.quaveno.data.SupportedBenefitTypesDataSource;
import com.quaveno.ui.storage.additem.data.CreateItemFromStorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateItemFromStorageIntentResolver_Factory implements Factory<CreateItemFromStorageIntentResolver> {
  // Provides the data source that becomes the resolver's first constructor argument.
  private final Provider<CreateItemFromStorageDataSource> createItemFromStorageDataSourceProvider;

  // Provides the source of supported benefit types, the second constructor argument.
  private final Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider;

  // Provides the expense creator, the third constructor argument.
  private final Provider<ExpenseCreator> expenseCreatorProvider;

  // Provides the receipt attacher, the fourth constructor argument.
  private final Provider<ExpenseReceiptAttacher> expenseReceiptAttacherProvider;

  public CreateItemFromStorageIntentResolver_Factory(
      Provider<CreateItemFromStorageDataSource> createItemFromStorageDataSourceProvider,
      Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider,
      Provider<ExpenseCreator> expenseCreatorProvider,
      Provider<ExpenseReceiptAttacher> expenseReceiptAttacherProvider) {
    this.createItemFromStorageDataSourceProvider = createItemFromStorageDataSourceProvider;
    this.supportedBenefitTypesDataSourceProvider = supportedBenefitTypesDataSourceProvider;
    this.expenseCreatorProvider = expenseCreatorProvider;
    this.expenseReceiptAttacherProvider = expenseReceiptAttacherProvider;
  }

  @Override
  public CreateItemFromStorageIntentResolver get() {
    // The four providers are read left to right on every call. A new resolver is built each time,
    // and the resolver objects themselves are never cached here.
    return newInstance(createItemFromStorageDataSourceProvider.get(), supportedBenefitTypesDataSourceProvider.get(), expenseCreatorProvider.get(), expenseReceiptAttacherProvider.get());
  }

  public static CreateItemFromStorageIntentResolver_Factory create(
      Provider<CreateItemFromStorageDataSource> createItemFromStorageDataSourceProvider,
      Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider,
      Provider<ExpenseCreator> expenseCreatorProvider,
      Provider<ExpenseReceiptAttacher> expenseReceiptAttacherProvider) {
    // Provider order must match the constructor's parameter order. Swapping two arguments of the
    // same type would compile and then wire the wrong collaborator.
    return new CreateItemFromStorageIntentResolver_Factory(createItemFromStorageDataSourceProvider, supportedBenefitTypesDataSourceProvider, expenseCreatorProvider, expenseReceiptAttacherProvider);
  }

  public static CreateItemFromStorageIntentResolver newInstance(
      CreateItemFromStorageDataSource createItemFromStorageDataSource,
      SupportedBenefitTypesDataSource supportedBenefitTypesDataSource,
      ExpenseCreator expenseCreator, ExpenseReceiptAttacher expenseReceiptAttacher) {
    // The arguments go to the resolver constructor in the same order: data source, benefit types,
    // creator, attacher. This method can be called without any providers.
    return new CreateItemFromStorageIntentResolver(createItemFromStorageDataSource, supportedBenefitTypesDataSource, expenseCreator, expenseReceiptAttacher);
  }
}
