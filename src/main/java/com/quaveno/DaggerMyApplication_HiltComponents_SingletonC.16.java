package com.quaveno;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;
import com.quaveno.di.ActivityDataModule;
import com.quaveno.di.ActivityModule;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleActivity;
import com.quaveno.ui.addpayment.amount.BookingNavigator;
import com.quaveno.ui.addpayment.amount.BookingViewModelBase;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule;
import com.quaveno.ui.addpayment.ocr.OcrActivity;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule;
import com.quaveno.ui.addpayment.scan.CameraPermissionDelegate;
import com.quaveno.ui.addpayment.singleamount.SingleAmountActivity;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateActivity;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationActivity;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule;
import com.quaveno.ui.addtrip.trip.TripActivityModule;
import com.quaveno.ui.applinks.AppLinksActivity;
import com.quaveno.ui.base.BaseActivity;
import com.quaveno.ui.benefits.details.BenefitDetailsActivity;
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroActivity;
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentActivity;
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryActivity;
import com.quaveno.ui.benefits.markup.ReceiptMarkupActivity;
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationActivity;
import com.quaveno.ui.benefits.mobility.destination.MobilityRouteRulesActivity;
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewActivity;
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryActivity;
import com.quaveno.ui.benefits.mobility.type.MobilityTypeActivity;
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceActivity;
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitInfoActivity;
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryActivity;
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionActivity;
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryActivity;
import com.quaveno.ui.benefits.voucher.VoucherInfoActivity;
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryActivity;
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionActivity;
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletActivity;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule_ChangePasswordPresenterFactory;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule_ChangePasswordViewFactory;
import com.quaveno.ui.changepassword.ChangePasswordContract;
import com.quaveno.ui.changepassword.ChangePasswordPresenter;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule;
import com.quaveno.ui.container.name.ContainerNameActivityModule;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule;
import com.quaveno.ui.creditcards.BaseActivityModule;
import com.quaveno.ui.creditcards.BaseActivityModule_ProvideBaseActivityFactory;
import com.quaveno.ui.creditcards.BaseActivityModule_ProvideRegistryFactory;
import com.quaveno.ui.creditcards.CreditCardNavigator;
import com.quaveno.ui.creditcards.PhoneNumberVerifiedActivity;
import com.quaveno.ui.creditcards.cardactivation.CreditCardActivatedActivity;
import com.quaveno.ui.creditcards.cardpin.CardPinActivity;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationActivity;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonActivity;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberActivity;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionActivity;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule;
import com.quaveno.ui.emails.EmailsActivityModule;
import com.quaveno.ui.emails.EmailsActivityModule_PresenterFactory;
import com.quaveno.ui.emails.EmailsActivityModule_ViewFactory;
import com.quaveno.ui.emails.EmailsContract;
import com.quaveno.ui.emails.EmailsPresenter;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule;
import com.quaveno.ui.folder.FolderActivityModule;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule;
import com.quaveno.ui.info.InfoParagraphActivity;
import com.quaveno.ui.legal.LegalDocumentsActivity;
import com.quaveno.ui.login.LoginActivityModule;
import com.quaveno.ui.login.LoginActivityModule_LoginPresenterFactory;
import com.quaveno.ui.login.LoginActivityModule_LoginViewFactory;
import com.quaveno.ui.login.LoginContract;
import com.quaveno.ui.login.LoginPresenter;
import com.quaveno.ui.login.ssoweb.LoginSsoWebViewActivity;
import com.quaveno.ui.main.MainActivityModule;
import com.quaveno.ui.main.creditcards.mycards.PinLockExplanationActivity;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsActivity;
import com.quaveno.ui.main.settings.SettingsActivityModule;
import com.quaveno.ui.notifications.NotificationSettingsActivity;
import com.quaveno.ui.oldexpense.SelectOldExpenseActivity;
import com.quaveno.ui.onboarding.OnboardingActivityModule;
import com.quaveno.ui.onboarding.OnboardingActivityModule_PresenterFactory;
import com.quaveno.ui.onboarding.OnboardingActivityModule_ViewFactory;
import com.quaveno.ui.onboarding.OnboardingContract;
import com.quaveno.ui.onboarding.OnboardingPresenter;
import com.quaveno.ui.pdf.PdfDocumentActivity;
import com.quaveno.ui.personaldetails.PersonalDetailsActivity;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule;
import com.quaveno.ui.purpose.PurposeActivityModule;
import com.quaveno.ui.rejectionreason.RejectionReasonActivity;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule;
import com.quaveno.ui.scanner.CameraManager;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule;
import com.quaveno.ui.storage.storageselector.StorageSelectorActivity;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewActivity;
import com.quaveno.ui.supplier.SelectSupplierActivity;
import com.quaveno.ui.webview.WebViewActivity;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dependency container for the app, with a per-activity child component and its builder. Each
 * activity component reaches the application-wide bindings through SingletonCImpl and the retained
 * ones through ActivityRetainedCImpl.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {

  /**
   * Per-activity component. It holds the activity it was built for and hands out objects bound to
   * that activity, so an instance must not outlive its activity or be shared between activities.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Self-reference so that nested providers and this class can both reach activity-level members
     * through the same activityCImpl field.
     */
    private final ActivityCImpl activityCImpl = this;
    private final Activity activity;
    /**
     * These module instances are kept because the provision methods in SwitchingProvider take the
     * module as their first argument.
     */
    private final ChangePasswordActivityModule changePasswordActivityModule;
    private final BaseActivityModule baseActivityModule;
    private final EmailsActivityModule emailsActivityModule;
    private final LoginActivityModule loginActivityModule;
    private final OnboardingActivityModule onboardingActivityModule;
    /**
     * Providers are not final and are read through their fields at get() time. Every field a
     * binding depends on must be assigned before that binding's get() runs, or the call throws
     * NullPointerException.
     */
    private Provider<BaseActivity> provideBaseActivityProvider;
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
    private Provider<EmailsPresenter> emailsPresenterProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<OnboardingPresenter> onboardingPresenterProvider;
    private Provider<ActivityResultRegistry> provideRegistryProvider;
    private Provider<ChangePasswordContract.View> changePasswordViewProvider;
    private Provider<EmailsContract.View> viewProvider;
    private Provider<LoginContract.View> loginViewProvider;
    private Provider<OnboardingContract.View> viewProvider2;

    /**
     * These activities have nothing to inject, so each call is a no-op. The overrides must still
     * exist because the ActivityC type declares them.
     */
    @Override
    public void injectAppLinksActivity(AppLinksActivity appLinksActivity) {
    }

    @Override
    public void injectBenefitDetailsActivity(BenefitDetailsActivity benefitDetailsActivity) {
    }

    @Override
    public void injectBenefitResubmissionActivity(BenefitResubmissionActivity benefitResubmissionActivity) {
    }

    @Override
    public void injectBenefitResubmissionSummaryActivity(BenefitResubmissionSummaryActivity benefitResubmissionSummaryActivity) {
    }

    @Override
    public void injectCardPinActivity(CardPinActivity cardPinActivity) {
    }

    @Override
    public void injectCreditCardActivatedActivity(CreditCardActivatedActivity creditCardActivatedActivity) {
    }

    @Override
    public void injectCreditCardDetailsActivity(CreditCardDetailsActivity creditCardDetailsActivity) {
    }

    @Override
    public void injectCreditCardTerminationConfirmationActivity(
        CreditCardTerminationConfirmationActivity creditCardTerminationConfirmationActivity) {
    }

    @Override
    public void injectCreditCardTerminationReasonActivity(
        CreditCardTerminationReasonActivity creditCardTerminationReasonActivity) {
    }

    @Override
    public void injectInfoParagraphActivity(InfoParagraphActivity infoParagraphActivity) {
    }

    @Override
    public void injectInternetBenefitIntroActivity(InternetBenefitIntroActivity internetBenefitIntroActivity) {
    }

    @Override
    public void injectInternetBenefitPaymentActivity(InternetBenefitPaymentActivity internetBenefitPaymentActivity) {
    }

    @Override
    public void injectInternetBenefitSummaryActivity(InternetBenefitSummaryActivity internetBenefitSummaryActivity) {
    }

    @Override
    public void injectLegalDocumentsActivity(LegalDocumentsActivity legalDocumentsActivity) {
    }

    @Override
    public void injectLoginSsoWebViewActivity(LoginSsoWebViewActivity loginSsoWebViewActivity) {
    }

    @Override
    public void injectMealsAndAccommodationActivity(MealsAndAccommodationActivity mealsAndAccommodationActivity) {
    }

    @Override
    public void injectMileageVehicleActivity(MileageVehicleActivity mileageVehicleActivity) {
    }

    @Override
    public void injectMobilityDestinationActivity(MobilityDestinationActivity mobilityDestinationActivity) {
    }

    @Override
    public void injectMobilityRouteRulesActivity(MobilityRouteRulesActivity mobilityRouteRulesActivity) {
    }

    @Override
    public void injectMobilitySummaryActivity(MobilitySummaryActivity mobilitySummaryActivity) {
    }

    @Override
    public void injectMobilityTypeActivity(MobilityTypeActivity mobilityTypeActivity) {
    }

    @Override
    public void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity) {
    }

    @Override
    public void injectOcrActivity(OcrActivity ocrActivity) {
    }

    @Override
    public void injectPdfDocumentActivity(PdfDocumentActivity pdfDocumentActivity) {
    }

    @Override
    public void injectPersonalDetailsActivity(PersonalDetailsActivity personalDetailsActivity) {
    }

    @Override
    public void injectPhoneNumberActivity(PhoneNumberActivity phoneNumberActivity) {
    }

    @Override
    public void injectPhoneNumberCountrySelectionActivity(PhoneNumberCountrySelectionActivity phoneNumberCountrySelectionActivity) {
    }

    @Override
    public void injectPhoneNumberVerifiedActivity(PhoneNumberVerifiedActivity phoneNumberVerifiedActivity) {
    }

    @Override
    public void injectPinLockExplanationActivity(PinLockExplanationActivity pinLockExplanationActivity) {
    }

    @Override
    public void injectReceiptMarkupActivity(ReceiptMarkupActivity receiptMarkupActivity) {
    }

    @Override
    public void injectRecreationAllowanceActivity(RecreationAllowanceActivity recreationAllowanceActivity) {
    }

    @Override
    public void injectRecreationBenefitInfoActivity(RecreationBenefitInfoActivity recreationBenefitInfoActivity) {
    }

    @Override
    public void injectRecreationSummaryActivity(RecreationSummaryActivity recreationSummaryActivity) {
    }

    @Override
    public void injectRecurringBenefitReceiptReviewActivity(RecurringBenefitReceiptReviewActivity recurringBenefitReceiptReviewActivity) {
    }

    @Override
    public void injectRejectionReasonActivity(RejectionReasonActivity rejectionReasonActivity) {
    }

    @Override
    public void injectSelectOldExpenseActivity(SelectOldExpenseActivity selectOldExpenseActivity) {
    }

    @Override
    public void injectSelectSupplierActivity(SelectSupplierActivity selectSupplierActivity) {
    }

    @Override
    public void injectSelectVatRateActivity(SelectVatRateActivity selectVatRateActivity) {
    }

    @Override
    public void injectSingleAmountActivity(SingleAmountActivity singleAmountActivity) {
    }

    @Override
    public void injectStorageSelectionReviewActivity(StorageSelectionReviewActivity storageSelectionReviewActivity) {
    }

    @Override
    public void injectStorageSelectorActivity(StorageSelectorActivity storageSelectorActivity) {
    }

    @Override
    public void injectVoucherInfoActivity(VoucherInfoActivity voucherInfoActivity) {
    }

    @Override
    public void injectVoucherOrderSummaryActivity(VoucherOrderSummaryActivity voucherOrderSummaryActivity) {
    }

    @Override
    public void injectVoucherSelectionActivity(VoucherSelectionActivity voucherSelectionActivity) {
    }

    @Override
    public void injectVoucherWalletActivity(VoucherWalletActivity voucherWalletActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    /**
     * One provider class serves every activity-level binding, and id picks which one get() builds.
     * Each id must stay paired with the field that holds the provider, because the case number
     * decides the type that comes back.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction. It must be one of the case values in get(), otherwise every call
       * fails.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is sound only while the id matches the T this provider was declared
       * with. A mismatch shows up as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a new object on each call. Any reuse of one instance across calls has
        // to come from whatever wraps this provider.
        switch (id) {
          case 0: // com.quaveno.ui.addpayment.amount.BookingNavigator.BookingNavigatorFactory
          // This factory is returned instead of a navigator because BookingNavigator also needs a
          // view model that only the caller has. appCompatActivity() is read each time create
          // runs, not when get() is called.
          return (T) new BookingNavigator.BookingNavigatorFactory() {
            @Override
            public BookingNavigator create(BookingViewModelBase bookingViewModel) {
              return new BookingNavigator(SwitchingProvider.this.activityCImpl.appCompatActivity(), bookingViewModel);
            }
          };

          case 1: // com.quaveno.ui.addpayment.scan.CameraPermissionDelegate
          // Takes the plain Activity held by the component, unlike the camera manager below, which
          // goes through appCompatActivity().
          return (T) new CameraPermissionDelegate(activityCImpl.activity);

          case 2: // com.quaveno.ui.scanner.CameraManager
          return (T) new CameraManager(activityCImpl.appCompatActivity());

          case 3: // com.quaveno.ui.changepassword.ChangePasswordContract.Presenter
          // The Presenter interface is bound to the concrete presenter from provider 4, which in
          // turn needs the view from provider 5. Changing the ids breaks this 3 to 4 to 5 chain.
          return (T) ChangePasswordActivityModule_ChangePasswordPresenterFactory.changePasswordPresenter(activityCImpl.changePasswordActivityModule, activityCImpl.changePasswordPresenterProvider.get());

          case 4: // com.quaveno.ui.changepassword.ChangePasswordPresenter
          // The authentication source comes from the application-wide component, so all activities
          // share whatever that provider returns. The view is specific to this activity.
          return (T) new ChangePasswordPresenter(singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), activityCImpl.changePasswordViewProvider.get());

          case 5: // com.quaveno.ui.changepassword.ChangePasswordContract.View
          return (T) ChangePasswordActivityModule_ChangePasswordViewFactory.changePasswordView(activityCImpl.changePasswordActivityModule, activityCImpl.activity);

          case 6: // com.quaveno.ui.creditcards.CreditCardNavigator
          // Needs the BaseActivity from case 7 and the registry from case 8. Case 8 also reads the
          // BaseActivity provider, so provideBaseActivityProvider must be set before either of
          // them is used.
          return (T) new CreditCardNavigator(activityCImpl.provideBaseActivityProvider.get(), activityCImpl.provideRegistryProvider.get(), activityCImpl.creditCardAuthenticator());

          case 7: // com.quaveno.ui.base.BaseActivity
          return (T) BaseActivityModule_ProvideBaseActivityFactory.provideBaseActivity(activityCImpl.baseActivityModule, activityCImpl.activity);

          case 8: // androidx.activity.result.ActivityResultRegistry
          // The registry is taken from the same BaseActivity that case 7 produces, so results are
          // registered against this activity.
          return (T) BaseActivityModule_ProvideRegistryFactory.provideRegistry(activityCImpl.baseActivityModule, activityCImpl.provideBaseActivityProvider.get());

          case 9: // com.quaveno.ui.emails.EmailsContract.Presenter
          // Same interface-to-implementation pattern as change password: case 9 wraps the
          // presenter from 10, and 10 uses the view from 11.
          return (T) EmailsActivityModule_PresenterFactory.presenter(activityCImpl.emailsActivityModule, activityCImpl.emailsPresenterProvider.get());

          case 10: // com.quaveno.ui.emails.EmailsPresenter
          return (T) new EmailsPresenter(singletonCImpl.emailsRepository(), activityCImpl.viewProvider.get());

          case 11: // com.quaveno.ui.emails.EmailsContract.View
          return (T) EmailsActivityModule_ViewFactory.view(activityCImpl.emailsActivityModule, activityCImpl.activity);

          case 12: // com.quaveno.ui.login.LoginContract.Presenter
          // Login follows the chain 12 to 13 to 14. The presenter also pulls the login manager and
          // the authentication source from the application-wide component.
          return (T) LoginActivityModule_LoginPresenterFactory.loginPresenter(activityCImpl.loginActivityModule, activityCImpl.loginPresenterProvider.get());

          case 13: // com.quaveno.ui.login.LoginPresenter
          return (T) new LoginPresenter(singletonCImpl.loginManagerProvider.get(), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), activityCImpl.loginViewProvider.get());

          case 14: // com.quaveno.ui.login.LoginContract.View
          return (T) LoginActivityModule_LoginViewFactory.loginView(activityCImpl.loginActivityModule, activityCImpl.activity);

          case 15: // com.quaveno.ui.onboarding.OnboardingContract.Presenter
          // Onboarding follows the chain 15 to 16 to 17, with viewProvider2 as the onboarding
          // view. It is distinct from viewProvider, which supplies the emails view.
          return (T) OnboardingActivityModule_PresenterFactory.presenter(activityCImpl.onboardingActivityModule, activityCImpl.onboardingPresenterProvider.get());

          case 16: // com.quaveno.ui.onboarding.OnboardingPresenter
          return (T) new OnboardingPresenter(singletonCImpl.loginManagerProvider.get(), activityCImpl.viewProvider2.get());

          case 17: // com.quaveno.ui.onboarding.OnboardingContract.View
          return (T) OnboardingActivityModule_ViewFactory.view(activityCImpl.onboardingActivityModule, activityCImpl.activity);

          // An unknown id is an internal inconsistency, so this throws AssertionError rather than
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one activity component. The activity is the only required input, and each build gets
   * fresh module instances.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called. build() refuses to run while it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with NullPointerException, so the failure points at the
      // caller that passed it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called, so a component can never
      // hold a null activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every module is created with its no-argument constructor, one set per component, so no
      // module state is shared between activities. The argument order has to match the
      // ActivityCImpl constructor parameter by parameter, because a swapped pair of identical
      // types would compile unnoticed.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityDataModule(), new ActivityModule(), new AttendeesActivityModule(), new BaseActivityModule(), new CalendarConnectionActivityModule(), new ChangePasswordActivityModule(), new ContainerNameActivityModule(), new CurrencySelectorActivityModule(), new CustomAttributeListActivityModule(), new CustomAttributeTextActivityModule(), new EditAttachmentActivityModule(), new EmailsActivityModule(), new ExpenseSummaryActivityModule(), new FolderActivityModule(), new InFlowReceiptsPreviewActivityModule(), new InvoiceDateActivityModule(), new LoginActivityModule(), new MainActivityModule(), new MerchantNameActivityModule(), new MileageDatesActivityModule(), new MileageDistanceActivityModule(), new MileageRouteActivityModule(), new MoveToContainerActivityModule(), new OnboardingActivityModule(), new PlaceSelectorActivityModule(), new PurposeActivityModule(), new ReceiptsPreviewActivityModule(), new ReimbursableActivityModule(), new ResetPasswordActivityModule(), new SelectCategoriesActivityModule(), new SelectCostUnitActivityModule(), new SettingsActivityModule(), new StorageReceiptModule(), new ThreeMonthRuleActivityModule(), new TripActivityModule(), activity);
    }
  }
}
