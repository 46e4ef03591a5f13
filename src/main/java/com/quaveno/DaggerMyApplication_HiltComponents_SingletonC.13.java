package com.quaveno;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;
import com.quaveno.di.ActivityDataModule;
import com.quaveno.di.ActivityModule;
import com.quaveno.ui.addmileage.dates.MileageDatesActivity;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule;
import com.quaveno.ui.addmileage.route.MileageRouteActivity;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule;
import com.quaveno.ui.addpayment.amount.BookingNavigator;
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity;
import com.quaveno.ui.addpayment.attendees.AttendeesActivity;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule;
import com.quaveno.ui.addpayment.date.InvoiceDateActivity;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule;
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule;
import com.quaveno.ui.addpayment.scan.CameraPermissionDelegate;
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivity;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule;
import com.quaveno.ui.addtrip.trip.TripActivity;
import com.quaveno.ui.addtrip.trip.TripActivityModule;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity;
import com.quaveno.ui.base.BaseActivity;
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesActivity;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule;
import com.quaveno.ui.changepassword.ChangePasswordActivity;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule;
import com.quaveno.ui.changepassword.ChangePasswordContract;
import com.quaveno.ui.changepassword.ChangePasswordPresenter;
import com.quaveno.ui.container.moveto.MoveToContainerActivity;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule;
import com.quaveno.ui.container.name.ContainerNameActivity;
import com.quaveno.ui.container.name.ContainerNameActivityModule;
import com.quaveno.ui.costcenter.SelectCostCenterActivity;
import com.quaveno.ui.costunit.SelectCostUnitActivity;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule;
import com.quaveno.ui.creditcards.BaseActivityModule;
import com.quaveno.ui.creditcards.CreditCardNavigator;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity;
import com.quaveno.ui.creditcards.sms.SmsCodeActivity;
import com.quaveno.ui.currencyselector.CurrencySelectorActivity;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectActivity;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity;
import com.quaveno.ui.emails.EmailsActivity;
import com.quaveno.ui.emails.EmailsActivityModule;
import com.quaveno.ui.emails.EmailsContract;
import com.quaveno.ui.emails.EmailsPresenter;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule;
import com.quaveno.ui.folder.FolderActivity;
import com.quaveno.ui.folder.FolderActivityModule;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule;
import com.quaveno.ui.login.LoginActivity;
import com.quaveno.ui.login.LoginActivityModule;
import com.quaveno.ui.login.LoginContract;
import com.quaveno.ui.login.LoginPresenter;
import com.quaveno.ui.main.MainActivity;
import com.quaveno.ui.main.MainActivityModule;
import com.quaveno.ui.main.addexpense.AddExpenseActivity;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity;
import com.quaveno.ui.main.settings.SettingsActivity;
import com.quaveno.ui.main.settings.SettingsActivityModule;
import com.quaveno.ui.onboarding.OnboardingActivity;
import com.quaveno.ui.onboarding.OnboardingActivityModule;
import com.quaveno.ui.onboarding.OnboardingContract;
import com.quaveno.ui.onboarding.OnboardingPresenter;
import com.quaveno.ui.placeselector.PlaceSelectorActivity;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule;
import com.quaveno.ui.purpose.PurposeActivity;
import com.quaveno.ui.purpose.PurposeActivityModule;
import com.quaveno.ui.resetpassword.ResetPasswordActivity;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule;
import com.quaveno.ui.scanner.CameraManager;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Outer holder for the application-wide component. Activity-level graphs are nested inside it so
 * they can reach singleton-scoped bindings through the stored parent reference.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * One instance of this component backs one activity. Every DoubleCheck provider below is
   * therefore scoped to that activity and is discarded with it. It keeps references to both the
   * singleton and the activity-retained parents, so its bindings can depend on longer-lived
   * objects, but not the other way round.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Initialised before any constructor or initialize() code runs. That guarantees the non-null
     * self reference passed into each SwitchingProvider below, which lets a provider reach sibling
     * providers on this same instance.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Fields whose names end in 2, or that share a base name, hold different types from their
     * namesakes, usually the contract interface versus the concrete class. Match them by generic
     * type, not by name.
     */
    private Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider;

    private Provider<CameraPermissionDelegate> cameraPermissionDelegateProvider;

    private Provider<CameraManager> cameraManagerProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ChangePasswordContract.View> changePasswordViewProvider;

    private Provider<ChangePasswordContract.Presenter> changePasswordPresenterProvider2;

    private Provider<BaseActivity> provideBaseActivityProvider;

    private Provider<ActivityResultRegistry> provideRegistryProvider;

    private Provider<CreditCardNavigator> creditCardNavigatorProvider;

    private Provider<EmailsPresenter> emailsPresenterProvider;

    private Provider<EmailsContract.View> viewProvider;

    private Provider<EmailsContract.Presenter> presenterProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<LoginContract.View> loginViewProvider;

    private Provider<LoginContract.Presenter> loginPresenterProvider2;

    private Provider<OnboardingPresenter> onboardingPresenterProvider;

    private Provider<OnboardingContract.View> viewProvider2;

    private Provider<OnboardingContract.Presenter> presenterProvider2;

    /**
     * Builds every cached provider for this activity component. The wrappers are lazy, so nothing
     * is constructed here. Each binding is only resolved on its first get(), which happens after
     * all fields below are assigned. The unchecked suppression covers the generic
     * SwitchingProvider results that are stored into typed Provider fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityDataModule activityDataModuleParam,
        final ActivityModule activityModuleParam,
        final AttendeesActivityModule attendeesActivityModuleParam,
        final BaseActivityModule baseActivityModuleParam,
        final CalendarConnectionActivityModule calendarConnectionActivityModuleParam,
        final ChangePasswordActivityModule changePasswordActivityModuleParam,
        final ContainerNameActivityModule containerNameActivityModuleParam,
        final CurrencySelectorActivityModule currencySelectorActivityModuleParam,
        final CustomAttributeListActivityModule customAttributeListActivityModuleParam,
        final CustomAttributeTextActivityModule customAttributeTextActivityModuleParam,
        final EditAttachmentActivityModule editAttachmentActivityModuleParam,
        final EmailsActivityModule emailsActivityModuleParam,
        final ExpenseSummaryActivityModule expenseSummaryActivityModuleParam,
        final FolderActivityModule folderActivityModuleParam,
        final InFlowReceiptsPreviewActivityModule inFlowReceiptsPreviewActivityModuleParam,
        final InvoiceDateActivityModule invoiceDateActivityModuleParam,
        final LoginActivityModule loginActivityModuleParam,
        final MainActivityModule mainActivityModuleParam,
        final MerchantNameActivityModule merchantNameActivityModuleParam,
        final MileageDatesActivityModule mileageDatesActivityModuleParam,
        final MileageDistanceActivityModule mileageDistanceActivityModuleParam,
        final MileageRouteActivityModule mileageRouteActivityModuleParam,
        final MoveToContainerActivityModule moveToContainerActivityModuleParam,
        final OnboardingActivityModule onboardingActivityModuleParam,
        final PlaceSelectorActivityModule placeSelectorActivityModuleParam,
        final PurposeActivityModule purposeActivityModuleParam,
        final ReceiptsPreviewActivityModule receiptsPreviewActivityModuleParam,
        final ReimbursableActivityModule reimbursableActivityModuleParam,
        final ResetPasswordActivityModule resetPasswordActivityModuleParam,
        final SelectCategoriesActivityModule selectCategoriesActivityModuleParam,
        final SelectCostUnitActivityModule selectCostUnitActivityModuleParam,
        final SettingsActivityModule settingsActivityModuleParam,
        final StorageReceiptModule storageReceiptModuleParam,
        final ThreeMonthRuleActivityModule threeMonthRuleActivityModuleParam,
        final TripActivityModule tripActivityModuleParam, final Activity activityParam) {
      // SingleCheck caches the first instance it returns, but it does not lock. Two threads racing
      // on the first get() may each build a factory, and later calls see whichever one was stored.
      // Replacing it with DoubleCheck would make construction strictly once, at the cost of
      // synchronisation.
      this.bookingNavigatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<BookingNavigator.BookingNavigatorFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // DoubleCheck memoises with locking. Every get() on this field returns the same
      // CameraPermissionDelegate for the life of this ActivityCImpl, which means one instance per
      // activity and not one per injection site.
      this.cameraPermissionDelegateProvider = DoubleCheck.provider(new SwitchingProvider<CameraPermissionDelegate>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.cameraManagerProvider = DoubleCheck.provider(new SwitchingProvider<CameraManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      // The trailing integer is the key SwitchingProvider uses to choose which binding to create.
      // It is not a position. Here 5 is assigned before 4 and 3, so ids must stay unique and must
      // match the switch they feed. Renumbering one without the other would hand back the wrong
      // type at runtime.
      this.changePasswordViewProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      // The concrete presenter and the contract-typed presenter on the next line are two separate
      // cached providers. Whether they yield the same object depends on how binding 3 is resolved,
      // not on this line.
      this.changePasswordPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.changePasswordPresenterProvider2 = DoubleCheck.provider(new SwitchingProvider<ChangePasswordContract.Presenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      // Ids 7 and 8 are declared ahead of id 6 because the credit-card navigator binding sits
      // after them in the numbering. The id order shows the base activity and result registry as
      // separate bindings that the navigator may draw on lazily.
      this.provideBaseActivityProvider = DoubleCheck.provider(new SwitchingProvider<BaseActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.provideRegistryProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultRegistry>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.creditCardNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<CreditCardNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      // The Emails, Login and Onboarding groups each follow the same pattern as ChangePassword.
      // View, then concrete presenter, then contract presenter are assigned in descending id
      // order. Keep any new screen's trio consistent so each contract presenter has its own cached
      // slot.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<EmailsContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      this.emailsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<EmailsPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<EmailsContract.Presenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.loginViewProvider = DoubleCheck.provider(new SwitchingProvider<LoginContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14));
      this.loginPresenterProvider = DoubleCheck.provider(new SwitchingProvider<LoginPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
      this.loginPresenterProvider2 = DoubleCheck.provider(new SwitchingProvider<LoginContract.Presenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
      this.viewProvider2 = DoubleCheck.provider(new SwitchingProvider<OnboardingContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17));
      this.onboardingPresenterProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
      this.presenterProvider2 = DoubleCheck.provider(new SwitchingProvider<OnboardingContract.Presenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
    }

    /**
     * Each public inject method is the entry point the activity calls during its own setup. It
     * forwards unchanged to the matching method with a 2 suffix, so the field-injection work for
     * each screen lives in one place. Every activity listed must have such a pair, or it is left
     * uninjected.
     */
    @Override
    public void injectMileageDatesActivity(MileageDatesActivity mileageDatesActivity) {
      injectMileageDatesActivity2(mileageDatesActivity);
    }

    @Override
    public void injectMileageDistanceActivity(MileageDistanceActivity mileageDistanceActivity) {
      injectMileageDistanceActivity2(mileageDistanceActivity);
    }

    @Override
    public void injectMileageRouteActivity(MileageRouteActivity mileageRouteActivity) {
      injectMileageRouteActivity2(mileageRouteActivity);
    }

    @Override
    public void injectPaymentAmountActivity(PaymentAmountActivity paymentAmountActivity) {
      injectPaymentAmountActivity2(paymentAmountActivity);
    }

    @Override
    public void injectAttendeesActivity(AttendeesActivity attendeesActivity) {
      injectAttendeesActivity2(attendeesActivity);
    }

    @Override
    public void injectSelectCategoriesActivity(SelectCategoriesActivity selectCategoriesActivity) {
      injectSelectCategoriesActivity2(selectCategoriesActivity);
    }

    @Override
    public void injectInvoiceDateActivity(InvoiceDateActivity invoiceDateActivity) {
      injectInvoiceDateActivity2(invoiceDateActivity);
    }

    @Override
    public void injectEditAttachmentActivity(EditAttachmentActivity editAttachmentActivity) {
      injectEditAttachmentActivity2(editAttachmentActivity);
    }

    @Override
    public void injectEditReceiptActivity(EditReceiptActivity editReceiptActivity) {
      injectEditReceiptActivity2(editReceiptActivity);
    }

    @Override
    public void injectMerchantNameActivity(MerchantNameActivity merchantNameActivity) {
      injectMerchantNameActivity2(merchantNameActivity);
    }

    @Override
    public void injectReceiptsPreviewActivity(ReceiptsPreviewActivity receiptsPreviewActivity) {
      injectReceiptsPreviewActivity2(receiptsPreviewActivity);
    }

    @Override
    public void injectReimbursableActivity(ReimbursableActivity reimbursableActivity) {
      injectReimbursableActivity2(reimbursableActivity);
    }

    /**
     * Scanning relies on the camera permission delegate and camera manager cached above. Repeated
     * lookups within the same activity share one manager instead of opening a second one.
     */
    @Override
    public void injectScanReceiptsActivity(ScanReceiptsActivity scanReceiptsActivity) {
      injectScanReceiptsActivity2(scanReceiptsActivity);
    }

    @Override
    public void injectThreeMonthRuleActivity(ThreeMonthRuleActivity threeMonthRuleActivity) {
      injectThreeMonthRuleActivity2(threeMonthRuleActivity);
    }

    @Override
    public void injectTripActivity(TripActivity tripActivity) {
      injectTripActivity2(tripActivity);
    }

    @Override
    public void injectTripDetailsActivity(TripDetailsActivity tripDetailsActivity) {
      injectTripDetailsActivity2(tripDetailsActivity);
    }

    @Override
    public void injectTripSummaryActivity(TripSummaryActivity tripSummaryActivity) {
      injectTripSummaryActivity2(tripSummaryActivity);
    }

    @Override
    public void injectAddBenefitActivity(AddBenefitActivity addBenefitActivity) {
      injectAddBenefitActivity2(addBenefitActivity);
    }

    @Override
    public void injectRecreationDatesActivity(RecreationDatesActivity recreationDatesActivity) {
      injectRecreationDatesActivity2(recreationDatesActivity);
    }

    @Override
    public void injectVoucherDetailsActivity(VoucherDetailsActivity voucherDetailsActivity) {
      injectVoucherDetailsActivity2(voucherDetailsActivity);
    }

    @Override
    public void injectCalendarConnectionActivity(CalendarConnectionActivity calendarConnectionActivity) {
      injectCalendarConnectionActivity2(calendarConnectionActivity);
    }

    /**
     * ChangePassword, Emails, Login and Onboarding are the screens that have view and presenter
     * providers declared in this class. Their injection therefore draws on the activity-scoped
     * caches built in initialize() rather than on fresh instances.
     */
    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectMoveToContainerActivity(MoveToContainerActivity moveToContainerActivity) {
      injectMoveToContainerActivity2(moveToContainerActivity);
    }

    @Override
    public void injectContainerNameActivity(ContainerNameActivity containerNameActivity) {
      injectContainerNameActivity2(containerNameActivity);
    }

    @Override
    public void injectSelectCostCenterActivity(SelectCostCenterActivity selectCostCenterActivity) {
      injectSelectCostCenterActivity2(selectCostCenterActivity);
    }

    @Override
    public void injectSelectCostUnitActivity(SelectCostUnitActivity selectCostUnitActivity) {
      injectSelectCostUnitActivity2(selectCostUnitActivity);
    }

    /**
     * The phone-number settings and SMS code screens are grouped under the credit-card package.
     * The credit-card navigator provider above is cached per activity, so both screens see a
     * single navigator each time they are created.
     */
    @Override
    public void injectPhoneNumberSettingsActivity(
        PhoneNumberSettingsActivity phoneNumberSettingsActivity) {
      injectPhoneNumberSettingsActivity2(phoneNumberSettingsActivity);
    }

    @Override
    public void injectSmsCodeActivity(SmsCodeActivity smsCodeActivity) {
      injectSmsCodeActivity2(smsCodeActivity);
    }

    @Override
    public void injectCurrencySelectorActivity(CurrencySelectorActivity currencySelectorActivity) {
      injectCurrencySelectorActivity2(currencySelectorActivity);
    }

    @Override
    public void injectCustomAttributeListActivity(
        CustomAttributeListActivity customAttributeListActivity) {
      injectCustomAttributeListActivity2(customAttributeListActivity);
    }

    @Override
    public void injectCustomAttributeMultiSelectActivity(
        CustomAttributeMultiSelectActivity customAttributeMultiSelectActivity) {
      injectCustomAttributeMultiSelectActivity2(customAttributeMultiSelectActivity);
    }

    @Override
    public void injectCustomAttributeTextActivity(
        CustomAttributeTextActivity customAttributeTextActivity) {
      injectCustomAttributeTextActivity2(customAttributeTextActivity);
    }

    @Override
    public void injectDateRangePickerActivity(DateRangePickerActivity dateRangePickerActivity) {
      injectDateRangePickerActivity2(dateRangePickerActivity);
    }

    @Override
    public void injectEmailsActivity(EmailsActivity emailsActivity) {
      injectEmailsActivity2(emailsActivity);
    }

    @Override
    public void injectExpenseSummaryActivity(ExpenseSummaryActivity expenseSummaryActivity) {
      injectExpenseSummaryActivity2(expenseSummaryActivity);
    }

    @Override
    public void injectFolderActivity(FolderActivity folderActivity) {
      injectFolderActivity2(folderActivity);
    }

    @Override
    public void injectInFlowReceiptsPreviewActivity(
        InFlowReceiptsPreviewActivity inFlowReceiptsPreviewActivity) {
      injectInFlowReceiptsPreviewActivity2(inFlowReceiptsPreviewActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAddExpenseActivity(AddExpenseActivity addExpenseActivity) {
      injectAddExpenseActivity2(addExpenseActivity);
    }

    @Override
    public void injectTransactionSummaryActivity(
        TransactionSummaryActivity transactionSummaryActivity) {
      injectTransactionSummaryActivity2(transactionSummaryActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectPlaceSelectorActivity(PlaceSelectorActivity placeSelectorActivity) {
      injectPlaceSelectorActivity2(placeSelectorActivity);
    }

    @Override
    public void injectPurposeActivity(PurposeActivity purposeActivity) {
      injectPurposeActivity2(purposeActivity);
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity2(resetPasswordActivity);
    }
  }
}
