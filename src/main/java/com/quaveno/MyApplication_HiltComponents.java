/*
 * Wires the app's Dagger component tree, with SingletonC as the root. Each child component is
 * attached to its parent by a small builder module listed in the parent's modules. That module
 * names the child in its subcomponents attribute and binds the child's Builder to the matching
 * Hilt builder interface. The tree runs SingletonC over ActivityRetainedC and ServiceC,
 * ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC, and
 * FragmentC over ViewWithFragmentC. A component gets its inject methods by implementing the
 * injector interfaces of the Android classes it serves, and it hands out the next builder down
 * through Hilt entry-point interfaces. Hilt's component managers read those entry points at
 * runtime, so components are created parent first, and bindings flow only downward from a
 * component to its descendants.
 */
package com.quaveno;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.quaveno.di.ActivityDataModule;
import com.quaveno.di.ActivityModule;
import com.quaveno.di.AppModule;
import com.quaveno.di.CoroutineDispatchersModule;
import com.quaveno.di.CoroutineScopesModule;
import com.quaveno.di.DatabaseDaoModule;
import com.quaveno.di.FragmentDataModule;
import com.quaveno.di.RepositoriesModule;
import com.quaveno.fcm.MyFirebaseMessagingService_GeneratedInjector;
import com.quaveno.networking.services.ServicesModule;
import com.quaveno.ui.accountswitcher.AccountSwitcherDialog_GeneratedInjector;
import com.quaveno.ui.accountswitcher.AccountSwitcherViewModel_HiltModules;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherDialog_GeneratedInjector;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel_HiltModules;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule;
import com.quaveno.ui.addmileage.dates.MileageDatesActivity_GeneratedInjector;
import com.quaveno.ui.addmileage.dates.MileageDatesViewModel_HiltModules;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity_GeneratedInjector;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule;
import com.quaveno.ui.addmileage.route.MileageRouteActivity_GeneratedInjector;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleActivity_GeneratedInjector;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel_HiltModules;
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.amount.PaymentAmountViewModel_HiltModules;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule;
import com.quaveno.ui.addpayment.attendees.AttendeesActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule;
import com.quaveno.ui.addpayment.date.InvoiceDateActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.ocr.OcrActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.ocr.OcrViewModel_HiltModules;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.receiptspreview.myreceipt.MyReceiptFragment_GeneratedInjector;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel_HiltModules;
import com.quaveno.ui.addpayment.singleamount.SingleAmountActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel_HiltModules;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateActivity_GeneratedInjector;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel_HiltModules;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationActivity_GeneratedInjector;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel_HiltModules;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivity_GeneratedInjector;
import com.quaveno.ui.addtrip.trip.TripActivityModule;
import com.quaveno.ui.addtrip.trip.TripActivity_GeneratedInjector;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity_GeneratedInjector;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel_HiltModules;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity_GeneratedInjector;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel_HiltModules;
import com.quaveno.ui.applinks.AppLinksActivity_GeneratedInjector;
import com.quaveno.ui.base.BaseActivityViewModel_HiltModules;
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity_GeneratedInjector;
import com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel_HiltModules;
import com.quaveno.ui.benefits.details.BenefitDetailsActivity_GeneratedInjector;
import com.quaveno.ui.benefits.details.BenefitDetailsViewModel_HiltModules;
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroActivity_GeneratedInjector;
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel_HiltModules;
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentActivity_GeneratedInjector;
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel_HiltModules;
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryActivity_GeneratedInjector;
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel_HiltModules;
import com.quaveno.ui.benefits.markup.ReceiptMarkupActivity_GeneratedInjector;
import com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel_HiltModules;
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationActivity_GeneratedInjector;
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel_HiltModules;
import com.quaveno.ui.benefits.mobility.destination.MobilityRouteRulesActivity_GeneratedInjector;
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewActivity_GeneratedInjector;
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel_HiltModules;
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryActivity_GeneratedInjector;
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel_HiltModules;
import com.quaveno.ui.benefits.mobility.type.MobilityTypeActivity_GeneratedInjector;
import com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel_HiltModules;
import com.quaveno.ui.benefits.notification.BenefitNotificationBroadcastReceiver_GeneratedInjector;
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceActivity_GeneratedInjector;
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel_HiltModules;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesActivity_GeneratedInjector;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel_HiltModules;
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitInfoActivity_GeneratedInjector;
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel_HiltModules;
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryActivity_GeneratedInjector;
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel_HiltModules;
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionActivity_GeneratedInjector;
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel_HiltModules;
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryActivity_GeneratedInjector;
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel_HiltModules;
import com.quaveno.ui.benefits.voucher.VoucherInfoActivity_GeneratedInjector;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity_GeneratedInjector;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel_HiltModules;
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryActivity_GeneratedInjector;
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel_HiltModules;
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionActivity_GeneratedInjector;
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel_HiltModules;
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletActivity_GeneratedInjector;
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel_HiltModules;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity_GeneratedInjector;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule;
import com.quaveno.ui.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule;
import com.quaveno.ui.container.moveto.MoveToContainerActivity_GeneratedInjector;
import com.quaveno.ui.container.name.ContainerNameActivityModule;
import com.quaveno.ui.container.name.ContainerNameActivity_GeneratedInjector;
import com.quaveno.ui.costcenter.SelectCostCenterActivity_GeneratedInjector;
import com.quaveno.ui.costcenter.SelectCostCenterViewModel_HiltModules;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule;
import com.quaveno.ui.costunit.SelectCostUnitActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.BaseActivityModule;
import com.quaveno.ui.creditcards.PhoneNumberVerifiedActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel_HiltModules;
import com.quaveno.ui.creditcards.cardactivation.CreditCardActivatedActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.cardpin.CardPinActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.cardpin.CardPinViewModel_HiltModules;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel_HiltModules;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel_HiltModules;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel_HiltModules;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel_HiltModules;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel_HiltModules;
import com.quaveno.ui.creditcards.sms.SmsCodeActivity_GeneratedInjector;
import com.quaveno.ui.creditcards.sms.SmsCodeViewModel_HiltModules;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule;
import com.quaveno.ui.currencyselector.CurrencySelectorActivity_GeneratedInjector;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity_GeneratedInjector;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectActivity_GeneratedInjector;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel_HiltModules;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity_GeneratedInjector;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity_GeneratedInjector;
import com.quaveno.ui.daterangeselector.TimeSourceModule;
import com.quaveno.ui.emails.EmailsActivityModule;
import com.quaveno.ui.emails.EmailsActivity_GeneratedInjector;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsDialog_GeneratedInjector;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsModule;
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsDialog_GeneratedInjector;
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel_HiltModules;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsDialog_GeneratedInjector;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsDialog_GeneratedInjector;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsModule;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity_GeneratedInjector;
import com.quaveno.ui.expensesummary.ExpenseSummaryViewModel_HiltModules;
import com.quaveno.ui.folder.FolderActivityModule;
import com.quaveno.ui.folder.FolderActivity_GeneratedInjector;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity_GeneratedInjector;
import com.quaveno.ui.info.InfoParagraphActivity_GeneratedInjector;
import com.quaveno.ui.infodialog.InfoDialog_GeneratedInjector;
import com.quaveno.ui.legal.LegalDocumentsActivity_GeneratedInjector;
import com.quaveno.ui.legal.LegalDocumentsViewModel_HiltModules;
import com.quaveno.ui.legal.PdfViwModel_HiltModules;
import com.quaveno.ui.login.LoginActivityModule;
import com.quaveno.ui.login.LoginActivity_GeneratedInjector;
import com.quaveno.ui.login.ssoweb.LoginSsoWebViewActivity_GeneratedInjector;
import com.quaveno.ui.main.ExpenseViewHolderEntryPoint;
import com.quaveno.ui.main.MainActivityModule;
import com.quaveno.ui.main.MainActivity_GeneratedInjector;
import com.quaveno.ui.main.addexpense.AddExpenseActivityModule;
import com.quaveno.ui.main.addexpense.AddExpenseActivity_GeneratedInjector;
import com.quaveno.ui.main.addexpense.AddExpenseModule;
import com.quaveno.ui.main.addexpense.AddExpenseViewModel_HiltModules;
import com.quaveno.ui.main.approvals.ApprovalsFragmentModule;
import com.quaveno.ui.main.approvals.ApprovalsFragment_GeneratedInjector;
import com.quaveno.ui.main.benefits.BenefitsFragmentModule;
import com.quaveno.ui.main.benefits.BenefitsFragment_GeneratedInjector;
import com.quaveno.ui.main.benefits.emptystates.enabled.BenefitEnabledEmptyStateFirstFragment_GeneratedInjector;
import com.quaveno.ui.main.benefits.emptystates.enabled.BenefitEnabledEmptyStateSecondFragment_GeneratedInjector;
import com.quaveno.ui.main.benefits.emptystates.notenabled.BenefitNotEnabledEmptyStateFragment_GeneratedInjector;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragment_GeneratedInjector;
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetDialog_GeneratedInjector;
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel_HiltModules;
import com.quaveno.ui.main.creditcards.CreditCardsFragment_GeneratedInjector;
import com.quaveno.ui.main.creditcards.CreditCardsViewModel_HiltModules;
import com.quaveno.ui.main.creditcards.HiltWrapper_CreditCardsModule;
import com.quaveno.ui.main.creditcards.mycards.PinLockExplanationActivity_GeneratedInjector;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsActivity_GeneratedInjector;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel_HiltModules;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity_GeneratedInjector;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel_HiltModules;
import com.quaveno.ui.main.expenses.YourExpensesFragment_GeneratedInjector;
import com.quaveno.ui.main.settings.LanguagesDialog_GeneratedInjector;
import com.quaveno.ui.main.settings.SettingsActivityModule;
import com.quaveno.ui.main.settings.SettingsActivity_GeneratedInjector;
import com.quaveno.ui.main.storage.StorageFragmentModule;
import com.quaveno.ui.main.storage.StorageFragment_GeneratedInjector;
import com.quaveno.ui.main.submissions.SubmissionsFragmentModule;
import com.quaveno.ui.main.submissions.SubmissionsFragment_GeneratedInjector;
import com.quaveno.ui.main.submissions.header.AllAcceptedHeaderFragment_GeneratedInjector;
import com.quaveno.ui.main.submissions.header.TotalHeaderFragment_GeneratedInjector;
import com.quaveno.ui.main.todo.TodosFragmentModule;
import com.quaveno.ui.main.todo.TodosFragment_GeneratedInjector;
import com.quaveno.ui.notifications.NotificationSettingsActivity_GeneratedInjector;
import com.quaveno.ui.notifications.NotificationSettingsViewModel_HiltModules;
import com.quaveno.ui.oldexpense.OldExpenseModule;
import com.quaveno.ui.oldexpense.SelectOldExpenseActivity_GeneratedInjector;
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel_HiltModules;
import com.quaveno.ui.onboarding.OnboardingActivityModule;
import com.quaveno.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.quaveno.ui.onboarding.OnboardingItemFragment_GeneratedInjector;
import com.quaveno.ui.pdf.PdfDocumentActivity_GeneratedInjector;
import com.quaveno.ui.personaldetails.PersonalDetailsActivity_GeneratedInjector;
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel_HiltModules;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule;
import com.quaveno.ui.placeselector.PlaceSelectorActivity_GeneratedInjector;
import com.quaveno.ui.purpose.PurposeActivityModule;
import com.quaveno.ui.purpose.PurposeActivity_GeneratedInjector;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadBroadcastReceiver_GeneratedInjector;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadJobService_GeneratedInjector;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker_HiltModule;
import com.quaveno.ui.rejectionreason.RejectionReasonActivity_GeneratedInjector;
import com.quaveno.ui.rejectionreason.RejectionReasonViewModel_HiltModules;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule;
import com.quaveno.ui.resetpassword.ResetPasswordActivity_GeneratedInjector;
import com.quaveno.ui.router.RouterActivity_GeneratedInjector;
import com.quaveno.ui.router.RouterViewModel_HiltModules;
import com.quaveno.ui.storage.additem.AddItemFromStorageActivity_GeneratedInjector;
import com.quaveno.ui.storage.additem.AddItemFromStorageViewModel_HiltModules;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity_GeneratedInjector;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule;
import com.quaveno.ui.storage.storageselector.StorageSelectorActivity_GeneratedInjector;
import com.quaveno.ui.storage.storageselector.StorageSelectorViewModel_HiltModules;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewActivity_GeneratedInjector;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel_HiltModules;
import com.quaveno.ui.supplier.SelectSupplierActivity_GeneratedInjector;
import com.quaveno.ui.supplier.SelectSupplierViewModel_HiltModules;
import com.quaveno.ui.webview.WebViewActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts purely as a namespace for the nested components and modules that Dagger reads through their
 * annotations. The outer class holds no state and contributes no bindings. Moving a nested type
 * out of it would not change the graph, but renaming a nested component changes every builder
 * module and entry point that refers to it.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated. Every component here is an abstract class or
   * interface that Dagger implements, and none of them needs an instance of the holder.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Leaf component for views created under a fragment. It becomes FragmentC's child because
   * FragmentC lists ViewWithFragmentCBuilderModule, and FragmentC hands out its builder through
   * ViewWithFragmentComponentBuilderEntryPoint. It declares no modules, so it sees only what
   * FragmentC and its ancestors bind: fragment, activity, activity-retained and singleton
   * bindings. It implements no injector interface, so as written no view class has an inject
   * method on it; a view added later needs its injector interface listed here.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Left empty because every method it needs, the seed method and build(), is inherited from
     * ViewWithFragmentComponentBuilder, and Dagger supplies the implementation.
     * ViewWithFragmentCBuilderModule binds this type to that Hilt interface, so callers never name
     * this concrete Builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Modules listed here are visible to FragmentC and to ViewWithFragmentC below it, never to
   * ActivityC, ViewC or ViewModelC. For example, a type bound in ApprovalsFragmentModule can be
   * injected into ApprovalsFragment, but MainActivity cannot receive it, and Dagger reports that
   * request as a missing binding. A binding that both a fragment and its host activity need
   * therefore belongs in an ActivityC module. ViewWithFragmentCBuilderModule is the entry in this
   * list that makes ViewWithFragmentC a child of FragmentC; removing it detaches that component
   * and breaks the builder binding that the entry point below relies on.
   */
  @Subcomponent(
      modules = {
          ApprovalsFragmentModule.class,
          ApproversExpenseStatusDetailsModule.class,
          BenefitsFragmentModule.class,
          FragmentDataModule.class,
          MonthlyBenefitsListFragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          RejectedExpenseStatusDetailsModule.class,
          ReportedExpenseStatusDetailsModule.class,
          StorageFragmentModule.class,
          SubmissionsFragmentModule.class,
          TodosFragmentModule.class
      }
  )
  public abstract static class FragmentC implements AccountSwitcherDialog_GeneratedInjector, DelegatedAccountSwitcherDialog_GeneratedInjector, MyReceiptFragment_GeneratedInjector, ApproversExpenseStatusDetailsDialog_GeneratedInjector, CommonExpenseStatusDetailsDialog_GeneratedInjector, RejectedExpenseStatusDetailsDialog_GeneratedInjector, ReportedExpenseStatusDetailsDialog_GeneratedInjector, InfoDialog_GeneratedInjector, ApprovalsFragment_GeneratedInjector, BenefitsFragment_GeneratedInjector, BenefitEnabledEmptyStateFirstFragment_GeneratedInjector, BenefitEnabledEmptyStateSecondFragment_GeneratedInjector, BenefitNotEnabledEmptyStateFragment_GeneratedInjector, MonthlyBenefitsListFragment_GeneratedInjector, AddToGooglePayBottomSheetDialog_GeneratedInjector, CreditCardsFragment_GeneratedInjector, YourExpensesFragment_GeneratedInjector, LanguagesDialog_GeneratedInjector, StorageFragment_GeneratedInjector, SubmissionsFragment_GeneratedInjector, AllAcceptedHeaderFragment_GeneratedInjector, TotalHeaderFragment_GeneratedInjector, TodosFragment_GeneratedInjector, OnboardingItemFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager gets this Builder from the host activity's ActivityC through
    // FragmentComponentBuilderEntryPoint, seeds it with the fragment and builds it. The class
    // above then injects the fragment through whichever of its injector interfaces matches; for
    // example, ApprovalsFragment uses ApprovalsFragment_GeneratedInjector.
    // DefaultViewModelFactories.FragmentEntryPoint is the hook Hilt uses to get a fragment's
    // default ViewModel factory. Because of that order, a fragment's component can be built only
    // after its activity's component exists.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity rather than under a fragment. It is a
   * sibling of FragmentC, because ActivityC lists both ViewCBuilderModule and
   * FragmentCBuilderModule. It therefore sees activity, activity-retained and singleton bindings,
   * but nothing from FragmentC's modules. It has no modules and no injector interfaces of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Empty for the same reason as the other builders: its methods come from ViewComponentBuilder.
     * ViewComponentManager obtains it from ActivityC through ViewComponentBuilderEntryPoint, and
     * ViewCBuilderModule makes it available under the Hilt type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each *_HiltModules.BindsModule adds its ViewModel to the map multibinding that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, implemented below. Each such
   * ViewModel also needs its KeyModule on ActivityRetainedC. Checked one by one, the two lists
   * name the same ViewModels, and a ViewModel left out of either list is not served by the Hilt
   * factory. AddExpenseModule and OldExpenseModule are ordinary modules placed at this level, so
   * their bindings reach only ViewModels, not activities or fragments.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies Hilt's own ViewModel-level bindings.
   */
  @Subcomponent(
      modules = {
          AccountSwitcherViewModel_HiltModules.BindsModule.class,
          ActivateCardViewModel_HiltModules.BindsModule.class,
          AddBenefitViewModel_HiltModules.BindsModule.class,
          AddExpenseModule.class,
          AddExpenseViewModel_HiltModules.BindsModule.class,
          AddItemFromStorageViewModel_HiltModules.BindsModule.class,
          AddToGooglePayBottomSheetViewModel_HiltModules.BindsModule.class,
          BaseActivityViewModel_HiltModules.BindsModule.class,
          BenefitDetailsViewModel_HiltModules.BindsModule.class,
          BenefitResubmissionSummaryViewModel_HiltModules.BindsModule.class,
          BenefitResubmissionViewModel_HiltModules.BindsModule.class,
          CardPinViewModel_HiltModules.BindsModule.class,
          CommonExpenseStatusDetailsViewModel_HiltModules.BindsModule.class,
          CreditCardDetailsViewModel_HiltModules.BindsModule.class,
          CreditCardTerminationConfirmationViewModel_HiltModules.BindsModule.class,
          CreditCardTerminationReasonViewModel_HiltModules.BindsModule.class,
          CreditCardsViewModel_HiltModules.BindsModule.class,
          CustomAttributeMultiSelectViewModel_HiltModules.BindsModule.class,
          DelegatedAccountSwitcherViewModel_HiltModules.BindsModule.class,
          ExpenseSummaryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InternetBenefitIntroViewModel_HiltModules.BindsModule.class,
          InternetBenefitPaymentViewModel_HiltModules.BindsModule.class,
          InternetBenefitSummaryViewModel_HiltModules.BindsModule.class,
          LegalDocumentsViewModel_HiltModules.BindsModule.class,
          MealsAndAccommodationViewModel_HiltModules.BindsModule.class,
          MileageDatesViewModel_HiltModules.BindsModule.class,
          MileageVehicleViewModel_HiltModules.BindsModule.class,
          MobilityDestinationViewModel_HiltModules.BindsModule.class,
          MobilitySummaryViewModel_HiltModules.BindsModule.class,
          MobilityTypeViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OcrViewModel_HiltModules.BindsModule.class,
          OldExpenseModule.class,
          PaymentAmountViewModel_HiltModules.BindsModule.class,
          PdfViwModel_HiltModules.BindsModule.class,
          PersonalDetailsViewModel_HiltModules.BindsModule.class,
          PhoneNumberCountrySelectionViewModel_HiltModules.BindsModule.class,
          PhoneNumberSettingsViewModel_HiltModules.BindsModule.class,
          PhoneNumberViewModel_HiltModules.BindsModule.class,
          ReceiptMarkupViewModel_HiltModules.BindsModule.class,
          RecreationAllowanceViewModel_HiltModules.BindsModule.class,
          RecreationBenefitIntroViewModel_HiltModules.BindsModule.class,
          RecreationDatesViewModel_HiltModules.BindsModule.class,
          RecreationSummaryViewModel_HiltModules.BindsModule.class,
          RecurringBenefitReceiptReviewViewModel_HiltModules.BindsModule.class,
          RejectionReasonViewModel_HiltModules.BindsModule.class,
          RouterViewModel_HiltModules.BindsModule.class,
          ScanReceiptsViewModel_HiltModules.BindsModule.class,
          SelectCostCenterViewModel_HiltModules.BindsModule.class,
          SelectOldExpenseViewModel_HiltModules.BindsModule.class,
          SelectSupplierViewModel_HiltModules.BindsModule.class,
          SelectVatRateViewModel_HiltModules.BindsModule.class,
          SingleAmountViewModel_HiltModules.BindsModule.class,
          SmsCodeViewModel_HiltModules.BindsModule.class,
          StorageSelectionReviewViewModel_HiltModules.BindsModule.class,
          StorageSelectorViewModel_HiltModules.BindsModule.class,
          TransactionSummaryViewModel_HiltModules.BindsModule.class,
          TripDetailsViewModel_HiltModules.BindsModule.class,
          TripSummaryViewModel_HiltModules.BindsModule.class,
          VoucherDetailsViewModel_HiltModules.BindsModule.class,
          VoucherOrderSummaryViewModel_HiltModules.BindsModule.class,
          VoucherSelectionViewModel_HiltModules.BindsModule.class,
          VoucherWalletViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC is a child of ActivityRetainedC through ViewModelCBuilderModule, not a child of
    // ActivityC. ViewModels can therefore be given activity-retained and singleton bindings,
    // including the SavedStateHandle binding installed there, but nothing bound in ActivityC's
    // modules, which keeps them from holding an Activity. Hilt's ViewModel factory uses this
    // Builder, whose methods come from ViewModelComponentBuilder, to make a fresh component for
    // each ViewModel it creates, then reads the ViewModel map through
    // ViewModelFactoriesEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level modules, shared by every activity's component and visible to the fragments and
   * views below it. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC
   * children of this component. HiltWrapper_ActivityModule and
   * HiltWrapper_DefaultViewModelFactories_ActivityModule are Hilt's own activity bindings, which
   * the ViewModel factory entry points below depend on. Every module here is installed for all
   * activities at once; for example, BaseActivityModule sits in the creditcards package but its
   * bindings reach LoginActivity as well. Because these modules share one graph, a key bound in
   * two of them, or also bound in an ancestor, is reported by Dagger as a duplicate binding.
   */
  @Subcomponent(
      modules = {
          ActivityDataModule.class,
          ActivityModule.class,
          AddExpenseActivityModule.class,
          AttendeesActivityModule.class,
          BaseActivityModule.class,
          CalendarConnectionActivityModule.class,
          ChangePasswordActivityModule.class,
          ContainerNameActivityModule.class,
          CurrencySelectorActivityModule.class,
          CustomAttributeListActivityModule.class,
          CustomAttributeTextActivityModule.class,
          EditAttachmentActivityModule.class,
          EmailsActivityModule.class,
          ExpenseSummaryActivityModule.class,
          FolderActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          InFlowReceiptsPreviewActivityModule.class,
          InvoiceDateActivityModule.class,
          LoginActivityModule.class,
          MainActivityModule.class,
          MerchantNameActivityModule.class,
          MileageDatesActivityModule.class,
          MileageDistanceActivityModule.class,
          MileageRouteActivityModule.class,
          MoveToContainerActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          OnboardingActivityModule.class,
          PlaceSelectorActivityModule.class,
          PurposeActivityModule.class,
          ReceiptsPreviewActivityModule.class,
          ReimbursableActivityModule.class,
          ResetPasswordActivityModule.class,
          SelectCategoriesActivityModule.class,
          SelectCostUnitActivityModule.class,
          SettingsActivityModule.class,
          StorageReceiptModule.class,
          ThreeMonthRuleActivityModule.class,
          TripActivityModule.class
      }
  )
  public abstract static class ActivityC implements MileageDatesActivity_GeneratedInjector, MileageDistanceActivity_GeneratedInjector, MileageRouteActivity_GeneratedInjector, MileageVehicleActivity_GeneratedInjector, PaymentAmountActivity_GeneratedInjector, AttendeesActivity_GeneratedInjector, SelectCategoriesActivity_GeneratedInjector, InvoiceDateActivity_GeneratedInjector, EditAttachmentActivity_GeneratedInjector, EditReceiptActivity_GeneratedInjector, MerchantNameActivity_GeneratedInjector, OcrActivity_GeneratedInjector, ReceiptsPreviewActivity_GeneratedInjector, ReimbursableActivity_GeneratedInjector, ScanReceiptsActivity_GeneratedInjector, SingleAmountActivity_GeneratedInjector, SelectVatRateActivity_GeneratedInjector, MealsAndAccommodationActivity_GeneratedInjector, ThreeMonthRuleActivity_GeneratedInjector, TripActivity_GeneratedInjector, TripDetailsActivity_GeneratedInjector, TripSummaryActivity_GeneratedInjector, AppLinksActivity_GeneratedInjector, AddBenefitActivity_GeneratedInjector, BenefitDetailsActivity_GeneratedInjector, InternetBenefitIntroActivity_GeneratedInjector, InternetBenefitPaymentActivity_GeneratedInjector, InternetBenefitSummaryActivity_GeneratedInjector, ReceiptMarkupActivity_GeneratedInjector, MobilityDestinationActivity_GeneratedInjector, MobilityRouteRulesActivity_GeneratedInjector, RecurringBenefitReceiptReviewActivity_GeneratedInjector, MobilitySummaryActivity_GeneratedInjector, MobilityTypeActivity_GeneratedInjector, RecreationAllowanceActivity_GeneratedInjector, RecreationDatesActivity_GeneratedInjector, RecreationBenefitInfoActivity_GeneratedInjector, RecreationSummaryActivity_GeneratedInjector, BenefitResubmissionActivity_GeneratedInjector, BenefitResubmissionSummaryActivity_GeneratedInjector, VoucherInfoActivity_GeneratedInjector, VoucherDetailsActivity_GeneratedInjector, VoucherOrderSummaryActivity_GeneratedInjector, VoucherSelectionActivity_GeneratedInjector, VoucherWalletActivity_GeneratedInjector, CalendarConnectionActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector, MoveToContainerActivity_GeneratedInjector, ContainerNameActivity_GeneratedInjector, SelectCostCenterActivity_GeneratedInjector, SelectCostUnitActivity_GeneratedInjector, PhoneNumberVerifiedActivity_GeneratedInjector, ActivateCardActivity_GeneratedInjector, CreditCardActivatedActivity_GeneratedInjector, CardPinActivity_GeneratedInjector, CreditCardTerminationConfirmationActivity_GeneratedInjector, CreditCardTerminationReasonActivity_GeneratedInjector, PhoneNumberActivity_GeneratedInjector, PhoneNumberCountrySelectionActivity_GeneratedInjector, PhoneNumberSettingsActivity_GeneratedInjector, SmsCodeActivity_GeneratedInjector, CurrencySelectorActivity_GeneratedInjector, CustomAttributeListActivity_GeneratedInjector, CustomAttributeMultiSelectActivity_GeneratedInjector, CustomAttributeTextActivity_GeneratedInjector, DateRangePickerActivity_GeneratedInjector, EmailsActivity_GeneratedInjector, ExpenseSummaryActivity_GeneratedInjector, FolderActivity_GeneratedInjector, InFlowReceiptsPreviewActivity_GeneratedInjector, InfoParagraphActivity_GeneratedInjector, LegalDocumentsActivity_GeneratedInjector, LoginActivity_GeneratedInjector, LoginSsoWebViewActivity_GeneratedInjector, MainActivity_GeneratedInjector, AddExpenseActivity_GeneratedInjector, PinLockExplanationActivity_GeneratedInjector, CreditCardDetailsActivity_GeneratedInjector, TransactionSummaryActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, NotificationSettingsActivity_GeneratedInjector, SelectOldExpenseActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, PdfDocumentActivity_GeneratedInjector, PersonalDetailsActivity_GeneratedInjector, PlaceSelectorActivity_GeneratedInjector, PurposeActivity_GeneratedInjector, RejectionReasonActivity_GeneratedInjector, ResetPasswordActivity_GeneratedInjector, RouterActivity_GeneratedInjector, AddItemFromStorageActivity_GeneratedInjector, StorageReceiptActivity_GeneratedInjector, StorageSelectorActivity_GeneratedInjector, StorageSelectionReviewActivity_GeneratedInjector, SelectSupplierActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager obtains this Builder from ActivityRetainedC through
    // ActivityComponentBuilderEntryPoint, seeds it with the activity and builds one ActivityC for
    // that activity instance. The class above then injects the activity through its matching
    // injector interface; an activity whose injector is not listed there has no inject method on
    // this component. The class also implements FragmentComponentBuilderEntryPoint and
    // ViewComponentBuilderEntryPoint so that its fragments and views can reach their own builders.
    // DefaultViewModelFactories.ActivityEntryPoint and the ActivityCreatorEntryPoint wrapper serve
    // the activity's default ViewModel factory.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds bindings that activities and ViewModels share, since both ActivityC and ViewModelC sit
   * below it through ActivityCBuilderModule and ViewModelCBuilderModule. Each KeyModule registers
   * one ViewModel with Hilt, and its partner BindsModule on ViewModelC supplies the instance.
   * HiltWrapper_SavedStateHandleModule is installed here, which is why ViewModelC can receive a
   * SavedStateHandle. HiltWrapper_ActivityRetainedComponentManager_LifecycleModule provides the
   * retained lifecycle binding that the entry point on this class exposes. In Hilt, this component
   * is kept across configuration changes, so objects bound with its scope outlive a single
   * ActivityC.
   */
  @Subcomponent(
      modules = {
          AccountSwitcherViewModel_HiltModules.KeyModule.class,
          ActivateCardViewModel_HiltModules.KeyModule.class,
          AddBenefitViewModel_HiltModules.KeyModule.class,
          AddExpenseViewModel_HiltModules.KeyModule.class,
          AddItemFromStorageViewModel_HiltModules.KeyModule.class,
          AddToGooglePayBottomSheetViewModel_HiltModules.KeyModule.class,
          BaseActivityViewModel_HiltModules.KeyModule.class,
          BenefitDetailsViewModel_HiltModules.KeyModule.class,
          BenefitResubmissionSummaryViewModel_HiltModules.KeyModule.class,
          BenefitResubmissionViewModel_HiltModules.KeyModule.class,
          CardPinViewModel_HiltModules.KeyModule.class,
          CommonExpenseStatusDetailsViewModel_HiltModules.KeyModule.class,
          CreditCardDetailsViewModel_HiltModules.KeyModule.class,
          CreditCardTerminationConfirmationViewModel_HiltModules.KeyModule.class,
          CreditCardTerminationReasonViewModel_HiltModules.KeyModule.class,
          CreditCardsViewModel_HiltModules.KeyModule.class,
          CustomAttributeMultiSelectViewModel_HiltModules.KeyModule.class,
          DelegatedAccountSwitcherViewModel_HiltModules.KeyModule.class,
          ExpenseSummaryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InternetBenefitIntroViewModel_HiltModules.KeyModule.class,
          InternetBenefitPaymentViewModel_HiltModules.KeyModule.class,
          InternetBenefitSummaryViewModel_HiltModules.KeyModule.class,
          LegalDocumentsViewModel_HiltModules.KeyModule.class,
          MealsAndAccommodationViewModel_HiltModules.KeyModule.class,
          MileageDatesViewModel_HiltModules.KeyModule.class,
          MileageVehicleViewModel_HiltModules.KeyModule.class,
          MobilityDestinationViewModel_HiltModules.KeyModule.class,
          MobilitySummaryViewModel_HiltModules.KeyModule.class,
          MobilityTypeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OcrViewModel_HiltModules.KeyModule.class,
          PaymentAmountViewModel_HiltModules.KeyModule.class,
          PdfViwModel_HiltModules.KeyModule.class,
          PersonalDetailsViewModel_HiltModules.KeyModule.class,
          PhoneNumberCountrySelectionViewModel_HiltModules.KeyModule.class,
          PhoneNumberSettingsViewModel_HiltModules.KeyModule.class,
          PhoneNumberViewModel_HiltModules.KeyModule.class,
          ReceiptMarkupViewModel_HiltModules.KeyModule.class,
          RecreationAllowanceViewModel_HiltModules.KeyModule.class,
          RecreationBenefitIntroViewModel_HiltModules.KeyModule.class,
          RecreationDatesViewModel_HiltModules.KeyModule.class,
          RecreationSummaryViewModel_HiltModules.KeyModule.class,
          RecurringBenefitReceiptReviewViewModel_HiltModules.KeyModule.class,
          RejectionReasonViewModel_HiltModules.KeyModule.class,
          RouterViewModel_HiltModules.KeyModule.class,
          ScanReceiptsViewModel_HiltModules.KeyModule.class,
          SelectCostCenterViewModel_HiltModules.KeyModule.class,
          SelectOldExpenseViewModel_HiltModules.KeyModule.class,
          SelectSupplierViewModel_HiltModules.KeyModule.class,
          SelectVatRateViewModel_HiltModules.KeyModule.class,
          SingleAmountViewModel_HiltModules.KeyModule.class,
          SmsCodeViewModel_HiltModules.KeyModule.class,
          StorageSelectionReviewViewModel_HiltModules.KeyModule.class,
          StorageSelectorViewModel_HiltModules.KeyModule.class,
          TransactionSummaryViewModel_HiltModules.KeyModule.class,
          TripDetailsViewModel_HiltModules.KeyModule.class,
          TripSummaryViewModel_HiltModules.KeyModule.class,
          VoucherDetailsViewModel_HiltModules.KeyModule.class,
          VoucherOrderSummaryViewModel_HiltModules.KeyModule.class,
          VoucherSelectionViewModel_HiltModules.KeyModule.class,
          VoucherWalletViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The class above implements
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint so Hilt's
    // retained manager can reach this component's lifecycle. Its
    // ActivityComponentBuilderEntryPoint hands ActivityC.Builder to each activity. This Builder is
    // obtained from SingletonC through the ActivityRetainedComponentBuilder entry point, so the
    // application's SingletonC must exist before any activity is injected.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for Android services. ServiceCBuilderModule on SingletonC makes it a direct child of
   * the root, so it sees only singleton bindings. It has no modules of its own and skips the
   * activity branch entirely. It injects MyFirebaseMessagingService and ReceiptsUploadJobService
   * through their injector interfaces. A binding that exists only in an activity or fragment
   * module cannot be injected into either service, and Dagger reports it as missing.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, MyFirebaseMessagingService_GeneratedInjector, ReceiptsUploadJobService_GeneratedInjector, GeneratedComponent {
    /**
     * ServiceComponentManager fetches this Builder from SingletonC through
     * ServiceComponentBuilderEntryPoint, seeds it with the service and builds a component for that
     * service instance. Its methods come from ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoroutineDispatchersModule.class,
          CoroutineScopesModule.class,
          DatabaseDaoModule.class,
          HiltWrapper_CreditCardsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ReceiptsUploadWorker_HiltModule.class,
          RepositoriesModule.class,
          ServicesModule.class,
          TimeSourceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector, BenefitNotificationBroadcastReceiver_GeneratedInjector, ExpenseViewHolderEntryPoint, ReceiptsUploadBroadcastReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only on ActivityC, so FragmentC becomes a child of the activity component. It is a
   * child of ActivityC, not of ActivityRetainedC, which is why fragments see activity bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder inside ActivityC.
     * FragmentComponentManager asks for the Hilt type through ActivityC's
     * FragmentComponentBuilderEntryPoint and never names FragmentC itself.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only on ActivityC alongside FragmentCBuilderModule, making ViewC a second child of
   * the activity component and a sibling of FragmentC rather than its descendant.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder. ViewComponentManager reaches it through
     * ActivityC's ViewComponentBuilderEntryPoint when a view is attached directly to an activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only on ActivityRetainedC. This places ViewModelC beside ActivityC rather than under
   * it, which is the rule that keeps activity-level bindings out of ViewModels.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. Hilt's ViewModel factory requests
     * the Hilt type and receives this Builder, which it seeds and builds for each ViewModel it
     * creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only on ActivityRetainedC, so each ActivityC is a child of the retained component.
   * Activities can therefore share retained-scope objects with the ViewModels created under the
   * same ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint returns this Builder to ActivityComponentManager when an
     * activity is injected.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only on SingletonC, making ActivityRetainedC the root's child on the activity side
   * of the tree. Every activity, fragment, view and ViewModel component below it descends from
   * this link.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC hands it
     * out through the ActivityRetainedComponentBuilderEntryPoint wrapper it implements, which is
     * the first step in building the activity-side chain.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only on SingletonC, making ServiceC a direct child of the root with no retained or
   * activity component in between. This is why services see only singleton bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager obtains it
     * through SingletonC's ServiceComponentBuilderEntryPoint, then builds a ServiceC for each
     * service it injects.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
