package com.quaveno;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.AccountsDataSource;
import com.quaveno.data.AccountsRepository;
import com.quaveno.data.AppNavigator;
import com.quaveno.data.ApprovalsDataSource;
import com.quaveno.data.ApprovalsRepository;
import com.quaveno.ui.accountswitcher.AccountSwitcherViewModel;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel;
import com.quaveno.ui.addmileage.dates.MileageDatesValidator;
import com.quaveno.ui.addmileage.dates.MileageDatesViewModel;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel;
import com.quaveno.ui.addpayment.amount.PaymentAmountViewModel;
import com.quaveno.ui.addpayment.ocr.OcrViewModel;
import com.quaveno.ui.addpayment.scan.ImageCaptureProcessor;
import com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel;
import com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel;
import com.quaveno.ui.base.BaseActivityViewModel;
import com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel;
import com.quaveno.ui.benefits.details.BenefitDetailsViewModel;
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel;
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel;
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel;
import com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel;
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel;
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel;
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel;
import com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel;
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel;
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel;
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel;
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel;
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel;
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel;
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel;
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel;
import com.quaveno.ui.costcenter.SelectCostCenterViewModel;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel;
import com.quaveno.ui.creditcards.cardpin.CardPinViewModel;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel;
import com.quaveno.ui.creditcards.sms.SmsCodeViewModel;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel;
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel;
import com.quaveno.ui.expensesummary.ExpenseSummaryViewModel;
import com.quaveno.ui.legal.LegalDocumentsViewModel;
import com.quaveno.ui.legal.PdfViwModel;
import com.quaveno.ui.main.addexpense.AddExpenseRepository;
import com.quaveno.ui.main.addexpense.AddExpenseViewModel;
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel;
import com.quaveno.ui.main.creditcards.CreditCardsViewModel;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel;
import com.quaveno.ui.notifications.NotificationSettingsViewModel;
import com.quaveno.ui.oldexpense.OldExpenseModule_ProvideExpenseCopierFactory;
import com.quaveno.ui.oldexpense.OldExpenseModule_ProvideExpenseTypeFactory;
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel;
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel;
import com.quaveno.ui.rejectionreason.RejectionReasonViewModel;
import com.quaveno.ui.router.RouterViewModel;
import com.quaveno.ui.storage.additem.AddItemFromStorageViewModel;
import com.quaveno.ui.storage.storageselector.StorageSelectorViewModel;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel;
import com.quaveno.ui.supplier.SelectSupplierViewModel;
import com.quaveno.utils.PhoneNumberHelper;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point holding the component implementations and their builders. The nesting runs
 * singleton, then activity-retained, then activity, with view model and view components beneath.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Application-wide component. The providers it holds are shared by all view model components
   * built with this instance as their singletonCImpl.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private Provider<AccountsDataSource> accountDataSource$app_productionReleaseProvider;

    private Provider<AccountsRepository> accountsRepositoryProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ApprovalsDataSource> approvalsDataSource$app_productionReleaseProvider;

    private Provider<ApprovalsRepository> approvalsRepositoryProvider;

  }

  /**
   * Component for a single view model. It carries that view model's SavedStateHandle and reaches
   * app-wide dependencies through singletonCImpl, so objects built here see one screen's saved
   * state and shared app state.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    /**
     * Lets code inside this component and its nested providers refer to the component by the same
     * name in every position.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent component. Every singletonCImpl.* dependency used by the cases below is read through
     * this reference, never created per view model.
     */
    private final SingletonCImpl singletonCImpl;

      /**
       * One provider class serves every view model binding of this component and chooses the
       * construction by id. Adding a binding means adding a case with a new, unused id.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final SingletonCImpl singletonCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * The id is fixed for the life of the provider, so one provider always builds the same
         * kind of object.
         */
        private final int id;

        /**
         * Every call runs the constructor again for cases that use new. Any caching or reuse must
         * come from whoever wraps this provider, not from get() itself.
         */
        @Override
        public T get() {
          // The id picks both the object built and the type the caller expects, so each id must
          // stay paired with the Provider<T> it was created for. The (T) casts are unchecked, so a
          // mismatched pair fails with a ClassCastException where the result is used, not here.
          switch (id) {
            case 0: {
              // com.quaveno.ui.accountswitcher.AccountSwitcherViewModel 
              return (T) new AccountSwitcherViewModel(singletonCImpl.userManagerProvider.get());
            }

            case 1: {
              // com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel 
              return (T) new ActivateCardViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.creditCardsDataSource$app_productionReleaseProvider.get());
            }

            case 2: {
              // com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel 
              return (T) new AddBenefitViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.benefitCategoriesRepository(), singletonCImpl.trackingProvider.get());
            }

            // The repository comes through viewModelCImpl.addExpenseRepositoryProvider, not a
            // direct constructor call. How long one AddExpenseRepository instance lives is
            // therefore decided by how that provider is set up, not by this case.
            case 3: {
              // com.quaveno.ui.main.addexpense.AddExpenseViewModel 
              return (T) new AddExpenseViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.addExpenseRepositoryProvider.get());
            }

            // Case 3 reaches this case only through addExpenseRepositoryProvider. Renumbering it
            // means updating wherever that provider is created with this id.
            case 4: {
              // com.quaveno.ui.main.addexpense.AddExpenseRepository 
              return (T) new AddExpenseRepository(singletonCImpl.userManagerProvider.get());
            }

            case 5: {
              // com.quaveno.ui.storage.additem.AddItemFromStorageViewModel 
              return (T) new AddItemFromStorageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.createItemFromStorageRepository());
            }

            case 6: {
              // com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel 
              return (T) new AddToGooglePayBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideInfoPopUpsSharedPreferencesProvider.get());
            }

            case 7: {
              // com.quaveno.ui.base.BaseActivityViewModel 
              return (T) new BaseActivityViewModel(singletonCImpl.userManagerProvider.get());
            }

            case 8: {
              // com.quaveno.ui.benefits.details.BenefitDetailsViewModel 
              return (T) new BenefitDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
            }

            case 9: {
              // com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel 
              return (T) new BenefitResubmissionSummaryViewModel(viewModelCImpl.savedStateHandle);
            }

            case 10: {
              // com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel 
              return (T) new BenefitResubmissionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get());
            }

            case 11: {
              // com.quaveno.ui.creditcards.cardpin.CardPinViewModel 
              return (T) new CardPinViewModel(viewModelCImpl.savedStateHandle);
            }

            case 12: {
              // com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel 
              return (T) new CommonExpenseStatusDetailsViewModel(viewModelCImpl.savedStateHandle);
            }

            case 13: {
              // com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel 
              return (T) new CreditCardDetailsViewModel(viewModelCImpl.savedStateHandle);
            }

            case 14: {
              // com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel 
              return (T) new CreditCardTerminationConfirmationViewModel(viewModelCImpl.savedStateHandle);
            }

            case 15: {
              // com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel 
              return (T) new CreditCardTerminationReasonViewModel(viewModelCImpl.savedStateHandle);
            }

            case 16: {
              // com.quaveno.ui.main.creditcards.CreditCardsViewModel 
              return (T) new CreditCardsViewModel(singletonCImpl.creditCardsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get());
            }

            case 17: {
              // com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel 
              return (T) new CustomAttributeMultiSelectViewModel(viewModelCImpl.savedStateHandle);
            }

            case 18: {
              // com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel 
              return (T) new DelegatedAccountSwitcherViewModel(singletonCImpl.userManagerProvider.get());
            }

            // rowItemDataGenerator() and currencyDefaultValueProvider() are method calls, not
            // provider lookups. What each call returns is decided inside those methods.
            case 19: {
              // com.quaveno.ui.expensesummary.ExpenseSummaryViewModel 
              return (T) new ExpenseSummaryViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.rowItemDataGenerator(), singletonCImpl.userManagerProvider.get(), viewModelCImpl.currencyDefaultValueProvider());
            }

            case 20: {
              // com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel 
              return (T) new InternetBenefitIntroViewModel(singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get());
            }

            case 21: {
              // com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel 
              return (T) new InternetBenefitPaymentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
            }

            case 22: {
              // com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel 
              return (T) new InternetBenefitSummaryViewModel(viewModelCImpl.savedStateHandle);
            }

            case 23: {
              // com.quaveno.ui.legal.LegalDocumentsViewModel 
              return (T) new LegalDocumentsViewModel(singletonCImpl.legalDocumentsRepository());
            }

            case 24: {
              // com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel 
              return (T) new MealsAndAccommodationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.infoPopUpsRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.expensesRepository(), viewModelCImpl.perDiemConditions());
            }

            // A new MileageDatesValidator is made each time this view model is created, so no
            // validator state carries over between mileage screens.
            case 25: {
              // com.quaveno.ui.addmileage.dates.MileageDatesViewModel 
              return (T) new MileageDatesViewModel(viewModelCImpl.savedStateHandle, new MileageDatesValidator());
            }

            case 26: {
              // com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel 
              return (T) new MileageVehicleViewModel(viewModelCImpl.savedStateHandle);
            }

            case 27: {
              // com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel 
              return (T) new MobilityDestinationViewModel(viewModelCImpl.savedStateHandle);
            }

            case 28: {
              // com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel 
              return (T) new MobilitySummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
            }

            case 29: {
              // com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel 
              return (T) new MobilityTypeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get(), singletonCImpl.mobilityBenefitItemsRepository());
            }

            case 30: {
              // com.quaveno.ui.notifications.NotificationSettingsViewModel 
              return (T) new NotificationSettingsViewModel(singletonCImpl.settingsManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get());
            }

            case 31: {
              // com.quaveno.ui.addpayment.ocr.OcrViewModel 
              return (T) new OcrViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), viewModelCImpl.expenseReceiptAttacher());
            }

            // This case takes the most dependencies of any view model here. The order must match
            // the PaymentAmountViewModel constructor, because several parameters could share a
            // type.
            case 32: {
              // com.quaveno.ui.addpayment.amount.PaymentAmountViewModel 
              return (T) new PaymentAmountViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.ocrExtractionChecker(), viewModelCImpl.currencyDefaultValueProvider(), viewModelCImpl.rowItemDataGenerator(), singletonCImpl.userManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get());
            }

            case 33: {
              // com.quaveno.ui.legal.PdfViwModel 
              return (T) new PdfViwModel(singletonCImpl.provideDownloaderProvider.get());
            }

            case 34: {
              // com.quaveno.ui.personaldetails.PersonalDetailsViewModel 
              return (T) new PersonalDetailsViewModel(singletonCImpl.userManagerProvider.get());
            }

            // Cases 35 and 37 each create their own PhoneNumberHelper, so the country selection
            // and number entry screens never share one helper instance.
            case 35: {
              // com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel 
              return (T) new PhoneNumberCountrySelectionViewModel(viewModelCImpl.savedStateHandle, new PhoneNumberHelper());
            }

            case 36: {
              // com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel 
              return (T) new PhoneNumberSettingsViewModel(singletonCImpl.userManagerProvider.get());
            }

            case 37: {
              // com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel 
              return (T) new PhoneNumberViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.profileRepository(), new PhoneNumberHelper(), singletonCImpl.userManagerProvider.get());
            }

            case 38: {
              // com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel 
              return (T) new ReceiptMarkupViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.trackingProvider.get());
            }

            case 39: {
              // com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel 
              return (T) new RecreationAllowanceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
            }

            case 40: {
              // com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel 
              return (T) new RecreationBenefitIntroViewModel(singletonCImpl.userManagerProvider.get());
            }

            case 41: {
              // com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel 
              return (T) new RecreationDatesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.recreationDatesValidator());
            }

            case 42: {
              // com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel 
              return (T) new RecreationSummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
            }

            case 43: {
              // com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel 
              return (T) new RecurringBenefitReceiptReviewViewModel(viewModelCImpl.savedStateHandle);
            }

            case 44: {
              // com.quaveno.ui.rejectionreason.RejectionReasonViewModel 
              return (T) new RejectionReasonViewModel(viewModelCImpl.savedStateHandle);
            }

            case 45: {
              // com.quaveno.ui.router.RouterViewModel 
              return (T) new RouterViewModel(singletonCImpl.userManagerProvider.get());
            }

            // The receipt scanner reaches this view model twice: once directly and once inside the
            // ImageCaptureProcessor from case 47. Whether both hold the same scanner depends on
            // how receiptScannerProvider is scoped.
            case 46: {
              // com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel 
              return (T) new ScanReceiptsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.receiptScannerProvider.get(), viewModelCImpl.imageCaptureProcessorProvider.get(), viewModelCImpl.yuvToRgbConverter(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get());
            }

            // This builds a fresh processor on every get() unless imageCaptureProcessorProvider
            // caches it. The scanner it receives comes from the same singleton-level provider that
            // case 46 uses.
            case 47: {
              // com.quaveno.ui.addpayment.scan.ImageCaptureProcessor 
              return (T) new ImageCaptureProcessor(singletonCImpl.receiptScannerProvider.get(), singletonCImpl.imageSaver());
            }

            case 48: {
              // com.quaveno.ui.costcenter.SelectCostCenterViewModel 
              return (T) new SelectCostCenterViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.costCentersDataSource$app_productionReleaseProvider.get(), singletonCImpl.recentlyUsedCostCentersRepository(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get());
            }

            // This view model depends on cases 50 and 51 through provideExpenseCopierProvider and
            // provideExpenseTypeProvider, so those ids must stay reachable from this component.
            case 49: {
              // com.quaveno.ui.oldexpense.SelectOldExpenseViewModel 
              return (T) new SelectOldExpenseViewModel(singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), viewModelCImpl.provideExpenseCopierProvider.get(), viewModelCImpl.provideExpenseTypeProvider.get());
            }

            // The copier is built from the same expense type that case 51 reads from the saved
            // state. Its argument order (type, trip copier, mileage copier) must match
            // provideExpenseCopier, because nothing else ties the pieces together.
            case 50: {
              // com.quaveno.ui.oldexpense.OldExpenseModule_ProvideExpenseCopierFactory.provideExpenseCopier(provideExpenseType(), viewModelCImpl.tripCopier(), viewModelCImpl.mileageCopier())
              return (T) OldExpenseModule_ProvideExpenseCopierFactory.provideExpenseCopier(viewModelCImpl.provideExpenseTypeProvider.get(), viewModelCImpl.tripCopier(), viewModelCImpl.mileageCopier());
            }

            // The expense type comes only from this view model component's SavedStateHandle. An
            // old-expense screen opened without the expected saved state gives whatever
            // provideExpenseType returns for it.
            case 51: {
              // com.quaveno.ui.oldexpense.OldExpenseModule_ProvideExpenseTypeFactory.provideExpenseType(viewModelCImpl.savedStateHandle)
              return (T) OldExpenseModule_ProvideExpenseTypeFactory.provideExpenseType(viewModelCImpl.savedStateHandle);
            }

            case 52: {
              // com.quaveno.ui.supplier.SelectSupplierViewModel 
              return (T) new SelectSupplierViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.suppliersRepository());
            }

            case 53: {
              // com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel 
              return (T) new SelectVatRateViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
            }

            case 54: {
              // com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel 
              return (T) new SingleAmountViewModel(viewModelCImpl.savedStateHandle);
            }

            case 55: {
              // com.quaveno.ui.creditcards.sms.SmsCodeViewModel 
              return (T) new SmsCodeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.profileRepository());
            }

            case 56: {
              // com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel 
              return (T) new StorageSelectionReviewViewModel(viewModelCImpl.savedStateHandle);
            }

            case 57: {
              // com.quaveno.ui.storage.storageselector.StorageSelectorViewModel 
              return (T) new StorageSelectorViewModel(viewModelCImpl.savedStateHandle);
            }

            case 58: {
              // com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel 
              return (T) new TransactionSummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.expensesRepository());
            }

            case 59: {
              // com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel 
              return (T) new TripDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.datesController(), singletonCImpl.defaultDatesDataSource$app_productionReleaseProvider.get(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get());
            }

            // The argument order must follow the TripSummaryViewModel constructor. Moving the
            // singleton and view model sources around changes what each parameter receives.
            case 60: {
              // com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel 
              return (T) new TripSummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), viewModelCImpl.rowItemDataGenerator(), viewModelCImpl.perDiemConditions(), singletonCImpl.expensesRepository(), singletonCImpl.trackingProvider.get());
            }

            case 61: {
              // com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel 
              return (T) new VoucherDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.benefitRepository());
            }

            case 62: {
              // com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel 
              return (T) new VoucherOrderSummaryViewModel(viewModelCImpl.savedStateHandle);
            }

            case 63: {
              // com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel 
              return (T) new VoucherSelectionViewModel(singletonCImpl.benefitRepository(), singletonCImpl.datesController());
            }

            case 64: {
              // com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel 
              return (T) new VoucherWalletViewModel(singletonCImpl.benefitRepository());
            }

            // Only ids 0 to 64 have a case. Any other id means a provider was created with a
            // number this switch does not know, and the error carries that id.
            default: throw new AssertionError(id);
          }
        }
      }
  }

  /**
   * Collects what a view model component needs before it can exist. Both savedStateHandle and
   * viewModelLifecycle are required.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This stays null until the setter is called, and build() refuses to proceed while it is.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected right here, so a bad argument fails at the caller's line rather than later
     * inside build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * As with the handle, null fails immediately. Calling this setter again replaces the earlier
     * lifecycle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each build() call returns a new component wired to the same singleton and activity-retained
     * parents. The handle and lifecycle it gets are whatever was last set on this builder.
     */
    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // These checks throw if either setter was never called, before any component is created. A
      // view model component therefore never exists without its saved state or lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for one View. It keeps references to its singleton, activity-retained and activity
   * parents, so view-level bindings can reach their dependencies.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The constructor's parameter order is singleton, activity-retained, activity, then view.
     * ViewCBuilder.build() passes them in exactly that order.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for a view component. The three parents are fixed when it is made, and only the View
   * is supplied later.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected at once, and a second call replaces the earlier view.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // build() throws if view() was never called, so a view component is not created without its
      // View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }
}
