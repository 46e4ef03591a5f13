package com.quaveno;

import android.app.job.JobScheduler;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import androidx.work.WorkManager;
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
import com.quaveno.data.ExpensesRepository;
import com.quaveno.data.GooglePayManager;
import com.quaveno.data.InfoPopUpsRepository;
import com.quaveno.data.LoginManager;
import com.quaveno.data.MileageCalculator;
import com.quaveno.data.ReceiptLocalRepository;
import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.ReceiptsRepository;
import com.quaveno.data.RecentExpenseDataHandler;
import com.quaveno.data.RecentlyUsedCategoriesRepository;
import com.quaveno.data.RecentlyUsedCostCentersRepository;
import com.quaveno.data.RecentlyUsedCostUnitsRepository;
import com.quaveno.data.RecentlyUsedCurrenciesRepository;
import com.quaveno.data.RecentlyUsedPurposesRepository;
import com.quaveno.data.SettingsManager;
import com.quaveno.data.SyncManager;
import com.quaveno.data.UserManager;
import com.quaveno.data.converters.CategoryConverter;
import com.quaveno.data.converters.ExpenseConverter;
import com.quaveno.data.converters.MoneyConverter;
import com.quaveno.data.converters.OpenExpenseConverter;
import com.quaveno.data.converters.PerDiemConverter;
import com.quaveno.data.converters.PerDiemDayConverter;
import com.quaveno.data.converters.PerDiemSegmentConverter;
import com.quaveno.data.converters.ReceiptConverter;
import com.quaveno.data.converters.ReceiptWithCategoryConverter;
import com.quaveno.data.converters.RemoteReceiptConverter;
import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.converters.AttendeeDataListConverter;
import com.quaveno.data.db.converters.BookingListConverter;
import com.quaveno.data.db.converters.CustomAttributeValueConverter;
import com.quaveno.data.db.converters.ImagesListConverter;
import com.quaveno.data.db.converters.MyReceiptsListConverter;
import com.quaveno.data.db.converters.PerDiemDayDataListConverter;
import com.quaveno.data.db.converters.PerDiemSegmentDataListConverter;
import com.quaveno.data.db.converters.ReceiptsDataListConverter;
import com.quaveno.data.db.converters.VatValueListConverter;
import com.quaveno.data.db.daos.CachedExpenseDao;
import com.quaveno.data.db.daos.CachedReceiptDao;
import com.quaveno.data.db.daos.CategoryDao;
import com.quaveno.data.db.daos.CostCenterDao;
import com.quaveno.data.db.daos.CostUnitDao;
import com.quaveno.data.db.daos.PurposeDao;
import com.quaveno.data.downloader.Downloader;
import com.quaveno.data.dto.converters.AccountDtoConverter;
import com.quaveno.data.dto.converters.AttendeeDtoConverter;
import com.quaveno.data.dto.converters.BookingDtoConverter;
import com.quaveno.data.dto.converters.CategoryDtoConverter;
import com.quaveno.data.dto.converters.ChildExpensesResponseDtoConverter;
import com.quaveno.data.dto.converters.CostCenterDtoConverter;
import com.quaveno.data.dto.converters.CostUnitDtoConverter;
import com.quaveno.data.dto.converters.CreateExpenseResponseDtoConverter;
import com.quaveno.data.dto.converters.ExpenseDtoConverter;
import com.quaveno.data.dto.converters.ExpenseParentDtoConverter;
import com.quaveno.data.dto.converters.ExpenseStatusDetailsDtoConverter;
import com.quaveno.data.dto.converters.FolderDtoConverter;
import com.quaveno.data.dto.converters.MileageDtoConverter;
import com.quaveno.data.dto.converters.PaymentDtoConverter;
import com.quaveno.data.dto.converters.PerDiemDayDtoConverter;
import com.quaveno.data.dto.converters.PerDiemDtoConverter;
import com.quaveno.data.dto.converters.PerDiemSegmentDtoConverter;
import com.quaveno.data.dto.converters.PlaceDtoConverter;
import com.quaveno.data.dto.converters.RemoteReceiptDtoConverter;
import com.quaveno.data.dto.converters.RevertSubmitResponseDtoConverter;
import com.quaveno.data.dto.converters.SupplierDtoConverter;
import com.quaveno.data.dto.converters.VatRateDtoConverter;
import com.quaveno.di.AppModule;
import com.quaveno.di.DatabaseDaoModule;
import com.quaveno.di.DatabaseDaoModule_CachedExpenseDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CachedReceiptDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CategoryDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CostCenterDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CostUnitDaoFactory;
import com.quaveno.di.DatabaseDaoModule_PurposeDaoFactory;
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
import com.quaveno.tracking.MixpanelTrackingClient;
import com.quaveno.tracking.Tracking;
import com.quaveno.tracking.TrackingClient;
import com.quaveno.ui.addpayment.scan.ImageSaver;
import com.quaveno.ui.daterangeselector.TimeSourceModule;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadNotificationHelper;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker_AssistedFactory;
import com.quaveno.ui.scanner.ReceiptScanner;
import com.quaveno.utils.ExpenseValidator;
import com.quaveno.utils.NetworkChecker;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Application-wide component. It keeps the module instances for its whole lifetime and builds
   * objects either through Provider fields or through the private factory methods below. A factory
   * method returns a new object on every call; only what it fetches with Provider.get() can be
   * shared.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Always holds the same object as this, so reading through either reference sees the same
     * modules and providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final AppModule appModule;

    private final TimeSourceModule timeSourceModule;

    private final DatabaseDaoModule databaseDaoModule;

    private final ServicesModule servicesModule;

    /**
     * The Provider fields have no initializer. Every one that a factory method reads must be set
     * before that method runs, or get() throws NullPointerException.
     */
    private Provider<ReceiptsDataSource> receiptsDataSource$app_productionReleaseProvider;

    private Provider<ReceiptsRepository> receiptsRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<MoneyConverter> moneyConverterProvider;

    private Provider<GooglePayManager> googlePayManagerProvider;

    private Provider<Tracking> trackingProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider;

    private Provider<MileageCalculator> mileageCalculatorProvider;

    private Provider<JobScheduler> provideJobSchedulerProvider;

    private Provider<ExpenseValidator> expenseValidatorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<LoginManager> loginManagerProvider;

    private Provider<ExpenseSubmitter> expenseSubmitterProvider;

    private Provider<Downloader> provideDownloaderProvider;

    private Provider<SettingsManager> settingsManagerProvider;

    private Provider<SharedPreferences> provideSettingsSharedPreferencesProvider;

    private Provider<ReceiptsUploadWorker_AssistedFactory> receiptsUploadWorker_AssistedFactoryProvider;

    private Provider<ReceiptService> provideReceiptServiceProvider;

    private Provider<ExpenseService> provideExpenseServiceProvider;

    private Provider<PerDiemConverter> perDiemConverterProvider;

    private Provider<PerDiemDayConverter> perDiemDayConverterProvider;

    private Provider<PerDiemSegmentConverter> perDiemSegmentConverterProvider;

    private Provider<RemoteReceiptConverter> remoteReceiptConverterProvider;

    private Provider<ExpensesLocalDataSource> expensesLocalDataSource$app_productionReleaseProvider;

    private Provider<ExpensesLocalRepository> expensesLocalRepositoryProvider;

    private Provider<CreditCardsCache> creditCardsCache$app_productionReleaseProvider;

    private Provider<CreditCardsDataSource> creditCardsDataSource$app_productionReleaseProvider;

    private Provider<CreditCardsInMemoryCache> creditCardsInMemoryCacheProvider;

    private Provider<CreditCardsRepository> creditCardsRepositoryProvider;

    private Provider<CostUnitsDataSource> costUnitsDataSource$app_productionReleaseProvider;

    private Provider<CostUnitsRepository> costUnitsRepositoryProvider;

    private Provider<CategoriesDataSource> categoriesDataSource$app_productionReleaseProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;

    private Provider<CostCentersDataSource> costCentersDataSource$app_productionReleaseProvider;

    private Provider<CostCentersRepository> costCentersRepositoryProvider;

    private Provider<BenefitDataSource> benefitsDataSource$app_productionReleaseProvider;

    private Provider<BenefitRepository> benefitRepositoryProvider;

    private Provider<String> provideInstallationIdProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<GlobalInterceptor> globalInterceptorProvider;

    private Provider<AuthenticationDataSource> authenticationDataSource$app_productionReleaseProvider;

    private Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<AccountService> provideAccountServiceProvider;

    private Provider<MixpanelAPI> provideMixpanelProvider;

    private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<TrackingClient> provideTrackingClientProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<NetworkChecker> networkCheckerProvider;

    private Provider<SyncManager> syncManagerProvider;

    private Provider<DefaultDatesDataSource> defaultDatesDataSource$app_productionReleaseProvider;

    private Provider<DefaultDatesRepository> defaultDatesRepositoryProvider;

    private Provider<ReceiptScanner> receiptScannerProvider;

    private Provider<CustomAttributesDataSource> customAttributesDataSource$app_productionReleaseProvider;

    private Provider<CustomAttributesRepository> customAttributesRepositoryProvider;

    private Provider<GoogleMapsService> provideGoogleMapsServiceProvider;

    private Provider<EmailService> provideEmailServiceProvider;

    private Provider<LegalDocumentsService> provideLegalServiceProvider;

    private Provider<SupplierService> provideSupplierServiceProvider;

    private Provider<CategoryService> provideCategoryServiceProvider;

    private Provider<CostUnitService> provideCostUnitServiceProvider;

    private Provider<CostCenterService> provideCostCenterServiceProvider;

    private Provider<BenefitService> provideBenefitServiceProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<SharedPreferences> provideInfoPopUpsSharedPreferencesProvider;

    private Provider<SharedPreferences> provideUploadReceiptsSharedPreferencesProvider;

    private Provider<CreditCardService> provideCreditCardServiceProvider;

    private Provider<ApprovalsService> provideApprovalsServiceProvider;

    private Provider<List<Object>> provideTypeConvertersProvider;

    /**
     * Argument order differs from the order of the field assignments. Callers must pass each
     * module in its declared position, because all five parameters are distinct types and are
     * stored without checks.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        DatabaseDaoModule databaseDaoModuleParam, ServicesModule servicesModuleParam,
        TimeSourceModule timeSourceModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.timeSourceModule = timeSourceModuleParam;
      this.databaseDaoModule = databaseDaoModuleParam;
      this.servicesModule = servicesModuleParam;
      // Runs last so that the module fields are already set. Anything reached during
      // initialization that calls a factory method, such as the DAO methods that read
      // databaseDaoModule, then sees non-null modules.
      initialize(appModuleParam, applicationContextModuleParam, databaseDaoModuleParam, servicesModuleParam, timeSourceModuleParam);

    }

    /**
     * CategoryConverter is constructed directly with no dependencies. The other three parts come
     * from providers and may be shared with other consumers.
     */
    private ExpenseConverter expenseConverter() {
      return new ExpenseConverter(moneyConverterProvider.get(), perDiemConverterProvider.get(), new CategoryConverter(), remoteReceiptConverterProvider.get());
    }

    /**
     * Combines the MixpanelAPI from its provider with the UserManager. A new client wraps them on
     * each call.
     */
    private MixpanelTrackingClient mixpanelTrackingClient() {
      return new MixpanelTrackingClient(provideMixpanelProvider.get(), userManagerProvider.get());
    }

    /**
     * The list converters from here through vatValueListConverter all take the same Gson provider.
     * Any change to Gson settings applies to every one of them.
     */
    private AttendeeDataListConverter attendeeDataListConverter() {
      return new AttendeeDataListConverter(provideGsonProvider.get());
    }

    private MyReceiptsListConverter myReceiptsListConverter() {
      return new MyReceiptsListConverter(provideGsonProvider.get());
    }

    private ReceiptsDataListConverter receiptsDataListConverter() {
      return new ReceiptsDataListConverter(provideGsonProvider.get());
    }

    private ImagesListConverter imagesListConverter() {
      return new ImagesListConverter(provideGsonProvider.get());
    }

    private PerDiemDayDataListConverter perDiemDayDataListConverter() {
      return new PerDiemDayDataListConverter(provideGsonProvider.get());
    }

    private PerDiemSegmentDataListConverter perDiemSegmentDataListConverter() {
      return new PerDiemSegmentDataListConverter(provideGsonProvider.get());
    }

    private CustomAttributeValueConverter customAttributeValueConverter() {
      return new CustomAttributeValueConverter(provideGsonProvider.get());
    }

    /**
     * Shared by bookingListConverter and expenseDtoConverter. Each caller still gets its own
     * instance, because nothing here is cached.
     */
    private BookingDtoConverter bookingDtoConverter() {
      return new BookingDtoConverter(new CategoryDtoConverter(), new VatRateDtoConverter(), new CostUnitDtoConverter(), new CostCenterDtoConverter());
    }

    /**
     * Combines Gson with a freshly built BookingDtoConverter, so each list converter gets its own
     * booking converter chain.
     */
    private BookingListConverter bookingListConverter() {
      return new BookingListConverter(provideGsonProvider.get(), bookingDtoConverter());
    }

    private VatValueListConverter vatValueListConverter() {
      return new VatValueListConverter(provideGsonProvider.get());
    }

    /**
     * Every DAO method fetches the database from provideAppDatabaseProvider first and then asks
     * the module for the DAO. The DAO is therefore always tied to whatever database that provider
     * returns.
     */
    private CachedExpenseDao cachedExpenseDao() {
      return DatabaseDaoModule_CachedExpenseDaoFactory.cachedExpenseDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * Gets its own ExpenseConverter and CategoryConverter rather than sharing those used
     * elsewhere. Only the objects obtained from providers inside expenseConverter can be common.
     */
    private OpenExpenseConverter openExpenseConverter() {
      return new OpenExpenseConverter(expenseConverter(), new CategoryConverter());
    }

    private CachedReceiptDao cachedReceiptDao() {
      return DatabaseDaoModule_CachedReceiptDaoFactory.cachedReceiptDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * Wraps a new CachedReceiptDao each call. That DAO is still bound to the database returned by
     * the provider.
     */
    private ReceiptLocalRepository receiptLocalRepository() {
      return new ReceiptLocalRepository(cachedReceiptDao());
    }

    /**
     * Uses the application context from ApplicationContextModule, so the saver never holds an
     * activity context.
     */
    private ImageSaver imageSaver() {
      return new ImageSaver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used by receiptWithCategoryConverter. That method builds its own instance, so the two never
     * share a ReceiptConverter object.
     */
    private ReceiptConverter receiptConverter() {
      return new ReceiptConverter(moneyConverterProvider.get());
    }

    private ReceiptWithCategoryConverter receiptWithCategoryConverter() {
      return new ReceiptWithCategoryConverter(receiptConverter(), new CategoryConverter());
    }

    private PurposeDao purposeDao() {
      return DatabaseDaoModule_PurposeDaoFactory.purposeDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * Purposes are backed by the database DAO. The other recently used lists are kept in the
     * settings SharedPreferences as Gson data.
     */
    private RecentlyUsedPurposesRepository recentlyUsedPurposesRepository() {
      return new RecentlyUsedPurposesRepository(purposeDao());
    }

    /**
     * Categories, cost units, cost centers and currencies all read the same settings
     * SharedPreferences provider with the same Gson. Each repository therefore sees entries
     * written by the others in that store.
     */
    private RecentlyUsedCategoriesRepository recentlyUsedCategoriesRepository() {
      return new RecentlyUsedCategoriesRepository(provideSettingsSharedPreferencesProvider.get(), provideGsonProvider.get());
    }

    private RecentlyUsedCostUnitsRepository recentlyUsedCostUnitsRepository() {
      return new RecentlyUsedCostUnitsRepository(provideSettingsSharedPreferencesProvider.get(), provideGsonProvider.get());
    }

    private RecentlyUsedCostCentersRepository recentlyUsedCostCentersRepository() {
      return new RecentlyUsedCostCentersRepository(provideSettingsSharedPreferencesProvider.get(), provideGsonProvider.get());
    }

    private RecentlyUsedCurrenciesRepository recentlyUsedCurrenciesRepository() {
      return new RecentlyUsedCurrenciesRepository(provideSettingsSharedPreferencesProvider.get(), provideGsonProvider.get());
    }

    /**
     * Each call builds five new repository objects. State held only in memory by one handler is
     * not seen by another; state persisted in preferences or the database is.
     */
    private RecentExpenseDataHandler recentExpenseDataHandler() {
      return new RecentExpenseDataHandler(recentlyUsedPurposesRepository(), recentlyUsedCategoriesRepository(), recentlyUsedCostUnitsRepository(), recentlyUsedCostCentersRepository(), recentlyUsedCurrenciesRepository());
    }

    private PaymentDtoConverter paymentDtoConverter() {
      return new PaymentDtoConverter(new RemoteReceiptDtoConverter(), new AttendeeDtoConverter(), new SupplierDtoConverter());
    }

    private PerDiemDtoConverter perDiemDtoConverter() {
      return new PerDiemDtoConverter(new PerDiemDayDtoConverter(), new PerDiemSegmentDtoConverter());
    }

    private MileageDtoConverter mileageDtoConverter() {
      return new MileageDtoConverter(new PlaceDtoConverter());
    }

    /**
     * Each call creates two separate RemoteReceiptDtoConverter instances, one inside
     * paymentDtoConverter and one passed directly. It also creates a fresh BookingDtoConverter, so
     * the converters never share state with each other.
     */
    private ExpenseDtoConverter expenseDtoConverter() {
      return new ExpenseDtoConverter(new ExpenseParentDtoConverter(), paymentDtoConverter(), perDiemDtoConverter(), mileageDtoConverter(), new FolderDtoConverter(), new AccountDtoConverter(), bookingDtoConverter(), new RemoteReceiptDtoConverter());
    }

    /**
     * Each of the three response converters, this one and the two after it, receives its own
     * ExpenseDtoConverter built on the spot.
     */
    private CreateExpenseResponseDtoConverter createExpenseResponseDtoConverter() {
      return new CreateExpenseResponseDtoConverter(expenseDtoConverter());
    }

    private ChildExpensesResponseDtoConverter childExpensesResponseDtoConverter() {
      return new ChildExpensesResponseDtoConverter(expenseDtoConverter());
    }

    private RevertSubmitResponseDtoConverter revertSubmitResponseDtoConverter() {
      return new RevertSubmitResponseDtoConverter(expenseDtoConverter());
    }

    /**
     * Needs only an AccountDtoConverter, unlike the response converters, which take the full
     * ExpenseDtoConverter chain.
     */
    private ExpenseStatusDetailsDtoConverter expenseStatusDetailsDtoConverter() {
      return new ExpenseStatusDetailsDtoConverter(new AccountDtoConverter());
    }

    /**
     * Builds a new repository with eleven collaborators on every call. One call constructs four
     * ExpenseDtoConverter instances: one direct and one inside each of the create, child and
     * revert-submit response converters. It also constructs five PerDiemDtoConverter instances:
     * four nested in those converters plus the direct argument. The arguments must stay in the
     * constructor's parameter order. Several share a type family, so a swap may still compile.
     */
    private ExpensesRepository expensesRepository() {
      return new ExpensesRepository(provideExpenseServiceProvider.get(), receiptsDataSource$app_productionReleaseProvider.get(), expensesLocalDataSource$app_productionReleaseProvider.get(), recentExpenseDataHandler(), creditCardsCache$app_productionReleaseProvider.get(), expenseDtoConverter(), createExpenseResponseDtoConverter(), childExpensesResponseDtoConverter(), revertSubmitResponseDtoConverter(), expenseStatusDetailsDtoConverter(), perDiemDtoConverter());
    }

    /**
     * Reads a SharedPreferences provider of its own, separate from the settings and user
     * preferences.
     */
    private InfoPopUpsRepository infoPopUpsRepository() {
      return new InfoPopUpsRepository(provideInfoPopUpsSharedPreferencesProvider.get());
    }

    private CategoryDao categoryDao() {
      return DatabaseDaoModule_CategoryDaoFactory.categoryDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    private CostUnitDao costUnitDao() {
      return DatabaseDaoModule_CostUnitDaoFactory.costUnitDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    private CostCenterDao costCenterDao() {
      return DatabaseDaoModule_CostCenterDaoFactory.costCenterDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }
  }
}
