package com.quaveno;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.quaveno.data.ExpensesManager;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.di.FragmentDataModule;
import com.quaveno.di.FragmentDataModule_ProvideExpenseFactory;
import com.quaveno.fcm.FcmRegTokenManager;
import com.quaveno.fcm.MyFirebaseMessagingService;
import com.quaveno.fcm.MyFirebaseMessagingService_MembersInjector;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsContract;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsDialog;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsModule;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsModule_ProvidePresenterFactory;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsModule_ProvideViewFactory;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsPresenter;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsContract;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsDialog;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule_ProvidePresenterFactory;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule_ProvideRejectionDetails$app_productionReleaseFactory;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule_ProvideViewFactory;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsPresenter;
import com.quaveno.ui.expensestatusdetails.rejected.RejectionDetails;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsContract;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsDialog;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsModule;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsModule_ProvidePresenterFactory;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsModule_ProvideViewFactory;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsPresenter;
import com.quaveno.ui.infodialog.InfoDialog;
import com.quaveno.ui.main.approvals.ApprovalsContract;
import com.quaveno.ui.main.approvals.ApprovalsFragment;
import com.quaveno.ui.main.approvals.ApprovalsFragmentModule;
import com.quaveno.ui.main.approvals.ApprovalsFragmentModule_PresenterFactory;
import com.quaveno.ui.main.approvals.ApprovalsFragmentModule_ViewFactory;
import com.quaveno.ui.main.approvals.ApprovalsPresenter;
import com.quaveno.ui.main.benefits.BenefitsContract;
import com.quaveno.ui.main.benefits.BenefitsFragment;
import com.quaveno.ui.main.benefits.BenefitsFragmentModule;
import com.quaveno.ui.main.benefits.BenefitsFragmentModule_PresenterFactory;
import com.quaveno.ui.main.benefits.BenefitsFragmentModule_ViewFactory;
import com.quaveno.ui.main.benefits.BenefitsPresenter;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListContract;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragment;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule_PresenterFactory;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule_ProvideMonthFactory;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule_ViewFactory;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListPresenter;
import com.quaveno.ui.main.creditcards.CreditCardsFragment;
import com.quaveno.ui.main.storage.StorageContract;
import com.quaveno.ui.main.storage.StorageFragment;
import com.quaveno.ui.main.storage.StorageFragmentModule;
import com.quaveno.ui.main.storage.StorageFragmentModule_PresenterFactory;
import com.quaveno.ui.main.storage.StorageFragmentModule_ViewFactory;
import com.quaveno.ui.main.storage.StoragePresenter;
import com.quaveno.ui.main.submissions.SubmissionsContract;
import com.quaveno.ui.main.submissions.SubmissionsFragment;
import com.quaveno.ui.main.submissions.SubmissionsFragmentModule;
import com.quaveno.ui.main.submissions.SubmissionsFragmentModule_PresenterFactory;
import com.quaveno.ui.main.submissions.SubmissionsFragmentModule_ViewFactory;
import com.quaveno.ui.main.submissions.SubmissionsPresenter;
import com.quaveno.ui.main.submissions.header.SubmissionTabHeaderItemsGenerator;
import com.quaveno.ui.main.todo.TodosContract;
import com.quaveno.ui.main.todo.TodosFragmentModule;
import com.quaveno.ui.main.todo.TodosFragmentModule_PresenterFactory;
import com.quaveno.ui.main.todo.TodosFragmentModule_ViewFactory;
import com.quaveno.ui.main.todo.TodosPresenter;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadJobService;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadJobService_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Date;

/**
 * Holds the singleton component's subcomponent implementations. Each child keeps a reference to
 * the parent components it was built from and reaches upward for wider-lived bindings, never
 * downward.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is only required by the builder; this class keeps just the singleton
     * component, so every dependency below comes from the application level.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Builds a new FcmRegTokenManager on every call rather than caching one. Each injected service
     * therefore gets its own instance, while its three collaborators come from the singleton
     * component's providers.
     */
    private FcmRegTokenManager fcmRegTokenManager() {
      return new FcmRegTokenManager(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideInstallationIdProvider.get(), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get());
    }

    /**
     * Also unscoped: each call builds a new ExpensesManager. It is separate from the one the
     * activity component hands to fragment presenters, so state held inside ExpensesManager is not
     * shared between the messaging service and the UI.
     */
    private ExpensesManager expensesManager() {
      return new ExpensesManager(singletonCImpl.expensesRepository(), singletonCImpl.expenseConverter(), singletonCImpl.openExpenseConverter(), singletonCImpl.moneyConverterProvider.get(), singletonCImpl.cachedExpenseDao(), singletonCImpl.mileageCalculatorProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    @Override
    public void injectReceiptsUploadJobService(ReceiptsUploadJobService receiptsUploadJobService) {
      injectReceiptsUploadJobService2(receiptsUploadJobService);
    }

    /**
     * Assigns members in a fixed order, building the token manager and the expenses manager first.
     * Each call to this method creates fresh instances of both, so injecting the same service
     * twice replaces them.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectFcmRegTokenManager(instance, fcmRegTokenManager());
      MyFirebaseMessagingService_MembersInjector.injectExpensesManager(instance, expensesManager());
      MyFirebaseMessagingService_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectReceiptsDataSource(instance, singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectSettingsManager(instance, singletonCImpl.settingsManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      return instance;
    }

    /**
     * The upload task handler comes from a factory method on the singleton component rather than a
     * provider field. Data source, notification helper and application scope are fetched through
     * providers.
     */
    private ReceiptsUploadJobService injectReceiptsUploadJobService2(
        ReceiptsUploadJobService instance) {
      ReceiptsUploadJobService_MembersInjector.injectReceiptsDataSource(instance, singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get());
      ReceiptsUploadJobService_MembersInjector.injectReceiptsUploadNotificationHelper(instance, singletonCImpl.receiptsUploadNotificationHelperProvider.get());
      ReceiptsUploadJobService_MembersInjector.injectApplicationScope(instance, singletonCImpl.provideApplicationScopeProvider.get());
      ReceiptsUploadJobService_MembersInjector.injectReceiptsUploadTaskHandler(instance, singletonCImpl.receiptsUploadTaskHandler());
      return instance;
    }
  }

  /**
   * Collects the Service a ServiceC needs. service() must be called before build().
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called; build() cannot create a
      // component without its bound instance.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-level component. One instance serves one Fragment and carries every fragment module,
   * because a single component type injects all the fragments and dialogs listed below.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final ApproversExpenseStatusDetailsModule approversExpenseStatusDetailsModule;

    private final FragmentDataModule fragmentDataModule;

    private final Fragment fragment;

    private final RejectedExpenseStatusDetailsModule rejectedExpenseStatusDetailsModule;

    private final ReportedExpenseStatusDetailsModule reportedExpenseStatusDetailsModule;

    private final ApprovalsFragmentModule approvalsFragmentModule;

    private final BenefitsFragmentModule benefitsFragmentModule;

    private final MonthlyBenefitsListFragmentModule monthlyBenefitsListFragmentModule;

    private final StorageFragmentModule storageFragmentModule;

    private final SubmissionsFragmentModule submissionsFragmentModule;

    private final TodosFragmentModule todosFragmentModule;

    /**
     * Modules arrive sorted by type name, with the fragment last. All parameter types differ, so a
     * caller that passes them out of order fails to compile rather than swapping modules silently.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        ApprovalsFragmentModule approvalsFragmentModuleParam,
        ApproversExpenseStatusDetailsModule approversExpenseStatusDetailsModuleParam,
        BenefitsFragmentModule benefitsFragmentModuleParam,
        FragmentDataModule fragmentDataModuleParam,
        MonthlyBenefitsListFragmentModule monthlyBenefitsListFragmentModuleParam,
        RejectedExpenseStatusDetailsModule rejectedExpenseStatusDetailsModuleParam,
        ReportedExpenseStatusDetailsModule reportedExpenseStatusDetailsModuleParam,
        StorageFragmentModule storageFragmentModuleParam,
        SubmissionsFragmentModule submissionsFragmentModuleParam,
        TodosFragmentModule todosFragmentModuleParam, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.approversExpenseStatusDetailsModule = approversExpenseStatusDetailsModuleParam;
      this.fragmentDataModule = fragmentDataModuleParam;
      this.fragment = fragmentParam;
      this.rejectedExpenseStatusDetailsModule = rejectedExpenseStatusDetailsModuleParam;
      this.reportedExpenseStatusDetailsModule = reportedExpenseStatusDetailsModuleParam;
      this.approvalsFragmentModule = approvalsFragmentModuleParam;
      this.benefitsFragmentModule = benefitsFragmentModuleParam;
      this.monthlyBenefitsListFragmentModule = monthlyBenefitsListFragmentModuleParam;
      this.storageFragmentModule = storageFragmentModuleParam;
      this.submissionsFragmentModule = submissionsFragmentModuleParam;
      this.todosFragmentModule = todosFragmentModuleParam;
    }

    @Override
    public void injectApproversExpenseStatusDetailsDialog(
        ApproversExpenseStatusDetailsDialog approversExpenseStatusDetailsDialog) {
      injectApproversExpenseStatusDetailsDialog2(approversExpenseStatusDetailsDialog);
    }

    @Override
    public void injectRejectedExpenseStatusDetailsDialog(
        RejectedExpenseStatusDetailsDialog rejectedExpenseStatusDetailsDialog) {
      injectRejectedExpenseStatusDetailsDialog2(rejectedExpenseStatusDetailsDialog);
    }

    @Override
    public void injectReportedExpenseStatusDetailsDialog(
        ReportedExpenseStatusDetailsDialog reportedExpenseStatusDetailsDialog) {
      injectReportedExpenseStatusDetailsDialog2(reportedExpenseStatusDetailsDialog);
    }

    @Override
    public void injectInfoDialog(InfoDialog infoDialog) {
      injectInfoDialog2(infoDialog);
    }

    @Override
    public void injectApprovalsFragment(ApprovalsFragment approvalsFragment) {
      injectApprovalsFragment2(approvalsFragment);
    }

    @Override
    public void injectBenefitsFragment(BenefitsFragment benefitsFragment) {
      injectBenefitsFragment2(benefitsFragment);
    }

    @Override
    public void injectMonthlyBenefitsListFragment(
        MonthlyBenefitsListFragment monthlyBenefitsListFragment) {
      injectMonthlyBenefitsListFragment2(monthlyBenefitsListFragment);
    }

    @Override
    public void injectCreditCardsFragment(CreditCardsFragment creditCardsFragment) {
      injectCreditCardsFragment2(creditCardsFragment);
    }

    @Override
    public void injectStorageFragment(StorageFragment storageFragment) {
      injectStorageFragment2(storageFragment);
    }

    @Override
    public void injectSubmissionsFragment(SubmissionsFragment submissionsFragment) {
      injectSubmissionsFragment2(submissionsFragment);
    }

    /**
     * Reads the Expense from the bound fragment on every call. The approvers and reported
     * presenters each trigger their own read, so they get whatever the fragment holds at the
     * moment they are built.
     */
    private Expense fragmentArgumentExpenseExpense() {
      return FragmentDataModule_ProvideExpenseFactory.provideExpense(fragmentDataModule, fragment);
    }

    /**
     * The numbered view and presenter methods (view2, presenter3, ...) differ only in return type.
     * Java cannot overload on return type alone, so the suffix keeps each name unique.
     */
    private ApproversExpenseStatusDetailsContract.View view() {
      return ApproversExpenseStatusDetailsModule_ProvideViewFactory.provideView(approversExpenseStatusDetailsModule, fragment);
    }

    /**
     * Order of arguments matters to the constructor: expense, repository, view. A new presenter is
     * built for every call.
     */
    private ApproversExpenseStatusDetailsPresenter approversExpenseStatusDetailsPresenter() {
      return new ApproversExpenseStatusDetailsPresenter(fragmentArgumentExpenseExpense(), singletonCImpl.expensesRepository(), view());
    }

    /**
     * The module receives the concrete presenter and returns it as the contract interface. Any
     * wrapping or substitution happens in the module, not here.
     */
    private ApproversExpenseStatusDetailsContract.Presenter presenter() {
      return ApproversExpenseStatusDetailsModule_ProvidePresenterFactory.providePresenter(approversExpenseStatusDetailsModule, approversExpenseStatusDetailsPresenter());
    }

    /**
     * Rejection details come from the fragment through the module, not from the Expense argument
     * used by the other status dialogs.
     */
    private RejectionDetails rejectionDetails() {
      return RejectedExpenseStatusDetailsModule_ProvideRejectionDetails$app_productionReleaseFactory.provideRejectionDetails$app_productionRelease(rejectedExpenseStatusDetailsModule, fragment);
    }

    private RejectedExpenseStatusDetailsContract.View view2() {
      return RejectedExpenseStatusDetailsModule_ProvideViewFactory.provideView(rejectedExpenseStatusDetailsModule, fragment);
    }

    private RejectedExpenseStatusDetailsPresenter rejectedExpenseStatusDetailsPresenter() {
      return new RejectedExpenseStatusDetailsPresenter(rejectionDetails(), view2());
    }

    private RejectedExpenseStatusDetailsContract.Presenter presenter2() {
      return RejectedExpenseStatusDetailsModule_ProvidePresenterFactory.providePresenter(rejectedExpenseStatusDetailsModule, rejectedExpenseStatusDetailsPresenter());
    }

    private ReportedExpenseStatusDetailsContract.View view3() {
      return ReportedExpenseStatusDetailsModule_ProvideViewFactory.provideView(reportedExpenseStatusDetailsModule, fragment);
    }

    private ReportedExpenseStatusDetailsPresenter reportedExpenseStatusDetailsPresenter() {
      return new ReportedExpenseStatusDetailsPresenter(fragmentArgumentExpenseExpense(), singletonCImpl.expensesRepository(), view3());
    }

    private ReportedExpenseStatusDetailsContract.Presenter presenter3() {
      return ReportedExpenseStatusDetailsModule_ProvidePresenterFactory.providePresenter(reportedExpenseStatusDetailsModule, reportedExpenseStatusDetailsPresenter());
    }

    private ApprovalsContract.View view4() {
      return ApprovalsFragmentModule_ViewFactory.view(approvalsFragmentModule, fragment);
    }

    /**
     * The approvals data source comes from a singleton provider, while the view is resolved from
     * this component's own fragment.
     */
    private ApprovalsPresenter approvalsPresenter() {
      return new ApprovalsPresenter(singletonCImpl.approvalsDataSource$app_productionReleaseProvider.get(), view4());
    }

    private ApprovalsContract.Presenter presenter4() {
      return ApprovalsFragmentModule_PresenterFactory.presenter(approvalsFragmentModule, approvalsPresenter());
    }

    private BenefitsContract.View view5() {
      return BenefitsFragmentModule_ViewFactory.view(benefitsFragmentModule, fragment);
    }

    private BenefitsPresenter benefitsPresenter() {
      return new BenefitsPresenter(singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), view5());
    }

    private BenefitsContract.Presenter presenter5() {
      return BenefitsFragmentModule_PresenterFactory.presenter(benefitsFragmentModule, benefitsPresenter());
    }

    private MonthlyBenefitsListContract.View view6() {
      return MonthlyBenefitsListFragmentModule_ViewFactory.view(monthlyBenefitsListFragmentModule, fragment);
    }

    /**
     * The month shown by the monthly benefits list is taken from the fragment through the module.
     * Each presenter build calls this again rather than reusing an earlier value.
     */
    private Date date() {
      return MonthlyBenefitsListFragmentModule_ProvideMonthFactory.provideMonth(monthlyBenefitsListFragmentModule, fragment);
    }

    /**
     * Shares the benefits data source and user manager providers with BenefitsPresenter, but the
     * view and the month are bound to this fragment.
     */
    private MonthlyBenefitsListPresenter monthlyBenefitsListPresenter() {
      return new MonthlyBenefitsListPresenter(singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), view6(), date());
    }

    private MonthlyBenefitsListContract.Presenter presenter6() {
      return MonthlyBenefitsListFragmentModule_PresenterFactory.presenter(monthlyBenefitsListFragmentModule, monthlyBenefitsListPresenter());
    }

    private StorageContract.View view7() {
      return StorageFragmentModule_ViewFactory.view(storageFragmentModule, fragment);
    }

    /**
     * createItemFromStorageData is obtained from the activity component, so it follows the hosting
     * activity's lifetime rather than the singleton's.
     */
    private StoragePresenter storagePresenter() {
      return new StoragePresenter(singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), activityCImpl.createItemFromStorageData(), singletonCImpl.trackingProvider.get(), view7());
    }

    private StorageContract.Presenter presenter7() {
      return StorageFragmentModule_PresenterFactory.presenter(storageFragmentModule, storagePresenter());
    }

    private SubmissionsContract.View view8() {
      return SubmissionsFragmentModule_ViewFactory.view(submissionsFragmentModule, fragment);
    }

    /**
     * Uses the activity component's ExpensesManager, not the service-level one above. Every other
     * dependency except the view is fetched from singleton providers.
     */
    private SubmissionsPresenter submissionsPresenter() {
      return new SubmissionsPresenter(activityCImpl.expensesManager(), singletonCImpl.expensesRepository(), singletonCImpl.networkCheckerProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.expenseSubmitterProvider.get(), singletonCImpl.trackingProvider.get(), view8());
    }

    private SubmissionsContract.Presenter presenter8() {
      return SubmissionsFragmentModule_PresenterFactory.presenter(submissionsFragmentModule, submissionsPresenter());
    }

    /**
     * Builds a new generator on each call. It depends only on the user manager.
     */
    private SubmissionTabHeaderItemsGenerator submissionTabHeaderItemsGenerator() {
      return new SubmissionTabHeaderItemsGenerator(singletonCImpl.userManagerProvider.get());
    }

    private TodosContract.View view9() {
      return TodosFragmentModule_ViewFactory.view(todosFragmentModule, fragment);
    }

    private TodosPresenter todosPresenter() {
      return new TodosPresenter(activityCImpl.expensesManager(), singletonCImpl.expensesRepository(), singletonCImpl.draftsRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.networkCheckerProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.trackingProvider.get(), view9());
    }

    private TodosContract.Presenter presenter9() {
      return TodosFragmentModule_PresenterFactory.presenter(todosFragmentModule, todosPresenter());
    }

  }
}
