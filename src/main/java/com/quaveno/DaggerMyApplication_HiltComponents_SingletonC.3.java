package com.quaveno;

import androidx.lifecycle.ViewModel;
import com.quaveno.ui.accountswitcher.AccountSwitcherViewModel;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel;
import com.quaveno.ui.addmileage.dates.MileageDatesViewModel;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel;
import com.quaveno.ui.addpayment.amount.PaymentAmountViewModel;
import com.quaveno.ui.addpayment.ocr.OcrViewModel;
import com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel;
import com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel;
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
import com.quaveno.ui.creditcards.sms.SmsCodeViewModel;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel;
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel;
import com.quaveno.ui.expensesummary.ExpenseSummaryViewModel;
import com.quaveno.ui.legal.LegalDocumentsViewModel;
import com.quaveno.ui.legal.PdfViwModel;
import com.quaveno.ui.main.addexpense.AddExpenseViewModel;
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel;
import com.quaveno.ui.main.creditcards.CreditCardsViewModel;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel;
import com.quaveno.ui.notifications.NotificationSettingsViewModel;
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel;
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel;
import com.quaveno.ui.rejectionreason.RejectionReasonViewModel;
import com.quaveno.ui.router.RouterViewModel;
import com.quaveno.ui.storage.additem.AddItemFromStorageViewModel;
import com.quaveno.ui.storage.storageselector.StorageSelectorViewModel;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel;
import com.quaveno.ui.supplier.SelectSupplierViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Provider;
import java.util.Map;

/**
 * The component implementations are nested as static classes, so none of them holds a hidden
 * reference to an instance of this outer class.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Holds one provider per ViewModel type. getHiltViewModelMap exposes them under their class
   * names, and the key strings there must stay in step with these fields.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    /**
     * These provider fields are not final, so they are assigned after construction. Any field
     * still null when getHiltViewModelMap runs makes the map build throw, not return a partial
     * map.
     */
    private Provider<AccountSwitcherViewModel> accountSwitcherViewModelProvider;

    private Provider<ActivateCardViewModel> activateCardViewModelProvider;

    private Provider<AddBenefitViewModel> addBenefitViewModelProvider;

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

    private Provider<SelectOldExpenseViewModel> selectOldExpenseViewModelProvider;

    private Provider<SelectSupplierViewModel> selectSupplierViewModelProvider;

    private Provider<SelectVatRateViewModel> selectVatRateViewModelProvider;

    private Provider<SingleAmountViewModel> singleAmountViewModelProvider;

    private Provider<SmsCodeViewModel> smsCodeViewModelProvider;

    private Provider<StorageSelectionReviewViewModel> storageSelectionReviewViewModelProvider;

    private Provider<StorageSelectorViewModel> storageSelectorViewModelProvider;

    private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

    /**
     * A new immutable map is built on every call, and callers cannot change it. The values are the
     * providers themselves, so no ViewModel is created here; an instance exists only once a caller
     * invokes get() on the provider it looked up.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Every key is the fully qualified name of its ViewModel class, so moving or renaming a
      // class without changing its string here makes lookups under the new name miss. The builder
      // is presized to 61, the number of put calls below. The size is only a hint: a mismatch
      // costs a resize, not correctness. Guava's build() throws IllegalArgumentException when a
      // key repeats and NullPointerException when a value is null, so every provider field must be
      // assigned before this method runs.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(61)
          .put("com.quaveno.ui.accountswitcher.AccountSwitcherViewModel", ((Provider) accountSwitcherViewModelProvider))
          .put("com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel", ((Provider) activateCardViewModelProvider))
          .put("com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel", ((Provider) addBenefitViewModelProvider))
          .put("com.quaveno.ui.main.addexpense.AddExpenseViewModel", ((Provider) addExpenseViewModelProvider))
          .put("com.quaveno.ui.storage.additem.AddItemFromStorageViewModel", ((Provider) addItemFromStorageViewModelProvider))
          .put("com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel", ((Provider) addToGooglePayBottomSheetViewModelProvider))
          .put("com.quaveno.ui.base.BaseActivityViewModel", ((Provider) baseActivityViewModelProvider))
          .put("com.quaveno.ui.benefits.details.BenefitDetailsViewModel", ((Provider) benefitDetailsViewModelProvider))
          .put("com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel", ((Provider) benefitResubmissionSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel", ((Provider) benefitResubmissionViewModelProvider))
          .put("com.quaveno.ui.creditcards.cardpin.CardPinViewModel", ((Provider) cardPinViewModelProvider))
          .put("com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel", ((Provider) commonExpenseStatusDetailsViewModelProvider))
          .put("com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel", ((Provider) creditCardDetailsViewModelProvider))
          .put("com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel", ((Provider) creditCardTerminationConfirmationViewModelProvider))
          .put("com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel", ((Provider) creditCardTerminationReasonViewModelProvider))
          .put("com.quaveno.ui.main.creditcards.CreditCardsViewModel", ((Provider) creditCardsViewModelProvider))
          .put("com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel", ((Provider) customAttributeMultiSelectViewModelProvider))
          .put("com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel", ((Provider) delegatedAccountSwitcherViewModelProvider))
          .put("com.quaveno.ui.expensesummary.ExpenseSummaryViewModel", ((Provider) expenseSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel", ((Provider) internetBenefitIntroViewModelProvider))
          .put("com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel", ((Provider) internetBenefitPaymentViewModelProvider))
          .put("com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel", ((Provider) internetBenefitSummaryViewModelProvider))
          .put("com.quaveno.ui.legal.LegalDocumentsViewModel", ((Provider) legalDocumentsViewModelProvider))
          .put("com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel", ((Provider) mealsAndAccommodationViewModelProvider))
          .put("com.quaveno.ui.addmileage.dates.MileageDatesViewModel", ((Provider) mileageDatesViewModelProvider))
          .put("com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel", ((Provider) mileageVehicleViewModelProvider))
          .put("com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel", ((Provider) mobilityDestinationViewModelProvider))
          .put("com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel", ((Provider) mobilitySummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel", ((Provider) mobilityTypeViewModelProvider))
          .put("com.quaveno.ui.notifications.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider))
          .put("com.quaveno.ui.addpayment.ocr.OcrViewModel", ((Provider) ocrViewModelProvider))
          .put("com.quaveno.ui.addpayment.amount.PaymentAmountViewModel", ((Provider) paymentAmountViewModelProvider))
          .put("com.quaveno.ui.legal.PdfViwModel", ((Provider) pdfViwModelProvider))
          .put("com.quaveno.ui.personaldetails.PersonalDetailsViewModel", ((Provider) personalDetailsViewModelProvider))
          .put("com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel", ((Provider) phoneNumberCountrySelectionViewModelProvider))
          .put("com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel", ((Provider) phoneNumberSettingsViewModelProvider))
          .put("com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel", ((Provider) phoneNumberViewModelProvider))
          .put("com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel", ((Provider) receiptMarkupViewModelProvider))
          .put("com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel", ((Provider) recreationAllowanceViewModelProvider))
          .put("com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel", ((Provider) recreationBenefitIntroViewModelProvider))
          .put("com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel", ((Provider) recreationDatesViewModelProvider))
          .put("com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel", ((Provider) recreationSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel", ((Provider) recurringBenefitReceiptReviewViewModelProvider))
          .put("com.quaveno.ui.rejectionreason.RejectionReasonViewModel", ((Provider) rejectionReasonViewModelProvider))
          .put("com.quaveno.ui.router.RouterViewModel", ((Provider) routerViewModelProvider))
          .put("com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel", ((Provider) scanReceiptsViewModelProvider))
          .put("com.quaveno.ui.costcenter.SelectCostCenterViewModel", ((Provider) selectCostCenterViewModelProvider))
          .put("com.quaveno.ui.oldexpense.SelectOldExpenseViewModel", ((Provider) selectOldExpenseViewModelProvider))
          .put("com.quaveno.ui.supplier.SelectSupplierViewModel", ((Provider) selectSupplierViewModelProvider))
          .put("com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel", ((Provider) selectVatRateViewModelProvider))
          .put("com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel", ((Provider) singleAmountViewModelProvider))
          .put("com.quaveno.ui.creditcards.sms.SmsCodeViewModel", ((Provider) smsCodeViewModelProvider))
          .put("com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel", ((Provider) storageSelectionReviewViewModelProvider))
          .put("com.quaveno.ui.storage.storageselector.StorageSelectorViewModel", ((Provider) storageSelectorViewModelProvider))
          .put("com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel", ((Provider) transactionSummaryViewModelProvider))
          .put("com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel", ((Provider) tripDetailsViewModelProvider))
          .put("com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel", ((Provider) tripSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel", ((Provider) voucherDetailsViewModelProvider))
          .put("com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel", ((Provider) voucherOrderSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel", ((Provider) voucherSelectionViewModelProvider))
          .put("com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel", ((Provider) voucherWalletViewModelProvider))
          .build();
    }

    /**
     * This map is always empty. ImmutableMap.of() with no arguments returns Guava's shared empty
     * map, so every lookup returns null, and any attempt to put into it throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class stands in for many bindings. The final int id, fixed at construction, tells the
     * instances apart, so each instance serves exactly one binding for its whole life. Being a
     * static nested class, it keeps no implicit reference to an enclosing ViewModelCImpl, which is
     * why that component is passed in explicitly.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * All three component references are stored exactly as given, with no null check, so a null
       * argument goes unnoticed until something reads that field. The id is not range-checked here
       * either.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
