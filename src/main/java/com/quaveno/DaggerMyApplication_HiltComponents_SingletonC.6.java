package com.quaveno;
import android.app.job.JobScheduler;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.quaveno.data.AppShortcutsHandler;
import com.quaveno.data.AuthenticationDataSource;
import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.BenefitRepository;
import com.quaveno.data.CacheManager;
import com.quaveno.data.CalendarRepository;
import com.quaveno.data.CrashlyticsInitializer;
import com.quaveno.data.CurrenciesRepository;
import com.quaveno.data.DatesController;
import com.quaveno.data.DraftsRepository;
import com.quaveno.data.EmailsRepository;
import com.quaveno.data.LegalDocumentsRepository;
import com.quaveno.data.MixpanelInitializer;
import com.quaveno.data.MobilityBenefitItemsRepository;
import com.quaveno.data.PlacesRepository;
import com.quaveno.data.ProfileRepository;
import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.SuppliersRepository;
import com.quaveno.data.SupportedBenefitTypesRepository;
import com.quaveno.data.UserManager;
import com.quaveno.data.converters.BenefitConverter;
import com.quaveno.data.converters.MoneyConverter;
import com.quaveno.data.converters.RemoteReceiptConverter;
import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.CachedBenefitDao;
import com.quaveno.data.db.daos.CalendarStatusDao;
import com.quaveno.data.dto.converters.PlaceDtoConverter;
import com.quaveno.data.dto.converters.RemoteReceiptDtoConverter;
import com.quaveno.data.dto.converters.SupplierDtoConverter;
import com.quaveno.data.system.ConnectivityMonitor;
import com.quaveno.data.system.ConnectivityStateCompat;
import com.quaveno.di.AppModule;
import com.quaveno.di.AppModule_ProvideReceiptsUploadCoordinatorFactory;
import com.quaveno.di.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.quaveno.di.DatabaseDaoModule;
import com.quaveno.di.DatabaseDaoModule_BenefitDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CalendarStatusDaoFactory;
import com.quaveno.networking.services.BenefitService;
import com.quaveno.networking.services.CreditCardService;
import com.quaveno.networking.services.EmailService;
import com.quaveno.networking.services.GoogleMapsService;
import com.quaveno.networking.services.LegalDocumentsService;
import com.quaveno.networking.services.SupplierService;
import com.quaveno.networking.services.UserService;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoriesRepository;
import com.quaveno.ui.receiptsuploader.JobServiceReceiptsUploadCoordinator;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadNotificationHelper;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadTaskHandler;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker_AssistedFactory;
import com.quaveno.ui.receiptsuploader.WorkManagerReceiptsUploadCoordinator;
import com.quaveno.ui.storage.additem.data.CreateItemFromStorageRepository;
import com.quaveno.utils.ImagePreloader;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application-level component used for dependency lookup across the app.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {

  /**
   * Two kinds of dependency live here. Values behind the Provider fields are fetched on each get()
   * call. The private factory methods below build a brand-new object every time they are called,
   * so two callers never share an instance produced by one of these methods.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private Provider<AuthenticationDataSource> authenticationDataSource$app_productionReleaseProvider;

    private Provider<BenefitDataSource> benefitsDataSource$app_productionReleaseProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<MoneyConverter> moneyConverterProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<BenefitService> provideBenefitServiceProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<CreditCardService> provideCreditCardServiceProvider;

    private Provider<EmailService> provideEmailServiceProvider;

    private Provider<GoogleMapsService> provideGoogleMapsServiceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<JobScheduler> provideJobSchedulerProvider;

    private Provider<LegalDocumentsService> provideLegalServiceProvider;

    private Provider<MixpanelAPI> provideMixpanelProvider;

    private Provider<SupplierService> provideSupplierServiceProvider;

    private Provider<SharedPreferences> provideUploadReceiptsSharedPreferencesProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<ReceiptsDataSource> receiptsDataSource$app_productionReleaseProvider;

    private Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider;

    private Provider<ReceiptsUploadWorker_AssistedFactory> receiptsUploadWorker_AssistedFactoryProvider;

    private Provider<RemoteReceiptConverter> remoteReceiptConverterProvider;

    private Provider<Tracking> trackingProvider;

    private Provider<UserManager> userManagerProvider;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final DatabaseDaoModule databaseDaoModule;

    /**
     * Needs userManagerProvider to be ready before it is called, because it calls get() on it
     * immediately.
     */
    private MixpanelInitializer mixpanelInitializer() {
      return new MixpanelInitializer(provideMixpanelProvider.get(), userManagerProvider.get());
    }

    private CrashlyticsInitializer crashlyticsInitializer() {
      return new CrashlyticsInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userManagerProvider.get());
    }

    private SupportedBenefitTypesRepository supportedBenefitTypesRepository() {
      return new SupportedBenefitTypesRepository(userManagerProvider.get());
    }

    private AppShortcutsHandler appShortcutsHandler() {
      // Builds its own SupportedBenefitTypesRepository rather than sharing one, because
      // supportedBenefitTypesRepository() creates a new instance on each call.
      return new AppShortcutsHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userManagerProvider.get(), supportedBenefitTypesRepository());
    }

    private ConnectivityStateCompat connectivityStateCompat() {
      return new ConnectivityStateCompat(provideConnectivityManagerProvider.get());
    }

    private ConnectivityMonitor connectivityMonitor() {
      // The ConnectivityManager reaches this monitor twice: directly, and again through a fresh
      // ConnectivityStateCompat built from the same provider.
      return new ConnectivityMonitor(provideApplicationScopeProvider.get(), provideConnectivityManagerProvider.get(), connectivityStateCompat());
    }

    private ImagePreloader imagePreloader() {
      return new ImagePreloader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ReceiptsUploadTaskHandler receiptsUploadTaskHandler() {
      // Uses the IO dispatcher straight from its module. Any change there moves where upload tasks
      // run.
      return new ReceiptsUploadTaskHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), receiptsDataSource$app_productionReleaseProvider.get(), imagePreloader(), new RemoteReceiptDtoConverter(), receiptsUploadNotificationHelperProvider.get(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The key must equal the worker's fully qualified class name exactly. HiltWorkerFactory looks
     * up assisted factories by that name, so renaming or moving ReceiptsUploadWorker without
     * updating this string leaves it with no factory. Any worker name not in this single-entry map
     * also gets no factory from here.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // The raw cast widens the typed provider field to the map's javax.inject.Provider value
      // type. It has no effect at runtime.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker", (Provider) receiptsUploadWorker_AssistedFactoryProvider);
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Rebuilds the map and the factory on every call. Callers that need one stable factory must
      // keep the result themselves.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private CachedBenefitDao cachedBenefitDao() {
      // Fetches the DAO from the database provider each time. The DAO is created per call, not
      // cached in this component.
      return DatabaseDaoModule_BenefitDaoFactory.benefitDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    private BenefitConverter benefitConverter() {
      return new BenefitConverter(moneyConverterProvider.get(), remoteReceiptConverterProvider.get());
    }

    private DatesController datesController() {
      return new DatesController(userManagerProvider.get());
    }

    private BenefitRepository benefitRepository() {
      // Gets a new converter, DAO and DatesController on each call. Only the service, the receipts
      // data source and UserManager come through providers.
      return new BenefitRepository(provideBenefitServiceProvider.get(), cachedBenefitDao(), receiptsDataSource$app_productionReleaseProvider.get(), benefitConverter(), datesController());
    }

    private JobServiceReceiptsUploadCoordinator jobServiceReceiptsUploadCoordinator() {
      // Builds its own ConnectivityMonitor. Each coordinator created here has a separate monitor
      // instance.
      return new JobServiceReceiptsUploadCoordinator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideJobSchedulerProvider.get(), connectivityMonitor(), receiptsDataSource$app_productionReleaseProvider.get(), provideApplicationScopeProvider.get(), receiptsUploadNotificationHelperProvider.get());
    }

    private WorkManagerReceiptsUploadCoordinator workManagerReceiptsUploadCoordinator() {
      return new WorkManagerReceiptsUploadCoordinator(provideWorkManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUploadReceiptsSharedPreferencesProvider.get(), provideApplicationScopeProvider.get(), receiptsDataSource$app_productionReleaseProvider.get());
    }

    /**
     * Both coordinators are fully constructed before AppModule chooses which one to return.
     * Constructor side effects in either class therefore happen even for the one that is not used.
     */
    private ReceiptsUploadCoordinator receiptsUploadCoordinator() {
      return AppModule_ProvideReceiptsUploadCoordinatorFactory.provideReceiptsUploadCoordinator(appModule, jobServiceReceiptsUploadCoordinator(), workManagerReceiptsUploadCoordinator());
    }

    private PlacesRepository placesRepository() {
      // PlaceDtoConverter is created fresh for each repository. ProfileRepository below gets its
      // own separate instance too.
      return new PlacesRepository(provideGoogleMapsServiceProvider.get(), trackingProvider.get(), new PlaceDtoConverter());
    }

    private CalendarStatusDao calendarStatusDao() {
      return DatabaseDaoModule_CalendarStatusDaoFactory.calendarStatusDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    private CalendarRepository calendarRepository() {
      return new CalendarRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), calendarStatusDao());
    }

    private DraftsRepository draftsRepository() {
      return new DraftsRepository(cachedExpenseDao(), expenseConverter(), recentExpenseDataHandler());
    }

    private CreateItemFromStorageRepository createItemFromStorageRepository() {
      return new CreateItemFromStorageRepository(supportedBenefitTypesRepository(), userManagerProvider.get());
    }

    private CurrenciesRepository currenciesRepository() {
      return new CurrenciesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGsonProvider.get());
    }

    private EmailsRepository emailsRepository() {
      return new EmailsRepository(provideEmailServiceProvider.get(), userManagerProvider.get(), cacheManagerProvider.get());
    }

    private BenefitCategoriesRepository benefitCategoriesRepository() {
      // Both benefit and receipt data sources are required here. A failure in either provider's
      // get() prevents this repository from being built.
      return new BenefitCategoriesRepository(supportedBenefitTypesRepository(), benefitsDataSource$app_productionReleaseProvider.get(), receiptsDataSource$app_productionReleaseProvider.get(), userManagerProvider.get());
    }

    private ProfileRepository profileRepository() {
      // Depends on five collaborators. The user and credit card services, authentication data
      // source and UserManager must all be providable for profile screens to be constructed.
      return new ProfileRepository(provideUserServiceProvider.get(), provideCreditCardServiceProvider.get(), authenticationDataSource$app_productionReleaseProvider.get(), userManagerProvider.get(), new PlaceDtoConverter());
    }

    private LegalDocumentsRepository legalDocumentsRepository() {
      return new LegalDocumentsRepository(provideLegalServiceProvider.get());
    }

    private MobilityBenefitItemsRepository mobilityBenefitItemsRepository() {
      return new MobilityBenefitItemsRepository(userManagerProvider.get());
    }

    private SuppliersRepository suppliersRepository() {
      return new SuppliersRepository(provideSupplierServiceProvider.get(), new SupplierDtoConverter());
    }
  }
}
