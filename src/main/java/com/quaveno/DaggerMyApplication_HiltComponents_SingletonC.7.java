package com.quaveno;
import android.app.job.JobScheduler;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.quaveno.data.AccountsDataSource;
import com.quaveno.data.AccountsRepository;
import com.quaveno.data.AppNavigator;
import com.quaveno.data.ApprovalsDataSource;
import com.quaveno.data.ApprovalsRepository;
import com.quaveno.data.AuthenticationDataSource;
import com.quaveno.data.AuthenticationRepository;
import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.BenefitRepository;
import com.quaveno.data.CacheManager;
import com.quaveno.data.CategoriesDataSource;
import com.quaveno.data.CategoriesRepository;
import com.quaveno.data.CostCentersDataSource;
import com.quaveno.data.CostCentersRepository;
import com.quaveno.data.CostUnitsDataSource;
import com.quaveno.data.CostUnitsRepository;
import com.quaveno.data.CreditCardsCache;
import com.quaveno.data.CreditCardsDataSource;
import com.quaveno.data.CreditCardsInMemoryCache;
import com.quaveno.data.CreditCardsRepository;
import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.CustomAttributesRepository;
import com.quaveno.data.DefaultDatesDataSource;
import com.quaveno.data.DefaultDatesRepository;
import com.quaveno.data.ExpenseSubmitter;
import com.quaveno.data.ExpensesLocalDataSource;
import com.quaveno.data.ExpensesLocalRepository;
import com.quaveno.data.GooglePayManager;
import com.quaveno.data.LoginManager;
import com.quaveno.data.MileageCalculator;
import com.quaveno.data.converters.MoneyConverter;
import com.quaveno.data.converters.PerDiemConverter;
import com.quaveno.data.converters.PerDiemDayConverter;
import com.quaveno.data.converters.PerDiemSegmentConverter;
import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.downloader.Downloader;
import com.quaveno.di.AppModule;
import com.quaveno.di.DatabaseDaoModule;
import com.quaveno.networking.GlobalInterceptor;
import com.quaveno.networking.services.AccountService;
import com.quaveno.networking.services.ApprovalsService;
import com.quaveno.networking.services.BenefitService;
import com.quaveno.networking.services.CategoryService;
import com.quaveno.networking.services.CostCenterService;
import com.quaveno.networking.services.CostUnitService;
import com.quaveno.networking.services.CreditCardService;
import com.quaveno.networking.services.EmailService;
import com.quaveno.networking.services.ExpenseService;
import com.quaveno.networking.services.GoogleMapsService;
import com.quaveno.networking.services.LegalDocumentsService;
import com.quaveno.networking.services.ReceiptService;
import com.quaveno.networking.services.ServicesModule;
import com.quaveno.networking.services.SupplierService;
import com.quaveno.networking.services.UserService;
import com.quaveno.tracking.TrackingClient;
import com.quaveno.ui.benefits.notification.BenefitNotificationBroadcastReceiver;
import com.quaveno.ui.benefits.notification.BenefitNotificationBroadcastReceiver_MembersInjector;
import com.quaveno.ui.daterangeselector.TimeSourceModule;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadBroadcastReceiver;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadBroadcastReceiver_MembersInjector;
import com.quaveno.utils.ExpenseValidator;
import com.quaveno.utils.NetworkChecker;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application-wide component. Every binding it exposes is shared by all child components
 * built from it, so an instance cached here lives as long as the component.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Each Provider field below is filled once by initialize() and then only read. A field read
   * before initialize() has run is still null.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private Provider<AccountsDataSource> accountDataSource$app_productionReleaseProvider;

    private Provider<AccountsRepository> accountsRepositoryProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ApprovalsDataSource> approvalsDataSource$app_productionReleaseProvider;

    private Provider<ApprovalsRepository> approvalsRepositoryProvider;

    private Provider<AuthenticationDataSource> authenticationDataSource$app_productionReleaseProvider;

    private Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private Provider<BenefitRepository> benefitRepositoryProvider;

    private Provider<BenefitDataSource> benefitsDataSource$app_productionReleaseProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<CategoriesDataSource> categoriesDataSource$app_productionReleaseProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;

    private Provider<CostCentersDataSource> costCentersDataSource$app_productionReleaseProvider;

    private Provider<CostCentersRepository> costCentersRepositoryProvider;

    private Provider<CostUnitsDataSource> costUnitsDataSource$app_productionReleaseProvider;

    private Provider<CostUnitsRepository> costUnitsRepositoryProvider;

    private Provider<CreditCardsCache> creditCardsCache$app_productionReleaseProvider;

    private Provider<CreditCardsDataSource> creditCardsDataSource$app_productionReleaseProvider;

    private Provider<CreditCardsInMemoryCache> creditCardsInMemoryCacheProvider;

    private Provider<CreditCardsRepository> creditCardsRepositoryProvider;

    private Provider<CustomAttributesDataSource> customAttributesDataSource$app_productionReleaseProvider;

    private Provider<CustomAttributesRepository> customAttributesRepositoryProvider;

    private Provider<DefaultDatesDataSource> defaultDatesDataSource$app_productionReleaseProvider;

    private Provider<DefaultDatesRepository> defaultDatesRepositoryProvider;

    private Provider<ExpenseSubmitter> expenseSubmitterProvider;

    private Provider<ExpenseValidator> expenseValidatorProvider;

    private Provider<ExpensesLocalDataSource> expensesLocalDataSource$app_productionReleaseProvider;

    private Provider<ExpensesLocalRepository> expensesLocalRepositoryProvider;

    private Provider<GlobalInterceptor> globalInterceptorProvider;

    private Provider<GooglePayManager> googlePayManagerProvider;

    private Provider<LoginManager> loginManagerProvider;

    private Provider<MileageCalculator> mileageCalculatorProvider;

    private Provider<MoneyConverter> moneyConverterProvider;

    private Provider<NetworkChecker> networkCheckerProvider;

    private Provider<PerDiemConverter> perDiemConverterProvider;

    private Provider<PerDiemDayConverter> perDiemDayConverterProvider;

    private Provider<PerDiemSegmentConverter> perDiemSegmentConverterProvider;

    private Provider<AccountService> provideAccountServiceProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<ApprovalsService> provideApprovalsServiceProvider;

    private Provider<BenefitService> provideBenefitServiceProvider;

    private Provider<CategoryService> provideCategoryServiceProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<CostCenterService> provideCostCenterServiceProvider;

    private Provider<CostUnitService> provideCostUnitServiceProvider;

    private Provider<CreditCardService> provideCreditCardServiceProvider;

    private Provider<Downloader> provideDownloaderProvider;

    private Provider<EmailService> provideEmailServiceProvider;

    private Provider<ExpenseService> provideExpenseServiceProvider;

    private Provider<GoogleMapsService> provideGoogleMapsServiceProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Three separate SharedPreferences bindings share this type. Each field resolves its own id,
     * so swapping one field for another hands callers a different preferences store, even though
     * it compiles.
     */
    private Provider<SharedPreferences> provideInfoPopUpsSharedPreferencesProvider;

    private Provider<String> provideInstallationIdProvider;

    private Provider<JobScheduler> provideJobSchedulerProvider;

    private Provider<LegalDocumentsService> provideLegalServiceProvider;

    private Provider<MixpanelAPI> provideMixpanelProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ReceiptService> provideReceiptServiceProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<SharedPreferences> provideSettingsSharedPreferencesProvider;

    private Provider<SupplierService> provideSupplierServiceProvider;

    private Provider<TrackingClient> provideTrackingClientProvider;

    private Provider<List<Object>> provideTypeConvertersProvider;

    private Provider<SharedPreferences> provideUploadReceiptsSharedPreferencesProvider;

    private Provider<UserService> provideUserServiceProvider;

    /**
     * Wires every binding to a SwitchingProvider id. Nothing is constructed here: objects are
     * built lazily on the first get(), so the order of these assignments does not decide
     * construction order. The id paired with each field is what decides which object that field
     * yields, so changing an id silently swaps bindings of compatible type.
     */
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseDaoModule databaseDaoModuleParam, final ServicesModule servicesModuleParam,
        final TimeSourceModule timeSourceModuleParam) {
      // DoubleCheck caches the first result under a lock. Each of these bindings is therefore
      // created at most once per component, even when first requested from several threads.
      provideMixpanelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      provideUserSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      userManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      provideTrackingClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      trackingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      provideTypeConvertersProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      moneyConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      perDiemSegmentConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      perDiemDayConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      perDiemConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
      remoteReceiptConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      globalInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      provideReceiptServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      // The repository field keeps the bare SwitchingProvider, and only the data-source field
      // wraps it in DoubleCheck. Both resolve id 15, but only a get() through the data-source
      // field goes through the cached wrapper. The raw cast lets one provider object serve both
      // declared types. The same pattern repeats below for the other repository and data-source
      // pairs.
      receiptsDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (receiptsRepositoryProvider = new SwitchingProvider(singletonCImpl,
          15)));
      provideExpenseServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      expensesLocalDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (expensesLocalRepositoryProvider = new SwitchingProvider(singletonCImpl,
          21)));
      provideSettingsSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      creditCardsCache$app_productionReleaseProvider = DoubleCheck.provider((Provider) (creditCardsInMemoryCacheProvider = new SwitchingProvider(singletonCImpl,
          23)));
      syncManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      settingsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      provideInfoPopUpsSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      provideCategoryServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      categoriesDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (categoriesRepositoryProvider = new SwitchingProvider(singletonCImpl,
          28)));
      provideCostUnitServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      costUnitsDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (costUnitsRepositoryProvider = new SwitchingProvider(singletonCImpl,
          30)));
      provideCostCenterServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      costCentersDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (costCentersRepositoryProvider = new SwitchingProvider(singletonCImpl,
          32)));
      provideInstallationIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      authenticationDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (authenticationRepositoryProvider = new SwitchingProvider(singletonCImpl,
          26)));
      provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      appNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      provideUploadReceiptsSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          38));
      receiptsUploadNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      // SingleCheck caches without locking. Under concurrent first calls it may create more than
      // one instance, but after that it always returns the one it kept. This is acceptable only
      // for a factory whose instances are interchangeable.
      receiptsUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          37));
      provideBenefitServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      mileageCalculatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      customAttributesDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (customAttributesRepositoryProvider = new SwitchingProvider(singletonCImpl,
          43)));
      expenseValidatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      provideJobSchedulerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      provideGoogleMapsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      defaultDatesDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (defaultDatesRepositoryProvider = new SwitchingProvider(singletonCImpl,
          47)));
      provideAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      accountDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (accountsRepositoryProvider = new SwitchingProvider(singletonCImpl,
          48)));
      receiptScannerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      networkCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      provideApprovalsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      approvalsDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (approvalsRepositoryProvider = new SwitchingProvider(singletonCImpl,
          52)));
      provideEmailServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      cacheManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      benefitsDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (benefitRepositoryProvider = new SwitchingProvider(singletonCImpl,
          57)));
      loginManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      expenseSubmitterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      provideCreditCardServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      googlePayManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      creditCardsDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (creditCardsRepositoryProvider = new SwitchingProvider(singletonCImpl,
          59)));
      provideLegalServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      provideDownloaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      provideSupplierServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
    }

    /**
     * Called once when the application object is injected. All work is delegated so the returned
     * instance can be ignored here.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    @Override
    public void injectBenefitNotificationBroadcastReceiver(
        BenefitNotificationBroadcastReceiver benefitNotificationBroadcastReceiver) {
      injectBenefitNotificationBroadcastReceiver2(benefitNotificationBroadcastReceiver);
    }

    /**
     * Returns the same cached calculator on every call, because its provider is wrapped in
     * DoubleCheck.
     */
    @Override
    public MileageCalculator mileageCalculator() {
      return mileageCalculatorProvider.get();
    }

    /**
     * Returns the same cached validator on every call, for the same reason as mileageCalculator().
     */
    @Override
    public ExpenseValidator expenseValidator() {
      return expenseValidatorProvider.get();
    }

    @Override
    public void injectReceiptsUploadBroadcastReceiver(
        ReceiptsUploadBroadcastReceiver receiptsUploadBroadcastReceiver) {
      injectReceiptsUploadBroadcastReceiver2(receiptsUploadBroadcastReceiver);
    }

    /**
     * An empty set means no module contributed a value for this flag, so the library's default
     * behaviour applies. Adding a Boolean here changes how fragment contexts behave across the
     * whole app.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Returns a fresh builder on each call. Every child component built from it still shares this
     * singleton component, so singleton bindings are not duplicated across children.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The navigator comes from its cached provider, but the worker factory is obtained through
     * hiltWorkerFactory() on each injection. Injecting the application twice would therefore
     * repeat that call.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      MyApplication_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      // The worker factory must be set before the application hands it to the work scheduler.
      // Workers created before this point would not get injected dependencies.
      MyApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * The settings manager comes from a cached provider. The two benefit dependencies are obtained
     * through helper methods instead, so whether they are shared instances depends on those
     * methods rather than on a field here.
     */
    private BenefitNotificationBroadcastReceiver injectBenefitNotificationBroadcastReceiver2(
        BenefitNotificationBroadcastReceiver instance) {
      BenefitNotificationBroadcastReceiver_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BenefitNotificationBroadcastReceiver_MembersInjector.injectBenefitRepository(instance, benefitRepository());
      BenefitNotificationBroadcastReceiver_MembersInjector.injectBenefitTypesDataSource(instance, supportedBenefitTypesRepository());
      return instance;
    }

    /**
     * The coordinator is obtained through receiptsUploadCoordinator() for each receiver injected.
     * Receivers are created anew for each broadcast, so this runs once per delivered broadcast.
     */
    private ReceiptsUploadBroadcastReceiver injectReceiptsUploadBroadcastReceiver2(
        ReceiptsUploadBroadcastReceiver instance) {
      ReceiptsUploadBroadcastReceiver_MembersInjector.injectReceiptsUploadCoordinator(instance, receiptsUploadCoordinator());
      return instance;
    }

    // Provider that resolves a binding by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is the only key that selects what this provider builds. It must stay paired with
       * the same binding that initialize() assigns it to.
       */
      private final int id;

      /**
       * Keeps a reference back to the component so the binding can read the component's other
       * providers when it is resolved.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
