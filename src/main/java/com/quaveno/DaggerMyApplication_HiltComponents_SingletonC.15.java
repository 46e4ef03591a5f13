package com.quaveno;
import com.quaveno.ui.addpayment.amount.BookingNavigator;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity_MembersInjector;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity_MembersInjector;
import com.quaveno.ui.addpayment.scan.CameraPermissionDelegate;
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity;
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity_MembersInjector;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivity;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivity_MembersInjector;
import com.quaveno.ui.addtrip.trip.TripActivity;
import com.quaveno.ui.addtrip.trip.TripActivity_MembersInjector;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity_MembersInjector;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity_MembersInjector;
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity;
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity_MembersInjector;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesActivity;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesActivity_MembersInjector;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity_MembersInjector;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity_MembersInjector;
import com.quaveno.ui.changepassword.ChangePasswordActivity;
import com.quaveno.ui.changepassword.ChangePasswordActivity_MembersInjector;
import com.quaveno.ui.changepassword.ChangePasswordContract;
import com.quaveno.ui.container.moveto.MoveToContainerActivity;
import com.quaveno.ui.container.moveto.MoveToContainerActivity_MembersInjector;
import com.quaveno.ui.container.name.ContainerNameActivity;
import com.quaveno.ui.container.name.ContainerNameActivity_MembersInjector;
import com.quaveno.ui.costcenter.SelectCostCenterActivity;
import com.quaveno.ui.costcenter.SelectCostCenterActivity_MembersInjector;
import com.quaveno.ui.costunit.SelectCostUnitActivity;
import com.quaveno.ui.costunit.SelectCostUnitActivity_MembersInjector;
import com.quaveno.ui.creditcards.CreditCardNavigator;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardActivity;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity_MembersInjector;
import com.quaveno.ui.creditcards.sms.SmsCodeActivity;
import com.quaveno.ui.creditcards.sms.SmsCodeActivity_MembersInjector;
import com.quaveno.ui.creditcards.sms.SmsCodeParser;
import com.quaveno.ui.currencyselector.CurrencySelectorActivity;
import com.quaveno.ui.currencyselector.CurrencySelectorActivity_MembersInjector;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity_MembersInjector;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectActivity;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectActivity_MembersInjector;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity_MembersInjector;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity_MembersInjector;
import com.quaveno.ui.emails.EmailsActivity;
import com.quaveno.ui.emails.EmailsActivity_MembersInjector;
import com.quaveno.ui.emails.EmailsContract;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity_MembersInjector;
import com.quaveno.ui.expensesummary.ExpenseSummaryRowGenerator;
import com.quaveno.ui.folder.FolderActivity;
import com.quaveno.ui.folder.FolderActivity_MembersInjector;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity_MembersInjector;
import com.quaveno.ui.login.LoginActivity;
import com.quaveno.ui.login.LoginActivity_MembersInjector;
import com.quaveno.ui.login.LoginContract;
import com.quaveno.ui.main.MainActivity;
import com.quaveno.ui.main.MainActivity_MembersInjector;
import com.quaveno.ui.main.addexpense.AddExpenseActivity;
import com.quaveno.ui.main.addexpense.AddExpenseActivity_MembersInjector;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity_MembersInjector;
import com.quaveno.ui.main.settings.SettingsActivity;
import com.quaveno.ui.main.settings.SettingsActivity_MembersInjector;
import com.quaveno.ui.onboarding.OnboardingActivity;
import com.quaveno.ui.onboarding.OnboardingActivity_MembersInjector;
import com.quaveno.ui.onboarding.OnboardingContract;
import com.quaveno.ui.placeselector.PlaceSelectorActivity;
import com.quaveno.ui.placeselector.PlaceSelectorActivity_MembersInjector;
import com.quaveno.ui.purpose.PurposeActivity;
import com.quaveno.ui.purpose.PurposeActivity_MembersInjector;
import com.quaveno.ui.resetpassword.ResetPasswordActivity;
import com.quaveno.ui.resetpassword.ResetPasswordActivity_MembersInjector;
import com.quaveno.ui.router.RouterActivity;
import com.quaveno.ui.router.RouterActivity_MembersInjector;
import com.quaveno.ui.scanner.CameraManager;
import com.quaveno.ui.storage.additem.AddItemFromStorageActivity;
import com.quaveno.ui.storage.additem.AddItemFromStorageActivity_MembersInjector;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity_MembersInjector;
import com.quaveno.utils.IntentResolver;
import dagger.internal.Provider;

/**
 * Holds the Dagger component implementations behind Hilt. Activity members are filled in here, and
 * app-wide dependencies are resolved through the singleton component each activity component
 * points to.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. Each injectXxx2 method sets the injectable members of one activity
   * type and returns the same instance it was given, so callers can chain or ignore the result. A
   * member not set here keeps its default value.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    /**
     * These provider fields are read with get() on every injection. Whether two activities receive
     * the same object depends on the scoping of the provider assigned to the field, not on this
     * class.
     */
    private Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider;

    private Provider<CameraPermissionDelegate> cameraPermissionDelegateProvider;

    private Provider<CameraManager> cameraManagerProvider;

    private Provider<LoginContract.Presenter> loginPresenterProvider2;

    private Provider<ChangePasswordContract.Presenter> changePasswordPresenterProvider2;

    private Provider<EmailsContract.Presenter> presenterProvider;

    private Provider<OnboardingContract.Presenter> presenterProvider2;

    private Provider<CreditCardNavigator> creditCardNavigatorProvider;

    /**
     * Parent component. App-wide bindings such as tracking, the expense validator and the Google
     * Pay manager are resolved through it, so every activity shares the parent's lifetime for
     * those objects.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Sets every member the preview screen depends on. The tracking and upload coordinator come
     * from the singleton component, while the presenter and mode are resolved in this activity
     * component.
     */
    private ReceiptsPreviewActivity injectReceiptsPreviewActivity2(ReceiptsPreviewActivity instance) {
      ReceiptsPreviewActivity_MembersInjector.injectPresenter(instance, presenter9());
      ReceiptsPreviewActivity_MembersInjector.injectMode(instance, mode());
      ReceiptsPreviewActivity_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      ReceiptsPreviewActivity_MembersInjector.injectReceiptsUploadCoordinator(instance, singletonCImpl.receiptsUploadCoordinator());
      return instance;
    }

    private ReimbursableActivity injectReimbursableActivity2(ReimbursableActivity instance) {
      ReimbursableActivity_MembersInjector.injectPresenter(instance, presenter10());
      ReimbursableActivity_MembersInjector.injectMode(instance, mode());
      // A new IntentResolver is built for each injection. No resolver instance is shared between
      // activities or between two launches of the same activity.
      ReimbursableActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private ScanReceiptsActivity injectScanReceiptsActivity2(ScanReceiptsActivity instance) {
      // Both camera collaborators come from provider fields rather than direct construction.
      // Changing the provider's scoping changes whether they are shared.
      ScanReceiptsActivity_MembersInjector.injectCameraPermissionDelegate(instance, cameraPermissionDelegateProvider.get());
      ScanReceiptsActivity_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
      return instance;
    }

    private ThreeMonthRuleActivity injectThreeMonthRuleActivity2(ThreeMonthRuleActivity instance) {
      ThreeMonthRuleActivity_MembersInjector.injectPresenter(instance, presenter11());
      return instance;
    }

    private TripActivity injectTripActivity2(TripActivity instance) {
      TripActivity_MembersInjector.injectPresenter(instance, presenter12());
      // Expense state is handed in as a plain string value at injection time. Later changes to the
      // source are not reflected in an already injected activity.
      TripActivity_MembersInjector.injectExpenseState(instance, expenseStateString());
      TripActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      TripActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private TripDetailsActivity injectTripDetailsActivity2(TripDetailsActivity instance) {
      TripDetailsActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private TripSummaryActivity injectTripSummaryActivity2(TripSummaryActivity instance) {
      TripSummaryActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private AddBenefitActivity injectAddBenefitActivity2(AddBenefitActivity instance) {
      AddBenefitActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      AddBenefitActivity_MembersInjector.injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolver());
      return instance;
    }

    private RecreationDatesActivity injectRecreationDatesActivity2(RecreationDatesActivity instance) {
      // RecreationDatesActivity is passed to the DateRangePickerActivity injector, so it is
      // handled as that base type here. The inherited member is set before the subclass's own
      // member, following Dagger's supertype-first order. Keep that order if members are added.
      DateRangePickerActivity_MembersInjector.injectUtcDates(instance, utcDates());
      // Subclass-specific member, taken from the singleton component, so every injected screen
      // gets what that component's datesController() returns.
      RecreationDatesActivity_MembersInjector.injectDatesController(instance, singletonCImpl.datesController());
      return instance;
    }

    private VoucherDetailsActivity injectVoucherDetailsActivity2(VoucherDetailsActivity instance) {
      VoucherDetailsActivity_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      return instance;
    }

    private CalendarConnectionActivity injectCalendarConnectionActivity2(
        CalendarConnectionActivity instance) {
      CalendarConnectionActivity_MembersInjector.injectPresenter(instance, presenter13());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      // The presenter comes from a provider field, unlike most screens here, which call a
      // presenterN() method directly. Its sharing therefore follows that provider's scope.
      ChangePasswordActivity_MembersInjector.injectPresenter(instance, changePasswordPresenterProvider2.get());
      return instance;
    }

    private MoveToContainerActivity injectMoveToContainerActivity2(MoveToContainerActivity instance) {
      MoveToContainerActivity_MembersInjector.injectPresenter(instance, presenter14());
      return instance;
    }

    private ContainerNameActivity injectContainerNameActivity2(ContainerNameActivity instance) {
      ContainerNameActivity_MembersInjector.injectPresenter(instance, presenter15());
      ContainerNameActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    private SelectCostCenterActivity injectSelectCostCenterActivity2(
        SelectCostCenterActivity instance) {
      SelectCostCenterActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private SelectCostUnitActivity injectSelectCostUnitActivity2(SelectCostUnitActivity instance) {
      SelectCostUnitActivity_MembersInjector.injectPresenter(instance, presenter16());
      SelectCostUnitActivity_MembersInjector.injectMode(instance, mode());
      SelectCostUnitActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      // Booking index and count are injected as separate values. Both are resolved at the same
      // injection, so they describe the same moment.
      SelectCostUnitActivity_MembersInjector.injectSetBookingIndex(instance, bookingIndexInteger());
      SelectCostUnitActivity_MembersInjector.injectSetBookingsCount(instance, bookingsCountInteger());
      return instance;
    }

    private PhoneNumberSettingsActivity injectPhoneNumberSettingsActivity2(
        PhoneNumberSettingsActivity instance) {
      PhoneNumberSettingsActivity_MembersInjector.injectCreditCardNavigator(instance, creditCardNavigatorProvider.get());
      return instance;
    }

    private SmsCodeActivity injectSmsCodeActivity2(SmsCodeActivity instance) {
      // A fresh parser per activity. No parsing state is carried between SMS screens.
      SmsCodeActivity_MembersInjector.injectSmsCodeParser(instance, new SmsCodeParser());
      return instance;
    }

    private CurrencySelectorActivity injectCurrencySelectorActivity2(
        CurrencySelectorActivity instance) {
      CurrencySelectorActivity_MembersInjector.injectPresenter(instance, presenter17());
      return instance;
    }

    private CustomAttributeListActivity injectCustomAttributeListActivity2(
        CustomAttributeListActivity instance) {
      CustomAttributeListActivity_MembersInjector.injectPresenter(instance, presenter18());
      CustomAttributeListActivity_MembersInjector.injectMode(instance, mode());
      CustomAttributeListActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      CustomAttributeListActivity_MembersInjector.injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolver());
      return instance;
    }

    private CustomAttributeMultiSelectActivity injectCustomAttributeMultiSelectActivity2(
        CustomAttributeMultiSelectActivity instance) {
      CustomAttributeMultiSelectActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      CustomAttributeMultiSelectActivity_MembersInjector.injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolver());
      return instance;
    }

    private CustomAttributeTextActivity injectCustomAttributeTextActivity2(
        CustomAttributeTextActivity instance) {
      CustomAttributeTextActivity_MembersInjector.injectPresenter(instance, presenter19());
      CustomAttributeTextActivity_MembersInjector.injectMode(instance, mode());
      CustomAttributeTextActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      CustomAttributeTextActivity_MembersInjector.injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolver());
      return instance;
    }

    private DateRangePickerActivity injectDateRangePickerActivity2(
        DateRangePickerActivity instance) {
      DateRangePickerActivity_MembersInjector.injectUtcDates(instance, utcDates());
      return instance;
    }

    private EmailsActivity injectEmailsActivity2(EmailsActivity instance) {
      EmailsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private ExpenseSummaryActivity injectExpenseSummaryActivity2(ExpenseSummaryActivity instance) {
      // ExpenseSummaryActivity has the largest member set. All eight members are set before the
      // instance is returned, so none of them is left unset after a successful injection.
      ExpenseSummaryActivity_MembersInjector.injectPresenter(instance, presenter20());
      ExpenseSummaryActivity_MembersInjector.injectExpenseState(instance, expenseStateString());
      ExpenseSummaryActivity_MembersInjector.injectMode(instance, mode());
      ExpenseSummaryActivity_MembersInjector.injectExpenseValidator(instance, singletonCImpl.expenseValidatorProvider.get());
      ExpenseSummaryActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      ExpenseSummaryActivity_MembersInjector.injectExpenseSummaryRowGenerator(instance, new ExpenseSummaryRowGenerator());
      ExpenseSummaryActivity_MembersInjector.injectRowItemDataGenerator(instance, rowItemDataGenerator());
      // Gives the activity a factory rather than a ready navigator. The activity builds navigators
      // itself from what the provider returns.
      ExpenseSummaryActivity_MembersInjector.injectBookingNavigatorFactory(instance, bookingNavigatorFactoryProvider.get());
      return instance;
    }

    private FolderActivity injectFolderActivity2(FolderActivity instance) {
      FolderActivity_MembersInjector.injectPresenter(instance, presenter21());
      FolderActivity_MembersInjector.injectExpenseState(instance, expenseStateString());
      FolderActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      FolderActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private InFlowReceiptsPreviewActivity injectInFlowReceiptsPreviewActivity2(
        InFlowReceiptsPreviewActivity instance) {
      InFlowReceiptsPreviewActivity_MembersInjector.injectPresenter(instance, presenter22());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // Login presenter is read from a provider field, so its lifetime follows that provider, not
      // this method.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider2.get());
      LoginActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * MainActivity mixes activity-level values (presenter, resolvers, scheduler, card navigator)
     * with app-wide ones from the singleton component (connectivity monitor, Google Pay manager).
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, presenter23());
      MainActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      MainActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      MainActivity_MembersInjector.injectBenefitNotificationScheduler(instance, benefitNotificationScheduler());
      // Same source as the AddExpenseActivity injection. Both screens ask the singleton
      // component's connectivityMonitor() for their monitor.
      MainActivity_MembersInjector.injectConnectivityMonitor(instance, singletonCImpl.connectivityMonitor());
      MainActivity_MembersInjector.injectGooglePayManager(instance, singletonCImpl.googlePayManagerProvider.get());
      // Shares the provider used for PhoneNumberSettingsActivity, so both screens get their
      // navigator from the same binding.
      MainActivity_MembersInjector.injectCreditCardNavigator(instance, creditCardNavigatorProvider.get());
      return instance;
    }

    private AddExpenseActivity injectAddExpenseActivity2(AddExpenseActivity instance) {
      AddExpenseActivity_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      AddExpenseActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      AddExpenseActivity_MembersInjector.injectConnectivityMonitor(instance, singletonCImpl.connectivityMonitor());
      return instance;
    }

    private TransactionSummaryActivity injectTransactionSummaryActivity2(
        TransactionSummaryActivity instance) {
      TransactionSummaryActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPresenter(instance, presenter24());
      SettingsActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectPresenter(instance, presenterProvider2.get());
      return instance;
    }

    private PlaceSelectorActivity injectPlaceSelectorActivity2(PlaceSelectorActivity instance) {
      PlaceSelectorActivity_MembersInjector.injectPresenter(instance, presenter25());
      // Input is injected as a string value, fixed at injection time.
      PlaceSelectorActivity_MembersInjector.injectInput(instance, placeSelectorInputString());
      PlaceSelectorActivity_MembersInjector.injectPermissionsDelegate(instance, permissionsDelegate());
      PlaceSelectorActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private PurposeActivity injectPurposeActivity2(PurposeActivity instance) {
      PurposeActivity_MembersInjector.injectPresenter(instance, presenter26());
      PurposeActivity_MembersInjector.injectMode(instance, mode());
      PurposeActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private ResetPasswordActivity injectResetPasswordActivity2(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, presenter27());
      return instance;
    }

    private RouterActivity injectRouterActivity2(RouterActivity instance) {
      // The router only needs the upload coordinator. It uses the same singleton-component source
      // as the receipts preview screen.
      RouterActivity_MembersInjector.injectReceiptsUploadCoordinator(instance, singletonCImpl.receiptsUploadCoordinator());
      return instance;
    }

    private AddItemFromStorageActivity injectAddItemFromStorageActivity2(
        AddItemFromStorageActivity instance) {
      AddItemFromStorageActivity_MembersInjector.injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolver());
      return instance;
    }

    private StorageReceiptActivity injectStorageReceiptActivity2(StorageReceiptActivity instance) {
      StorageReceiptActivity_MembersInjector.injectPresenter(instance, presenter28());
      StorageReceiptActivity_MembersInjector.injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolver());
      return instance;
    }

    /**
     * ActivateCardActivity has no members to set here. The call returns without touching the
     * instance, yet it still has to exist so Hilt can call it for that activity type.
     */
    @Override
    public void injectActivateCardActivity(ActivateCardActivity activateCardActivity) {
    }
  }
}
