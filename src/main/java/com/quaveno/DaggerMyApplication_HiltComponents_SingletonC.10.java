package com.quaveno;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import com.quaveno.data.ExpenseReceiptAttacher;
import com.quaveno.data.OcrExtractionChecker;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Category;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.di.ActivityDataModule;
import com.quaveno.di.ActivityDataModule_ProvideExpenseFactory;
import com.quaveno.di.ActivityDataModule_ProvideModeFactory;
import com.quaveno.di.ActivityModule;
import com.quaveno.di.ActivityModule_ProvidesAppCompatActivityFactory;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.dates.MileageDatesContract;
import com.quaveno.ui.addmileage.dates.MileageDatesPresenter;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.distance.MileageDistanceContract;
import com.quaveno.ui.addmileage.distance.MileageDistancePresenter;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.route.MileageRouteContract;
import com.quaveno.ui.addmileage.route.MileageRoutePresenter;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.attendees.AttendeesContract;
import com.quaveno.ui.addpayment.attendees.AttendeesPresenter;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule_SuggestedCategoriesFactory;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.addpayment.category.SelectCategoriesContract;
import com.quaveno.ui.addpayment.category.SelectCategoriesPresenter;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.date.InvoiceDateContract;
import com.quaveno.ui.addpayment.date.InvoiceDatePresenter;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentContract;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentsPresenter;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.merchant.MerchantNameContract;
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule;
import com.quaveno.ui.addtrip.trip.TripActivityModule;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule;
import com.quaveno.ui.container.name.ContainerNameActivityModule;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule;
import com.quaveno.ui.creditcards.BaseActivityModule;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule;
import com.quaveno.ui.daterangeselector.TimeSourceModule_TimeSourceFactory;
import com.quaveno.ui.daterangeselector.UtcDates;
import com.quaveno.ui.emails.EmailsActivityModule;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule;
import com.quaveno.ui.folder.FolderActivityModule;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule;
import com.quaveno.ui.login.LoginActivityModule;
import com.quaveno.ui.main.MainActivityModule;
import com.quaveno.ui.main.settings.SettingsActivityModule;
import com.quaveno.ui.onboarding.OnboardingActivityModule;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule;
import com.quaveno.ui.purpose.PurposeActivityModule;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule;
import java.util.List;

/**
 * Hilt singleton component for the application. ActivityCImpl below is the per-activity part, and
 * it reaches app-wide objects through singletonCImpl.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * One instance per Activity. None of its private methods cache anything, so every call builds a
   * new view, presenter or helper. Presenters built for different screens therefore never share an
   * instance.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final MileageDatesActivityModule mileageDatesActivityModule;

    private final ActivityDataModule activityDataModule;

    private final Activity activity;

    private final MileageDistanceActivityModule mileageDistanceActivityModule;

    private final MileageRouteActivityModule mileageRouteActivityModule;

    private final ActivityModule activityModule;

    private final AttendeesActivityModule attendeesActivityModule;

    private final SelectCategoriesActivityModule selectCategoriesActivityModule;

    private final InvoiceDateActivityModule invoiceDateActivityModule;

    private final EditAttachmentActivityModule editAttachmentActivityModule;

    private final MerchantNameActivityModule merchantNameActivityModule;

    private final ReceiptsPreviewActivityModule receiptsPreviewActivityModule;

    private final ReimbursableActivityModule reimbursableActivityModule;

    private final ThreeMonthRuleActivityModule threeMonthRuleActivityModule;

    private final TripActivityModule tripActivityModule;

    private final CalendarConnectionActivityModule calendarConnectionActivityModule;

    private final ChangePasswordActivityModule changePasswordActivityModule;

    private final MoveToContainerActivityModule moveToContainerActivityModule;

    private final ContainerNameActivityModule containerNameActivityModule;

    private final SelectCostUnitActivityModule selectCostUnitActivityModule;

    private final BaseActivityModule baseActivityModule;

    private final CurrencySelectorActivityModule currencySelectorActivityModule;

    private final CustomAttributeListActivityModule customAttributeListActivityModule;

    private final CustomAttributeTextActivityModule customAttributeTextActivityModule;

    private final EmailsActivityModule emailsActivityModule;

    private final ExpenseSummaryActivityModule expenseSummaryActivityModule;

    private final FolderActivityModule folderActivityModule;

    private final InFlowReceiptsPreviewActivityModule inFlowReceiptsPreviewActivityModule;

    private final LoginActivityModule loginActivityModule;

    private final MainActivityModule mainActivityModule;

    private final SettingsActivityModule settingsActivityModule;

    private final OnboardingActivityModule onboardingActivityModule;

    private final PlaceSelectorActivityModule placeSelectorActivityModule;

    private final PurposeActivityModule purposeActivityModule;

    private final ResetPasswordActivityModule resetPasswordActivityModule;

    private final StorageReceiptModule storageReceiptModule;

    /**
     * The parameter order here must match every call site. Thirty-plus modules share similar
     * types, so swapping two arguments of the same type would compile without error.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityDataModule activityDataModule,
        ActivityModule activityModule, AttendeesActivityModule attendeesActivityModule,
        BaseActivityModule baseActivityModule,
        CalendarConnectionActivityModule calendarConnectionActivityModule,
        ChangePasswordActivityModule changePasswordActivityModule,
        ContainerNameActivityModule containerNameActivityModule,
        CurrencySelectorActivityModule currencySelectorActivityModule,
        CustomAttributeListActivityModule customAttributeListActivityModule,
        CustomAttributeTextActivityModule customAttributeTextActivityModule,
        EditAttachmentActivityModule editAttachmentActivityModule,
        EmailsActivityModule emailsActivityModule,
        ExpenseSummaryActivityModule expenseSummaryActivityModule,
        FolderActivityModule folderActivityModule,
        InFlowReceiptsPreviewActivityModule inFlowReceiptsPreviewActivityModule,
        InvoiceDateActivityModule invoiceDateActivityModule,
        LoginActivityModule loginActivityModule, MainActivityModule mainActivityModule,
        MerchantNameActivityModule merchantNameActivityModule,
        MileageDatesActivityModule mileageDatesActivityModule,
        MileageDistanceActivityModule mileageDistanceActivityModule,
        MileageRouteActivityModule mileageRouteActivityModule,
        MoveToContainerActivityModule moveToContainerActivityModule,
        OnboardingActivityModule onboardingActivityModule,
        PlaceSelectorActivityModule placeSelectorActivityModule,
        PurposeActivityModule purposeActivityModule,
        ReceiptsPreviewActivityModule receiptsPreviewActivityModule,
        ReimbursableActivityModule reimbursableActivityModule,
        ResetPasswordActivityModule resetPasswordActivityModule,
        SelectCategoriesActivityModule selectCategoriesActivityModule,
        SelectCostUnitActivityModule selectCostUnitActivityModule,
        SettingsActivityModule settingsActivityModule,
        StorageReceiptModule storageReceiptModule,
        ThreeMonthRuleActivityModule threeMonthRuleActivityModule,
        TripActivityModule tripActivityModule, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // All fields are assigned before initialize runs. Anything initialize sets up that reads
      // these fields will then see the modules rather than null.
      this.mileageDatesActivityModule = mileageDatesActivityModule;
      this.activityDataModule = activityDataModule;
      // This is the activityParam argument. Every per-screen factory below receives this same
      // Activity, and reads its mode, expense, booking data or receipts from it.
      this.activity = activityParam;
      this.mileageDistanceActivityModule = mileageDistanceActivityModule;
      this.mileageRouteActivityModule = mileageRouteActivityModule;
      this.activityModule = activityModule;
      this.attendeesActivityModule = attendeesActivityModule;
      this.selectCategoriesActivityModule = selectCategoriesActivityModule;
      this.invoiceDateActivityModule = invoiceDateActivityModule;
      this.editAttachmentActivityModule = editAttachmentActivityModule;
      this.merchantNameActivityModule = merchantNameActivityModule;
      this.receiptsPreviewActivityModule = receiptsPreviewActivityModule;
      this.reimbursableActivityModule = reimbursableActivityModule;
      this.threeMonthRuleActivityModule = threeMonthRuleActivityModule;
      this.tripActivityModule = tripActivityModule;
      this.calendarConnectionActivityModule = calendarConnectionActivityModule;
      this.changePasswordActivityModule = changePasswordActivityModule;
      this.moveToContainerActivityModule = moveToContainerActivityModule;
      this.containerNameActivityModule = containerNameActivityModule;
      this.selectCostUnitActivityModule = selectCostUnitActivityModule;
      this.baseActivityModule = baseActivityModule;
      this.currencySelectorActivityModule = currencySelectorActivityModule;
      this.customAttributeListActivityModule = customAttributeListActivityModule;
      this.customAttributeTextActivityModule = customAttributeTextActivityModule;
      this.emailsActivityModule = emailsActivityModule;
      this.expenseSummaryActivityModule = expenseSummaryActivityModule;
      this.folderActivityModule = folderActivityModule;
      this.inFlowReceiptsPreviewActivityModule = inFlowReceiptsPreviewActivityModule;
      this.loginActivityModule = loginActivityModule;
      this.mainActivityModule = mainActivityModule;
      this.settingsActivityModule = settingsActivityModule;
      this.onboardingActivityModule = onboardingActivityModule;
      this.placeSelectorActivityModule = placeSelectorActivityModule;
      this.purposeActivityModule = purposeActivityModule;
      this.resetPasswordActivityModule = resetPasswordActivityModule;
      this.storageReceiptModule = storageReceiptModule;


      initialize(activityDataModule, activityModule, attendeesActivityModule, baseActivityModule, calendarConnectionActivityModule, changePasswordActivityModule, containerNameActivityModule, currencySelectorActivityModule, customAttributeListActivityModule, customAttributeTextActivityModule, editAttachmentActivityModule, emailsActivityModule, expenseSummaryActivityModule, folderActivityModule, inFlowReceiptsPreviewActivityModule, invoiceDateActivityModule, loginActivityModule, mainActivityModule, merchantNameActivityModule, mileageDatesActivityModule, mileageDistanceActivityModule, mileageRouteActivityModule, moveToContainerActivityModule, onboardingActivityModule, placeSelectorActivityModule, purposeActivityModule, receiptsPreviewActivityModule, reimbursableActivityModule, resetPasswordActivityModule, selectCategoriesActivityModule, selectCostUnitActivityModule, settingsActivityModule, storageReceiptModule, threeMonthRuleActivityModule, tripActivityModule, activityParam);

    }

    /**
     * Builds a new UtcDates on each call. Its time source comes from the singleton's
     * timeSourceModule, so all activities share one clock definition.
     */
    private UtcDates utcDates() {
      return new UtcDates(TimeSourceModule_TimeSourceFactory.timeSource(singletonCImpl.timeSourceModule));
    }

    /**
     * Read from the activity on each call. mileageDatesPresenter, attendeesPresenter and others
     * each trigger a separate lookup.
     */
    private Mode mode() {
      return ActivityDataModule_ProvideModeFactory.provideMode(activityDataModule, activity);
    }

    /**
     * Called once per presenter construction. Whether two presenters get the same Expense object
     * depends on provideExpense, not on this class.
     */
    private Expense activityIntentExpenseExpense() {
      return ActivityDataModule_ProvideExpenseFactory.provideExpense(activityDataModule, activity);
    }

    /**
     * view, view2, view3 and so on are numbered in declaration order, one per screen. The number
     * ties a view to its presenter method, for example view2 to mileageDistancePresenter.
     */
    private MileageDatesContract.View view() {
      return MileageDatesActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(mileageDatesActivityModule, activity);
    }

    /**
     * The arguments follow MileageDatesPresenter's constructor order. The entries taken through
     * Provider.get() come from singleton-held providers. placesRepository and datesController are
     * method calls on the singleton instead.
     */
    private MileageDatesPresenter mileageDatesPresenter() {
      return new MileageDatesPresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.placesRepository(), singletonCImpl.datesController(), singletonCImpl.defaultDatesDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get(), view());
    }

    /**
     * Exposes the concrete presenter through the contract interface by way of the module. Each
     * call creates a new MileageDatesPresenter and a new view lookup.
     */
    private MileageDatesContract.Presenter presenter() {
      return MileageDatesActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(mileageDatesActivityModule, mileageDatesPresenter());
    }

    private MileageDistanceContract.View view2() {
      return MileageDistanceActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(mileageDistanceActivityModule, activity);
    }

    private MileageDistancePresenter mileageDistancePresenter() {
      // Same pattern as the dates screen. It differs by taking infoPopUpsRepository and
      // userManager instead of places and dates dependencies.
      return new MileageDistancePresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get(), view2());
    }

    private MileageDistanceContract.Presenter presenter2() {
      return MileageDistanceActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(mileageDistanceActivityModule, mileageDistancePresenter());
    }

    private MileageRouteContract.View view3() {
      return MileageRouteActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(mileageRouteActivityModule, activity);
    }

    private MileageRoutePresenter mileageRoutePresenter() {
      // The route presenter needs only mode, expense, tracking and its view. It takes nothing else
      // from the singleton.
      return new MileageRoutePresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.trackingProvider.get(), view3());
    }

    private MileageRouteContract.Presenter presenter3() {
      return MileageRouteActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(mileageRouteActivityModule, mileageRoutePresenter());
    }

    /**
     * Turns the stored Activity into an AppCompatActivity through activityModule. Any type
     * requirement is enforced by that module, not here.
     */
    private AppCompatActivity appCompatActivity() {
      return ActivityModule_ProvidesAppCompatActivityFactory.providesAppCompatActivity(activityModule, activity);
    }

    private AttendeesContract.View view4() {
      return AttendeesActivityModule_ViewFactory.view(attendeesActivityModule, activity);
    }

    private AttendeesPresenter attendeesPresenter() {
      // This has the largest dependency list of the presenters shown. Calendar and account data
      // are included, along with expenseValidator, which only this presenter receives here.
      return new AttendeesPresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.calendarRepository(), singletonCImpl.accountDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get(), view4());
    }

    private AttendeesContract.Presenter presenter4() {
      return AttendeesActivityModule_PresenterFactory.presenter(attendeesActivityModule, attendeesPresenter());
    }

    /**
     * A boxed Integer read from the activity through activityDataModule. It is passed straight
     * into SelectCategoriesPresenter with no default applied in this class.
     */
    private Integer bookingIndexInteger() {
      return activityDataModule.bookingIndex(activity);
    }

    /**
     * Suggested categories are read from the activity, not from categoriesDataSource. The
     * presenter receives both the suggested list and the full source.
     */
    private List<Category> listOfCategory() {
      return SelectCategoriesActivityModule_SuggestedCategoriesFactory.suggestedCategories(selectCategoriesActivityModule, activity);
    }

    private SelectCategoriesContract.View view5() {
      return SelectCategoriesActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(selectCategoriesActivityModule, activity);
    }

    private SelectCategoriesPresenter selectCategoriesPresenter() {
      // The order matters: the bookingIndexInteger and listOfCategory arguments sit between the
      // expense and the singleton dependencies, matching the constructor.
      return new SelectCategoriesPresenter(mode(), activityIntentExpenseExpense(), bookingIndexInteger(), listOfCategory(), singletonCImpl.categoriesDataSource$app_productionReleaseProvider.get(), singletonCImpl.recentlyUsedCategoriesRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get(), view5());
    }

    private SelectCategoriesContract.Presenter presenter5() {
      return SelectCategoriesActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(selectCategoriesActivityModule, selectCategoriesPresenter());
    }

    /**
     * Read from the activity through activityDataModule on each call. No value is stored.
     */
    private Integer bookingsCountInteger() {
      return activityDataModule.bookingsCount(activity);
    }

    /**
     * Created anew on each call and wrapped around the singleton user manager. Nothing in this
     * class shares an attacher between callers.
     */
    private ExpenseReceiptAttacher expenseReceiptAttacher() {
      return new ExpenseReceiptAttacher(singletonCImpl.userManagerProvider.get());
    }

    /**
     * Each checker gets its own ExpenseReceiptAttacher from expenseReceiptAttacher(). Building an
     * invoiceDatePresenter therefore also builds a new attacher.
     */
    private OcrExtractionChecker ocrExtractionChecker() {
      return new OcrExtractionChecker(expenseReceiptAttacher());
    }

    private InvoiceDateContract.View view6() {
      return InvoiceDateActivityModule_ViewFactory.view(invoiceDateActivityModule, activity);
    }

    private InvoiceDatePresenter invoiceDatePresenter() {
      // Shares datesController and defaultDatesDataSource with the mileage dates screen. It adds
      // the OCR checker and has no tracking dependency.
      return new InvoiceDatePresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.datesController(), singletonCImpl.defaultDatesDataSource$app_productionReleaseProvider.get(), ocrExtractionChecker(), view6());
    }

    private InvoiceDateContract.Presenter presenter6() {
      return InvoiceDateActivityModule_PresenterFactory.presenter(invoiceDateActivityModule, invoiceDatePresenter());
    }

    /**
     * A separate source from activityIntentExpenseExpense. It calls
     * activityDataModule.provideNullableExpense directly instead of
     * ActivityDataModule_ProvideExpenseFactory.
     */
    private Expense nullableActivityIntentExpenseExpense() {
      return activityDataModule.provideNullableExpense(activity);
    }

    /**
     * Receipts come from the activity through editAttachmentActivityModule, not from
     * activityDataModule.
     */
    private List<MyReceipt> listOfMyReceipt() {
      return editAttachmentActivityModule.provideReceipts(activity);
    }

    private EditAttachmentContract.View view7() {
      return EditAttachmentActivityModule_ViewFactory.view(editAttachmentActivityModule, activity);
    }

    private EditAttachmentsPresenter editAttachmentsPresenter() {
      // This presenter takes only data read from the activity plus its view. It has no singleton
      // dependencies, unlike the other presenters here.
      return new EditAttachmentsPresenter(nullableActivityIntentExpenseExpense(), listOfMyReceipt(), view7());
    }

    private EditAttachmentContract.Presenter presenter7() {
      // Exposes EditAttachmentsPresenter as the contract Presenter. As elsewhere, each call builds
      // a new presenter and a new view.
      return EditAttachmentActivityModule_PresenterFactory.presenter(editAttachmentActivityModule, editAttachmentsPresenter());
    }

    /**
     * The merchant name view is read from the activity through merchantNameActivityModule. No
     * presenter method for it is defined in this class.
     */
    private MerchantNameContract.View view8() {
      return MerchantNameActivityModule_ViewFactory.view(merchantNameActivityModule, activity);
    }
  }
}
