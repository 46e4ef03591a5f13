package com.quaveno;

import android.app.Activity;
import com.quaveno.data.ExpenseCreator;
import com.quaveno.data.ExpensesManager;
import com.quaveno.data.ReimbursableDefaultValueProvider;
import com.quaveno.data.models.CostUnit;
import com.quaveno.data.models.customattributes.CustomAttribute;
import com.quaveno.di.ActivityDataModule;
import com.quaveno.di.ActivityDataModule_ProvideCustomAttributeFactory;
import com.quaveno.di.ActivityDataModule_ProvideExpenseStateFactory;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.merchant.MerchantNameContract;
import com.quaveno.ui.addpayment.merchant.MerchantNamePresenter;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule_ProvideItemToCreateFactory;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewContract;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewPresenter;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableContract;
import com.quaveno.ui.addpayment.reimbursable.ReimbursablePresenter;
import com.quaveno.ui.addpayment.scan.ItemToCreate;
import com.quaveno.ui.addtrip.PerDiemConditions;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule_PresenterFactory;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule_ViewFactory;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleContract;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRulePresenter;
import com.quaveno.ui.addtrip.trip.TripActivityModule;
import com.quaveno.ui.addtrip.trip.TripActivityModule_PresenterFactory;
import com.quaveno.ui.addtrip.trip.TripActivityModule_ViewFactory;
import com.quaveno.ui.addtrip.trip.TripContract;
import com.quaveno.ui.addtrip.trip.TripPresenter;
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule_CalendarConnectionPresenter$app_productionReleaseFactory;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule_CalendarConnectionView$app_productionReleaseFactory;
import com.quaveno.ui.calendarconnection.CalendarConnectionContract;
import com.quaveno.ui.calendarconnection.CalendarConnectionPresenter;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.container.moveto.MoveToContainerContract;
import com.quaveno.ui.container.moveto.MoveToContainerPresenter;
import com.quaveno.ui.container.name.ContainerNameActivityModule;
import com.quaveno.ui.container.name.ContainerNameActivityModule_PresenterFactory;
import com.quaveno.ui.container.name.ContainerNameActivityModule_ViewFactory;
import com.quaveno.ui.container.name.ContainerNameContract;
import com.quaveno.ui.container.name.ContainerNamePresenter;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule_SuggestedCostUnitsFactory;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.costunit.SelectCostUnitContract;
import com.quaveno.ui.costunit.SelectCostUnitPresenter;
import com.quaveno.ui.creditcards.CreditCardAuthenticator;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule_ProvideCurrencyCode$app_productionReleaseFactory;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.currencyselector.CurrencySelectorContract;
import com.quaveno.ui.currencyselector.CurrencySelectorPresenter;
import com.quaveno.ui.customattributes.CustomAttributeNavigationResolver;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.customattributes.list.CustomAttributeListContract;
import com.quaveno.ui.customattributes.list.CustomAttributeListPresenter;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.customattributes.text.CustomAttributeTextContract;
import com.quaveno.ui.customattributes.text.CustomAttributeTextPresenter;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule_ExpenseSummaryPresenterFactory;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule_ExpenseSummaryViewFactory;
import com.quaveno.ui.expensesummary.ExpenseSummaryContract;
import com.quaveno.ui.expensesummary.ExpenseSummaryPresenter;
import com.quaveno.ui.oldexpense.CopiedExpenseInfo;
import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver;
import com.quaveno.utils.CreateItemIntentResolver;
import com.quaveno.utils.IntentResolver;
import java.util.List;

/**
 * This is the Dagger/Hilt component graph for the application. Each method below assembles one
 * binding from activity-level modules and app-wide providers.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * This is the activity-scoped part of the graph. It lives as long as its Activity, and it
   * reaches app-wide bindings only through singletonCImpl.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    /**
     * This is the single route to application-wide providers and repositories. It is set once, and
     * every activity binding below depends on it.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityDataModule activityDataModule;

    /**
     * The activity is held for this component's lifetime. Views, intent-derived values and module
     * lookups are all built from it.
     */
    private final Activity activity;

    private final MerchantNameActivityModule merchantNameActivityModule;

    private final ReceiptsPreviewActivityModule receiptsPreviewActivityModule;

    private final ReimbursableActivityModule reimbursableActivityModule;

    private final ThreeMonthRuleActivityModule threeMonthRuleActivityModule;

    private final TripActivityModule tripActivityModule;

    private final CalendarConnectionActivityModule calendarConnectionActivityModule;

    private final MoveToContainerActivityModule moveToContainerActivityModule;

    private final ContainerNameActivityModule containerNameActivityModule;

    private final SelectCostUnitActivityModule selectCostUnitActivityModule;

    private final CurrencySelectorActivityModule currencySelectorActivityModule;

    private final CustomAttributeListActivityModule customAttributeListActivityModule;

    private final CustomAttributeTextActivityModule customAttributeTextActivityModule;

    private final ExpenseSummaryActivityModule expenseSummaryActivityModule;

    /**
     * MerchantNamePresenter is rebuilt on each call, along with its mode, expense, OCR checker and
     * view. Nothing here caches it.
     */
    private MerchantNamePresenter merchantNamePresenter() {
      return new MerchantNamePresenter(mode(), activityIntentExpenseExpense(), ocrExtractionChecker(), view8());
    }

    /**
     * The module method turns the concrete presenter into the contract interface. Callers asking
     * for MerchantNameContract.Presenter therefore receive this implementation.
     */
    private MerchantNameContract.Presenter presenter8() {
      return MerchantNameActivityModule_PresenterFactory.presenter(merchantNameActivityModule, merchantNamePresenter());
    }

    /**
     * The item to create is read from the activity each time. It is not captured when the
     * component is created.
     */
    private ItemToCreate itemToCreate() {
      return ReceiptsPreviewActivityModule_ProvideItemToCreateFactory.provideItemToCreate(receiptsPreviewActivityModule, activity);
    }

    private ReceiptsPreviewContract.View view9() {
      return ReceiptsPreviewActivityModule_ViewFactory.view(receiptsPreviewActivityModule, activity);
    }

    /**
     * The argument order mirrors the ReceiptsPreviewPresenter constructor: mode, item, user
     * manager, network checker, tracking, then the view.
     */
    private ReceiptsPreviewPresenter receiptsPreviewPresenter() {
      return new ReceiptsPreviewPresenter(mode(), itemToCreate(), singletonCImpl.userManagerProvider.get(), singletonCImpl.networkCheckerProvider.get(), singletonCImpl.trackingProvider.get(), view9());
    }

    private ReceiptsPreviewContract.Presenter presenter9() {
      return ReceiptsPreviewActivityModule_PresenterFactory.presenter(receiptsPreviewActivityModule, receiptsPreviewPresenter());
    }

    private ReimbursableContract.View view10() {
      return ReimbursableActivityModule_ViewFactory.view(reimbursableActivityModule, activity);
    }

    private ReimbursablePresenter reimbursablePresenter() {
      return new ReimbursablePresenter(activityIntentExpenseExpense(), mode(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), view10());
    }

    private ReimbursableContract.Presenter presenter10() {
      return ReimbursableActivityModule_PresenterFactory.presenter(reimbursableActivityModule, reimbursablePresenter());
    }

    private ThreeMonthRuleContract.View view11() {
      return ThreeMonthRuleActivityModule_ViewFactory.view(threeMonthRuleActivityModule, activity);
    }

    private ThreeMonthRulePresenter threeMonthRulePresenter() {
      return new ThreeMonthRulePresenter(activityIntentExpenseExpense(), view11());
    }

    private ThreeMonthRuleContract.Presenter presenter11() {
      return ThreeMonthRuleActivityModule_PresenterFactory.presenter(threeMonthRuleActivityModule, threeMonthRulePresenter());
    }

    /**
     * ExpensesManager is assembled from seven singleton-level collaborators. Only the outer
     * instance is created here; the collaborators come from singletonCImpl.
     */
    private ExpensesManager expensesManager() {
      return new ExpensesManager(singletonCImpl.expensesRepository(), singletonCImpl.expenseConverter(), singletonCImpl.openExpenseConverter(), singletonCImpl.moneyConverterProvider.get(), singletonCImpl.cachedExpenseDao(), singletonCImpl.mileageCalculatorProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    /**
     * This is a plain `new` with no caching. tripPresenter() (via TripPresenter) and
     * rowItemDataGenerator() each get a separate PerDiemConditions, and both read the user
     * manager.
     */
    private PerDiemConditions perDiemConditions() {
      return new PerDiemConditions(singletonCImpl.userManagerProvider.get());
    }

    private TripContract.View view12() {
      return TripActivityModule_ViewFactory.view(tripActivityModule, activity);
    }

    /**
     * TripPresenter receives a freshly built ExpensesManager and PerDiemConditions on every call.
     * Two presenters created from this component would not share that manager's state.
     */
    private TripPresenter tripPresenter() {
      return new TripPresenter(activityIntentExpenseExpense(), singletonCImpl.expensesRepository(), singletonCImpl.approvalsDataSource$app_productionReleaseProvider.get(), singletonCImpl.draftsRepository(), expensesManager(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.networkCheckerProvider.get(), perDiemConditions(), view12());
    }

    private TripContract.Presenter presenter12() {
      return TripActivityModule_PresenterFactory.presenter(tripActivityModule, tripPresenter());
    }

    /**
     * This is the only binding here fed from nullableActivityIntentExpenseExpense(). The
     * presenters all take activityIntentExpenseExpense() instead. So the expense state string must
     * tolerate an activity whose intent carries no expense.
     */
    private String expenseStateString() {
      return ActivityDataModule_ProvideExpenseStateFactory.provideExpenseState(activityDataModule, nullableActivityIntentExpenseExpense());
    }

    private ReimbursableDefaultValueProvider reimbursableDefaultValueProvider() {
      return new ReimbursableDefaultValueProvider(singletonCImpl.userManagerProvider.get());
    }

    /**
     * CreateItemIntentResolver gets its own ReimbursableDefaultValueProvider, separate from the
     * one ExpenseCreator uses.
     */
    private CreateItemIntentResolver createItemIntentResolver() {
      return new CreateItemIntentResolver(reimbursableDefaultValueProvider(), singletonCImpl.userManagerProvider.get());
    }

    /**
     * Each call builds its own ReimbursableDefaultValueProvider. The creator made here and the one
     * reached through createItemIntentResolver() never share a provider instance.
     */
    private ExpenseCreator expenseCreator() {
      return new ExpenseCreator(reimbursableDefaultValueProvider(), expenseReceiptAttacher());
    }

    /**
     * expenseReceiptAttacher() is used twice here: once directly and once inside expenseCreator().
     * Whether both get the same attacher depends on how that binding is scoped, not on this
     * method.
     */
    private CreateItemFromStorageIntentResolver createItemFromStorageIntentResolver() {
      return new CreateItemFromStorageIntentResolver(singletonCImpl.createItemFromStorageRepository(), singletonCImpl.supportedBenefitTypesRepository(), expenseCreator(), expenseReceiptAttacher());
    }

    /**
     * The opened-from-flow flag is taken from the activity by the calendar module.
     * CalendarConnectionPresenter receives it as a plain boolean third argument.
     */
    private boolean calendarOpenedFromFlowBoolean() {
      return calendarConnectionActivityModule.provideOpenedFromFlow$app_productionRelease(activity);
    }

    private CalendarConnectionContract.View view13() {
      return CalendarConnectionActivityModule_CalendarConnectionView$app_productionReleaseFactory.calendarConnectionView$app_productionRelease(calendarConnectionActivityModule, activity);
    }

    /**
     * The calendar repository is obtained through a method call, not a provider get(). Its
     * lifetime is decided inside SingletonCImpl.
     */
    private CalendarConnectionPresenter calendarConnectionPresenter() {
      return new CalendarConnectionPresenter(singletonCImpl.calendarRepository(), singletonCImpl.trackingProvider.get(), calendarOpenedFromFlowBoolean(), view13());
    }

    private CalendarConnectionContract.Presenter presenter13() {
      return CalendarConnectionActivityModule_CalendarConnectionPresenter$app_productionReleaseFactory.calendarConnectionPresenter$app_productionRelease(calendarConnectionActivityModule, calendarConnectionPresenter());
    }

    private MoveToContainerContract.View view14() {
      return MoveToContainerActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(moveToContainerActivityModule, activity);
    }

    private MoveToContainerPresenter moveToContainerPresenter() {
      return new MoveToContainerPresenter(activityIntentExpenseExpense(), singletonCImpl.expensesRepository(), view14());
    }

    /**
     * As with the other presenter bindings, the module method exposes the concrete presenter as
     * its contract interface. A new presenter and view are built on each call.
     */
    private MoveToContainerContract.Presenter presenter14() {
      return MoveToContainerActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(moveToContainerActivityModule, moveToContainerPresenter());
    }

    private ContainerNameContract.View view15() {
      return ContainerNameActivityModule_ViewFactory.view(containerNameActivityModule, activity);
    }

    private ContainerNamePresenter containerNamePresenter() {
      return new ContainerNamePresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.trackingProvider.get(), view15());
    }

    private ContainerNameContract.Presenter presenter15() {
      return ContainerNameActivityModule_PresenterFactory.presenter(containerNameActivityModule, containerNamePresenter());
    }

    /**
     * The suggested cost units come from the activity through the module. An empty list is passed
     * through unchanged to SelectCostUnitPresenter.
     */
    private List<CostUnit> listOfCostUnit() {
      return SelectCostUnitActivityModule_SuggestedCostUnitsFactory.suggestedCostUnits(selectCostUnitActivityModule, activity);
    }

    private SelectCostUnitContract.View view16() {
      return SelectCostUnitActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(selectCostUnitActivityModule, activity);
    }

    /**
     * This constructor takes eleven arguments. bookingIndexInteger() and listOfCostUnit() must
     * stay in the third and fourth positions, after mode and expense.
     */
    private SelectCostUnitPresenter selectCostUnitPresenter() {
      return new SelectCostUnitPresenter(mode(), activityIntentExpenseExpense(), bookingIndexInteger(), listOfCostUnit(), singletonCImpl.costUnitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.recentlyUsedCostUnitsRepository(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.expenseValidatorProvider.get(), view16());
    }

    private SelectCostUnitContract.Presenter presenter16() {
      return SelectCostUnitActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(selectCostUnitActivityModule, selectCostUnitPresenter());
    }

    private CreditCardAuthenticator creditCardAuthenticator() {
      return new CreditCardAuthenticator(singletonCImpl.userManagerProvider.get());
    }

    /**
     * The initial currency code is read from the activity through the module. It is the first
     * constructor argument of CurrencySelectorPresenter.
     */
    private String currencyCodeString() {
      return CurrencySelectorActivityModule_ProvideCurrencyCode$app_productionReleaseFactory.provideCurrencyCode$app_productionRelease(currencySelectorActivityModule, activity);
    }

    private CurrencySelectorContract.View view17() {
      return CurrencySelectorActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(currencySelectorActivityModule, activity);
    }

    /**
     * The settings SharedPreferences come from an app-wide provider. Recent currencies come from a
     * repository call on singletonCImpl.
     */
    private CurrencySelectorPresenter currencySelectorPresenter() {
      return new CurrencySelectorPresenter(currencyCodeString(), singletonCImpl.currenciesRepository(), singletonCImpl.provideSettingsSharedPreferencesProvider.get(), singletonCImpl.recentlyUsedCurrenciesRepository(), view17());
    }

    private CurrencySelectorContract.Presenter presenter17() {
      return CurrencySelectorActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(currencySelectorActivityModule, currencySelectorPresenter());
    }

    /**
     * The custom attribute is resolved from the activity by ActivityDataModule. It is shared in
     * type, but not in instance, by the list and text presenters.
     */
    private CustomAttribute customAttribute() {
      return ActivityDataModule_ProvideCustomAttributeFactory.provideCustomAttribute(activityDataModule, activity);
    }

    private CustomAttributeListContract.View view18() {
      return CustomAttributeListActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(customAttributeListActivityModule, activity);
    }

    /**
     * The expense validator is the first argument here, and the view is last. The same order is
     * repeated in customAttributeTextPresenter().
     */
    private CustomAttributeListPresenter customAttributeListPresenter() {
      return new CustomAttributeListPresenter(singletonCImpl.expenseValidatorProvider.get(), customAttribute(), activityIntentExpenseExpense(), mode(), view18());
    }

    private CustomAttributeListContract.Presenter presenter18() {
      return CustomAttributeListActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(customAttributeListActivityModule, customAttributeListPresenter());
    }

    /**
     * A new IntentResolver is created on every call rather than injected. Each navigation resolver
     * therefore holds its own.
     */
    private CustomAttributeNavigationResolver customAttributeNavigationResolver() {
      return new CustomAttributeNavigationResolver(singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), new IntentResolver());
    }

    private CustomAttributeTextContract.View view19() {
      return CustomAttributeTextActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(customAttributeTextActivityModule, activity);
    }

    private CustomAttributeTextPresenter customAttributeTextPresenter() {
      return new CustomAttributeTextPresenter(singletonCImpl.expenseValidatorProvider.get(), customAttribute(), activityIntentExpenseExpense(), mode(), view19());
    }

    private CustomAttributeTextContract.Presenter presenter19() {
      return CustomAttributeTextActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(customAttributeTextActivityModule, customAttributeTextPresenter());
    }

    /**
     * The credit card notification flag is read from the activity. It is passed to
     * ExpenseSummaryPresenter as a boolean.
     */
    private boolean openedFromCreditCardNotificationFlagBoolean() {
      return expenseSummaryActivityModule.provideOpenedFromCreditCardNotificationFlag(activity);
    }

    /**
     * The copied expense info is provided by the module from the activity. It is handed to
     * ExpenseSummaryPresenter right after the notification flag.
     */
    private CopiedExpenseInfo copiedExpenseInfo() {
      return expenseSummaryActivityModule.provideCopiedExpenseInfo(activity);
    }

    private ExpenseSummaryContract.View view20() {
      return ExpenseSummaryActivityModule_ExpenseSummaryViewFactory.expenseSummaryView(expenseSummaryActivityModule, activity);
    }

    /**
     * The fourteen arguments are positional and must match the ExpenseSummaryPresenter constructor
     * exactly. The boolean flag comes before the CopiedExpenseInfo, and the view is always last.
     * Reordering singleton sources of the same type would compile but swap dependencies.
     */
    private ExpenseSummaryPresenter expenseSummaryPresenter() {
      return new ExpenseSummaryPresenter(singletonCImpl.draftsRepository(), singletonCImpl.expensesRepository(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.mileageCalculatorProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get(), activityIntentExpenseExpense(), openedFromCreditCardNotificationFlagBoolean(), copiedExpenseInfo(), view20());
    }

    private ExpenseSummaryContract.Presenter presenter20() {
      return ExpenseSummaryActivityModule_ExpenseSummaryPresenterFactory.expenseSummaryPresenter(expenseSummaryActivityModule, expenseSummaryPresenter());
    }

    /**
     * RowItemDataGenerator combines the shared expense validator with a fresh PerDiemConditions
     * made for this call.
     */
    private RowItemDataGenerator rowItemDataGenerator() {
      return new RowItemDataGenerator(singletonCImpl.expenseValidatorProvider.get(), perDiemConditions());
    }
  }
}
