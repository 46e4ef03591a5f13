package com.quaveno;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;
import com.quaveno.data.AccountsRepository;
import com.quaveno.data.AppNavigator;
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
import com.quaveno.data.CreditCardsInMemoryCache;
import com.quaveno.data.CreditCardsRepository;
import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.CustomAttributesRepository;
import com.quaveno.data.DefaultDatesRepository;
import com.quaveno.data.ExpenseSubmitter;
import com.quaveno.data.ExpensesLocalRepository;
import com.quaveno.data.GooglePayManager;
import com.quaveno.data.IntercomInitializer;
import com.quaveno.data.LoginManager;
import com.quaveno.data.MileageCalculator;
import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.ReceiptsRepository;
import com.quaveno.data.SettingsManager;
import com.quaveno.data.SyncManager;
import com.quaveno.data.UserManager;
import com.quaveno.data.converters.CategoryConverter;
import com.quaveno.data.converters.MoneyConverter;
import com.quaveno.data.converters.PerDiemConverter;
import com.quaveno.data.converters.PerDiemDayConverter;
import com.quaveno.data.converters.PerDiemSegmentConverter;
import com.quaveno.data.converters.RemoteReceiptConverter;
import com.quaveno.data.dto.converters.AccountDtoConverter;
import com.quaveno.data.dto.converters.CardTransactionDtoConverter;
import com.quaveno.data.dto.converters.CategoryDtoConverter;
import com.quaveno.data.dto.converters.CostCenterDtoConverter;
import com.quaveno.data.dto.converters.CostUnitDtoConverter;
import com.quaveno.data.dto.converters.CreditCardDtoConverter;
import com.quaveno.data.dto.converters.PlaceDtoConverter;
import com.quaveno.data.dto.converters.RemoteReceiptDtoConverter;
import com.quaveno.data.dto.converters.VatRateDtoConverter;
import com.quaveno.di.AppModule;
import com.quaveno.di.AppModule_ProvideConnectivityManagerFactory;
import com.quaveno.di.AppModule_ProvideDownloaderFactory;
import com.quaveno.di.AppModule_ProvideGsonFactory;
import com.quaveno.di.AppModule_ProvideInfoPopUpsSharedPreferencesFactory;
import com.quaveno.di.AppModule_ProvideInstallationIdFactory;
import com.quaveno.di.AppModule_ProvideJobSchedulerFactory;
import com.quaveno.di.AppModule_ProvideMixpanelFactory;
import com.quaveno.di.AppModule_ProvideOkHttpClientFactory;
import com.quaveno.di.AppModule_ProvideRetrofitFactory;
import com.quaveno.di.AppModule_ProvideSettingsSharedPreferencesFactory;
import com.quaveno.di.AppModule_ProvideTrackingClientFactory;
import com.quaveno.di.AppModule_ProvideUploadReceiptsSharedPreferencesFactory;
import com.quaveno.di.AppModule_ProvideUserSharedPreferencesFactory;
import com.quaveno.di.AppModule_ProvideWorkManagerFactory;
import com.quaveno.di.CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory;
import com.quaveno.di.CoroutineScopesModule_ProvideApplicationScopeFactory;
import com.quaveno.di.DatabaseDaoModule;
import com.quaveno.di.DatabaseDaoModule_ProvideAppDatabaseFactory;
import com.quaveno.di.DatabaseDaoModule_ProvideTypeConvertersFactory;
import com.quaveno.networking.GlobalInterceptor;
import com.quaveno.networking.services.AccountService;
import com.quaveno.networking.services.ApprovalsService;
import com.quaveno.networking.services.BenefitService;
import com.quaveno.networking.services.CategoryService;
import com.quaveno.networking.services.CostCenterService;
import com.quaveno.networking.services.CostUnitService;
import com.quaveno.networking.services.CreditCardService;
import com.quaveno.networking.services.ExpenseService;
import com.quaveno.networking.services.ReceiptService;
import com.quaveno.networking.services.ServicesModule;
import com.quaveno.networking.services.ServicesModule_ProvideAccountServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideApprovalsServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideBenefitServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideCategoryServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideCostCenterServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideCostUnitServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideCreditCardServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideEmailServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideExpenseServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideGoogleMapsServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideLegalServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideReceiptServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideSupplierServiceFactory;
import com.quaveno.networking.services.ServicesModule_ProvideUserServiceFactory;
import com.quaveno.networking.services.UserService;
import com.quaveno.tracking.Tracking;
import com.quaveno.tracking.TrackingClient;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadNotificationHelper;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker_AssistedFactory;
import com.quaveno.ui.scanner.ReceiptScanner;
import com.quaveno.utils.ExpenseValidator;
import com.quaveno.utils.NetworkChecker;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Wires up the app's singleton dependencies. The switching provider builds each
// dependency by its numeric id.
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Holds the module instances and the provider fields that the switch cases below read. Each
   * SwitchingProvider is handed this instance and resolves everything through it.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {

    /**
     * The four modules are read by the factory cases on every get(). Each must be assigned before
     * the first get() that reaches it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final DatabaseDaoModule databaseDaoModule;

    private final ServicesModule servicesModule;

    /**
     * The self-reference is passed to each SwitchingProvider so the switch cases can reach the
     * modules and the other provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields are read inside get(), not when a SwitchingProvider is created. They may
     * therefore be assigned in any order, as long as all are set before the first get() that
     * touches them.
     */
    private Provider<AuthenticationDataSource> authenticationDataSource$app_productionReleaseProvider;

    private Provider<Tracking> trackingProvider;

    private Provider<TrackingClient> provideTrackingClientProvider;

    private Provider<SyncManager> syncManagerProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<SettingsManager> settingsManagerProvider;

    private Provider<ReceiptsDataSource> receiptsDataSource$app_productionReleaseProvider;

    private Provider<List<Object>> provideTypeConvertersProvider;

    private Provider<PerDiemSegmentConverter> perDiemSegmentConverterProvider;

    private Provider<PerDiemDayConverter> perDiemDayConverterProvider;

    private Provider<MoneyConverter> moneyConverterProvider;

    /**
     * This field, and those at 168 and 180, share the SharedPreferences type with one more binding
     * at id 25. Only the factory behind each id tells them apart.
     */
    private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<GlobalInterceptor> globalInterceptorProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<BenefitDataSource> benefitsDataSource$app_productionReleaseProvider;

    private Provider<CreditCardsCache> creditCardsCache$app_productionReleaseProvider;

    private Provider<SharedPreferences> provideSettingsSharedPreferencesProvider;

    private Provider<String> provideInstallationIdProvider;

    private Provider<ApprovalsService> provideApprovalsServiceProvider;

    private Provider<ExpenseService> provideExpenseServiceProvider;

    private Provider<ReceiptService> provideReceiptServiceProvider;

    private Provider<GooglePayManager> googlePayManagerProvider;

    private Provider<SharedPreferences> provideUploadReceiptsSharedPreferencesProvider;

    private Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider;

    private Provider<CategoriesDataSource> categoriesDataSource$app_productionReleaseProvider;

    private Provider<CostUnitsDataSource> costUnitsDataSource$app_productionReleaseProvider;

    private Provider<CostCentersDataSource> costCentersDataSource$app_productionReleaseProvider;

    private Provider<CustomAttributesDataSource> customAttributesDataSource$app_productionReleaseProvider;

    private Provider<AccountService> provideAccountServiceProvider;

    private Provider<BenefitService> provideBenefitServiceProvider;

    private Provider<CategoryService> provideCategoryServiceProvider;

    private Provider<CostCenterService> provideCostCenterServiceProvider;

    private Provider<CostUnitService> provideCostUnitServiceProvider;

    private Provider<CreditCardService> provideCreditCardServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    /**
     * One provider class serves every binding here, and the id picks what get() builds. Each id
     * must be paired with a field whose type argument matches its case, because nothing checks the
     * pairing.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The id is stored without a range check, so a bad value shows up only when get() runs.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the object for this id. The cast to T is unchecked and erased, so a field given the
       * wrong id still compiles. It then fails with a ClassCastException where the caller uses the
       * value, not here. This method keeps no state of its own: every call runs the case again,
       * either constructing a new object or calling the factory again.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quaveno.data.AppNavigator
          // These dependencies are resolved only when AppNavigator itself is requested. Any
          // provider field it reads must already be assigned at that point.
          return (T) new AppNavigator(singletonCImpl.trackingProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), singletonCImpl.crashlyticsInitializer(), singletonCImpl.connectivityMonitor());

          case 1: // com.quaveno.tracking.Tracking
          return (T) new Tracking(singletonCImpl.provideTrackingClientProvider.get());

          case 2: // com.quaveno.tracking.TrackingClient
          return (T) AppModule_ProvideTrackingClientFactory.provideTrackingClient(singletonCImpl.appModule, singletonCImpl.mixpanelTrackingClient());

          case 3: // Mixpanel
          return (T) AppModule_ProvideMixpanelFactory.provideMixpanel(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.quaveno.data.UserManager
          // Both DTO converters are created with new at this call, so UserManager gets its own
          // instances. The same holds for every other new ...Converter() argument in this switch.
          return (T) new UserManager(singletonCImpl.provideUserSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get(), new VatRateDtoConverter(), new AccountDtoConverter());

          // This is one of four SharedPreferences bindings (ids 5, 22, 25 and 38) with the same
          // Java type, built by different factories. Swapping two ids compiles cleanly but hands a
          // consumer another set of preferences.
          case 5: // android.content.SharedPreferences
          return (T) AppModule_ProvideUserSharedPreferencesFactory.provideUserSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.google.gson.Gson
          return (T) AppModule_ProvideGsonFactory.provideGson(singletonCImpl.appModule);

          case 7: // com.quaveno.data.SyncManager
          return (T) new SyncManager(singletonCImpl.cachedExpenseDao(), singletonCImpl.expenseConverter(), singletonCImpl.openExpenseConverter(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.expensesRepository(), singletonCImpl.recentExpenseDataHandler());

          // The database takes the converter list from id 9, so those converters are built as part
          // of building the database.
          case 8: // app database
          return (T) DatabaseDaoModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.databaseDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTypeConvertersProvider.get());

          case 9: // java.util.List<java.lang.Object>
          // Each converter comes from a SingletonCImpl method and is passed in this fixed order.
          return (T) DatabaseDaoModule_ProvideTypeConvertersFactory.provideTypeConverters(singletonCImpl.databaseDaoModule, singletonCImpl.attendeeDataListConverter(), singletonCImpl.myReceiptsListConverter(), singletonCImpl.receiptsDataListConverter(), singletonCImpl.imagesListConverter(), singletonCImpl.perDiemDayDataListConverter(), singletonCImpl.perDiemSegmentDataListConverter(), singletonCImpl.customAttributeValueConverter(), singletonCImpl.bookingListConverter(), singletonCImpl.vatValueListConverter());

          case 10: // com.quaveno.data.converters.MoneyConverter
          return (T) new MoneyConverter();

          case 11: // com.quaveno.data.converters.PerDiemConverter
          // Unlike most converters in this switch, the segment and day converters arrive through
          // provider fields (ids 12 and 13) rather than being created with new. How they are
          // shared is up to those fields.
          return (T) new PerDiemConverter(singletonCImpl.perDiemSegmentConverterProvider.get(), singletonCImpl.perDiemDayConverterProvider.get());

          case 12: // com.quaveno.data.converters.PerDiemSegmentConverter
          return (T) new PerDiemSegmentConverter();

          case 13: // com.quaveno.data.converters.PerDiemDayConverter
          return (T) new PerDiemDayConverter();

          case 14: // com.quaveno.data.converters.RemoteReceiptConverter
          return (T) new RemoteReceiptConverter();

          case 15: // com.quaveno.data.ReceiptsRepository
          // The receipt service and money converter come through provider fields, while
          // RemoteReceiptDtoConverter is created fresh for this repository.
          return (T) new ReceiptsRepository(singletonCImpl.provideReceiptServiceProvider.get(), singletonCImpl.receiptLocalRepository(), singletonCImpl.imageSaver(), singletonCImpl.receiptConverter(), singletonCImpl.receiptWithCategoryConverter(), new RemoteReceiptDtoConverter(), singletonCImpl.moneyConverterProvider.get());

          case 16: // com.quaveno.networking.services.ReceiptService
          return (T) ServicesModule_ProvideReceiptServiceFactory.provideReceiptService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          // Every service case (16, 20, 27, 29, 31, 33, 40, 46, 49, 53, 54, 60, 62, 64) is built
          // from whatever provideRetrofitProvider returns, so all of them sit on this OkHttpClient
          // and its GlobalInterceptor. The Gson passed here comes from the same field UserManager
          // uses.
          case 17: // retrofit2.Retrofit
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.appModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 18: // okhttp3.OkHttpClient
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.appModule, singletonCImpl.globalInterceptorProvider.get());

          // The chain runs Retrofit (17), then OkHttpClient (18), then GlobalInterceptor (19),
          // then UserManager (4), then preferences (5) and Gson (6). If UserManager came to depend
          // on any service, it would close a loop back through 17, 18 and 19.
          case 19: // com.quaveno.networking.GlobalInterceptor
          return (T) new GlobalInterceptor(singletonCImpl.userManagerProvider.get());

          case 20: // com.quaveno.networking.services.ExpenseService
          return (T) ServicesModule_ProvideExpenseServiceFactory.provideExpenseService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 21: // com.quaveno.data.ExpensesLocalRepository
          return (T) new ExpensesLocalRepository(singletonCImpl.cachedExpenseDao(), singletonCImpl.expenseConverter());

          case 22: // android.content.SharedPreferences
          return (T) AppModule_ProvideSettingsSharedPreferencesFactory.provideSettingsSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.quaveno.data.CreditCardsInMemoryCache
          return (T) new CreditCardsInMemoryCache();

          case 24: // com.quaveno.data.SettingsManager
          return (T) new SettingsManager(singletonCImpl.provideSettingsSharedPreferencesProvider.get());

          case 25: // android.content.SharedPreferences
          return (T) AppModule_ProvideInfoPopUpsSharedPreferencesFactory.provideInfoPopUpsSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // IntercomInitializer, PlaceDtoConverter and CategoryDtoConverter are created anew on
          // each get(). Every other argument comes from a provider field or a SingletonCImpl
          // method.
          case 26: // com.quaveno.data.AuthenticationRepository
          return (T) new AuthenticationRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.categoriesDataSource$app_productionReleaseProvider.get(), singletonCImpl.costUnitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.costCentersDataSource$app_productionReleaseProvider.get(), singletonCImpl.mixpanelInitializer(), singletonCImpl.crashlyticsInitializer(), new IntercomInitializer(), singletonCImpl.appShortcutsHandler(), singletonCImpl.provideInstallationIdProvider.get(), new PlaceDtoConverter(), new CategoryDtoConverter());

          case 27: // com.quaveno.networking.services.UserService
          return (T) ServicesModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 28: // com.quaveno.data.CategoriesRepository
          return (T) new CategoriesRepository(singletonCImpl.provideCategoryServiceProvider.get(), new CategoryConverter(), singletonCImpl.categoryDao(), new CategoryDtoConverter());

          case 29: // com.quaveno.networking.services.CategoryService
          return (T) ServicesModule_ProvideCategoryServiceFactory.provideCategoryService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 30: // com.quaveno.data.CostUnitsRepository
          return (T) new CostUnitsRepository(singletonCImpl.provideCostUnitServiceProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.costUnitDao(), new CostUnitDtoConverter());

          case 31: // com.quaveno.networking.services.CostUnitService
          return (T) ServicesModule_ProvideCostUnitServiceFactory.provideCostUnitService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.quaveno.data.CostCentersRepository
          return (T) new CostCentersRepository(singletonCImpl.provideCostCenterServiceProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.costCenterDao(), new CostCenterDtoConverter());

          case 33: // com.quaveno.networking.services.CostCenterService
          return (T) ServicesModule_ProvideCostCenterServiceFactory.provideCostCenterService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          // The installation id is the only plain String this switch provides, and it is derived
          // from the application context.
          case 34: // java.lang.String
          return (T) AppModule_ProvideInstallationIdFactory.provideInstallationId(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The scope is built from the default dispatcher taken directly from its factory, not
          // through a provider field.
          case 35: // application coroutine scope
          return (T) CoroutineScopesModule_ProvideApplicationScopeFactory.provideApplicationScope(CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 36: // connectivity manager
          return (T) AppModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker_AssistedFactory
          // The anonymous class reads its provider fields when create() runs, not when this
          // factory is built. Each worker therefore gets the upload preferences, the notification
          // helper and its own receiptsUploadTaskHandler() call at creation time. appContext and
          // workerParams come from the caller. SwitchingProvider.this is needed because a plain
          // this inside the anonymous class would be the factory.
          return (T) new ReceiptsUploadWorker_AssistedFactory() {
            @Override
            public ReceiptsUploadWorker create(Context appContext, WorkerParameters workerParams) {
              return new ReceiptsUploadWorker(appContext, workerParams, SwitchingProvider.this.singletonCImpl.provideUploadReceiptsSharedPreferencesProvider.get(), SwitchingProvider.this.singletonCImpl.receiptsUploadTaskHandler(), SwitchingProvider.this.singletonCImpl.receiptsUploadNotificationHelperProvider.get());
            }
          };

          case 38: // android.content.SharedPreferences
          return (T) AppModule_ProvideUploadReceiptsSharedPreferencesFactory.provideUploadReceiptsSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.quaveno.ui.receiptsuploader.ReceiptsUploadNotificationHelper
          return (T) new ReceiptsUploadNotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.quaveno.networking.services.BenefitService
          return (T) ServicesModule_ProvideBenefitServiceFactory.provideBenefitService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 41: // com.quaveno.data.MileageCalculator
          return (T) new MileageCalculator(singletonCImpl.userManagerProvider.get());

          case 42: // com.quaveno.utils.ExpenseValidator
          return (T) new ExpenseValidator(singletonCImpl.userManagerProvider.get(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get());

          case 43: // com.quaveno.data.CustomAttributesRepository
          return (T) new CustomAttributesRepository(singletonCImpl.userManagerProvider.get());

          case 44: // job scheduler
          return (T) AppModule_ProvideJobSchedulerFactory.provideJobScheduler(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 45: // work manager
          return (T) AppModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // Google Maps service
          return (T) ServicesModule_ProvideGoogleMapsServiceFactory.provideGoogleMapsService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 47: // com.quaveno.data.DefaultDatesRepository
          return (T) new DefaultDatesRepository();

          case 48: // com.quaveno.data.AccountsRepository
          return (T) new AccountsRepository(singletonCImpl.provideAccountServiceProvider.get(), new AccountDtoConverter());

          case 49: // com.quaveno.networking.services.AccountService
          return (T) ServicesModule_ProvideAccountServiceFactory.provideAccountService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 50: // com.quaveno.ui.scanner.ReceiptScanner
          return (T) new ReceiptScanner();

          case 51: // com.quaveno.utils.NetworkChecker
          return (T) new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // com.quaveno.data.ApprovalsRepository
          // The approvals repository takes two services, both built from the same Retrofit field.
          return (T) new ApprovalsRepository(singletonCImpl.provideApprovalsServiceProvider.get(), singletonCImpl.provideExpenseServiceProvider.get(), singletonCImpl.childExpensesResponseDtoConverter(), singletonCImpl.expenseDtoConverter());

          case 53: // com.quaveno.networking.services.ApprovalsService
          return (T) ServicesModule_ProvideApprovalsServiceFactory.provideApprovalsService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 54: // e-mail service
          return (T) ServicesModule_ProvideEmailServiceFactory.provideEmailService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 55: // com.quaveno.data.CacheManager
          return (T) new CacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 56: // com.quaveno.data.LoginManager
          // LoginManager and the credit card repository (59) both read
          // creditCardsCache$app_productionReleaseProvider. Whether they see one cache depends on
          // what that field returns.
          return (T) new LoginManager(singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), singletonCImpl.expensesRepository(), singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.creditCardsCache$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get());

          case 57: // com.quaveno.data.BenefitRepository
          return (T) new BenefitRepository(singletonCImpl.provideBenefitServiceProvider.get(), singletonCImpl.cachedBenefitDao(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.benefitConverter(), singletonCImpl.datesController());

          case 58: // com.quaveno.data.ExpenseSubmitter
          return (T) new ExpenseSubmitter(singletonCImpl.expensesRepository(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get());

          case 59: // com.quaveno.data.CreditCardsRepository
          return (T) new CreditCardsRepository(singletonCImpl.provideCreditCardServiceProvider.get(), new CreditCardDtoConverter(), new CardTransactionDtoConverter(), singletonCImpl.creditCardsCache$app_productionReleaseProvider.get(), singletonCImpl.googlePayManagerProvider.get());

          case 60: // com.quaveno.networking.services.CreditCardService
          return (T) ServicesModule_ProvideCreditCardServiceFactory.provideCreditCardService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 61: // com.quaveno.data.GooglePayManager
          return (T) new GooglePayManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userManagerProvider.get());

          case 62: // legal service
          return (T) ServicesModule_ProvideLegalServiceFactory.provideLegalService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 63: // downloader
          return (T) AppModule_ProvideDownloaderFactory.provideDownloader(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // supplier service
          return (T) ServicesModule_ProvideSupplierServiceFactory.provideSupplierService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          // Valid ids are 0 through 64. Any other id fails only here, on the first get(), not when
          // the provider is created. The AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
