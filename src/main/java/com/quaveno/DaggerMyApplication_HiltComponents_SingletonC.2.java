package com.quaveno;
import androidx.lifecycle.SavedStateHandle;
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
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel;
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
import com.quaveno.ui.costcenter.SelectCostCenterViewModel;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel;
import com.quaveno.ui.creditcards.cardpin.CardPinViewModel;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel;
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
import com.quaveno.ui.notifications.NotificationSettingsViewModel;
import com.quaveno.ui.oldexpense.ExpenseCopier;
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel;
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel;
import com.quaveno.ui.rejectionreason.RejectionReasonViewModel;
import com.quaveno.ui.router.RouterViewModel;
import com.quaveno.ui.storage.additem.AddItemFromStorageViewModel;
import com.quaveno.ui.supplier.SelectSupplierViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the injection graph for the application; only the ViewModel-level component is shown here.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {

  /**
   * One instance backs one ViewModel component, so anything cached in its fields lives exactly as
   * long as that component. It keeps one provider per injectable type, and each is filled once by
   * initialize before any of them is used.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private Provider<AccountSwitcherViewModel> accountSwitcherViewModelProvider;

    private Provider<ActivateCardViewModel> activateCardViewModelProvider;

    private Provider<AddBenefitViewModel> addBenefitViewModelProvider;

    /**
     * Cached through DoubleCheck in initialize, so every consumer inside this component shares one
     * repository instead of getting a fresh one per get().
     */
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

    /**
     * Cached like addExpenseRepositoryProvider, so one processor instance is shared within this
     * component.
     */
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

    /**
     * This one and provideExpenseCopierProvider are cached per component. Every get() within it
     * returns the same ExpenseType and ExpenseCopier that the SelectOldExpenseViewModel is built
     * with.
     */
    private Provider<SelectOldExpenseViewModel.ExpenseType> provideExpenseTypeProvider;

    private Provider<ExpenseCopier> provideExpenseCopierProvider;

    private Provider<SelectOldExpenseViewModel> selectOldExpenseViewModelProvider;

    private Provider<SelectSupplierViewModel> selectSupplierViewModelProvider;

    private Provider<SelectVatRateViewModel> selectVatRateViewModelProvider;

    private Provider<SingleAmountViewModel> singleAmountViewModelProvider;

    /**
     * The raw new SwitchingProvider(...) calls wrapped by DoubleCheck.provider are assigned to
     * typed Provider fields. That is an unchecked conversion, and this annotation silences it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each SwitchingProvider carries an integer key that picks which object it builds when get()
      // is called. The key is tied to a construction case, not to the field or its position here.
      // Giving a field a different key makes it hand out a different type, so a key must only
      // change together with its matching case. Keys must also stay unique; two fields sharing a
      // key would build the same object. A plain SwitchingProvider builds a new instance on every
      // get().
      this.accountSwitcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activateCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addBenefitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // Wrapped in DoubleCheck so the repository is created on the first get() and then returned
      // unchanged for the rest of this component's life. DoubleCheck guards that first creation so
      // concurrent callers still see a single instance. The field is assigned before
      // addExpenseViewModelProvider, which is why key 4 appears ahead of key 3. The keys stay as
      // they are; only the assignment order follows the dependency.
      this.addExpenseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      // Not cached, so each request yields a new AddExpenseViewModel. Repeated requests still
      // share the single repository above.
      this.addExpenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addItemFromStorageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.addToGooglePayBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.baseActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.benefitDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.benefitResubmissionSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.benefitResubmissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cardPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.commonExpenseStatusDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.creditCardDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.creditCardTerminationConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.creditCardTerminationReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.creditCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.customAttributeMultiSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.delegatedAccountSwitcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.expenseSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.internetBenefitIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.internetBenefitPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.internetBenefitSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.legalDocumentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.mealsAndAccommodationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mileageDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.mileageVehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mobilityDestinationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mobilitySummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mobilityTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.ocrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.paymentAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.pdfViwModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.phoneNumberCountrySelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.phoneNumberSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.phoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.receiptMarkupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.recreationAllowanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.recreationBenefitIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.recreationDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.recreationSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.recurringBenefitReceiptReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.rejectionReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.routerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Cached and assigned before scanReceiptsViewModelProvider, so key 47 comes ahead of 46. As
      // with the repository, the keys are fixed and only the order of assignment puts the
      // dependency first.
      this.imageCaptureProcessorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      // Each ScanReceiptsViewModel is new, but every one built in this component shares the one
      // ImageCaptureProcessor above.
      this.scanReceiptsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.selectCostCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      // Both ExpenseType (key 51) and ExpenseCopier (key 50) are cached and set before
      // selectOldExpenseViewModelProvider (key 49). The order of these three lines is dependency
      // first, not key order. If another dependency is added to that ViewModel, its provider goes
      // above line 229 with a key of its own.
      this.provideExpenseTypeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.provideExpenseCopierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      // Unlike its two dependencies this provider is not cached, so each SelectOldExpenseViewModel
      // is fresh. Within one component they all share the same ExpenseType and ExpenseCopier.
      this.selectOldExpenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.selectSupplierViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.selectVatRateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.singleAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      // Keys from 55 to 64 continue the same sequence without gaps. A new provider takes the next
      // free key, 65, rather than reusing one, since reusing a key would make two fields build the
      // same object.
      this.smsCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.storageSelectionReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.storageSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.transactionSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.tripDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.tripSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.voucherDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.voucherOrderSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.voucherSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.voucherWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
    }
  }
}
