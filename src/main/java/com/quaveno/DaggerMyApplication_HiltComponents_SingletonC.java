package com.quaveno;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.quaveno.data.CurrencyDefaultValueProvider;
import com.quaveno.data.ExpenseReceiptAttacher;
import com.quaveno.data.OcrExtractionChecker;
import com.quaveno.ui.accountswitcher.AccountSwitcherViewModel;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel;
import com.quaveno.ui.addmileage.dates.MileageDatesViewModel;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel;
import com.quaveno.ui.addpayment.amount.PaymentAmountViewModel;
import com.quaveno.ui.addpayment.ocr.OcrViewModel;
import com.quaveno.ui.addpayment.scan.ImageCaptureProcessor;
import com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel;
import com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel;
import com.quaveno.ui.addtrip.PerDiemConditions;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel;
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator;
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
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesValidator;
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
import com.quaveno.ui.daterangeselector.TimeSourceModule_TimeSourceFactory;
import com.quaveno.ui.daterangeselector.UtcDates;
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
import com.quaveno.ui.oldexpense.ExpenseCopier;
import com.quaveno.ui.oldexpense.MileageCopier;
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel;
import com.quaveno.ui.oldexpense.TripCopier;
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel;
import com.quaveno.ui.rejectionreason.RejectionReasonViewModel;
import com.quaveno.ui.router.RouterViewModel;
import com.quaveno.ui.scanner.YuvToRgbConverter;
import com.quaveno.ui.storage.additem.AddItemFromStorageViewModel;
import com.quaveno.ui.storage.storageselector.StorageSelectorViewModel;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel;
import com.quaveno.ui.supplier.SelectSupplierViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This is the root of the component tree. Every child component here keeps a reference to
 * singletonCImpl for application-wide bindings.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Instances are created only through builder().
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the component for a view hosted inside a fragment. It keeps a reference to every
   * ancestor component so that bindings from any enclosing scope stay reachable.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    /**
     * This is a self-reference, kept alongside the ancestor references.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * The four ancestor components come from the constructor, and the view must be supplied through
   * view() before build() is called.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Ancestors are fixed when the builder is created. Only the view varies between builds.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here, so the build-time check below can only fail when view() was
      // never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Building without a view throws IllegalStateException. A view component cannot exist
      // without the view it is bound to.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The same ancestor instances are passed down, so objects scoped to the application,
      // retained activity, activity and fragment are shared rather than recreated for each view.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Hilt creates one of these per ViewModel. It carries that ViewModel's SavedStateHandle and
   * reaches application-wide bindings through singletonCImpl.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is a self-reference, kept alongside the ancestor references.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountSwitcherViewModel> accountSwitcherViewModelProvider;

    private Provider<ActivateCardViewModel> activateCardViewModelProvider;

    private Provider<AddBenefitViewModel> addBenefitViewModelProvider;

    private Provider<AddExpenseRepository> addExpenseRepositoryProvider;

    private Provider<AddExpenseViewModel> addExpenseViewModelProvider;

    private Provider<AddItemFromStorageViewModel> addItemFromStorageViewModelProvider;

    private Provider<AddToGooglePayBottomSheetViewModel> addToGooglePayBottomSheetViewModelProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<BenefitDetailsViewModel> benefitDetailsViewModelProvider;

    private Provider<BenefitResubmissionSummaryViewModel> benefitResubmissionSummaryViewModelProvider;

    private Provider<BenefitResubmissionViewModel> benefitResubmissionViewModelProvider;

    private Provider<CardPinViewModel> cardPinViewModelProvider;

    private Provider<CommonExpenseStatusDetailsViewModel> commonExpenseStatusDetailsViewModelProvider;

    private Provider<CreditCardDetailsViewModel> creditCardDetailsViewModelProvider;

    private Provider<CreditCardTerminationConfirmationViewModel> creditCardTerminationConfirmationViewModelProvider;

    private Provider<CreditCardTerminationReasonViewModel> creditCardTerminationReasonViewModelProvider;

    private Provider<CreditCardsViewModel> creditCardsViewModelProvider;

    private Provider<CustomAttributeMultiSelectViewModel> customAttributeMultiSelectViewModelProvider;

    private Provider<DelegatedAccountSwitcherViewModel> delegatedAccountSwitcherViewModelProvider;

    private Provider<ExpenseSummaryViewModel> expenseSummaryViewModelProvider;

    private Provider<ImageCaptureProcessor> imageCaptureProcessorProvider;

    private Provider<InternetBenefitIntroViewModel> internetBenefitIntroViewModelProvider;

    private Provider<InternetBenefitPaymentViewModel> internetBenefitPaymentViewModelProvider;

    private Provider<InternetBenefitSummaryViewModel> internetBenefitSummaryViewModelProvider;

    private Provider<LegalDocumentsViewModel> legalDocumentsViewModelProvider;

    private Provider<MealsAndAccommodationViewModel> mealsAndAccommodationViewModelProvider;

    private Provider<MileageDatesViewModel> mileageDatesViewModelProvider;

    private Provider<MileageVehicleViewModel> mileageVehicleViewModelProvider;

    private Provider<MobilityDestinationViewModel> mobilityDestinationViewModelProvider;

    private Provider<MobilitySummaryViewModel> mobilitySummaryViewModelProvider;

    private Provider<MobilityTypeViewModel> mobilityTypeViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<OcrViewModel> ocrViewModelProvider;

    private Provider<PaymentAmountViewModel> paymentAmountViewModelProvider;

    private Provider<PdfViwModel> pdfViwModelProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<PhoneNumberCountrySelectionViewModel> phoneNumberCountrySelectionViewModelProvider;

    private Provider<PhoneNumberSettingsViewModel> phoneNumberSettingsViewModelProvider;

    private Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;

    private Provider<ExpenseCopier> provideExpenseCopierProvider;

    private Provider<SelectOldExpenseViewModel.ExpenseType> provideExpenseTypeProvider;

    private Provider<ReceiptMarkupViewModel> receiptMarkupViewModelProvider;

    private Provider<RecreationAllowanceViewModel> recreationAllowanceViewModelProvider;

    private Provider<RecreationBenefitIntroViewModel> recreationBenefitIntroViewModelProvider;

    private Provider<RecreationDatesViewModel> recreationDatesViewModelProvider;

    private Provider<RecreationSummaryViewModel> recreationSummaryViewModelProvider;

    private Provider<RecurringBenefitReceiptReviewViewModel> recurringBenefitReceiptReviewViewModelProvider;

    private Provider<RejectionReasonViewModel> rejectionReasonViewModelProvider;

    private Provider<RouterViewModel> routerViewModelProvider;

    private Provider<ScanReceiptsViewModel> scanReceiptsViewModelProvider;

    private Provider<SelectCostCenterViewModel> selectCostCenterViewModelProvider;

    private Provider<SelectOldExpenseViewModel> selectOldExpenseViewModelProvider;

    private Provider<SelectSupplierViewModel> selectSupplierViewModelProvider;

    private Provider<SelectVatRateViewModel> selectVatRateViewModelProvider;

    private Provider<SingleAmountViewModel> singleAmountViewModelProvider;

    private Provider<SmsCodeViewModel> smsCodeViewModelProvider;

    private Provider<StorageSelectionReviewViewModel> storageSelectionReviewViewModelProvider;

    private Provider<StorageSelectorViewModel> storageSelectorViewModelProvider;

    private Provider<TransactionSummaryViewModel> transactionSummaryViewModelProvider;

    private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

    private Provider<TripSummaryViewModel> tripSummaryViewModelProvider;

    private Provider<VoucherDetailsViewModel> voucherDetailsViewModelProvider;

    private Provider<VoucherOrderSummaryViewModel> voucherOrderSummaryViewModelProvider;

    private Provider<VoucherSelectionViewModel> voucherSelectionViewModelProvider;

    private Provider<VoucherWalletViewModel> voucherWalletViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The parent components and the saved state handle are assigned before initialize runs, so
      // anything set up there sees them as non-null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * This is not cached. Every call builds a new PerDiemConditions, and only the user manager
     * comes from the application-wide component.
     */
    private PerDiemConditions perDiemConditions() {
      return new PerDiemConditions(singletonCImpl.userManagerProvider.get());
    }

    private RowItemDataGenerator rowItemDataGenerator() {
      // Each generator gets its own fresh PerDiemConditions, so two generators never share one.
      return new RowItemDataGenerator(singletonCImpl.expenseValidatorProvider.get(), perDiemConditions());
    }

    /**
     * A new provider is made on every call. Its user manager and settings preferences both come
     * from the application-wide component.
     */
    private CurrencyDefaultValueProvider currencyDefaultValueProvider() {
      return new CurrencyDefaultValueProvider(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideSettingsSharedPreferencesProvider.get());
    }

    private ExpenseReceiptAttacher expenseReceiptAttacher() {
      return new ExpenseReceiptAttacher(singletonCImpl.userManagerProvider.get());
    }

    private OcrExtractionChecker ocrExtractionChecker() {
      // Each checker gets its own new ExpenseReceiptAttacher, built through
      // expenseReceiptAttacher() on every call.
      return new OcrExtractionChecker(expenseReceiptAttacher());
    }

    private UtcDates utcDates() {
      // The time source is read from the application-wide timeSourceModule on each call, so every
      // UtcDates uses that module's clock.
      return new UtcDates(TimeSourceModule_TimeSourceFactory.timeSource(singletonCImpl.timeSourceModule));
    }

    private RecreationDatesValidator recreationDatesValidator() {
      // This is built on a fresh UtcDates each time. Validators never share a UtcDates instance.
      return new RecreationDatesValidator(utcDates());
    }

    private YuvToRgbConverter yuvToRgbConverter() {
      // The converter gets the application context rather than an activity context, so it is not
      // tied to the lifetime of any screen.
      return new YuvToRgbConverter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * A new copier is made per call. Only the user manager is shared through the application-wide
     * component.
     */
    private TripCopier tripCopier() {
      return new TripCopier(singletonCImpl.userManagerProvider.get());
    }

    /**
     * This follows the same pattern as tripCopier(): a new instance each time, with the user
     * manager taken from the application-wide component.
     */
    private MileageCopier mileageCopier() {
      return new MileageCopier(singletonCImpl.userManagerProvider.get());
    }

  }
}
