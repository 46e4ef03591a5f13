package com.quaveno;
import com.quaveno.ui.accountswitcher.AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addmileage.dates.MileageDatesActivity;
import com.quaveno.ui.addmileage.dates.MileageDatesActivity_MembersInjector;
import com.quaveno.ui.addmileage.dates.MileageDatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity_MembersInjector;
import com.quaveno.ui.addmileage.route.MileageRouteActivity;
import com.quaveno.ui.addmileage.route.MileageRouteActivity_MembersInjector;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.amount.BookingNavigator;
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity;
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity_MembersInjector;
import com.quaveno.ui.addpayment.amount.PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.attendees.AttendeesActivity;
import com.quaveno.ui.addpayment.attendees.AttendeesActivity_MembersInjector;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity_MembersInjector;
import com.quaveno.ui.addpayment.date.InvoiceDateActivity;
import com.quaveno.ui.addpayment.date.InvoiceDateActivity_MembersInjector;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity_MembersInjector;
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity;
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity_MembersInjector;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity_MembersInjector;
import com.quaveno.ui.addpayment.ocr.OcrViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.base.BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.details.BenefitDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.costcenter.SelectCostCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.cardpin.CardPinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.sms.SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity_MembersInjector;
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.expensesummary.ExpenseSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.legal.LegalDocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.legal.PdfViwModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.addexpense.AddExpenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.creditcards.CreditCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.notifications.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.rejectionreason.RejectionReasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.router.RouterActivity;
import com.quaveno.ui.router.RouterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.storage.additem.AddItemFromStorageActivity;
import com.quaveno.ui.storage.additem.AddItemFromStorageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity;
import com.quaveno.ui.storage.storageselector.StorageSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.supplier.SelectSupplierViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Holds the component implementations for the application. Each nested class implements one scope
 * and keeps references to its enclosing scopes.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * One instance serves one activity. It resolves activity-scoped bindings itself and forwards
   * wider ones to singletonCImpl and activityRetainedCImpl.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    /**
     * Not final, so it is set after construction. It must hold a provider before
     * injectPaymentAmountActivity2 runs, or the get() there throws NullPointerException.
     */
    private Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider;

    /**
     * Handed to the fragment and view builders so child components resolve activity-level bindings
     * from this same instance rather than a new one.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public void injectRouterActivity(RouterActivity routerActivity) {
      // Public entry point called for each RouterActivity. It delegates to a private helper with a
      // "2" suffix, because Java cannot overload two methods that take the same parameter type and
      // differ only in return type.
      injectRouterActivity2(routerActivity);
    }

    @Override
    public void injectAddItemFromStorageActivity(AddItemFromStorageActivity addItemFromStorageActivity) {
      injectAddItemFromStorageActivity2(addItemFromStorageActivity);
    }

    @Override
    public void injectStorageReceiptActivity(StorageReceiptActivity storageReceiptActivity) {
      injectStorageReceiptActivity2(storageReceiptActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key set tells the factory which ViewModel classes it should build through the
      // ViewModel component; a ViewModel whose key is missing from getViewModelKeys() is not built
      // by this path.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Each provide() returns one String key. When a ViewModel is added or removed, its key must
      // be added or removed here as well. ImmutableSet drops duplicate keys, so listing one twice
      // changes nothing. The list is kept in alphabetical order.
      return ImmutableSet.of(AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddBenefitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddExpenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddItemFromStorageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddToGooglePayBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitResubmissionSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitResubmissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardPinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonExpenseStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditCardTerminationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditCardTerminationReasonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomAttributeMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DelegatedAccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExpenseSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InternetBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InternetBenefitPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InternetBenefitSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LegalDocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MealsAndAccommodationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MileageDatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MileageVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobilityDestinationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobilitySummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobilityTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OcrViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PdfViwModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneNumberCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneNumberSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReceiptMarkupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecreationAllowanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecreationBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecreationDatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecreationSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecurringBenefitReceiptReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RejectionReasonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScanReceiptsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectCostCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectOldExpenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectSupplierViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectVatRateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SingleAmountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StorageSelectionReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StorageSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TripSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherOrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The activity component is not passed here, only the singleton and retained parents.
      // ViewModels outlive a single activity instance across configuration changes, so they must
      // not reach this activity's bindings. A new builder is returned on every call.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Gets all three parent components, so a fragment can resolve bindings declared at
      // singleton, retained or activity scope.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views get the same three parents as fragments, so the same binding lookup applies to
      // views.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each injectX2 helper sets every injectable member on the given instance and returns that
     * same instance, so the caller can chain on it.
     */
    private MileageDatesActivity injectMileageDatesActivity2(MileageDatesActivity instance) {
      // Members declared on DateRangePickerActivity are injected before those of
      // MileageDatesActivity, so supertype fields are set before subtype fields.
      // InvoiceDateActivity takes utcDates() through its own injector, after its presenter and
      // mode.
      DateRangePickerActivity_MembersInjector.injectUtcDates(instance, utcDates());
      MileageDatesActivity_MembersInjector.injectPresenter(instance, presenter());
      // mode() is shared by most of the mileage and payment activities. Each activity gets its
      // value at injection time from the same helper.
      MileageDatesActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    private MileageDistanceActivity injectMileageDistanceActivity2(MileageDistanceActivity instance) {
      // MileageDistanceActivity, MileageRouteActivity and the later activities each use their own
      // numbered presenter helper. Swapping presenter2() and presenter3() would give an activity
      // the wrong presenter type.
      MileageDistanceActivity_MembersInjector.injectPresenter(instance, presenter2());
      MileageDistanceActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    private MileageRouteActivity injectMileageRouteActivity2(MileageRouteActivity instance) {
      MileageRouteActivity_MembersInjector.injectPresenter(instance, presenter3());
      MileageRouteActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    private PaymentAmountActivity injectPaymentAmountActivity2(PaymentAmountActivity instance) {
      // get() is called on every injection. Whether each activity gets a fresh factory depends on
      // how the provider is scoped, not on this line.
      PaymentAmountActivity_MembersInjector.injectBookingNavigatorFactory(instance, bookingNavigatorFactoryProvider.get());
      return instance;
    }

    private AttendeesActivity injectAttendeesActivity2(AttendeesActivity instance) {
      AttendeesActivity_MembersInjector.injectPresenter(instance, presenter4());
      AttendeesActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    private SelectCategoriesActivity injectSelectCategoriesActivity2(SelectCategoriesActivity instance) {
      SelectCategoriesActivity_MembersInjector.injectPresenter(instance, presenter5());
      SelectCategoriesActivity_MembersInjector.injectMode(instance, mode());
      // Booking index and booking count are injected as two separate Integer values. The activity
      // receives both before it is used.
      SelectCategoriesActivity_MembersInjector.injectSetBookingIndex(instance, bookingIndexInteger());
      SelectCategoriesActivity_MembersInjector.injectSetBookingsCount(instance, bookingsCountInteger());
      return instance;
    }

    private InvoiceDateActivity injectInvoiceDateActivity2(InvoiceDateActivity instance) {
      // Presenter first, then mode, then UTC dates. All three are set before injection returns, so
      // the activity can rely on each one from its first lifecycle callback.
      InvoiceDateActivity_MembersInjector.injectPresenter(instance, presenter6());
      InvoiceDateActivity_MembersInjector.injectMode(instance, mode());
      InvoiceDateActivity_MembersInjector.injectUtcDates(instance, utcDates());
      return instance;
    }

    private EditAttachmentActivity injectEditAttachmentActivity2(EditAttachmentActivity instance) {
      // EditAttachmentActivity receives only a presenter and no mode().
      EditAttachmentActivity_MembersInjector.injectPresenter(instance, presenter7());
      return instance;
    }

    private EditReceiptActivity injectEditReceiptActivity2(EditReceiptActivity instance) {
      // Both dependencies come from the application-level component's providers, not from this
      // activity component's own bindings.
      EditReceiptActivity_MembersInjector.injectReceiptScanner(instance, singletonCImpl.receiptScannerProvider.get());
      EditReceiptActivity_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      return instance;
    }

    private MerchantNameActivity injectMerchantNameActivity2(MerchantNameActivity instance) {
      MerchantNameActivity_MembersInjector.injectPresenter(instance, presenter8());
      MerchantNameActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }
  }
}
