/*
 * Builds the application's object graph with Dagger and Hilt as a tree of components: one
 * application-wide SingletonCImpl, then activity-retained, activity, fragment, view, view-model
 * and service components, each made by a small builder that checks its required input. A child
 * component keeps references to its ancestors and resolves wider bindings through them, so screen
 * objects can depend on app-wide objects but not the reverse. Scoped bindings sit behind
 * DoubleCheck or SingleCheck providers and are built at most once per component instance. Every
 * other binding comes from a private factory method or an unwrapped SwitchingProvider and is built
 * anew on each request. SingletonCImpl must exist first, built from Builder with an
 * ApplicationContextModule, because every other component reaches it.
 */
package com.quaveno;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quaveno.data.AccountsDataSource;
import com.quaveno.data.AccountsRepository;
import com.quaveno.data.AppNavigator;
import com.quaveno.data.AppShortcutsHandler;
import com.quaveno.data.ApprovalsDataSource;
import com.quaveno.data.ApprovalsRepository;
import com.quaveno.data.AuthenticationDataSource;
import com.quaveno.data.AuthenticationRepository;
import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.BenefitRepository;
import com.quaveno.data.CacheManager;
import com.quaveno.data.CalendarRepository;
import com.quaveno.data.CategoriesDataSource;
import com.quaveno.data.CategoriesRepository;
import com.quaveno.data.CostCentersDataSource;
import com.quaveno.data.CostCentersRepository;
import com.quaveno.data.CostUnitsDataSource;
import com.quaveno.data.CostUnitsRepository;
import com.quaveno.data.CrashlyticsInitializer;
import com.quaveno.data.CreditCardsCache;
import com.quaveno.data.CreditCardsDataSource;
import com.quaveno.data.CreditCardsInMemoryCache;
import com.quaveno.data.CreditCardsRepository;
import com.quaveno.data.CurrenciesRepository;
import com.quaveno.data.CurrencyDefaultValueProvider;
import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.CustomAttributesRepository;
import com.quaveno.data.DatesController;
import com.quaveno.data.DefaultDatesDataSource;
import com.quaveno.data.DefaultDatesRepository;
import com.quaveno.data.DraftsRepository;
import com.quaveno.data.EmailsRepository;
import com.quaveno.data.ExpenseCreator;
import com.quaveno.data.ExpenseReceiptAttacher;
import com.quaveno.data.ExpenseSubmitter;
import com.quaveno.data.ExpensesLocalDataSource;
import com.quaveno.data.ExpensesLocalRepository;
import com.quaveno.data.ExpensesManager;
import com.quaveno.data.ExpensesRepository;
import com.quaveno.data.GooglePayManager;
import com.quaveno.data.InfoPopUpsRepository;
import com.quaveno.data.IntercomInitializer;
import com.quaveno.data.LegalDocumentsRepository;
import com.quaveno.data.LoginManager;
import com.quaveno.data.LogoutManager;
import com.quaveno.data.MileageCalculator;
import com.quaveno.data.MixpanelInitializer;
import com.quaveno.data.MobilityBenefitItemsRepository;
import com.quaveno.data.OcrExtractionChecker;
import com.quaveno.data.PlacesRepository;
import com.quaveno.data.ProfileRepository;
import com.quaveno.data.ReceiptLocalRepository;
import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.ReceiptsRepository;
import com.quaveno.data.RecentExpenseDataHandler;
import com.quaveno.data.RecentlyUsedCategoriesRepository;
import com.quaveno.data.RecentlyUsedCostCentersRepository;
import com.quaveno.data.RecentlyUsedCostUnitsRepository;
import com.quaveno.data.RecentlyUsedCurrenciesRepository;
import com.quaveno.data.RecentlyUsedPurposesRepository;
import com.quaveno.data.ReimbursableDefaultValueProvider;
import com.quaveno.data.SettingsManager;
import com.quaveno.data.StorageCleaner;
import com.quaveno.data.SuppliersRepository;
import com.quaveno.data.SupportedBenefitTypesRepository;
import com.quaveno.data.SyncManager;
import com.quaveno.data.UserFeedbackManager;
import com.quaveno.data.UserManager;
import com.quaveno.data.converters.BenefitConverter;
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
import com.quaveno.data.db.daos.CachedBenefitDao;
import com.quaveno.data.db.daos.CachedExpenseDao;
import com.quaveno.data.db.daos.CachedReceiptDao;
import com.quaveno.data.db.daos.CalendarStatusDao;
import com.quaveno.data.db.daos.CategoryDao;
import com.quaveno.data.db.daos.CostCenterDao;
import com.quaveno.data.db.daos.CostUnitDao;
import com.quaveno.data.db.daos.PurposeDao;
import com.quaveno.data.downloader.Downloader;
import com.quaveno.data.dto.converters.AccountDtoConverter;
import com.quaveno.data.dto.converters.AttendeeDtoConverter;
import com.quaveno.data.dto.converters.BookingDtoConverter;
import com.quaveno.data.dto.converters.CardTransactionDtoConverter;
import com.quaveno.data.dto.converters.CategoryDtoConverter;
import com.quaveno.data.dto.converters.ChildExpensesResponseDtoConverter;
import com.quaveno.data.dto.converters.CostCenterDtoConverter;
import com.quaveno.data.dto.converters.CostUnitDtoConverter;
import com.quaveno.data.dto.converters.CreateExpenseResponseDtoConverter;
import com.quaveno.data.dto.converters.CreditCardDtoConverter;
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
import com.quaveno.data.models.CostUnit;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.customattributes.CustomAttribute;
import com.quaveno.data.models.originatorsummary.Category;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.data.models.originatorsummary.RemoteReceipt;
import com.quaveno.data.system.ConnectivityMonitor;
import com.quaveno.data.system.ConnectivityStateCompat;
import com.quaveno.di.ActivityDataModule;
import com.quaveno.di.ActivityDataModule_ProvideCustomAttributeFactory;
import com.quaveno.di.ActivityDataModule_ProvideExpenseFactory;
import com.quaveno.di.ActivityDataModule_ProvideExpenseStateFactory;
import com.quaveno.di.ActivityDataModule_ProvideModeFactory;
import com.quaveno.di.ActivityModule;
import com.quaveno.di.ActivityModule_ProvidesAppCompatActivityFactory;
import com.quaveno.di.AppModule;
import com.quaveno.di.AppModule_ProvideConnectivityManagerFactory;
import com.quaveno.di.AppModule_ProvideDownloaderFactory;
import com.quaveno.di.AppModule_ProvideGsonFactory;
import com.quaveno.di.AppModule_ProvideInfoPopUpsSharedPreferencesFactory;
import com.quaveno.di.AppModule_ProvideInstallationIdFactory;
import com.quaveno.di.AppModule_ProvideJobSchedulerFactory;
import com.quaveno.di.AppModule_ProvideMixpanelFactory;
import com.quaveno.di.AppModule_ProvideOkHttpClientFactory;
import com.quaveno.di.AppModule_ProvideReceiptsUploadCoordinatorFactory;
import com.quaveno.di.AppModule_ProvideRetrofitFactory;
import com.quaveno.di.AppModule_ProvideSettingsSharedPreferencesFactory;
import com.quaveno.di.AppModule_ProvideTrackingClientFactory;
import com.quaveno.di.AppModule_ProvideUploadReceiptsSharedPreferencesFactory;
import com.quaveno.di.AppModule_ProvideUserSharedPreferencesFactory;
import com.quaveno.di.AppModule_ProvideWorkManagerFactory;
import com.quaveno.di.CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory;
import com.quaveno.di.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.quaveno.di.CoroutineScopesModule_ProvideApplicationScopeFactory;
import com.quaveno.di.DatabaseDaoModule;
import com.quaveno.di.DatabaseDaoModule_BenefitDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CachedExpenseDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CachedReceiptDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CalendarStatusDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CategoryDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CostCenterDaoFactory;
import com.quaveno.di.DatabaseDaoModule_CostUnitDaoFactory;
import com.quaveno.di.DatabaseDaoModule_ProvideAppDatabaseFactory;
import com.quaveno.di.DatabaseDaoModule_ProvideTypeConvertersFactory;
import com.quaveno.di.DatabaseDaoModule_PurposeDaoFactory;
import com.quaveno.di.FragmentDataModule;
import com.quaveno.di.FragmentDataModule_ProvideExpenseFactory;
import com.quaveno.fcm.FcmRegTokenManager;
import com.quaveno.fcm.MyFirebaseMessagingService;
import com.quaveno.fcm.MyFirebaseMessagingService_MembersInjector;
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
import com.quaveno.networking.services.SupplierService;
import com.quaveno.networking.services.UserService;
import com.quaveno.tracking.MixpanelTrackingClient;
import com.quaveno.tracking.Tracking;
import com.quaveno.tracking.TrackingClient;
import com.quaveno.ui.accountswitcher.AccountSwitcherDialog;
import com.quaveno.ui.accountswitcher.AccountSwitcherViewModel;
import com.quaveno.ui.accountswitcher.AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherDialog;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel;
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addmileage.dates.MileageDatesActivity;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.dates.MileageDatesActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.dates.MileageDatesActivity_MembersInjector;
import com.quaveno.ui.addmileage.dates.MileageDatesContract;
import com.quaveno.ui.addmileage.dates.MileageDatesPresenter;
import com.quaveno.ui.addmileage.dates.MileageDatesValidator;
import com.quaveno.ui.addmileage.dates.MileageDatesViewModel;
import com.quaveno.ui.addmileage.dates.MileageDatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.distance.MileageDistanceActivity_MembersInjector;
import com.quaveno.ui.addmileage.distance.MileageDistanceContract;
import com.quaveno.ui.addmileage.distance.MileageDistancePresenter;
import com.quaveno.ui.addmileage.route.MileageRouteActivity;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.route.MileageRouteActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.addmileage.route.MileageRouteActivity_MembersInjector;
import com.quaveno.ui.addmileage.route.MileageRouteContract;
import com.quaveno.ui.addmileage.route.MileageRoutePresenter;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleActivity;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel;
import com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.amount.BookingNavigator;
import com.quaveno.ui.addpayment.amount.BookingViewModelBase;
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity;
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity_MembersInjector;
import com.quaveno.ui.addpayment.amount.PaymentAmountViewModel;
import com.quaveno.ui.addpayment.amount.PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.attendees.AttendeesActivity;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.attendees.AttendeesActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.attendees.AttendeesActivity_MembersInjector;
import com.quaveno.ui.addpayment.attendees.AttendeesContract;
import com.quaveno.ui.addpayment.attendees.AttendeesPresenter;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule_SuggestedCategoriesFactory;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity_MembersInjector;
import com.quaveno.ui.addpayment.category.SelectCategoriesContract;
import com.quaveno.ui.addpayment.category.SelectCategoriesPresenter;
import com.quaveno.ui.addpayment.date.InvoiceDateActivity;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.date.InvoiceDateActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.date.InvoiceDateActivity_MembersInjector;
import com.quaveno.ui.addpayment.date.InvoiceDateContract;
import com.quaveno.ui.addpayment.date.InvoiceDatePresenter;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity_MembersInjector;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentContract;
import com.quaveno.ui.addpayment.editattachment.EditAttachmentsPresenter;
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity;
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity_MembersInjector;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.merchant.MerchantNameActivity_MembersInjector;
import com.quaveno.ui.addpayment.merchant.MerchantNameContract;
import com.quaveno.ui.addpayment.merchant.MerchantNamePresenter;
import com.quaveno.ui.addpayment.ocr.OcrActivity;
import com.quaveno.ui.addpayment.ocr.OcrViewModel;
import com.quaveno.ui.addpayment.ocr.OcrViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule_ProvideItemToCreateFactory;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity_MembersInjector;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewContract;
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewPresenter;
import com.quaveno.ui.addpayment.receiptspreview.myreceipt.MyReceiptFragment;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule_PresenterFactory;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivityModule_ViewFactory;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity_MembersInjector;
import com.quaveno.ui.addpayment.reimbursable.ReimbursableContract;
import com.quaveno.ui.addpayment.reimbursable.ReimbursablePresenter;
import com.quaveno.ui.addpayment.scan.CameraPermissionDelegate;
import com.quaveno.ui.addpayment.scan.ImageCaptureProcessor;
import com.quaveno.ui.addpayment.scan.ImageSaver;
import com.quaveno.ui.addpayment.scan.ItemToCreate;
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity;
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity_MembersInjector;
import com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel;
import com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.singleamount.SingleAmountActivity;
import com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel;
import com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateActivity;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel;
import com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addtrip.PerDiemConditions;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationActivity;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel;
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivity;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule_PresenterFactory;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivityModule_ViewFactory;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivity_MembersInjector;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleContract;
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRulePresenter;
import com.quaveno.ui.addtrip.trip.TripActivity;
import com.quaveno.ui.addtrip.trip.TripActivityModule;
import com.quaveno.ui.addtrip.trip.TripActivityModule_PresenterFactory;
import com.quaveno.ui.addtrip.trip.TripActivityModule_ViewFactory;
import com.quaveno.ui.addtrip.trip.TripActivity_MembersInjector;
import com.quaveno.ui.addtrip.trip.TripContract;
import com.quaveno.ui.addtrip.trip.TripPresenter;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity_MembersInjector;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel;
import com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity_MembersInjector;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel;
import com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.applinks.AppLinksActivity;
import com.quaveno.ui.base.BaseActivity;
import com.quaveno.ui.base.BaseActivityViewModel;
import com.quaveno.ui.base.BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity;
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity_MembersInjector;
import com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel;
import com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoriesRepository;
import com.quaveno.ui.benefits.details.BenefitDetailsActivity;
import com.quaveno.ui.benefits.details.BenefitDetailsViewModel;
import com.quaveno.ui.benefits.details.BenefitDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroActivity;
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel;
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentActivity;
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel;
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryActivity;
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel;
import com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.markup.ReceiptMarkupActivity;
import com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel;
import com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationActivity;
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel;
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.mobility.destination.MobilityRouteRulesActivity;
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewActivity;
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel;
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryActivity;
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel;
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.mobility.type.MobilityTypeActivity;
import com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel;
import com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.notification.BenefitNotificationBroadcastReceiver;
import com.quaveno.ui.benefits.notification.BenefitNotificationBroadcastReceiver_MembersInjector;
import com.quaveno.ui.benefits.notification.BenefitNotificationScheduler;
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceActivity;
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel;
import com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesActivity;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesActivity_MembersInjector;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesValidator;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel;
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitInfoActivity;
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel;
import com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryActivity;
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel;
import com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionActivity;
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel;
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryActivity;
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel;
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.voucher.VoucherInfoActivity;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity_MembersInjector;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel;
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryActivity;
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel;
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionActivity;
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel;
import com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletActivity;
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel;
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule_CalendarConnectionPresenter$app_productionReleaseFactory;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivityModule_CalendarConnectionView$app_productionReleaseFactory;
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity_MembersInjector;
import com.quaveno.ui.calendarconnection.CalendarConnectionContract;
import com.quaveno.ui.calendarconnection.CalendarConnectionPresenter;
import com.quaveno.ui.changepassword.ChangePasswordActivity;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule_ChangePasswordPresenterFactory;
import com.quaveno.ui.changepassword.ChangePasswordActivityModule_ChangePasswordViewFactory;
import com.quaveno.ui.changepassword.ChangePasswordActivity_MembersInjector;
import com.quaveno.ui.changepassword.ChangePasswordContract;
import com.quaveno.ui.changepassword.ChangePasswordPresenter;
import com.quaveno.ui.container.moveto.MoveToContainerActivity;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.container.moveto.MoveToContainerActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.container.moveto.MoveToContainerActivity_MembersInjector;
import com.quaveno.ui.container.moveto.MoveToContainerContract;
import com.quaveno.ui.container.moveto.MoveToContainerPresenter;
import com.quaveno.ui.container.name.ContainerNameActivity;
import com.quaveno.ui.container.name.ContainerNameActivityModule;
import com.quaveno.ui.container.name.ContainerNameActivityModule_PresenterFactory;
import com.quaveno.ui.container.name.ContainerNameActivityModule_ViewFactory;
import com.quaveno.ui.container.name.ContainerNameActivity_MembersInjector;
import com.quaveno.ui.container.name.ContainerNameContract;
import com.quaveno.ui.container.name.ContainerNamePresenter;
import com.quaveno.ui.costcenter.SelectCostCenterActivity;
import com.quaveno.ui.costcenter.SelectCostCenterActivity_MembersInjector;
import com.quaveno.ui.costcenter.SelectCostCenterViewModel;
import com.quaveno.ui.costcenter.SelectCostCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.costunit.SelectCostUnitActivity;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule_SuggestedCostUnitsFactory;
import com.quaveno.ui.costunit.SelectCostUnitActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.costunit.SelectCostUnitActivity_MembersInjector;
import com.quaveno.ui.costunit.SelectCostUnitContract;
import com.quaveno.ui.costunit.SelectCostUnitPresenter;
import com.quaveno.ui.creditcards.BaseActivityModule;
import com.quaveno.ui.creditcards.BaseActivityModule_ProvideBaseActivityFactory;
import com.quaveno.ui.creditcards.BaseActivityModule_ProvideRegistryFactory;
import com.quaveno.ui.creditcards.CreditCardAuthenticator;
import com.quaveno.ui.creditcards.CreditCardNavigator;
import com.quaveno.ui.creditcards.PhoneNumberVerifiedActivity;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardActivity;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel;
import com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.cardactivation.CreditCardActivatedActivity;
import com.quaveno.ui.creditcards.cardpin.CardPinActivity;
import com.quaveno.ui.creditcards.cardpin.CardPinViewModel;
import com.quaveno.ui.creditcards.cardpin.CardPinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationActivity;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonActivity;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel;
import com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberActivity;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionActivity;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel;
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity_MembersInjector;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel;
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.creditcards.sms.SmsCodeActivity;
import com.quaveno.ui.creditcards.sms.SmsCodeActivity_MembersInjector;
import com.quaveno.ui.creditcards.sms.SmsCodeParser;
import com.quaveno.ui.creditcards.sms.SmsCodeViewModel;
import com.quaveno.ui.creditcards.sms.SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.currencyselector.CurrencySelectorActivity;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule_ProvideCurrencyCode$app_productionReleaseFactory;
import com.quaveno.ui.currencyselector.CurrencySelectorActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.currencyselector.CurrencySelectorActivity_MembersInjector;
import com.quaveno.ui.currencyselector.CurrencySelectorContract;
import com.quaveno.ui.currencyselector.CurrencySelectorPresenter;
import com.quaveno.ui.customattributes.CustomAttributeNavigationResolver;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.customattributes.list.CustomAttributeListActivity_MembersInjector;
import com.quaveno.ui.customattributes.list.CustomAttributeListContract;
import com.quaveno.ui.customattributes.list.CustomAttributeListPresenter;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectActivity;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectActivity_MembersInjector;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel;
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.customattributes.text.CustomAttributeTextActivity_MembersInjector;
import com.quaveno.ui.customattributes.text.CustomAttributeTextContract;
import com.quaveno.ui.customattributes.text.CustomAttributeTextPresenter;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity_MembersInjector;
import com.quaveno.ui.daterangeselector.TimeSourceModule;
import com.quaveno.ui.daterangeselector.TimeSourceModule_TimeSourceFactory;
import com.quaveno.ui.daterangeselector.UtcDates;
import com.quaveno.ui.emails.EmailsActivity;
import com.quaveno.ui.emails.EmailsActivityModule;
import com.quaveno.ui.emails.EmailsActivityModule_PresenterFactory;
import com.quaveno.ui.emails.EmailsActivityModule_ViewFactory;
import com.quaveno.ui.emails.EmailsActivity_MembersInjector;
import com.quaveno.ui.emails.EmailsContract;
import com.quaveno.ui.emails.EmailsPresenter;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsContract;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsDialog;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsDialog_MembersInjector;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsModule;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsModule_ProvidePresenterFactory;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsModule_ProvideViewFactory;
import com.quaveno.ui.expensestatusdetails.approvers.ApproversExpenseStatusDetailsPresenter;
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsDialog;
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel;
import com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsContract;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsDialog;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsDialog_MembersInjector;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule_ProvidePresenterFactory;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule_ProvideRejectionDetails$app_productionReleaseFactory;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsModule_ProvideViewFactory;
import com.quaveno.ui.expensestatusdetails.rejected.RejectedExpenseStatusDetailsPresenter;
import com.quaveno.ui.expensestatusdetails.rejected.RejectionDetails;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsContract;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsDialog;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsDialog_MembersInjector;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsModule;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsModule_ProvidePresenterFactory;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsModule_ProvideViewFactory;
import com.quaveno.ui.expensestatusdetails.reported.ReportedExpenseStatusDetailsPresenter;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule_ExpenseSummaryPresenterFactory;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivityModule_ExpenseSummaryViewFactory;
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity_MembersInjector;
import com.quaveno.ui.expensesummary.ExpenseSummaryContract;
import com.quaveno.ui.expensesummary.ExpenseSummaryPresenter;
import com.quaveno.ui.expensesummary.ExpenseSummaryRowGenerator;
import com.quaveno.ui.expensesummary.ExpenseSummaryViewModel;
import com.quaveno.ui.expensesummary.ExpenseSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.folder.FolderActivity;
import com.quaveno.ui.folder.FolderActivityModule;
import com.quaveno.ui.folder.FolderActivityModule_PresenterFactory;
import com.quaveno.ui.folder.FolderActivityModule_ViewFactory;
import com.quaveno.ui.folder.FolderActivity_MembersInjector;
import com.quaveno.ui.folder.FolderContract;
import com.quaveno.ui.folder.FolderPresenter;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule_PresenterFactory;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule_ViewFactory;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity_MembersInjector;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewContract;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewPresenter;
import com.quaveno.ui.info.InfoParagraphActivity;
import com.quaveno.ui.infodialog.InfoDialog;
import com.quaveno.ui.infodialog.InfoDialog_MembersInjector;
import com.quaveno.ui.legal.LegalDocumentsActivity;
import com.quaveno.ui.legal.LegalDocumentsViewModel;
import com.quaveno.ui.legal.LegalDocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.legal.PdfViwModel;
import com.quaveno.ui.legal.PdfViwModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.login.LoginActivity;
import com.quaveno.ui.login.LoginActivityModule;
import com.quaveno.ui.login.LoginActivityModule_LoginPresenterFactory;
import com.quaveno.ui.login.LoginActivityModule_LoginViewFactory;
import com.quaveno.ui.login.LoginActivity_MembersInjector;
import com.quaveno.ui.login.LoginContract;
import com.quaveno.ui.login.LoginPresenter;
import com.quaveno.ui.login.ssoweb.LoginSsoWebViewActivity;
import com.quaveno.ui.main.MainActivity;
import com.quaveno.ui.main.MainActivityModule;
import com.quaveno.ui.main.MainActivityModule_MainPresenterFactory;
import com.quaveno.ui.main.MainActivityModule_MainViewFactory;
import com.quaveno.ui.main.MainActivity_MembersInjector;
import com.quaveno.ui.main.MainContract;
import com.quaveno.ui.main.MainPresenter;
import com.quaveno.ui.main.addexpense.AddExpenseActivity;
import com.quaveno.ui.main.addexpense.AddExpenseActivity_MembersInjector;
import com.quaveno.ui.main.addexpense.AddExpenseRepository;
import com.quaveno.ui.main.addexpense.AddExpenseViewModel;
import com.quaveno.ui.main.addexpense.AddExpenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.approvals.ApprovalsContract;
import com.quaveno.ui.main.approvals.ApprovalsFragment;
import com.quaveno.ui.main.approvals.ApprovalsFragmentModule;
import com.quaveno.ui.main.approvals.ApprovalsFragmentModule_PresenterFactory;
import com.quaveno.ui.main.approvals.ApprovalsFragmentModule_ViewFactory;
import com.quaveno.ui.main.approvals.ApprovalsFragment_MembersInjector;
import com.quaveno.ui.main.approvals.ApprovalsPresenter;
import com.quaveno.ui.main.benefits.BenefitsContract;
import com.quaveno.ui.main.benefits.BenefitsFragment;
import com.quaveno.ui.main.benefits.BenefitsFragmentModule;
import com.quaveno.ui.main.benefits.BenefitsFragmentModule_PresenterFactory;
import com.quaveno.ui.main.benefits.BenefitsFragmentModule_ViewFactory;
import com.quaveno.ui.main.benefits.BenefitsFragment_MembersInjector;
import com.quaveno.ui.main.benefits.BenefitsPresenter;
import com.quaveno.ui.main.benefits.emptystates.enabled.BenefitEnabledEmptyStateFirstFragment;
import com.quaveno.ui.main.benefits.emptystates.enabled.BenefitEnabledEmptyStateSecondFragment;
import com.quaveno.ui.main.benefits.emptystates.notenabled.BenefitNotEnabledEmptyStateFragment;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListContract;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragment;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule_PresenterFactory;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule_ProvideMonthFactory;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragmentModule_ViewFactory;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragment_MembersInjector;
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListPresenter;
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetDialog;
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel;
import com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.creditcards.CreditCardsFragment;
import com.quaveno.ui.main.creditcards.CreditCardsFragment_MembersInjector;
import com.quaveno.ui.main.creditcards.CreditCardsViewModel;
import com.quaveno.ui.main.creditcards.CreditCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.creditcards.mycards.PinLockExplanationActivity;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsActivity;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel;
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryActivity_MembersInjector;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel;
import com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.main.expenses.YourExpensesFragment;
import com.quaveno.ui.main.settings.LanguagesDialog;
import com.quaveno.ui.main.settings.SettingsActivity;
import com.quaveno.ui.main.settings.SettingsActivityModule;
import com.quaveno.ui.main.settings.SettingsActivityModule_PresenterFactory;
import com.quaveno.ui.main.settings.SettingsActivityModule_ViewFactory;
import com.quaveno.ui.main.settings.SettingsActivity_MembersInjector;
import com.quaveno.ui.main.settings.SettingsContract;
import com.quaveno.ui.main.settings.SettingsPresenter;
import com.quaveno.ui.main.storage.StorageContract;
import com.quaveno.ui.main.storage.StorageFragment;
import com.quaveno.ui.main.storage.StorageFragmentModule;
import com.quaveno.ui.main.storage.StorageFragmentModule_PresenterFactory;
import com.quaveno.ui.main.storage.StorageFragmentModule_ViewFactory;
import com.quaveno.ui.main.storage.StorageFragment_MembersInjector;
import com.quaveno.ui.main.storage.StoragePresenter;
import com.quaveno.ui.main.submissions.SubmissionsContract;
import com.quaveno.ui.main.submissions.SubmissionsFragment;
import com.quaveno.ui.main.submissions.SubmissionsFragmentModule;
import com.quaveno.ui.main.submissions.SubmissionsFragmentModule_PresenterFactory;
import com.quaveno.ui.main.submissions.SubmissionsFragmentModule_ViewFactory;
import com.quaveno.ui.main.submissions.SubmissionsFragment_MembersInjector;
import com.quaveno.ui.main.submissions.SubmissionsPresenter;
import com.quaveno.ui.main.submissions.header.AllAcceptedHeaderFragment;
import com.quaveno.ui.main.submissions.header.SubmissionTabHeaderItemsGenerator;
import com.quaveno.ui.main.submissions.header.TotalHeaderFragment;
import com.quaveno.ui.main.todo.TodosContract;
import com.quaveno.ui.main.todo.TodosFragment;
import com.quaveno.ui.main.todo.TodosFragmentModule;
import com.quaveno.ui.main.todo.TodosFragmentModule_PresenterFactory;
import com.quaveno.ui.main.todo.TodosFragmentModule_ViewFactory;
import com.quaveno.ui.main.todo.TodosFragment_MembersInjector;
import com.quaveno.ui.main.todo.TodosPresenter;
import com.quaveno.ui.notifications.NotificationSettingsActivity;
import com.quaveno.ui.notifications.NotificationSettingsViewModel;
import com.quaveno.ui.notifications.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.oldexpense.CopiedExpenseInfo;
import com.quaveno.ui.oldexpense.ExpenseCopier;
import com.quaveno.ui.oldexpense.MileageCopier;
import com.quaveno.ui.oldexpense.OldExpenseModule_ProvideExpenseCopierFactory;
import com.quaveno.ui.oldexpense.OldExpenseModule_ProvideExpenseTypeFactory;
import com.quaveno.ui.oldexpense.SelectOldExpenseActivity;
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel;
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.oldexpense.TripCopier;
import com.quaveno.ui.onboarding.OnboardingActivity;
import com.quaveno.ui.onboarding.OnboardingActivityModule;
import com.quaveno.ui.onboarding.OnboardingActivityModule_PresenterFactory;
import com.quaveno.ui.onboarding.OnboardingActivityModule_ViewFactory;
import com.quaveno.ui.onboarding.OnboardingActivity_MembersInjector;
import com.quaveno.ui.onboarding.OnboardingContract;
import com.quaveno.ui.onboarding.OnboardingItemFragment;
import com.quaveno.ui.onboarding.OnboardingPresenter;
import com.quaveno.ui.pdf.PdfDocumentActivity;
import com.quaveno.ui.personaldetails.PersonalDetailsActivity;
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel;
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.placeselector.PermissionsDelegate;
import com.quaveno.ui.placeselector.PlaceSelectorActivity;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule_PresenterFactory;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule_ProvidePermissionsDelegate$app_productionReleaseFactory;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule_ProvidePlaceTypeFactory;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule_ViewFactory;
import com.quaveno.ui.placeselector.PlaceSelectorActivity_MembersInjector;
import com.quaveno.ui.placeselector.PlaceSelectorContract;
import com.quaveno.ui.placeselector.PlaceSelectorPresenter;
import com.quaveno.ui.placeselector.PlaceType;
import com.quaveno.ui.purpose.PurposeActivity;
import com.quaveno.ui.purpose.PurposeActivityModule;
import com.quaveno.ui.purpose.PurposeActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.purpose.PurposeActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.purpose.PurposeActivity_MembersInjector;
import com.quaveno.ui.purpose.PurposeContract;
import com.quaveno.ui.purpose.PurposePresenter;
import com.quaveno.ui.receiptsuploader.JobServiceReceiptsUploadCoordinator;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadBroadcastReceiver;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadBroadcastReceiver_MembersInjector;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadJobService;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadJobService_MembersInjector;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadNotificationHelper;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadTaskHandler;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker_AssistedFactory;
import com.quaveno.ui.receiptsuploader.WorkManagerReceiptsUploadCoordinator;
import com.quaveno.ui.rejectionreason.RejectionReasonActivity;
import com.quaveno.ui.rejectionreason.RejectionReasonViewModel;
import com.quaveno.ui.rejectionreason.RejectionReasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.resetpassword.ResetPasswordActivity;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule_ResetPasswordPresenterFactory;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule_ResetPasswordViewFactory;
import com.quaveno.ui.resetpassword.ResetPasswordActivity_MembersInjector;
import com.quaveno.ui.resetpassword.ResetPasswordContract;
import com.quaveno.ui.resetpassword.ResetPasswordPresenter;
import com.quaveno.ui.router.RouterActivity;
import com.quaveno.ui.router.RouterActivity_MembersInjector;
import com.quaveno.ui.router.RouterViewModel;
import com.quaveno.ui.router.RouterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.scanner.CameraManager;
import com.quaveno.ui.scanner.ReceiptScanner;
import com.quaveno.ui.scanner.YuvToRgbConverter;
import com.quaveno.ui.storage.additem.AddItemFromStorageActivity;
import com.quaveno.ui.storage.additem.AddItemFromStorageActivity_MembersInjector;
import com.quaveno.ui.storage.additem.AddItemFromStorageViewModel;
import com.quaveno.ui.storage.additem.AddItemFromStorageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver;
import com.quaveno.ui.storage.additem.data.CreateItemFromStorageRepository;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity_MembersInjector;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptContract;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule_ProvidePresenterFactory;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule_ProvideReceiptFactory;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule_ProvideViewFactory;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptPresenter;
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData;
import com.quaveno.ui.storage.storageselector.StorageSelectorActivity;
import com.quaveno.ui.storage.storageselector.StorageSelectorViewModel;
import com.quaveno.ui.storage.storageselector.StorageSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewActivity;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel;
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.supplier.SelectSupplierActivity;
import com.quaveno.ui.supplier.SelectSupplierViewModel;
import com.quaveno.ui.supplier.SelectSupplierViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quaveno.ui.webview.WebViewActivity;
import com.quaveno.utils.CreateItemIntentResolver;
import com.quaveno.utils.ExpenseValidator;
import com.quaveno.utils.ImagePreloader;
import com.quaveno.utils.IntentResolver;
import com.quaveno.utils.NetworkChecker;
import com.quaveno.utils.PhoneNumberHelper;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds no state of its own. The only way in is builder(), and all real state lives in the nested
 * component classes that the builder and its descendants create.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Private, so nobody can create an instance; the outer class only groups the builders and
   * component implementations.
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, so modules set on one builder never leak into a graph
   * built from another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances for the application-wide component. ApplicationContextModule
   * must be supplied; the other four are created with their no-argument constructors when left
   * unset, so the usual call sets only the context module.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseDaoModule databaseDaoModule;

    private ServicesModule servicesModule;

    private TimeSourceModule timeSourceModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so each module field is
     * either unset or non-null. Calling a setter twice simply keeps the later module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This is the one module build() cannot default. It supplies the application Context that the
     * database, preferences, Retrofit, notification helper and many other bindings below are built
     * from.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same null rule as the other setters; a module passed here replaces the default
     * DatabaseDaoModule that build() would otherwise create.
     */
    public Builder databaseDaoModule(DatabaseDaoModule databaseDaoModule) {
      this.databaseDaoModule = Preconditions.checkNotNull(databaseDaoModule);
      return this;
    }

    /**
     * Replaces the default ServicesModule; every Retrofit service binding in the singleton switch
     * is created through whichever ServicesModule ends up stored here.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Replaces the default TimeSourceModule, which both the activity and the view model components
     * read when they build UtcDates.
     */
    public Builder timeSourceModule(TimeSourceModule timeSourceModule) {
      this.timeSourceModule = Preconditions.checkNotNull(timeSourceModule);
      return this;
    }

    /**
     * Defaults are filled in only for modules that are still null, so a module passed in earlier
     * is kept. SingletonCImpl runs its whole initialize() inside its constructor, so the returned
     * component is fully wired and its providers can be called at once.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException if applicationContextModule() was never called; there is no
      // default context to fall back on.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseDaoModule == null) {
        this.databaseDaoModule = new DatabaseDaoModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (timeSourceModule == null) {
        this.timeSourceModule = new TimeSourceModule();
      }
      // Each build() call produces an independent graph with its own DoubleCheck providers, so two
      // graphs never share a UserManager, database or Retrofit instance even if they were given
      // the same module objects.
      return new SingletonCImpl(appModule, applicationContextModule, databaseDaoModule, servicesModule, timeSourceModule);
    }
  }

  /**
   * Builder for the activity-retained component. SingletonCImpl.retainedComponentBuilder creates
   * it with the singleton parent already set, and the caller must add a SavedStateHandleHolder
   * before build().
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused here with NullPointerException, so the check in build() fails only when
      // this setter was skipped.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // IllegalStateException when the holder was never set; on success the new retained component
      // shares this builder's singletonCImpl.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder with both ancestors fixed; only the
   * Activity itself has to be supplied before build().
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Stores the activity that every view factory and intent-derived value of the resulting
      // component will be built from; null throws NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build creates fresh instances of all activity modules and passes them together with
      // the activity, whatever the concrete activity type is. The resulting ActivityCImpl only
      // calls into the modules that the relevant inject method needs, so module state is never
      // shared between two activity components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityDataModule(), new ActivityModule(), new AttendeesActivityModule(), new BaseActivityModule(), new CalendarConnectionActivityModule(), new ChangePasswordActivityModule(), new ContainerNameActivityModule(), new CurrencySelectorActivityModule(), new CustomAttributeListActivityModule(), new CustomAttributeTextActivityModule(), new EditAttachmentActivityModule(), new EmailsActivityModule(), new ExpenseSummaryActivityModule(), new FolderActivityModule(), new InFlowReceiptsPreviewActivityModule(), new InvoiceDateActivityModule(), new LoginActivityModule(), new MainActivityModule(), new MerchantNameActivityModule(), new MileageDatesActivityModule(), new MileageDistanceActivityModule(), new MileageRouteActivityModule(), new MoveToContainerActivityModule(), new OnboardingActivityModule(), new PlaceSelectorActivityModule(), new PurposeActivityModule(), new ReceiptsPreviewActivityModule(), new ReimbursableActivityModule(), new ResetPasswordActivityModule(), new SelectCategoriesActivityModule(), new SelectCostUnitActivityModule(), new SettingsActivityModule(), new StorageReceiptModule(), new ThreeMonthRuleActivityModule(), new TripActivityModule(), activity);
    }
  }


  /**
   * Created by ActivityCImpl.fragmentComponentBuilder, so the fragment component it produces
   * resolves activity-level bindings from the same ActivityCImpl instance as its host activity.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The fragment becomes the source for argument values and views in the fragment component;
      // null is rejected with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // New fragment module instances for every fragment, passed with the fragment itself. If
      // fragment() was never called, checkBuilderRequirement throws IllegalStateException before
      // anything is built.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new ApprovalsFragmentModule(), new ApproversExpenseStatusDetailsModule(), new BenefitsFragmentModule(), new FragmentDataModule(), new MonthlyBenefitsListFragmentModule(), new RejectedExpenseStatusDetailsModule(), new ReportedExpenseStatusDetailsModule(), new StorageFragmentModule(), new SubmissionsFragmentModule(), new TodosFragmentModule(), fragment);
    }
  }

  /**
   * Builds a view component nested under a fragment component. It carries all four ancestors so
   * the resulting component can point back at each of them.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Same null rule as the other builders: NullPointerException here, IllegalStateException
      // later in build() if this was skipped.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // The view is the only required input; the four ancestors were fixed when
      // FragmentCImpl.viewWithFragmentComponentBuilder created this builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder but parented directly by an activity component, with no
   * fragment in the chain.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // IllegalStateException if view() was not called; otherwise a ViewCImpl tied to this
      // builder's activity component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModelCImpl per view model request. It holds the singleton and retained
   * components but no activity, so nothing built for a view model can depend on an Activity or its
   * views.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle becomes the SavedStateHandle that most view model constructors in
      // ViewModelCImpl receive; null throws NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Required, like the handle, even though no view model constructor shown takes the lifecycle
      // directly.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // Both checks run before construction, so a missing handle or lifecycle throws
      // IllegalStateException and no partly built component exists.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the singleton component, with no retained or activity
   * parent, so a service can only receive app-wide objects or helpers built per injection.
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
      // IllegalStateException if service() was not called; the ServiceCImpl is built with this
      // builder's singletonCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to its four ancestor components and declares no bindings or inject methods of
   * its own in this class.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // Only the ancestor references are stored, so this component can reach wider bindings
      // through them.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for one fragment or dialog fragment. It stores the fragment and the fragment modules
   * and builds each presenter, view and helper on demand through private methods; none of these
   * are cached, so each inject call builds a new object graph for that fragment while app-wide
   * objects still come from the singleton providers.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder so nested view components point back at this exact
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final ApproversExpenseStatusDetailsModule approversExpenseStatusDetailsModule;

    private final FragmentDataModule fragmentDataModule;

    /**
     * Source for every fragment-derived value (argument expense, month, rejection details) and for
     * each view factory call below.
     */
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
     * Only stores its arguments. Unlike the activity and singleton components it has no provider
     * fields, so construction does no work beyond field assignment.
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

    /**
     * Public entry point declared by the component interface; the work is in the private
     * injectApproversExpenseStatusDetailsDialog2, which sets the presenter and returns the same
     * instance.
     */
    @Override
    public void injectApproversExpenseStatusDetailsDialog(
        ApproversExpenseStatusDetailsDialog approversExpenseStatusDetailsDialog) {
      injectApproversExpenseStatusDetailsDialog2(approversExpenseStatusDetailsDialog);
    }

    /**
     * Forwards to the private helper that sets the rejected-status presenter; the public method
     * ignores the returned instance.
     */
    @Override
    public void injectRejectedExpenseStatusDetailsDialog(
        RejectedExpenseStatusDetailsDialog rejectedExpenseStatusDetailsDialog) {
      injectRejectedExpenseStatusDetailsDialog2(rejectedExpenseStatusDetailsDialog);
    }

    /**
     * Forwards to the private helper that sets the reported-status presenter, built fresh on this
     * call.
     */
    @Override
    public void injectReportedExpenseStatusDetailsDialog(
        ReportedExpenseStatusDetailsDialog reportedExpenseStatusDetailsDialog) {
      injectReportedExpenseStatusDetailsDialog2(reportedExpenseStatusDetailsDialog);
    }

    /**
     * Forwards to the helper that sets the shared info pop-ups SharedPreferences on the dialog.
     */
    @Override
    public void injectInfoDialog(InfoDialog infoDialog) {
      injectInfoDialog2(infoDialog);
    }

    /**
     * Forwards to the helper that sets a new approvals presenter and a new IntentResolver.
     */
    @Override
    public void injectApprovalsFragment(ApprovalsFragment approvalsFragment) {
      injectApprovalsFragment2(approvalsFragment);
    }

    /**
     * Forwards to the helper that sets a new benefits presenter.
     */
    @Override
    public void injectBenefitsFragment(BenefitsFragment benefitsFragment) {
      injectBenefitsFragment2(benefitsFragment);
    }

    /**
     * Forwards to the helper that sets presenter, intent resolver and month on the monthly list
     * fragment.
     */
    @Override
    public void injectMonthlyBenefitsListFragment(
        MonthlyBenefitsListFragment monthlyBenefitsListFragment) {
      injectMonthlyBenefitsListFragment2(monthlyBenefitsListFragment);
    }

    /**
     * Forwards to the helper that sets the credit card navigator and user manager, both shared
     * objects rather than new ones.
     */
    @Override
    public void injectCreditCardsFragment(CreditCardsFragment creditCardsFragment) {
      injectCreditCardsFragment2(creditCardsFragment);
    }

    /**
     * Forwards to the helper that sets presenter, storage intent resolver and upload coordinator
     * on the storage fragment.
     */
    @Override
    public void injectStorageFragment(StorageFragment storageFragment) {
      injectStorageFragment2(storageFragment);
    }

    /**
     * Forwards to the helper that sets presenter, header generator and intent resolver on the
     * submissions fragment.
     */
    @Override
    public void injectSubmissionsFragment(SubmissionsFragment submissionsFragment) {
      injectSubmissionsFragment2(submissionsFragment);
    }

    /**
     * This and the empty inject methods that follow set nothing on their targets; the call returns
     * without touching the fragment or dialog.
     */
    @Override
    public void injectAccountSwitcherDialog(AccountSwitcherDialog accountSwitcherDialog) {
    }

    @Override
    public void injectDelegatedAccountSwitcherDialog(
        DelegatedAccountSwitcherDialog delegatedAccountSwitcherDialog) {
    }

    @Override
    public void injectMyReceiptFragment(MyReceiptFragment myReceiptFragment) {
    }

    @Override
    public void injectCommonExpenseStatusDetailsDialog(
        CommonExpenseStatusDetailsDialog commonExpenseStatusDetailsDialog) {
    }

    @Override
    public void injectBenefitEnabledEmptyStateFirstFragment(
        BenefitEnabledEmptyStateFirstFragment benefitEnabledEmptyStateFirstFragment) {
    }

    @Override
    public void injectBenefitEnabledEmptyStateSecondFragment(
        BenefitEnabledEmptyStateSecondFragment benefitEnabledEmptyStateSecondFragment) {
    }

    @Override
    public void injectBenefitNotEnabledEmptyStateFragment(
        BenefitNotEnabledEmptyStateFragment benefitNotEnabledEmptyStateFragment) {
    }

    @Override
    public void injectAddToGooglePayBottomSheetDialog(
        AddToGooglePayBottomSheetDialog addToGooglePayBottomSheetDialog) {
    }

    @Override
    public void injectYourExpensesFragment(YourExpensesFragment yourExpensesFragment) {
    }

    @Override
    public void injectLanguagesDialog(LanguagesDialog languagesDialog) {
    }

    @Override
    public void injectAllAcceptedHeaderFragment(
        AllAcceptedHeaderFragment allAcceptedHeaderFragment) {
    }

    @Override
    public void injectTotalHeaderFragment(TotalHeaderFragment totalHeaderFragment) {
    }

    @Override
    public void injectOnboardingItemFragment(OnboardingItemFragment onboardingItemFragment) {
    }

    @Override
    public void injectTodosFragment(TodosFragment todosFragment) {
      injectTodosFragment2(todosFragment);
    }

    /**
     * Fragments reuse the host activity's factory factory, so a fragment sees the same set of view
     * model keys and gets its view models from a ViewModelCBuilder rooted at the same singleton
     * and retained components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Hands this instance as the fragment parent, so views created inside the fragment share this
     * component rather than a new one.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Runs the FragmentDataModule factory on every call. The approvers and reported presenters
     * each call it, so each receives the result of its own module call rather than one shared
     * value.
     */
    private Expense fragmentArgumentExpenseExpense() {
      return FragmentDataModule_ProvideExpenseFactory.provideExpense(fragmentDataModule, fragment);
    }

    /**
     * View for the approvers dialog, obtained by passing the module and the fragment to the
     * module's factory on each call.
     */
    private ApproversExpenseStatusDetailsContract.View view() {
      return ApproversExpenseStatusDetailsModule_ProvideViewFactory.provideView(approversExpenseStatusDetailsModule, fragment);
    }

    /**
     * Argument order matches the presenter's constructor: expense, repository, view.
     * expensesRepository() is a plain factory method on the singleton component, so each presenter
     * gets its own ExpensesRepository instance.
     */
    private ApproversExpenseStatusDetailsPresenter approversExpenseStatusDetailsPresenter() {
      return new ApproversExpenseStatusDetailsPresenter(fragmentArgumentExpenseExpense(), singletonCImpl.expensesRepository(), view());
    }

    /**
     * The module receives the concrete presenter just built and returns it typed as the contract
     * interface that the dialog field holds.
     */
    private ApproversExpenseStatusDetailsContract.Presenter presenter() {
      return ApproversExpenseStatusDetailsModule_ProvidePresenterFactory.providePresenter(approversExpenseStatusDetailsModule, approversExpenseStatusDetailsPresenter());
    }

    /**
     * Rejection details come from the fragment through the module, not from a repository, so the
     * rejected dialog's presenter needs no data source.
     */
    private RejectionDetails rejectionDetails() {
      return RejectedExpenseStatusDetailsModule_ProvideRejectionDetails$app_productionReleaseFactory.provideRejectionDetails$app_productionRelease(rejectedExpenseStatusDetailsModule, fragment);
    }

    private RejectedExpenseStatusDetailsContract.View view2() {
      return RejectedExpenseStatusDetailsModule_ProvideViewFactory.provideView(rejectedExpenseStatusDetailsModule, fragment);
    }

    /**
     * Only two inputs: no repository and no tracking, unlike the approvers and reported
     * presenters.
     */
    private RejectedExpenseStatusDetailsPresenter rejectedExpenseStatusDetailsPresenter() {
      return new RejectedExpenseStatusDetailsPresenter(rejectionDetails(), view2());
    }

    private RejectedExpenseStatusDetailsContract.Presenter presenter2() {
      return RejectedExpenseStatusDetailsModule_ProvidePresenterFactory.providePresenter(rejectedExpenseStatusDetailsModule, rejectedExpenseStatusDetailsPresenter());
    }

    /**
     * View for the reported dialog, built the same way as the other two dialog views.
     */
    private ReportedExpenseStatusDetailsContract.View view3() {
      return ReportedExpenseStatusDetailsModule_ProvideViewFactory.provideView(reportedExpenseStatusDetailsModule, fragment);
    }

    /**
     * Same inputs as the approvers presenter but with its own view; fragmentArgumentExpenseExpense
     * runs again, so the expense comes from a new module call.
     */
    private ReportedExpenseStatusDetailsPresenter reportedExpenseStatusDetailsPresenter() {
      return new ReportedExpenseStatusDetailsPresenter(fragmentArgumentExpenseExpense(), singletonCImpl.expensesRepository(), view3());
    }

    private ReportedExpenseStatusDetailsContract.Presenter presenter3() {
      return ReportedExpenseStatusDetailsModule_ProvidePresenterFactory.providePresenter(reportedExpenseStatusDetailsModule, reportedExpenseStatusDetailsPresenter());
    }

    /**
     * Approvals list view, resolved from the fragment through ApprovalsFragmentModule on each
     * call.
     */
    private ApprovalsContract.View view4() {
      return ApprovalsFragmentModule_ViewFactory.view(approvalsFragmentModule, fragment);
    }

    /**
     * The approvals data source comes from a DoubleCheck provider on the singleton, so all
     * approvals presenters share one ApprovalsRepository while the view is new each time.
     */
    private ApprovalsPresenter approvalsPresenter() {
      return new ApprovalsPresenter(singletonCImpl.approvalsDataSource$app_productionReleaseProvider.get(), view4());
    }

    private ApprovalsContract.Presenter presenter4() {
      return ApprovalsFragmentModule_PresenterFactory.presenter(approvalsFragmentModule, approvalsPresenter());
    }

    /**
     * Benefits tab view, resolved from the fragment on each call.
     */
    private BenefitsContract.View view5() {
      return BenefitsFragmentModule_ViewFactory.view(benefitsFragmentModule, fragment);
    }

    /**
     * Benefits data source and user manager are both cached singletons; only the view is per
     * fragment.
     */
    private BenefitsPresenter benefitsPresenter() {
      return new BenefitsPresenter(singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), view5());
    }

    private BenefitsContract.Presenter presenter5() {
      return BenefitsFragmentModule_PresenterFactory.presenter(benefitsFragmentModule, benefitsPresenter());
    }

    /**
     * Monthly list view, resolved from the fragment on each call.
     */
    private MonthlyBenefitsListContract.View view6() {
      return MonthlyBenefitsListFragmentModule_ViewFactory.view(monthlyBenefitsListFragmentModule, fragment);
    }

    /**
     * The month for this list comes from the fragment through the module. During
     * injectMonthlyBenefitsListFragment2 it is requested twice, once for the presenter and once
     * for the fragment's month field, each call going through the module again.
     */
    private Date date() {
      return MonthlyBenefitsListFragmentModule_ProvideMonthFactory.provideMonth(monthlyBenefitsListFragmentModule, fragment);
    }

    /**
     * Argument order is data source, user manager, view, month; the presenter's month and the
     * fragment's month come from separate date() calls.
     */
    private MonthlyBenefitsListPresenter monthlyBenefitsListPresenter() {
      return new MonthlyBenefitsListPresenter(singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), view6(), date());
    }

    private MonthlyBenefitsListContract.Presenter presenter6() {
      return MonthlyBenefitsListFragmentModule_PresenterFactory.presenter(monthlyBenefitsListFragmentModule, monthlyBenefitsListPresenter());
    }

    /**
     * Storage tab view, resolved from the fragment on each call.
     */
    private StorageContract.View view7() {
      return StorageFragmentModule_ViewFactory.view(storageFragmentModule, fragment);
    }

    /**
     * Mixes three lifetimes: the singleton receipts data source, user manager and tracking;
     * CreateItemFromStorageData read from the host activity through activityCImpl; and this
     * fragment's own view.
     */
    private StoragePresenter storagePresenter() {
      return new StoragePresenter(singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), activityCImpl.createItemFromStorageData(), singletonCImpl.trackingProvider.get(), view7());
    }

    private StorageContract.Presenter presenter7() {
      return StorageFragmentModule_PresenterFactory.presenter(storageFragmentModule, storagePresenter());
    }

    /**
     * Submissions view, resolved from the fragment on each call.
     */
    private SubmissionsContract.View view8() {
      return SubmissionsFragmentModule_ViewFactory.view(submissionsFragmentModule, fragment);
    }

    /**
     * activityCImpl.expensesManager() builds a new ExpensesManager on each call, and
     * expensesRepository() a new repository, while the network checker, sync manager, submitter
     * and tracking are shared singletons.
     */
    private SubmissionsPresenter submissionsPresenter() {
      return new SubmissionsPresenter(activityCImpl.expensesManager(), singletonCImpl.expensesRepository(), singletonCImpl.networkCheckerProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.expenseSubmitterProvider.get(), singletonCImpl.trackingProvider.get(), view8());
    }

    private SubmissionsContract.Presenter presenter8() {
      return SubmissionsFragmentModule_PresenterFactory.presenter(submissionsFragmentModule, submissionsPresenter());
    }

    /**
     * Depends only on the shared user manager; each submissions fragment gets its own generator.
     */
    private SubmissionTabHeaderItemsGenerator submissionTabHeaderItemsGenerator() {
      return new SubmissionTabHeaderItemsGenerator(singletonCImpl.userManagerProvider.get());
    }

    private TodosContract.View view9() {
      return TodosFragmentModule_ViewFactory.view(todosFragmentModule, fragment);
    }

    /**
     * Widest fragment presenter. The ExpensesManager, ExpensesRepository and DraftsRepository are
     * new per call; user manager, network checker, sync manager and tracking are shared
     * singletons.
     */
    private TodosPresenter todosPresenter() {
      return new TodosPresenter(activityCImpl.expensesManager(), singletonCImpl.expensesRepository(), singletonCImpl.draftsRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.networkCheckerProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.trackingProvider.get(), view9());
    }

    private TodosContract.Presenter presenter9() {
      return TodosFragmentModule_PresenterFactory.presenter(todosFragmentModule, todosPresenter());
    }

    /**
     * Sets the presenter through the dialog's MembersInjector, then returns the same instance so
     * the public void method can ignore it.
     */
    private ApproversExpenseStatusDetailsDialog injectApproversExpenseStatusDetailsDialog2(
        ApproversExpenseStatusDetailsDialog instance) {
      ApproversExpenseStatusDetailsDialog_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private RejectedExpenseStatusDetailsDialog injectRejectedExpenseStatusDetailsDialog2(
        RejectedExpenseStatusDetailsDialog instance) {
      RejectedExpenseStatusDetailsDialog_MembersInjector.injectPresenter(instance, presenter2());
      return instance;
    }

    private ReportedExpenseStatusDetailsDialog injectReportedExpenseStatusDetailsDialog2(
        ReportedExpenseStatusDetailsDialog instance) {
      ReportedExpenseStatusDetailsDialog_MembersInjector.injectPresenter(instance, presenter3());
      return instance;
    }

    /**
     * The info pop-ups preferences come from the DoubleCheck-cached case 25 of the singleton
     * switch, so every InfoDialog reads and writes the same SharedPreferences object.
     */
    private InfoDialog injectInfoDialog2(InfoDialog instance) {
      InfoDialog_MembersInjector.injectInfoPopUpsSharedPref(instance, singletonCImpl.provideInfoPopUpsSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * IntentResolver has a no-argument constructor and is created fresh for each fragment rather
     * than shared.
     */
    private ApprovalsFragment injectApprovalsFragment2(ApprovalsFragment instance) {
      ApprovalsFragment_MembersInjector.injectPresenter(instance, presenter4());
      ApprovalsFragment_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private BenefitsFragment injectBenefitsFragment2(BenefitsFragment instance) {
      BenefitsFragment_MembersInjector.injectPresenter(instance, presenter5());
      return instance;
    }

    /**
     * Calls date() directly for the month field, after presenter6() has already called it for the
     * presenter; the two values come from two module calls on the same fragment.
     */
    private MonthlyBenefitsListFragment injectMonthlyBenefitsListFragment2(
        MonthlyBenefitsListFragment instance) {
      MonthlyBenefitsListFragment_MembersInjector.injectPresenter(instance, presenter6());
      MonthlyBenefitsListFragment_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      MonthlyBenefitsListFragment_MembersInjector.injectMonth(instance, date());
      return instance;
    }

    /**
     * The credit card navigator comes from the activity component's DoubleCheck provider, so this
     * fragment shares the navigator with every other object injected from the same activity
     * component.
     */
    private CreditCardsFragment injectCreditCardsFragment2(CreditCardsFragment instance) {
      CreditCardsFragment_MembersInjector.injectCreditCardNavigator(instance, activityCImpl.creditCardNavigatorProvider.get());
      CreditCardsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    /**
     * receiptsUploadCoordinator() builds both coordinator implementations on every injection and
     * lets AppModule choose which one the fragment receives.
     */
    private StorageFragment injectStorageFragment2(StorageFragment instance) {
      StorageFragment_MembersInjector.injectPresenter(instance, presenter7());
      StorageFragment_MembersInjector.injectCreateItemFromStorageIntentResolver(instance, activityCImpl.createItemFromStorageIntentResolver());
      StorageFragment_MembersInjector.injectReceiptsUploadCoordinator(instance, singletonCImpl.receiptsUploadCoordinator());
      return instance;
    }

    /**
     * Presenter first, then header generator and intent resolver; none depend on each other, so
     * the order of these calls carries no meaning.
     */
    private SubmissionsFragment injectSubmissionsFragment2(SubmissionsFragment instance) {
      SubmissionsFragment_MembersInjector.injectPresenter(instance, presenter8());
      SubmissionsFragment_MembersInjector.injectSubmissionTabHeaderItemsGenerator(instance, submissionTabHeaderItemsGenerator());
      SubmissionsFragment_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private TodosFragment injectTodosFragment2(TodosFragment instance) {
      TodosFragment_MembersInjector.injectPresenter(instance, presenter9());
      TodosFragment_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }
  }

  /**
   * Holds its three ancestor components and declares no bindings of its own in this class.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * One instance per Activity. None of its private methods cache anything, so every call builds a
   * new view, presenter or helper. Presenters built for different screens therefore never share an
   * instance.
   *
   * This is the activity-scoped part of the graph. It lives as long as its Activity, and it
   * reaches app-wide bindings only through singletonCImpl.
   *
   * Per-activity component holding the activity and the module instances it was built with. No
   * accessor here caches anything. Every call builds a fresh object graph, so two calls to the
   * same presenter method give two presenters, each with its own view.
   *
   * One instance of this component backs one activity. Every DoubleCheck provider below is
   * therefore scoped to that activity and is discarded with it. It keeps references to both the
   * singleton and the activity-retained parents, so its bindings can depend on longer-lived
   * objects, but not the other way round.
   *
   * One instance serves one activity. It resolves activity-scoped bindings itself and forwards
   * wider ones to singletonCImpl and activityRetainedCImpl.
   *
   * Activity-level component. Each injectXxx2 method sets the injectable members of one activity
   * type and returns the same instance it was given, so callers can chain or ignore the result. A
   * member not set here keeps its default value.
   *
   * Per-activity component. It holds the activity it was built for and hands out objects bound to
   * that activity, so an instance must not outlive its activity or be shared between activities.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    /**
     * This is the single route to application-wide providers and repositories. It is set once, and
     * every activity binding below depends on it.
     *
     * Parent component. App-wide bindings such as tracking, the expense validator and the Google
     * Pay manager are resolved through it, so every activity shares the parent's lifetime for
     * those objects.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed on to child builders and every SwitchingProvider, so fragments and view models built
     * from this component share the same retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Module fields are kept because the private factory methods below call into them at injection
     * time, not during construction.
     */
    private final MileageDatesActivityModule mileageDatesActivityModule;

    /**
     * Supplies mode, expense, booking index, custom attribute and storage data for many screens;
     * each value is re-read through it on every call.
     */
    private final ActivityDataModule activityDataModule;

    /**
     * The activity is held for this component's lifetime. Views, intent-derived values and module
     * lookups are all built from it.
     *
     * Source for every view factory and every activity-derived value in this component.
     */
    private final Activity activity;

    /**
     * Used only by the mileage distance view and presenter methods.
     */
    private final MileageDistanceActivityModule mileageDistanceActivityModule;

    private final MileageRouteActivityModule mileageRouteActivityModule;

    /**
     * Used to turn the activity into an AppCompatActivity for the booking navigator factory and
     * the camera manager.
     */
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

    /**
     * Used by the BaseActivity and ActivityResultRegistry providers that back the credit card
     * navigator.
     */
    private final BaseActivityModule baseActivityModule;

    private final CurrencySelectorActivityModule currencySelectorActivityModule;

    private final CustomAttributeListActivityModule customAttributeListActivityModule;

    private final CustomAttributeTextActivityModule customAttributeTextActivityModule;

    private final EmailsActivityModule emailsActivityModule;

    private final ExpenseSummaryActivityModule expenseSummaryActivityModule;

    private final FolderActivityModule folderActivityModule;

    private final InFlowReceiptsPreviewActivityModule inFlowReceiptsPreviewActivityModule;

    /**
     * Read by the login view and presenter switch cases through activityCImpl.
     */
    private final LoginActivityModule loginActivityModule;

    private final MainActivityModule mainActivityModule;

    private final SettingsActivityModule settingsActivityModule;

    /**
     * Read by the onboarding view and presenter switch cases through activityCImpl.
     */
    private final OnboardingActivityModule onboardingActivityModule;

    private final PlaceSelectorActivityModule placeSelectorActivityModule;

    private final PurposeActivityModule purposeActivityModule;

    private final ResetPasswordActivityModule resetPasswordActivityModule;

    private final StorageReceiptModule storageReceiptModule;

    /**
     * Initialised before any constructor or initialize() code runs. That guarantees the non-null
     * self reference passed into each SwitchingProvider below, which lets a provider reach sibling
     * providers on this same instance.
     *
     * Handed to the fragment and view builders so child components resolve activity-level bindings
     * from this same instance rather than a new one.
     *
     * Self-reference so that nested providers and this class can both reach activity-level members
     * through the same activityCImpl field.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Fields whose names end in 2, or that share a base name, hold different types from their
     * namesakes, usually the contract interface versus the concrete class. Match them by generic
     * type, not by name.
     *
     * Not final, so it is set after construction. It must hold a provider before
     * injectPaymentAmountActivity2 runs, or the get() there throws NullPointerException.
     *
     * These provider fields are read with get() on every injection. Whether two activities receive
     * the same object depends on the scoping of the provider assigned to the field, not on this
     * class.
     */
    private Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider;

    /**
     * DoubleCheck-scoped: one CameraPermissionDelegate per activity component, reused by every
     * ScanReceiptsActivity injection on this component.
     */
    private Provider<CameraPermissionDelegate> cameraPermissionDelegateProvider;

    /**
     * DoubleCheck-scoped like the permission delegate; the camera manager is built from the
     * AppCompatActivity form of this component's activity.
     */
    private Provider<CameraManager> cameraManagerProvider;

    /**
     * The change-password graph is built through three cached providers: the view (id 5), the
     * concrete presenter (id 4) that takes the view, and the contract presenter (id 3) that wraps
     * the concrete one.
     */
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ChangePasswordContract.View> changePasswordViewProvider;

    /**
     * Contract-typed provider read by injectChangePasswordActivity2; the field name differs from
     * changePasswordPresenterProvider only by the trailing 2.
     */
    private Provider<ChangePasswordContract.Presenter> changePasswordPresenterProvider2;

    /**
     * Cached BaseActivity form of this component's activity; both the registry provider and the
     * credit card navigator read it.
     */
    private Provider<BaseActivity> provideBaseActivityProvider;

    /**
     * Derived from the cached BaseActivity (case 8), so the navigator always works against that
     * one activity's ActivityResultRegistry.
     */
    private Provider<ActivityResultRegistry> provideRegistryProvider;

    /**
     * One navigator per activity component, handed to MainActivity, PhoneNumberSettingsActivity
     * and CreditCardsFragment injections that go through this component.
     */
    private Provider<CreditCardNavigator> creditCardNavigatorProvider;

    /**
     * Same three-step pattern as change password: view id 11, concrete presenter id 10, contract
     * presenter id 9, each cached per activity component.
     */
    private Provider<EmailsPresenter> emailsPresenterProvider;

    private Provider<EmailsContract.View> viewProvider;

    private Provider<EmailsContract.Presenter> presenterProvider;

    /**
     * Login uses view id 14, concrete presenter id 13 and contract presenter id 12, all cached.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<LoginContract.View> loginViewProvider;

    private Provider<LoginContract.Presenter> loginPresenterProvider2;

    /**
     * Onboarding uses view id 17, concrete presenter id 16 and contract presenter id 15, all
     * cached.
     */
    private Provider<OnboardingPresenter> onboardingPresenterProvider;

    private Provider<OnboardingContract.View> viewProvider2;

    private Provider<OnboardingContract.Presenter> presenterProvider2;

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
      // All field stores happen before initialize(), and no provider get() runs during
      // construction, so no binding is resolved while the component is still being built.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.mileageDatesActivityModule = mileageDatesActivityModule;
      this.activityDataModule = activityDataModule;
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


      // Creates the single-check and double-check providers; nothing is built until some inject
      // method first calls get() on one of them.
      initialize(activityDataModule, activityModule, attendeesActivityModule, baseActivityModule, calendarConnectionActivityModule, changePasswordActivityModule, containerNameActivityModule, currencySelectorActivityModule, customAttributeListActivityModule, customAttributeTextActivityModule, editAttachmentActivityModule, emailsActivityModule, expenseSummaryActivityModule, folderActivityModule, inFlowReceiptsPreviewActivityModule, invoiceDateActivityModule, loginActivityModule, mainActivityModule, merchantNameActivityModule, mileageDatesActivityModule, mileageDistanceActivityModule, mileageRouteActivityModule, moveToContainerActivityModule, onboardingActivityModule, placeSelectorActivityModule, purposeActivityModule, receiptsPreviewActivityModule, reimbursableActivityModule, resetPasswordActivityModule, selectCategoriesActivityModule, selectCostUnitActivityModule, settingsActivityModule, storageReceiptModule, threeMonthRuleActivityModule, tripActivityModule, activityParam);

    }

    /**
     * Builds a new UtcDates over the singleton's TimeSourceModule on each call, so activities
     * share the time source module but each injection gets its own UtcDates.
     */
    private UtcDates utcDates() {
      return new UtcDates(TimeSourceModule_TimeSourceFactory.timeSource(singletonCImpl.timeSourceModule));
    }

    /**
     * Mode for this screen from the activity through ActivityDataModule. Most screens call it
     * twice per injection, once inside the presenter method and once for the activity's mode
     * field.
     */
    private Mode mode() {
      return ActivityDataModule_ProvideModeFactory.provideMode(activityDataModule, activity);
    }

    /**
     * The Expense this screen works on, from the activity through ActivityDataModule; each
     * presenter method that needs it calls it again.
     */
    private Expense activityIntentExpenseExpense() {
      return ActivityDataModule_ProvideExpenseFactory.provideExpense(activityDataModule, activity);
    }

    /**
     * Mileage dates view from the activity through its module, new per call.
     */
    private MileageDatesContract.View view() {
      return MileageDatesActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(mileageDatesActivityModule, activity);
    }

    /**
     * Combines per-call objects (mode, expense, PlacesRepository, DatesController, view) with
     * shared singletons (default dates data source and tracking).
     */
    private MileageDatesPresenter mileageDatesPresenter() {
      return new MileageDatesPresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.placesRepository(), singletonCImpl.datesController(), singletonCImpl.defaultDatesDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get(), view());
    }

    /**
     * Hands the concrete presenter to the module, which returns it typed as the contract interface
     * that the activity field expects.
     */
    private MileageDatesContract.Presenter presenter() {
      return MileageDatesActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(mileageDatesActivityModule, mileageDatesPresenter());
    }

    /**
     * Mileage distance view from the activity, new per call.
     */
    private MileageDistanceContract.View view2() {
      return MileageDistanceActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(mileageDistanceActivityModule, activity);
    }

    /**
     * Takes a new InfoPopUpsRepository over the shared info pop-ups preferences, plus the shared
     * user manager and tracking.
     */
    private MileageDistancePresenter mileageDistancePresenter() {
      return new MileageDistancePresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get(), view2());
    }

    /**
     * Wraps the distance presenter as its contract type through the module.
     */
    private MileageDistanceContract.Presenter presenter2() {
      return MileageDistanceActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(mileageDistanceActivityModule, mileageDistancePresenter());
    }

    /**
     * Mileage route view from the activity, new per call.
     */
    private MileageRouteContract.View view3() {
      return MileageRouteActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(mileageRouteActivityModule, activity);
    }

    /**
     * Smallest of the mileage presenters: no repository, only mode, expense, tracking and view.
     */
    private MileageRoutePresenter mileageRoutePresenter() {
      return new MileageRoutePresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.trackingProvider.get(), view3());
    }

    private MileageRouteContract.Presenter presenter3() {
      return MileageRouteActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(mileageRouteActivityModule, mileageRoutePresenter());
    }

    /**
     * AppCompatActivity form of the activity; the booking navigator factory and the camera manager
     * switch cases call this each time they build.
     */
    private AppCompatActivity appCompatActivity() {
      return ActivityModule_ProvidesAppCompatActivityFactory.providesAppCompatActivity(activityModule, activity);
    }

    /**
     * Attendees view from the activity, new per call.
     */
    private AttendeesContract.View view4() {
      return AttendeesActivityModule_ViewFactory.view(attendeesActivityModule, activity);
    }

    /**
     * Attendees need calendar data (a new CalendarRepository per call), the account data source,
     * the validator and tracking, with mode and expense first and the view last.
     */
    private AttendeesPresenter attendeesPresenter() {
      return new AttendeesPresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.calendarRepository(), singletonCImpl.accountDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get(), view4());
    }

    private AttendeesContract.Presenter presenter4() {
      return AttendeesActivityModule_PresenterFactory.presenter(attendeesActivityModule, attendeesPresenter());
    }

    /**
     * Booking index from the activity through a plain module method with no factory class.
     * Category and cost unit screens call it once inside the presenter and again for the activity
     * field.
     */
    private Integer bookingIndexInteger() {
      return activityDataModule.bookingIndex(activity);
    }

    /**
     * Suggested categories passed in with the activity; the presenter receives them alongside the
     * categories data source.
     */
    private List<Category> listOfCategory() {
      return SelectCategoriesActivityModule_SuggestedCategoriesFactory.suggestedCategories(selectCategoriesActivityModule, activity);
    }

    /**
     * Category selection view from the activity, new per call.
     */
    private SelectCategoriesContract.View view5() {
      return SelectCategoriesActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(selectCategoriesActivityModule, activity);
    }

    /**
     * Nine inputs: mode, expense, booking index, suggested list, categories data source, a new
     * recently-used categories repository, user manager, tracking and view.
     */
    private SelectCategoriesPresenter selectCategoriesPresenter() {
      return new SelectCategoriesPresenter(mode(), activityIntentExpenseExpense(), bookingIndexInteger(), listOfCategory(), singletonCImpl.categoriesDataSource$app_productionReleaseProvider.get(), singletonCImpl.recentlyUsedCategoriesRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get(), view5());
    }

    private SelectCategoriesContract.Presenter presenter5() {
      return SelectCategoriesActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(selectCategoriesActivityModule, selectCategoriesPresenter());
    }

    /**
     * Read only for activity fields in the category and cost unit screens; no presenter takes the
     * count.
     */
    private Integer bookingsCountInteger() {
      return activityDataModule.bookingsCount(activity);
    }

    /**
     * New per call; ocrExtractionChecker() and expenseCreator() each build their own instance.
     */
    private ExpenseReceiptAttacher expenseReceiptAttacher() {
      return new ExpenseReceiptAttacher(singletonCImpl.userManagerProvider.get());
    }

    /**
     * Wraps a fresh ExpenseReceiptAttacher, so the invoice date and merchant name presenters each
     * get their own checker and attacher.
     */
    private OcrExtractionChecker ocrExtractionChecker() {
      return new OcrExtractionChecker(expenseReceiptAttacher());
    }

    /**
     * Invoice date view from the activity, new per call.
     */
    private InvoiceDateContract.View view6() {
      return InvoiceDateActivityModule_ViewFactory.view(invoiceDateActivityModule, activity);
    }

    /**
     * Takes a new DatesController, the shared default dates data source, and a new OCR checker
     * alongside mode, expense and view.
     */
    private InvoiceDatePresenter invoiceDatePresenter() {
      return new InvoiceDatePresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.datesController(), singletonCImpl.defaultDatesDataSource$app_productionReleaseProvider.get(), ocrExtractionChecker(), view6());
    }

    private InvoiceDateContract.Presenter presenter6() {
      return InvoiceDateActivityModule_PresenterFactory.presenter(invoiceDateActivityModule, invoiceDatePresenter());
    }

    /**
     * Goes through provideNullableExpense, a module method distinct from the one behind
     * activityIntentExpenseExpense; the edit-attachment presenter and expenseStateString use this
     * one.
     */
    private Expense nullableActivityIntentExpenseExpense() {
      return activityDataModule.provideNullableExpense(activity);
    }

    /**
     * Receipt list for the edit-attachment screen, read from the activity by
     * EditAttachmentActivityModule.
     */
    private List<MyReceipt> listOfMyReceipt() {
      return editAttachmentActivityModule.provideReceipts(activity);
    }

    private EditAttachmentContract.View view7() {
      return EditAttachmentActivityModule_ViewFactory.view(editAttachmentActivityModule, activity);
    }

    /**
     * Built only from activity-derived data and the view; no singleton dependency.
     */
    private EditAttachmentsPresenter editAttachmentsPresenter() {
      return new EditAttachmentsPresenter(nullableActivityIntentExpenseExpense(), listOfMyReceipt(), view7());
    }

    private EditAttachmentContract.Presenter presenter7() {
      return EditAttachmentActivityModule_PresenterFactory.presenter(editAttachmentActivityModule, editAttachmentsPresenter());
    }

    private MerchantNameContract.View view8() {
      return MerchantNameActivityModule_ViewFactory.view(merchantNameActivityModule, activity);
    }

    /**
     * Mode, expense, a new OCR checker and the view; no repository.
     */
    private MerchantNamePresenter merchantNamePresenter() {
      return new MerchantNamePresenter(mode(), activityIntentExpenseExpense(), ocrExtractionChecker(), view8());
    }

    private MerchantNameContract.Presenter presenter8() {
      return MerchantNameActivityModule_PresenterFactory.presenter(merchantNameActivityModule, merchantNamePresenter());
    }

    /**
     * What the receipts preview should create, read from the activity by
     * ReceiptsPreviewActivityModule.
     */
    private ItemToCreate itemToCreate() {
      return ReceiptsPreviewActivityModule_ProvideItemToCreateFactory.provideItemToCreate(receiptsPreviewActivityModule, activity);
    }

    private ReceiptsPreviewContract.View view9() {
      return ReceiptsPreviewActivityModule_ViewFactory.view(receiptsPreviewActivityModule, activity);
    }

    /**
     * Takes the item to create instead of an expense, plus the shared user manager, network
     * checker and tracking.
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

    /**
     * Argument order starts with the expense, then mode, unlike most presenters here that take
     * mode first; it must stay in step with the constructor.
     */
    private ReimbursablePresenter reimbursablePresenter() {
      return new ReimbursablePresenter(activityIntentExpenseExpense(), mode(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), view10());
    }

    private ReimbursableContract.Presenter presenter10() {
      return ReimbursableActivityModule_PresenterFactory.presenter(reimbursableActivityModule, reimbursablePresenter());
    }

    private ThreeMonthRuleContract.View view11() {
      return ThreeMonthRuleActivityModule_ViewFactory.view(threeMonthRuleActivityModule, activity);
    }

    /**
     * Only the expense and view are needed for the three-month rule screen.
     */
    private ThreeMonthRulePresenter threeMonthRulePresenter() {
      return new ThreeMonthRulePresenter(activityIntentExpenseExpense(), view11());
    }

    private ThreeMonthRuleContract.Presenter presenter11() {
      return ThreeMonthRuleActivityModule_PresenterFactory.presenter(threeMonthRuleActivityModule, threeMonthRulePresenter());
    }

    private ExpensesManager expensesManager() {
      return new ExpensesManager(singletonCImpl.expensesRepository(), singletonCImpl.expenseConverter(), singletonCImpl.openExpenseConverter(), singletonCImpl.moneyConverterProvider.get(), singletonCImpl.cachedExpenseDao(), singletonCImpl.mileageCalculatorProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    /**
     * New per call; tripPresenter and rowItemDataGenerator each build their own.
     */
    private PerDiemConditions perDiemConditions() {
      return new PerDiemConditions(singletonCImpl.userManagerProvider.get());
    }

    /**
     * Trip view from the activity, new per call.
     */
    private TripContract.View view12() {
      return TripActivityModule_ViewFactory.view(tripActivityModule, activity);
    }

    /**
     * Thirteen arguments. The expense, ExpensesRepository, DraftsRepository, ExpensesManager,
     * PerDiemConditions and view are built for this call; approvals, local expenses, sync, user,
     * validator, tracking and network checker are shared singletons.
     */
    private TripPresenter tripPresenter() {
      return new TripPresenter(activityIntentExpenseExpense(), singletonCImpl.expensesRepository(), singletonCImpl.approvalsDataSource$app_productionReleaseProvider.get(), singletonCImpl.draftsRepository(), expensesManager(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.networkCheckerProvider.get(), perDiemConditions(), view12());
    }

    private TripContract.Presenter presenter12() {
      return TripActivityModule_PresenterFactory.presenter(tripActivityModule, tripPresenter());
    }

    /**
     * Derived from the nullable expense, not from the activity directly; trip, expense summary and
     * folder activities each get a state computed by ActivityDataModule from that value.
     */
    private String expenseStateString() {
      return ActivityDataModule_ProvideExpenseStateFactory.provideExpenseState(activityDataModule, nullableActivityIntentExpenseExpense());
    }

    private ReimbursableDefaultValueProvider reimbursableDefaultValueProvider() {
      return new ReimbursableDefaultValueProvider(singletonCImpl.userManagerProvider.get());
    }

    /**
     * Each call builds its own ReimbursableDefaultValueProvider, so main, add-expense, trip,
     * folder and add-benefit activities each get a separate resolver.
     */
    private CreateItemIntentResolver createItemIntentResolver() {
      return new CreateItemIntentResolver(reimbursableDefaultValueProvider(), singletonCImpl.userManagerProvider.get());
    }

    /**
     * Builds its own ReimbursableDefaultValueProvider and ExpenseReceiptAttacher on every call.
     */
    private ExpenseCreator expenseCreator() {
      return new ExpenseCreator(reimbursableDefaultValueProvider(), expenseReceiptAttacher());
    }

    /**
     * One call builds two separate ExpenseReceiptAttacher instances: one inside expenseCreator()
     * and one passed directly as the fourth argument.
     */
    private CreateItemFromStorageIntentResolver createItemFromStorageIntentResolver() {
      return new CreateItemFromStorageIntentResolver(singletonCImpl.createItemFromStorageRepository(), singletonCImpl.supportedBenefitTypesRepository(), expenseCreator(), expenseReceiptAttacher());
    }

    /**
     * Flag from the activity telling the calendar presenter whether it was opened from a flow;
     * read through a plain module method.
     */
    private boolean calendarOpenedFromFlowBoolean() {
      return calendarConnectionActivityModule.provideOpenedFromFlow$app_productionRelease(activity);
    }

    private CalendarConnectionContract.View view13() {
      return CalendarConnectionActivityModule_CalendarConnectionView$app_productionReleaseFactory.calendarConnectionView$app_productionRelease(calendarConnectionActivityModule, activity);
    }

    /**
     * Calendar repository is new per call and built from the application Context and the calendar
     * status DAO.
     */
    private CalendarConnectionPresenter calendarConnectionPresenter() {
      return new CalendarConnectionPresenter(singletonCImpl.calendarRepository(), singletonCImpl.trackingProvider.get(), calendarOpenedFromFlowBoolean(), view13());
    }

    private CalendarConnectionContract.Presenter presenter13() {
      return CalendarConnectionActivityModule_CalendarConnectionPresenter$app_productionReleaseFactory.calendarConnectionPresenter$app_productionRelease(calendarConnectionActivityModule, calendarConnectionPresenter());
    }

    /**
     * Move-to-container view from the activity, new per call.
     */
    private MoveToContainerContract.View view14() {
      return MoveToContainerActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(moveToContainerActivityModule, activity);
    }

    /**
     * Expense, a new ExpensesRepository and the view; no tracking.
     */
    private MoveToContainerPresenter moveToContainerPresenter() {
      return new MoveToContainerPresenter(activityIntentExpenseExpense(), singletonCImpl.expensesRepository(), view14());
    }

    private MoveToContainerContract.Presenter presenter14() {
      return MoveToContainerActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(moveToContainerActivityModule, moveToContainerPresenter());
    }

    private ContainerNameContract.View view15() {
      return ContainerNameActivityModule_ViewFactory.view(containerNameActivityModule, activity);
    }

    /**
     * Mode, expense, tracking and view.
     */
    private ContainerNamePresenter containerNamePresenter() {
      return new ContainerNamePresenter(mode(), activityIntentExpenseExpense(), singletonCImpl.trackingProvider.get(), view15());
    }

    private ContainerNameContract.Presenter presenter15() {
      return ContainerNameActivityModule_PresenterFactory.presenter(containerNameActivityModule, containerNamePresenter());
    }

    /**
     * Suggested cost units read from the activity, mirroring listOfCategory for the categories
     * screen.
     */
    private List<CostUnit> listOfCostUnit() {
      return SelectCostUnitActivityModule_SuggestedCostUnitsFactory.suggestedCostUnits(selectCostUnitActivityModule, activity);
    }

    private SelectCostUnitContract.View view16() {
      return SelectCostUnitActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(selectCostUnitActivityModule, activity);
    }

    /**
     * Eleven inputs: the activity-derived mode, expense, booking index and suggestions, the shared
     * data sources, validator, user manager and tracking, a new recently-used repository, and the
     * view.
     */
    private SelectCostUnitPresenter selectCostUnitPresenter() {
      return new SelectCostUnitPresenter(mode(), activityIntentExpenseExpense(), bookingIndexInteger(), listOfCostUnit(), singletonCImpl.costUnitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.recentlyUsedCostUnitsRepository(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.expenseValidatorProvider.get(), view16());
    }

    private SelectCostUnitContract.Presenter presenter16() {
      return SelectCostUnitActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(selectCostUnitActivityModule, selectCostUnitPresenter());
    }

    /**
     * Only case 6 of the switch calls this, and that navigator is cached by DoubleCheck, so
     * normally one authenticator is built per activity component.
     */
    private CreditCardAuthenticator creditCardAuthenticator() {
      return new CreditCardAuthenticator(singletonCImpl.userManagerProvider.get());
    }

    /**
     * Currency code the selector starts from, read from the activity by
     * CurrencySelectorActivityModule.
     */
    private String currencyCodeString() {
      return CurrencySelectorActivityModule_ProvideCurrencyCode$app_productionReleaseFactory.provideCurrencyCode$app_productionRelease(currencySelectorActivityModule, activity);
    }

    private CurrencySelectorContract.View view17() {
      return CurrencySelectorActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(currencySelectorActivityModule, activity);
    }

    /**
     * The presenter gets the settings SharedPreferences directly and through the recently-used
     * currencies repository, which is built on that same cached preferences object.
     */
    private CurrencySelectorPresenter currencySelectorPresenter() {
      return new CurrencySelectorPresenter(currencyCodeString(), singletonCImpl.currenciesRepository(), singletonCImpl.provideSettingsSharedPreferencesProvider.get(), singletonCImpl.recentlyUsedCurrenciesRepository(), view17());
    }

    private CurrencySelectorContract.Presenter presenter17() {
      return CurrencySelectorActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(currencySelectorActivityModule, currencySelectorPresenter());
    }

    /**
     * The custom attribute being edited, read from the activity through ActivityDataModule; both
     * custom attribute presenters call it.
     */
    private CustomAttribute customAttribute() {
      return ActivityDataModule_ProvideCustomAttributeFactory.provideCustomAttribute(activityDataModule, activity);
    }

    private CustomAttributeListContract.View view18() {
      return CustomAttributeListActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(customAttributeListActivityModule, activity);
    }

    /**
     * Validator, attribute, expense, mode, view: the same shape as customAttributeTextPresenter.
     */
    private CustomAttributeListPresenter customAttributeListPresenter() {
      return new CustomAttributeListPresenter(singletonCImpl.expenseValidatorProvider.get(), customAttribute(), activityIntentExpenseExpense(), mode(), view18());
    }

    private CustomAttributeListContract.Presenter presenter18() {
      return CustomAttributeListActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(customAttributeListActivityModule, customAttributeListPresenter());
    }

    /**
     * Takes the shared custom attributes data source and a new IntentResolver, separate from the
     * IntentResolver injected into the activity field.
     */
    private CustomAttributeNavigationResolver customAttributeNavigationResolver() {
      return new CustomAttributeNavigationResolver(singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), new IntentResolver());
    }

    private CustomAttributeTextContract.View view19() {
      return CustomAttributeTextActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(customAttributeTextActivityModule, activity);
    }

    /**
     * Same five inputs as the list presenter but with the text screen's view.
     */
    private CustomAttributeTextPresenter customAttributeTextPresenter() {
      return new CustomAttributeTextPresenter(singletonCImpl.expenseValidatorProvider.get(), customAttribute(), activityIntentExpenseExpense(), mode(), view19());
    }

    private CustomAttributeTextContract.Presenter presenter19() {
      return CustomAttributeTextActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(customAttributeTextActivityModule, customAttributeTextPresenter());
    }

    /**
     * Flag read from the activity by ExpenseSummaryActivityModule and passed to the summary
     * presenter.
     */
    private boolean openedFromCreditCardNotificationFlagBoolean() {
      return expenseSummaryActivityModule.provideOpenedFromCreditCardNotificationFlag(activity);
    }

    /**
     * Copied-expense information read from the activity by the same module; passed to the
     * presenter next to the flag.
     */
    private CopiedExpenseInfo copiedExpenseInfo() {
      return expenseSummaryActivityModule.provideCopiedExpenseInfo(activity);
    }

    private ExpenseSummaryContract.View view20() {
      return ExpenseSummaryActivityModule_ExpenseSummaryViewFactory.expenseSummaryView(expenseSummaryActivityModule, activity);
    }

    /**
     * Fourteen inputs: ten repositories and services, of which the drafts and expenses
     * repositories are new per call, followed by the activity-derived expense, flag and copy info,
     * and the view.
     */
    private ExpenseSummaryPresenter expenseSummaryPresenter() {
      return new ExpenseSummaryPresenter(singletonCImpl.draftsRepository(), singletonCImpl.expensesRepository(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.mileageCalculatorProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get(), activityIntentExpenseExpense(), openedFromCreditCardNotificationFlagBoolean(), copiedExpenseInfo(), view20());
    }

    private ExpenseSummaryContract.Presenter presenter20() {
      return ExpenseSummaryActivityModule_ExpenseSummaryPresenterFactory.expenseSummaryPresenter(expenseSummaryActivityModule, expenseSummaryPresenter());
    }

    /**
     * New per call, with its own PerDiemConditions and the shared ExpenseValidator.
     */
    private RowItemDataGenerator rowItemDataGenerator() {
      return new RowItemDataGenerator(singletonCImpl.expenseValidatorProvider.get(), perDiemConditions());
    }

    private FolderContract.View view21() {
      return FolderActivityModule_ViewFactory.view(folderActivityModule, activity);
    }

    /**
     * Like tripPresenter but without the user manager and PerDiemConditions; a new ExpensesManager
     * per call.
     */
    private FolderPresenter folderPresenter() {
      return new FolderPresenter(activityIntentExpenseExpense(), singletonCImpl.expensesRepository(), singletonCImpl.approvalsDataSource$app_productionReleaseProvider.get(), singletonCImpl.draftsRepository(), expensesManager(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.networkCheckerProvider.get(), view21());
    }

    private FolderContract.Presenter presenter21() {
      return FolderActivityModule_PresenterFactory.presenter(folderActivityModule, folderPresenter());
    }

    private InFlowReceiptsPreviewContract.View view22() {
      return InFlowReceiptsPreviewActivityModule_ViewFactory.view(inFlowReceiptsPreviewActivityModule, activity);
    }

    /**
     * Expense and view only.
     */
    private InFlowReceiptsPreviewPresenter inFlowReceiptsPreviewPresenter() {
      return new InFlowReceiptsPreviewPresenter(activityIntentExpenseExpense(), view22());
    }

    private InFlowReceiptsPreviewContract.Presenter presenter22() {
      return InFlowReceiptsPreviewActivityModule_PresenterFactory.presenter(inFlowReceiptsPreviewActivityModule, inFlowReceiptsPreviewPresenter());
    }

    /**
     * New per call over the shared user manager; only mainPresenter uses it.
     */
    private UserFeedbackManager userFeedbackManager() {
      return new UserFeedbackManager(singletonCImpl.userManagerProvider.get());
    }

    /**
     * The service component builds an identical manager; activity and service code each get their
     * own, sharing only the singleton user manager, installation id and authentication data
     * source.
     */
    private FcmRegTokenManager fcmRegTokenManager() {
      return new FcmRegTokenManager(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideInstallationIdProvider.get(), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get());
    }

    /**
     * New per call from the application Context, a cached-expense DAO and the shared receipts and
     * benefits data sources.
     */
    private StorageCleaner storageCleaner() {
      return new StorageCleaner(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cachedExpenseDao(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get());
    }

    private MainContract.View view23() {
      return MainActivityModule_MainViewFactory.mainView(mainActivityModule, activity);
    }

    /**
     * Eighteen inputs. ExpensesManager, BenefitCategoriesRepository, DraftsRepository,
     * UserFeedbackManager, FcmRegTokenManager, InfoPopUpsRepository, StorageCleaner and the
     * ExpensesRepository are built for this call; the rest are shared singletons.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(singletonCImpl.expensesRepository(), singletonCImpl.approvalsDataSource$app_productionReleaseProvider.get(), singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.benefitCategoriesRepository(), expensesManager(), singletonCImpl.draftsRepository(), singletonCImpl.userManagerProvider.get(), userFeedbackManager(), fcmRegTokenManager(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.expenseSubmitterProvider.get(), storageCleaner(), singletonCImpl.creditCardsDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get(), view23());
    }

    private MainContract.Presenter presenter23() {
      return MainActivityModule_MainPresenterFactory.mainPresenter(mainActivityModule, mainPresenter());
    }

    /**
     * Built from the application Context, not the activity, with a new DatesController and
     * SupportedBenefitTypesRepository.
     */
    private BenefitNotificationScheduler benefitNotificationScheduler() {
      return new BenefitNotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.datesController(), singletonCImpl.supportedBenefitTypesRepository());
    }

    /**
     * Eleven inputs, among them the shared AppDatabase, CacheManager and default dates data source
     * and a new AppShortcutsHandler; a new LogoutManager for each settings presenter.
     */
    private LogoutManager logoutManager() {
      return new LogoutManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.expenseSubmitterProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.defaultDatesDataSource$app_productionReleaseProvider.get(), singletonCImpl.appShortcutsHandler(), singletonCImpl.cacheManagerProvider.get());
    }

    private SettingsContract.View view24() {
      return SettingsActivityModule_ViewFactory.view(settingsActivityModule, activity);
    }

    /**
     * The logout manager is built just for this presenter; the login manager and the other
     * services are shared singletons.
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(logoutManager(), singletonCImpl.loginManagerProvider.get(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.profileRepository(), singletonCImpl.trackingProvider.get(), view24());
    }

    private SettingsContract.Presenter presenter24() {
      return SettingsActivityModule_PresenterFactory.presenter(settingsActivityModule, settingsPresenter());
    }

    /**
     * Place type to search for, read from the activity by PlaceSelectorActivityModule.
     */
    private PlaceType placeType() {
      return PlaceSelectorActivityModule_ProvidePlaceTypeFactory.providePlaceType(placeSelectorActivityModule, activity);
    }

    /**
     * Whether saved addresses are shown, read through a plain module method on each call.
     */
    private boolean placeSelectorShowSavedAddressBoolean() {
      return placeSelectorActivityModule.provideShowSavedAddressesBoolean(activity);
    }

    /**
     * Whether deleting a place is allowed, read the same way.
     */
    private boolean placeSelectorCanDeletePlaceBoolean() {
      return placeSelectorActivityModule.provideCanDeletePlaceBoolean(activity);
    }

    private PlaceSelectorContract.View view25() {
      return PlaceSelectorActivityModule_ViewFactory.view(placeSelectorActivityModule, activity);
    }

    /**
     * The view is the seventh argument and tracking the last, unlike most presenters here that end
     * with the view.
     */
    private PlaceSelectorPresenter placeSelectorPresenter() {
      return new PlaceSelectorPresenter(placeType(), placeSelectorShowSavedAddressBoolean(), placeSelectorCanDeletePlaceBoolean(), singletonCImpl.placesRepository(), singletonCImpl.profileRepository(), singletonCImpl.userManagerProvider.get(), view25(), singletonCImpl.trackingProvider.get());
    }

    private PlaceSelectorContract.Presenter presenter25() {
      return PlaceSelectorActivityModule_PresenterFactory.presenter(placeSelectorActivityModule, placeSelectorPresenter());
    }

    /**
     * Only the activity's input field receives this value; the presenter does not.
     */
    private String placeSelectorInputString() {
      return placeSelectorActivityModule.provideInput(activity);
    }

    /**
     * Permissions delegate built from the activity by the module; new per injection.
     */
    private PermissionsDelegate permissionsDelegate() {
      return PlaceSelectorActivityModule_ProvidePermissionsDelegate$app_productionReleaseFactory.providePermissionsDelegate$app_productionRelease(placeSelectorActivityModule, activity);
    }

    private PurposeContract.View view26() {
      return PurposeActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(purposeActivityModule, activity);
    }

    /**
     * Expense and mode come after the five shared services, and the view last.
     */
    private PurposePresenter purposePresenter() {
      return new PurposePresenter(singletonCImpl.recentlyUsedPurposesRepository(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.userManagerProvider.get(), activityIntentExpenseExpense(), mode(), view26());
    }

    private PurposeContract.Presenter presenter26() {
      return PurposeActivityModule_Presenter$app_productionReleaseFactory.presenter$app_productionRelease(purposeActivityModule, purposePresenter());
    }

    private ResetPasswordContract.View view27() {
      return ResetPasswordActivityModule_ResetPasswordViewFactory.resetPasswordView(resetPasswordActivityModule, activity);
    }

    /**
     * Authentication data source, tracking and view.
     */
    private ResetPasswordPresenter resetPasswordPresenter() {
      return new ResetPasswordPresenter(singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get(), view27());
    }

    private ResetPasswordContract.Presenter presenter27() {
      return ResetPasswordActivityModule_ResetPasswordPresenterFactory.resetPasswordPresenter(resetPasswordActivityModule, resetPasswordPresenter());
    }

    /**
     * Receipt shown on the storage receipt screen, read from the activity by StorageReceiptModule.
     */
    private RemoteReceipt remoteReceipt() {
      return StorageReceiptModule_ProvideReceiptFactory.provideReceipt(storageReceiptModule, activity);
    }

    /**
     * Also called from FragmentCImpl.storagePresenter, so the storage fragment reads this value
     * from its host activity.
     */
    private CreateItemFromStorageData createItemFromStorageData() {
      return activityDataModule.createItemFromStorage(activity);
    }

    private StorageReceiptContract.View view28() {
      return StorageReceiptModule_ProvideViewFactory.provideView(storageReceiptModule, activity);
    }

    /**
     * Receipt, tracking, network checker, storage data and view, in that order.
     */
    private StorageReceiptPresenter storageReceiptPresenter() {
      return new StorageReceiptPresenter(remoteReceipt(), singletonCImpl.trackingProvider.get(), singletonCImpl.networkCheckerProvider.get(), createItemFromStorageData(), view28());
    }

    private StorageReceiptContract.Presenter presenter28() {
      return StorageReceiptModule_ProvidePresenterFactory.providePresenter(storageReceiptModule, storageReceiptPresenter());
    }

    /**
     * Only place the provider fields get values. Each SwitchingProvider reads sibling providers
     * through activityCImpl only when its get() runs, so assignment order need not follow
     * dependency order: the view id 5 is set before presenter id 4, but either order would work.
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
      // SingleCheck caches the factory without locking, so concurrent first calls may build more
      // than one; each factory's create() builds a new BookingNavigator for the view model it is
      // given.
      this.bookingNavigatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<BookingNavigator.BookingNavigatorFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.cameraPermissionDelegateProvider = DoubleCheck.provider(new SwitchingProvider<CameraPermissionDelegate>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.cameraManagerProvider = DoubleCheck.provider(new SwitchingProvider<CameraManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.changePasswordViewProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.changePasswordPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.changePasswordPresenterProvider2 = DoubleCheck.provider(new SwitchingProvider<ChangePasswordContract.Presenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.provideBaseActivityProvider = DoubleCheck.provider(new SwitchingProvider<BaseActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.provideRegistryProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultRegistry>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.creditCardNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<CreditCardNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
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
     * Public inject methods forward to private injectXxx2 helpers that set members through each
     * type's MembersInjector; they are the entry points the activity component interface declares.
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

    /**
     * Only the booking navigator factory is set on this activity, taken from the SingleCheck
     * provider.
     */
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

    /**
     * Forwards to the helper that sets the shared ReceiptScanner and Tracking.
     */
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
     * Forwards to the helper that sets the two DoubleCheck-cached camera helpers.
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
     * Forwards to the helper that reads the cached contract presenter, so repeated injections on
     * one component get the same presenter.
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

    /**
     * Emails injection also goes through a cached presenter provider, unlike most screens whose
     * presenters are rebuilt per call.
     */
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

    /**
     * Login's presenter comes from loginPresenterProvider2, the cached contract-typed provider.
     */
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

    /**
     * Onboarding's presenter comes from presenterProvider2, the cached contract-typed provider.
     */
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

    @Override
    public void injectRouterActivity(RouterActivity routerActivity) {
      injectRouterActivity2(routerActivity);
    }

    @Override
    public void injectAddItemFromStorageActivity(AddItemFromStorageActivity addItemFromStorageActivity) {
      injectAddItemFromStorageActivity2(addItemFromStorageActivity);
    }

    @Override
    public void injectStorageReceiptActivity(StorageReceiptActivity storageReceiptActivity) {
      injectStorageReceiptActivity2(storageReceiptActivity);
    }

    /**
     * Builds a new factory on each call from the fixed key set and a fresh ViewModelCBuilder
     * rooted at this component's singleton and retained parents.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * One key per view model this graph can create; it must stay in step with
     * ViewModelCImpl.getHiltViewModelMap, which has 61 entries. ImmutableSet.of silently drops
     * duplicates, so a repeated key would shrink the set rather than fail.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddBenefitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddExpenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddItemFromStorageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddToGooglePayBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitResubmissionSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitResubmissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardPinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonExpenseStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditCardTerminationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditCardTerminationReasonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomAttributeMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DelegatedAccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExpenseSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InternetBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InternetBenefitPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InternetBenefitSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LegalDocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MealsAndAccommodationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MileageDatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MileageVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobilityDestinationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobilitySummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobilityTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OcrViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PdfViwModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneNumberCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneNumberSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReceiptMarkupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecreationAllowanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecreationBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecreationDatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecreationSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecurringBenefitReceiptReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RejectionReasonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScanReceiptsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectCostCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectOldExpenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectSupplierViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectVatRateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SingleAmountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StorageSelectionReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StorageSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TripSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherOrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // New builder each call; view model components never see this activity, only its singleton
      // and retained ancestors.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from here get this activity component as their parent, which lets them use
      // expensesManager(), createItemFromStorageData() and the cached credit card navigator.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components built from here point at this activity component, with no fragment in
      // between.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the inherited DateRangePickerActivity member first, through that class's injector, then
     * the MileageDatesActivity members; presenter() and mode() both read the mode, so it is
     * resolved twice per injection.
     */
    private MileageDatesActivity injectMileageDatesActivity2(MileageDatesActivity instance) {
      DateRangePickerActivity_MembersInjector.injectUtcDates(instance, utcDates());
      MileageDatesActivity_MembersInjector.injectPresenter(instance, presenter());
      MileageDatesActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    /**
     * Presenter, then mode, each built from a separate mode() call.
     */
    private MileageDistanceActivity injectMileageDistanceActivity2(MileageDistanceActivity instance) {
      MileageDistanceActivity_MembersInjector.injectPresenter(instance, presenter2());
      MileageDistanceActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    /**
     * Same two members as the distance screen, with the route presenter.
     */
    private MileageRouteActivity injectMileageRouteActivity2(MileageRouteActivity instance) {
      MileageRouteActivity_MembersInjector.injectPresenter(instance, presenter3());
      MileageRouteActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    /**
     * The factory is the cached SingleCheck object, so this activity and the expense summary
     * activity on the same component would receive the same factory.
     */
    private PaymentAmountActivity injectPaymentAmountActivity2(PaymentAmountActivity instance) {
      PaymentAmountActivity_MembersInjector.injectBookingNavigatorFactory(instance, bookingNavigatorFactoryProvider.get());
      return instance;
    }

    /**
     * New attendees presenter and mode from a separate mode() call.
     */
    private AttendeesActivity injectAttendeesActivity2(AttendeesActivity instance) {
      AttendeesActivity_MembersInjector.injectPresenter(instance, presenter4());
      AttendeesActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    /**
     * bookingIndexInteger() runs twice for this activity, once inside presenter5() and once here;
     * bookingsCountInteger() runs only here.
     */
    private SelectCategoriesActivity injectSelectCategoriesActivity2(SelectCategoriesActivity instance) {
      SelectCategoriesActivity_MembersInjector.injectPresenter(instance, presenter5());
      SelectCategoriesActivity_MembersInjector.injectMode(instance, mode());
      SelectCategoriesActivity_MembersInjector.injectSetBookingIndex(instance, bookingIndexInteger());
      SelectCategoriesActivity_MembersInjector.injectSetBookingsCount(instance, bookingsCountInteger());
      return instance;
    }

    /**
     * Presenter, mode, then a new UtcDates built over the singleton's time source.
     */
    private InvoiceDateActivity injectInvoiceDateActivity2(InvoiceDateActivity instance) {
      InvoiceDateActivity_MembersInjector.injectPresenter(instance, presenter6());
      InvoiceDateActivity_MembersInjector.injectMode(instance, mode());
      InvoiceDateActivity_MembersInjector.injectUtcDates(instance, utcDates());
      return instance;
    }

    /**
     * Only the presenter; its receipts and expense come from the activity.
     */
    private EditAttachmentActivity injectEditAttachmentActivity2(EditAttachmentActivity instance) {
      EditAttachmentActivity_MembersInjector.injectPresenter(instance, presenter7());
      return instance;
    }

    /**
     * Both members are shared singletons: the ReceiptScanner from singleton case 50 and Tracking
     * from case 1.
     */
    private EditReceiptActivity injectEditReceiptActivity2(EditReceiptActivity instance) {
      EditReceiptActivity_MembersInjector.injectReceiptScanner(instance, singletonCImpl.receiptScannerProvider.get());
      EditReceiptActivity_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      return instance;
    }

    /**
     * Presenter and mode, each from its own activity read.
     */
    private MerchantNameActivity injectMerchantNameActivity2(MerchantNameActivity instance) {
      MerchantNameActivity_MembersInjector.injectPresenter(instance, presenter8());
      MerchantNameActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    /**
     * The upload coordinator is rebuilt here by receiptsUploadCoordinator(), which constructs both
     * coordinator kinds before AppModule picks one.
     */
    private ReceiptsPreviewActivity injectReceiptsPreviewActivity2(ReceiptsPreviewActivity instance) {
      ReceiptsPreviewActivity_MembersInjector.injectPresenter(instance, presenter9());
      ReceiptsPreviewActivity_MembersInjector.injectMode(instance, mode());
      ReceiptsPreviewActivity_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      ReceiptsPreviewActivity_MembersInjector.injectReceiptsUploadCoordinator(instance, singletonCImpl.receiptsUploadCoordinator());
      return instance;
    }

    /**
     * Presenter, mode and a new IntentResolver.
     */
    private ReimbursableActivity injectReimbursableActivity2(ReimbursableActivity instance) {
      ReimbursableActivity_MembersInjector.injectPresenter(instance, presenter10());
      ReimbursableActivity_MembersInjector.injectMode(instance, mode());
      ReimbursableActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Both members come from DoubleCheck providers, so repeated injections on the same activity
     * component receive the same delegate and camera manager.
     */
    private ScanReceiptsActivity injectScanReceiptsActivity2(ScanReceiptsActivity instance) {
      ScanReceiptsActivity_MembersInjector.injectCameraPermissionDelegate(instance, cameraPermissionDelegateProvider.get());
      ScanReceiptsActivity_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
      return instance;
    }

    /**
     * Only the presenter.
     */
    private ThreeMonthRuleActivity injectThreeMonthRuleActivity2(ThreeMonthRuleActivity instance) {
      ThreeMonthRuleActivity_MembersInjector.injectPresenter(instance, presenter11());
      return instance;
    }

    /**
     * The presenter and expenseStateString each read the expense from the activity, through two
     * different module methods.
     */
    private TripActivity injectTripActivity2(TripActivity instance) {
      TripActivity_MembersInjector.injectPresenter(instance, presenter12());
      TripActivity_MembersInjector.injectExpenseState(instance, expenseStateString());
      TripActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      TripActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Only a new IntentResolver; the screen's view model comes from the view model map.
     */
    private TripDetailsActivity injectTripDetailsActivity2(TripDetailsActivity instance) {
      TripDetailsActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    private TripSummaryActivity injectTripSummaryActivity2(TripSummaryActivity instance) {
      TripSummaryActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * createItemIntentResolver() and createItemFromStorageIntentResolver() each build their own
     * ReimbursableDefaultValueProvider and ExpenseReceiptAttacher instances.
     */
    private AddBenefitActivity injectAddBenefitActivity2(AddBenefitActivity instance) {
      AddBenefitActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      AddBenefitActivity_MembersInjector.injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolver());
      return instance;
    }

    /**
     * Inherited DateRangePickerActivity member first, then a new DatesController over the shared
     * user manager.
     */
    private RecreationDatesActivity injectRecreationDatesActivity2(RecreationDatesActivity instance) {
      DateRangePickerActivity_MembersInjector.injectUtcDates(instance, utcDates());
      RecreationDatesActivity_MembersInjector.injectDatesController(instance, singletonCImpl.datesController());
      return instance;
    }

    /**
     * Only the shared Tracking singleton.
     */
    private VoucherDetailsActivity injectVoucherDetailsActivity2(VoucherDetailsActivity instance) {
      VoucherDetailsActivity_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      return instance;
    }

    /**
     * Only the calendar presenter, rebuilt per injection.
     */
    private CalendarConnectionActivity injectCalendarConnectionActivity2(
        CalendarConnectionActivity instance) {
      CalendarConnectionActivity_MembersInjector.injectPresenter(instance, presenter13());
      return instance;
    }

    /**
     * Reads the cached contract presenter (case 3), which on its first get() also builds and
     * caches the concrete presenter and view.
     */
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectPresenter(instance, changePasswordPresenterProvider2.get());
      return instance;
    }

    /**
     * Only the move-to-container presenter.
     */
    private MoveToContainerActivity injectMoveToContainerActivity2(MoveToContainerActivity instance) {
      MoveToContainerActivity_MembersInjector.injectPresenter(instance, presenter14());
      return instance;
    }

    /**
     * Presenter and mode.
     */
    private ContainerNameActivity injectContainerNameActivity2(ContainerNameActivity instance) {
      ContainerNameActivity_MembersInjector.injectPresenter(instance, presenter15());
      ContainerNameActivity_MembersInjector.injectMode(instance, mode());
      return instance;
    }

    /**
     * Only a new IntentResolver; the selection itself is handled by SelectCostCenterViewModel.
     */
    private SelectCostCenterActivity injectSelectCostCenterActivity2(
        SelectCostCenterActivity instance) {
      SelectCostCenterActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Five members; bookingIndexInteger() runs here and again inside presenter16().
     */
    private SelectCostUnitActivity injectSelectCostUnitActivity2(SelectCostUnitActivity instance) {
      SelectCostUnitActivity_MembersInjector.injectPresenter(instance, presenter16());
      SelectCostUnitActivity_MembersInjector.injectMode(instance, mode());
      SelectCostUnitActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      SelectCostUnitActivity_MembersInjector.injectSetBookingIndex(instance, bookingIndexInteger());
      SelectCostUnitActivity_MembersInjector.injectSetBookingsCount(instance, bookingsCountInteger());
      return instance;
    }

    /**
     * The credit card navigator from the cached provider, shared with MainActivity and
     * CreditCardsFragment injections on the same component.
     */
    private PhoneNumberSettingsActivity injectPhoneNumberSettingsActivity2(
        PhoneNumberSettingsActivity instance) {
      PhoneNumberSettingsActivity_MembersInjector.injectCreditCardNavigator(instance, creditCardNavigatorProvider.get());
      return instance;
    }

    /**
     * SmsCodeParser has a no-argument constructor and is new per injection.
     */
    private SmsCodeActivity injectSmsCodeActivity2(SmsCodeActivity instance) {
      SmsCodeActivity_MembersInjector.injectSmsCodeParser(instance, new SmsCodeParser());
      return instance;
    }

    /**
     * Only the currency selector presenter.
     */
    private CurrencySelectorActivity injectCurrencySelectorActivity2(
        CurrencySelectorActivity instance) {
      CurrencySelectorActivity_MembersInjector.injectPresenter(instance, presenter17());
      return instance;
    }

    /**
     * Gets two IntentResolver instances: one directly and one inside
     * customAttributeNavigationResolver().
     */
    private CustomAttributeListActivity injectCustomAttributeListActivity2(
        CustomAttributeListActivity instance) {
      CustomAttributeListActivity_MembersInjector.injectPresenter(instance, presenter18());
      CustomAttributeListActivity_MembersInjector.injectMode(instance, mode());
      CustomAttributeListActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      CustomAttributeListActivity_MembersInjector.injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolver());
      return instance;
    }

    /**
     * Same two helpers as the list and text screens, without a presenter.
     */
    private CustomAttributeMultiSelectActivity injectCustomAttributeMultiSelectActivity2(
        CustomAttributeMultiSelectActivity instance) {
      CustomAttributeMultiSelectActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      CustomAttributeMultiSelectActivity_MembersInjector.injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolver());
      return instance;
    }

    /**
     * Mirrors the list screen's four members with the text presenter.
     */
    private CustomAttributeTextActivity injectCustomAttributeTextActivity2(
        CustomAttributeTextActivity instance) {
      CustomAttributeTextActivity_MembersInjector.injectPresenter(instance, presenter19());
      CustomAttributeTextActivity_MembersInjector.injectMode(instance, mode());
      CustomAttributeTextActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      CustomAttributeTextActivity_MembersInjector.injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolver());
      return instance;
    }

    /**
     * Only the inherited UtcDates member, new per injection.
     */
    private DateRangePickerActivity injectDateRangePickerActivity2(
        DateRangePickerActivity instance) {
      DateRangePickerActivity_MembersInjector.injectUtcDates(instance, utcDates());
      return instance;
    }

    /**
     * Presenter from the cached provider, so the emails view, presenter and repository are built
     * once per activity component.
     */
    private EmailsActivity injectEmailsActivity2(EmailsActivity instance) {
      EmailsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Eight members. The injected ExpenseValidator is the same cached object the presenter
     * received, and the booking navigator factory is the SingleCheck-cached one.
     */
    private ExpenseSummaryActivity injectExpenseSummaryActivity2(ExpenseSummaryActivity instance) {
      ExpenseSummaryActivity_MembersInjector.injectPresenter(instance, presenter20());
      ExpenseSummaryActivity_MembersInjector.injectExpenseState(instance, expenseStateString());
      ExpenseSummaryActivity_MembersInjector.injectMode(instance, mode());
      ExpenseSummaryActivity_MembersInjector.injectExpenseValidator(instance, singletonCImpl.expenseValidatorProvider.get());
      ExpenseSummaryActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      ExpenseSummaryActivity_MembersInjector.injectExpenseSummaryRowGenerator(instance, new ExpenseSummaryRowGenerator());
      ExpenseSummaryActivity_MembersInjector.injectRowItemDataGenerator(instance, rowItemDataGenerator());
      ExpenseSummaryActivity_MembersInjector.injectBookingNavigatorFactory(instance, bookingNavigatorFactoryProvider.get());
      return instance;
    }

    /**
     * Four members, with expenseStateString() derived from the nullable expense.
     */
    private FolderActivity injectFolderActivity2(FolderActivity instance) {
      FolderActivity_MembersInjector.injectPresenter(instance, presenter21());
      FolderActivity_MembersInjector.injectExpenseState(instance, expenseStateString());
      FolderActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      FolderActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Only the in-flow receipts preview presenter.
     */
    private InFlowReceiptsPreviewActivity injectInFlowReceiptsPreviewActivity2(
        InFlowReceiptsPreviewActivity instance) {
      InFlowReceiptsPreviewActivity_MembersInjector.injectPresenter(instance, presenter22());
      return instance;
    }

    /**
     * Cached login presenter plus a new IntentResolver.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider2.get());
      LoginActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Seven members. GooglePayManager is the singleton from case 61, the same object
     * CreditCardsRepository received; the connectivity monitor is a new ConnectivityMonitor per
     * call.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, presenter23());
      MainActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      MainActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      MainActivity_MembersInjector.injectBenefitNotificationScheduler(instance, benefitNotificationScheduler());
      MainActivity_MembersInjector.injectConnectivityMonitor(instance, singletonCImpl.connectivityMonitor());
      MainActivity_MembersInjector.injectGooglePayManager(instance, singletonCImpl.googlePayManagerProvider.get());
      MainActivity_MembersInjector.injectCreditCardNavigator(instance, creditCardNavigatorProvider.get());
      return instance;
    }

    /**
     * Shared tracking, a new intent resolver and a new connectivity monitor.
     */
    private AddExpenseActivity injectAddExpenseActivity2(AddExpenseActivity instance) {
      AddExpenseActivity_MembersInjector.injectTracking(instance, singletonCImpl.trackingProvider.get());
      AddExpenseActivity_MembersInjector.injectCreateItemIntentResolver(instance, createItemIntentResolver());
      AddExpenseActivity_MembersInjector.injectConnectivityMonitor(instance, singletonCImpl.connectivityMonitor());
      return instance;
    }

    /**
     * Only a new IntentResolver.
     */
    private TransactionSummaryActivity injectTransactionSummaryActivity2(
        TransactionSummaryActivity instance) {
      TransactionSummaryActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Presenter with its freshly built LogoutManager, plus a new IntentResolver.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPresenter(instance, presenter24());
      SettingsActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Cached onboarding presenter.
     */
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectPresenter(instance, presenterProvider2.get());
      return instance;
    }

    /**
     * Four members; the input string goes only to the activity, while placeType and the two flags
     * went to the presenter.
     */
    private PlaceSelectorActivity injectPlaceSelectorActivity2(PlaceSelectorActivity instance) {
      PlaceSelectorActivity_MembersInjector.injectPresenter(instance, presenter25());
      PlaceSelectorActivity_MembersInjector.injectInput(instance, placeSelectorInputString());
      PlaceSelectorActivity_MembersInjector.injectPermissionsDelegate(instance, permissionsDelegate());
      PlaceSelectorActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Presenter, mode and IntentResolver.
     */
    private PurposeActivity injectPurposeActivity2(PurposeActivity instance) {
      PurposeActivity_MembersInjector.injectPresenter(instance, presenter26());
      PurposeActivity_MembersInjector.injectMode(instance, mode());
      PurposeActivity_MembersInjector.injectIntentResolver(instance, new IntentResolver());
      return instance;
    }

    /**
     * Only the reset password presenter.
     */
    private ResetPasswordActivity injectResetPasswordActivity2(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, presenter27());
      return instance;
    }

    /**
     * Only the upload coordinator, chosen by AppModule from two freshly built implementations.
     */
    private RouterActivity injectRouterActivity2(RouterActivity instance) {
      RouterActivity_MembersInjector.injectReceiptsUploadCoordinator(instance, singletonCImpl.receiptsUploadCoordinator());
      return instance;
    }

    /**
     * Only the storage intent resolver, with its own two ExpenseReceiptAttacher instances.
     */
    private AddItemFromStorageActivity injectAddItemFromStorageActivity2(
        AddItemFromStorageActivity instance) {
      AddItemFromStorageActivity_MembersInjector.injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolver());
      return instance;
    }

    /**
     * Presenter and storage intent resolver; both read activity data through separate calls.
     */
    private StorageReceiptActivity injectStorageReceiptActivity2(StorageReceiptActivity instance) {
      StorageReceiptActivity_MembersInjector.injectPresenter(instance, presenter28());
      StorageReceiptActivity_MembersInjector.injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolver());
      return instance;
    }

    /**
     * This and the empty inject methods that follow set no members on their activities.
     */
    @Override
    public void injectActivateCardActivity(ActivateCardActivity activateCardActivity) {
    }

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
     * Resolves activity-scoped bindings by id. It reaches the activity and sibling providers
     * through activityCImpl only when get() runs, which is why initialize can create the cached
     * providers in any order.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 to 17 are assigned in initialize; each case returns its object cast to T
        // without a check.
        switch (id) {
          case 0: // com.quaveno.ui.addpayment.amount.BookingNavigator.BookingNavigatorFactory
          // Returns a factory, not a navigator. Each create() call builds a new BookingNavigator
          // from the view model passed in and from activityCImpl.appCompatActivity(), resolved
          // again per call.
          return (T) new BookingNavigator.BookingNavigatorFactory() {
            @Override
            public BookingNavigator create(BookingViewModelBase bookingViewModel) {
              return new BookingNavigator(SwitchingProvider.this.activityCImpl.appCompatActivity(), bookingViewModel);
            }
          };

          case 1: // com.quaveno.ui.addpayment.scan.CameraPermissionDelegate
          // Built from the raw Activity; cameraPermissionDelegateProvider caches it with
          // DoubleCheck.
          return (T) new CameraPermissionDelegate(activityCImpl.activity);

          case 2: // com.quaveno.ui.scanner.CameraManager
          // Uses the AppCompatActivity form of the activity; cached per component by
          // cameraManagerProvider.
          return (T) new CameraManager(activityCImpl.appCompatActivity());

          case 3: // com.quaveno.ui.changepassword.ChangePasswordContract.Presenter
          // Reads the cached concrete presenter (case 4), which in turn reads the cached view
          // (case 5), so the first get() builds the whole chain once and later calls return the
          // same contract presenter.
          return (T) ChangePasswordActivityModule_ChangePasswordPresenterFactory.changePasswordPresenter(activityCImpl.changePasswordActivityModule, activityCImpl.changePasswordPresenterProvider.get());

          case 4: // com.quaveno.ui.changepassword.ChangePasswordPresenter
          // Authentication data source is a singleton; the view comes from its own cached
          // provider, so presenter and activity see the same view object.
          return (T) new ChangePasswordPresenter(singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), activityCImpl.changePasswordViewProvider.get());

          case 5: // com.quaveno.ui.changepassword.ChangePasswordContract.View
          // View built by the module from the activity; cached by changePasswordViewProvider.
          return (T) ChangePasswordActivityModule_ChangePasswordViewFactory.changePasswordView(activityCImpl.changePasswordActivityModule, activityCImpl.activity);

          case 6: // com.quaveno.ui.creditcards.CreditCardNavigator
          // Resolving the navigator forces the BaseActivity (case 7) and registry (case 8)
          // providers. The registry case reads the BaseActivity provider again and gets the cached
          // instance, so both parts refer to one BaseActivity.
          return (T) new CreditCardNavigator(activityCImpl.provideBaseActivityProvider.get(), activityCImpl.provideRegistryProvider.get(), activityCImpl.creditCardAuthenticator());

          case 7: // com.quaveno.ui.base.BaseActivity
          // BaseActivity form of the activity from BaseActivityModule; cached per component.
          return (T) BaseActivityModule_ProvideBaseActivityFactory.provideBaseActivity(activityCImpl.baseActivityModule, activityCImpl.activity);

          case 8: // androidx.activity.result.ActivityResultRegistry
          // Takes the cached BaseActivity, so the registry always belongs to the same activity the
          // navigator holds.
          return (T) BaseActivityModule_ProvideRegistryFactory.provideRegistry(activityCImpl.baseActivityModule, activityCImpl.provideBaseActivityProvider.get());

          case 9: // com.quaveno.ui.emails.EmailsContract.Presenter
          // Wraps the cached concrete emails presenter (case 10) as the contract type.
          return (T) EmailsActivityModule_PresenterFactory.presenter(activityCImpl.emailsActivityModule, activityCImpl.emailsPresenterProvider.get());

          case 10: // com.quaveno.ui.emails.EmailsPresenter
          // A new EmailsRepository is built when this case first runs; the DoubleCheck wrapper
          // keeps the presenter, and with it that repository, for the rest of the activity
          // component's life.
          return (T) new EmailsPresenter(singletonCImpl.emailsRepository(), activityCImpl.viewProvider.get());

          case 11: // com.quaveno.ui.emails.EmailsContract.View
          // View built by the emails module from the activity; cached by viewProvider.
          return (T) EmailsActivityModule_ViewFactory.view(activityCImpl.emailsActivityModule, activityCImpl.activity);

          case 12: // com.quaveno.ui.login.LoginContract.Presenter
          // Wraps the cached login presenter (case 13) as the contract type.
          return (T) LoginActivityModule_LoginPresenterFactory.loginPresenter(activityCImpl.loginActivityModule, activityCImpl.loginPresenterProvider.get());

          case 13: // com.quaveno.ui.login.LoginPresenter
          // Login manager and authentication data source are singletons; the view comes from
          // cached case 14.
          return (T) new LoginPresenter(singletonCImpl.loginManagerProvider.get(), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), activityCImpl.loginViewProvider.get());

          case 14: // com.quaveno.ui.login.LoginContract.View
          return (T) LoginActivityModule_LoginViewFactory.loginView(activityCImpl.loginActivityModule, activityCImpl.activity);

          case 15: // com.quaveno.ui.onboarding.OnboardingContract.Presenter
          // Wraps the cached onboarding presenter (case 16) as the contract type.
          return (T) OnboardingActivityModule_PresenterFactory.presenter(activityCImpl.onboardingActivityModule, activityCImpl.onboardingPresenterProvider.get());

          case 16: // com.quaveno.ui.onboarding.OnboardingPresenter
          // Login manager singleton and the cached onboarding view (case 17).
          return (T) new OnboardingPresenter(singletonCImpl.loginManagerProvider.get(), activityCImpl.viewProvider2.get());

          case 17: // com.quaveno.ui.onboarding.OnboardingContract.View
          return (T) OnboardingActivityModule_ViewFactory.view(activityCImpl.onboardingActivityModule, activityCImpl.activity);

          // Reached only for an id not handed out in initialize; the AssertionError carries that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Hilt creates one of these per ViewModel. It carries that ViewModel's SavedStateHandle and
   * reaches application-wide bindings through singletonCImpl.
   *
   * One instance backs one ViewModel component, so anything cached in its fields lives exactly as
   * long as that component. It keeps one provider per injectable type, and each is filled once by
   * initialize before any of them is used.
   *
   * Holds one provider per ViewModel type. getHiltViewModelMap exposes them under their class
   * names, and the key strings there must stay in step with these fields.
   *
   * Component for a single view model. It carries that view model's SavedStateHandle and reaches
   * app-wide dependencies through singletonCImpl, so objects built here see one screen's saved
   * state and shared app state.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    /**
     * Read directly by most switch cases, so every view model built by this component gets this
     * same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is a self-reference, kept alongside the ancestor references.
     *
     * Lets code inside this component and its nested providers refer to the component by the same
     * name in every position.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Most view model providers are plain SwitchingProviders, so each get() constructs a new view
     * model rather than returning a cached one.
     */
    private Provider<AccountSwitcherViewModel> accountSwitcherViewModelProvider;

    private Provider<ActivateCardViewModel> activateCardViewModelProvider;

    private Provider<AddBenefitViewModel> addBenefitViewModelProvider;

    /**
     * Wrapped in DoubleCheck, unlike the view model providers, so one AddExpenseRepository is
     * built per view model component.
     */
    private Provider<AddExpenseRepository> addExpenseRepositoryProvider;

    private Provider<AddExpenseViewModel> addExpenseViewModelProvider;

    private Provider<AddItemFromStorageViewModel> addItemFromStorageViewModelProvider;

    private Provider<AddToGooglePayBottomSheetViewModel> addToGooglePayBottomSheetViewModelProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<BenefitDetailsViewModel> benefitDetailsViewModelProvider;

    private Provider<BenefitResubmissionSummaryViewModel> benefitResubmissionSummaryViewModelProvider;

    private Provider<BenefitResubmissionViewModel> benefitResubmissionViewModelProvider;

    private Provider<CardPinViewModel> cardPinViewModelProvider;

    private Provider<CommonExpenseStatusDetailsViewModel> commonExpenseStatusDetailsViewModelProvider;

    private Provider<CreditCardDetailsViewModel> creditCardDetailsViewModelProvider;

    private Provider<CreditCardTerminationConfirmationViewModel> creditCardTerminationConfirmationViewModelProvider;

    private Provider<CreditCardTerminationReasonViewModel> creditCardTerminationReasonViewModelProvider;

    private Provider<CreditCardsViewModel> creditCardsViewModelProvider;

    private Provider<CustomAttributeMultiSelectViewModel> customAttributeMultiSelectViewModelProvider;

    private Provider<DelegatedAccountSwitcherViewModel> delegatedAccountSwitcherViewModelProvider;

    private Provider<ExpenseSummaryViewModel> expenseSummaryViewModelProvider;

    /**
     * DoubleCheck-cached, so the scan receipts view model and anything else on this component
     * share one ImageCaptureProcessor.
     */
    private Provider<ImageCaptureProcessor> imageCaptureProcessorProvider;

    private Provider<InternetBenefitIntroViewModel> internetBenefitIntroViewModelProvider;

    private Provider<InternetBenefitPaymentViewModel> internetBenefitPaymentViewModelProvider;

    private Provider<InternetBenefitSummaryViewModel> internetBenefitSummaryViewModelProvider;

    private Provider<LegalDocumentsViewModel> legalDocumentsViewModelProvider;

    private Provider<MealsAndAccommodationViewModel> mealsAndAccommodationViewModelProvider;

    private Provider<MileageDatesViewModel> mileageDatesViewModelProvider;

    private Provider<MileageVehicleViewModel> mileageVehicleViewModelProvider;

    private Provider<MobilityDestinationViewModel> mobilityDestinationViewModelProvider;

    private Provider<MobilitySummaryViewModel> mobilitySummaryViewModelProvider;

    private Provider<MobilityTypeViewModel> mobilityTypeViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<OcrViewModel> ocrViewModelProvider;

    private Provider<PaymentAmountViewModel> paymentAmountViewModelProvider;

    private Provider<PdfViwModel> pdfViwModelProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<PhoneNumberCountrySelectionViewModel> phoneNumberCountrySelectionViewModelProvider;

    private Provider<PhoneNumberSettingsViewModel> phoneNumberSettingsViewModelProvider;

    private Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;

    /**
     * DoubleCheck-cached copier; SelectOldExpenseViewModel reads it once per component.
     */
    private Provider<ExpenseCopier> provideExpenseCopierProvider;

    /**
     * DoubleCheck-cached expense type, read from the SavedStateHandle through OldExpenseModule.
     */
    private Provider<SelectOldExpenseViewModel.ExpenseType> provideExpenseTypeProvider;

    private Provider<ReceiptMarkupViewModel> receiptMarkupViewModelProvider;

    private Provider<RecreationAllowanceViewModel> recreationAllowanceViewModelProvider;

    private Provider<RecreationBenefitIntroViewModel> recreationBenefitIntroViewModelProvider;

    private Provider<RecreationDatesViewModel> recreationDatesViewModelProvider;

    private Provider<RecreationSummaryViewModel> recreationSummaryViewModelProvider;

    private Provider<RecurringBenefitReceiptReviewViewModel> recurringBenefitReceiptReviewViewModelProvider;

    private Provider<RejectionReasonViewModel> rejectionReasonViewModelProvider;

    private Provider<RouterViewModel> routerViewModelProvider;

    private Provider<ScanReceiptsViewModel> scanReceiptsViewModelProvider;

    private Provider<SelectCostCenterViewModel> selectCostCenterViewModelProvider;

    private Provider<SelectOldExpenseViewModel> selectOldExpenseViewModelProvider;

    private Provider<SelectSupplierViewModel> selectSupplierViewModelProvider;

    private Provider<SelectVatRateViewModel> selectVatRateViewModelProvider;

    private Provider<SingleAmountViewModel> singleAmountViewModelProvider;

    private Provider<SmsCodeViewModel> smsCodeViewModelProvider;

    private Provider<StorageSelectionReviewViewModel> storageSelectionReviewViewModelProvider;

    private Provider<StorageSelectorViewModel> storageSelectorViewModelProvider;

    private Provider<TransactionSummaryViewModel> transactionSummaryViewModelProvider;

    private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

    private Provider<TripSummaryViewModel> tripSummaryViewModelProvider;

    private Provider<VoucherDetailsViewModel> voucherDetailsViewModelProvider;

    private Provider<VoucherOrderSummaryViewModel> voucherOrderSummaryViewModelProvider;

    private Provider<VoucherSelectionViewModel> voucherSelectionViewModelProvider;

    private Provider<VoucherWalletViewModel> voucherWalletViewModelProvider;

    /**
     * Stores the handle because switch cases read it; the lifecycle is passed to initialize and
     * not kept in a field.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Same construction as ActivityCImpl.perDiemConditions but a separate method, so view model
     * and activity code never share an instance.
     */
    private PerDiemConditions perDiemConditions() {
      return new PerDiemConditions(singletonCImpl.userManagerProvider.get());
    }

    /**
     * New generator and new PerDiemConditions per call; expense summary, payment amount and trip
     * summary view models each get their own.
     */
    private RowItemDataGenerator rowItemDataGenerator() {
      return new RowItemDataGenerator(singletonCImpl.expenseValidatorProvider.get(), perDiemConditions());
    }

    /**
     * Built from the shared user manager and the settings SharedPreferences; new per call.
     */
    private CurrencyDefaultValueProvider currencyDefaultValueProvider() {
      return new CurrencyDefaultValueProvider(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideSettingsSharedPreferencesProvider.get());
    }

    /**
     * New per call; ocrExtractionChecker() builds another one inside.
     */
    private ExpenseReceiptAttacher expenseReceiptAttacher() {
      return new ExpenseReceiptAttacher(singletonCImpl.userManagerProvider.get());
    }

    /**
     * Wraps a fresh attacher; only PaymentAmountViewModel uses it.
     */
    private OcrExtractionChecker ocrExtractionChecker() {
      return new OcrExtractionChecker(expenseReceiptAttacher());
    }

    /**
     * Same as ActivityCImpl.utcDates: a new UtcDates over the singleton's time source module.
     */
    private UtcDates utcDates() {
      return new UtcDates(TimeSourceModule_TimeSourceFactory.timeSource(singletonCImpl.timeSourceModule));
    }

    /**
     * Wraps a new UtcDates; only RecreationDatesViewModel uses it.
     */
    private RecreationDatesValidator recreationDatesValidator() {
      return new RecreationDatesValidator(utcDates());
    }

    /**
     * Needs only the application Context; new per call for ScanReceiptsViewModel.
     */
    private YuvToRgbConverter yuvToRgbConverter() {
      return new YuvToRgbConverter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Copier over the shared user manager; only case 50 builds it.
     */
    private TripCopier tripCopier() {
      return new TripCopier(singletonCImpl.userManagerProvider.get());
    }

    /**
     * Same pattern as tripCopier; OldExpenseModule chooses between the two using the expense type.
     */
    private MileageCopier mileageCopier() {
      return new MileageCopier(singletonCImpl.userManagerProvider.get());
    }

    /**
     * Assigns one provider per binding. The four DoubleCheck-wrapped ones (ids 4, 47, 50 and 51)
     * are helpers shared within this component; the rest stay unscoped. The raw SwitchingProvider
     * types on those lines are why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountSwitcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activateCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addBenefitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // Assigned before addExpenseViewModelProvider, though case 3 only reads it when get() runs,
      // so the order carries no weight.
      this.addExpenseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.addExpenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addItemFromStorageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.addToGooglePayBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.baseActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.benefitDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.benefitResubmissionSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.benefitResubmissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cardPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.commonExpenseStatusDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.creditCardDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.creditCardTerminationConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.creditCardTerminationReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.creditCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.customAttributeMultiSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.delegatedAccountSwitcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.expenseSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.internetBenefitIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.internetBenefitPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.internetBenefitSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.legalDocumentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.mealsAndAccommodationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mileageDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.mileageVehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mobilityDestinationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mobilitySummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mobilityTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.ocrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.paymentAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.pdfViwModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.phoneNumberCountrySelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.phoneNumberSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.phoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.receiptMarkupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.recreationAllowanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.recreationBenefitIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.recreationDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.recreationSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.recurringBenefitReceiptReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.rejectionReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.routerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Cached processor with id 47, assigned before the scan view model provider (id 46) that
      // reads it.
      this.imageCaptureProcessorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.scanReceiptsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.selectCostCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      // Expense type (id 51) and expense copier (id 50) are both cached. The copier reads the
      // cached type, and SelectOldExpenseViewModel (id 49) reads the same cached type, so the view
      // model and its copier always work with one type taken from the SavedStateHandle.
      this.provideExpenseTypeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.provideExpenseCopierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.selectOldExpenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.selectSupplierViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.selectVatRateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.singleAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.smsCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.storageSelectionReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.storageSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.transactionSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.tripDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.tripSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.voucherDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.voucherOrderSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.voucherSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.voucherWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
    }

    /**
     * Builds a new map on every call. Each value is the provider field cast to Provider of
     * ViewModel; because those providers are unscoped, each get() on a value constructs a new view
     * model. Guava's builder throws IllegalArgumentException at build() if a key repeats; the
     * expected size, 61, matches the number of entries.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(61)
          .put("com.quaveno.ui.accountswitcher.AccountSwitcherViewModel", ((Provider) accountSwitcherViewModelProvider))
          .put("com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel", ((Provider) activateCardViewModelProvider))
          .put("com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel", ((Provider) addBenefitViewModelProvider))
          .put("com.quaveno.ui.main.addexpense.AddExpenseViewModel", ((Provider) addExpenseViewModelProvider))
          .put("com.quaveno.ui.storage.additem.AddItemFromStorageViewModel", ((Provider) addItemFromStorageViewModelProvider))
          .put("com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel", ((Provider) addToGooglePayBottomSheetViewModelProvider))
          .put("com.quaveno.ui.base.BaseActivityViewModel", ((Provider) baseActivityViewModelProvider))
          .put("com.quaveno.ui.benefits.details.BenefitDetailsViewModel", ((Provider) benefitDetailsViewModelProvider))
          .put("com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel", ((Provider) benefitResubmissionSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel", ((Provider) benefitResubmissionViewModelProvider))
          .put("com.quaveno.ui.creditcards.cardpin.CardPinViewModel", ((Provider) cardPinViewModelProvider))
          .put("com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel", ((Provider) commonExpenseStatusDetailsViewModelProvider))
          .put("com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel", ((Provider) creditCardDetailsViewModelProvider))
          .put("com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel", ((Provider) creditCardTerminationConfirmationViewModelProvider))
          .put("com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel", ((Provider) creditCardTerminationReasonViewModelProvider))
          .put("com.quaveno.ui.main.creditcards.CreditCardsViewModel", ((Provider) creditCardsViewModelProvider))
          .put("com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel", ((Provider) customAttributeMultiSelectViewModelProvider))
          .put("com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel", ((Provider) delegatedAccountSwitcherViewModelProvider))
          .put("com.quaveno.ui.expensesummary.ExpenseSummaryViewModel", ((Provider) expenseSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel", ((Provider) internetBenefitIntroViewModelProvider))
          .put("com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel", ((Provider) internetBenefitPaymentViewModelProvider))
          .put("com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel", ((Provider) internetBenefitSummaryViewModelProvider))
          .put("com.quaveno.ui.legal.LegalDocumentsViewModel", ((Provider) legalDocumentsViewModelProvider))
          .put("com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel", ((Provider) mealsAndAccommodationViewModelProvider))
          .put("com.quaveno.ui.addmileage.dates.MileageDatesViewModel", ((Provider) mileageDatesViewModelProvider))
          .put("com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel", ((Provider) mileageVehicleViewModelProvider))
          .put("com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel", ((Provider) mobilityDestinationViewModelProvider))
          .put("com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel", ((Provider) mobilitySummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel", ((Provider) mobilityTypeViewModelProvider))
          .put("com.quaveno.ui.notifications.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider))
          .put("com.quaveno.ui.addpayment.ocr.OcrViewModel", ((Provider) ocrViewModelProvider))
          .put("com.quaveno.ui.addpayment.amount.PaymentAmountViewModel", ((Provider) paymentAmountViewModelProvider))
          .put("com.quaveno.ui.legal.PdfViwModel", ((Provider) pdfViwModelProvider))
          .put("com.quaveno.ui.personaldetails.PersonalDetailsViewModel", ((Provider) personalDetailsViewModelProvider))
          .put("com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel", ((Provider) phoneNumberCountrySelectionViewModelProvider))
          .put("com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel", ((Provider) phoneNumberSettingsViewModelProvider))
          .put("com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel", ((Provider) phoneNumberViewModelProvider))
          .put("com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel", ((Provider) receiptMarkupViewModelProvider))
          .put("com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel", ((Provider) recreationAllowanceViewModelProvider))
          .put("com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel", ((Provider) recreationBenefitIntroViewModelProvider))
          .put("com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel", ((Provider) recreationDatesViewModelProvider))
          .put("com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel", ((Provider) recreationSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel", ((Provider) recurringBenefitReceiptReviewViewModelProvider))
          .put("com.quaveno.ui.rejectionreason.RejectionReasonViewModel", ((Provider) rejectionReasonViewModelProvider))
          .put("com.quaveno.ui.router.RouterViewModel", ((Provider) routerViewModelProvider))
          .put("com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel", ((Provider) scanReceiptsViewModelProvider))
          .put("com.quaveno.ui.costcenter.SelectCostCenterViewModel", ((Provider) selectCostCenterViewModelProvider))
          .put("com.quaveno.ui.oldexpense.SelectOldExpenseViewModel", ((Provider) selectOldExpenseViewModelProvider))
          .put("com.quaveno.ui.supplier.SelectSupplierViewModel", ((Provider) selectSupplierViewModelProvider))
          .put("com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel", ((Provider) selectVatRateViewModelProvider))
          .put("com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel", ((Provider) singleAmountViewModelProvider))
          .put("com.quaveno.ui.creditcards.sms.SmsCodeViewModel", ((Provider) smsCodeViewModelProvider))
          .put("com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel", ((Provider) storageSelectionReviewViewModelProvider))
          .put("com.quaveno.ui.storage.storageselector.StorageSelectorViewModel", ((Provider) storageSelectorViewModelProvider))
          .put("com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel", ((Provider) transactionSummaryViewModelProvider))
          .put("com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel", ((Provider) tripDetailsViewModelProvider))
          .put("com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel", ((Provider) tripSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel", ((Provider) voucherDetailsViewModelProvider))
          .put("com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel", ((Provider) voucherOrderSummaryViewModelProvider))
          .put("com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel", ((Provider) voucherSelectionViewModelProvider))
          .put("com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel", ((Provider) voucherWalletViewModelProvider))
          .build();
    }

    /**
     * Returns an empty map, so no view model built here goes through an assisted factory.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class stands in for many bindings. The final int id, fixed at construction, tells the
     * instances apart, so each instance serves exactly one binding for its whole life. Being a
     * static nested class, it keeps no implicit reference to an enclosing ViewModelCImpl, which is
     * why that component is passed in explicitly.
     *
     * One provider class serves every view model binding of this component and chooses the
     * construction by id. Adding a binding means adding a case with a new, unused id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each case casts the built object to T without a check, so a provider created with the
       * wrong id would fail with ClassCastException only where its result is used.
       */
      @Override
      public T get() {
        switch (id) {
          // Only the shared user manager is needed; this view model does not take the
          // SavedStateHandle.
          case 0: {
            // com.quaveno.ui.accountswitcher.AccountSwitcherViewModel 
            return (T) new AccountSwitcherViewModel(singletonCImpl.userManagerProvider.get());
          }

          case 1: {
            // com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel 
            return (T) new ActivateCardViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.creditCardsDataSource$app_productionReleaseProvider.get());
          }

          case 2: {
            // com.quaveno.ui.benefits.addbenefit.AddBenefitViewModel 
            return (T) new AddBenefitViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.benefitCategoriesRepository(), singletonCImpl.trackingProvider.get());
          }

          // Reads the cached repository from case 4 through addExpenseRepositoryProvider rather
          // than constructing one here.
          case 3: {
            // com.quaveno.ui.main.addexpense.AddExpenseViewModel 
            return (T) new AddExpenseViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.addExpenseRepositoryProvider.get());
          }

          // Reached only through the DoubleCheck wrapper, so it runs at most once per view model
          // component.
          case 4: {
            // com.quaveno.ui.main.addexpense.AddExpenseRepository 
            return (T) new AddExpenseRepository(singletonCImpl.userManagerProvider.get());
          }

          // A new CreateItemFromStorageRepository per view model, built from a new
          // SupportedBenefitTypesRepository and the shared user manager.
          case 5: {
            // com.quaveno.ui.storage.additem.AddItemFromStorageViewModel 
            return (T) new AddItemFromStorageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.createItemFromStorageRepository());
          }

          // The info pop-ups preferences are the same cached SharedPreferences object that
          // InfoDialog receives.
          case 6: {
            // com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel 
            return (T) new AddToGooglePayBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideInfoPopUpsSharedPreferencesProvider.get());
          }

          case 7: {
            // com.quaveno.ui.base.BaseActivityViewModel 
            return (T) new BaseActivityViewModel(singletonCImpl.userManagerProvider.get());
          }

          case 8: {
            // com.quaveno.ui.benefits.details.BenefitDetailsViewModel 
            return (T) new BenefitDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
          }

          case 9: {
            // com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel 
            return (T) new BenefitResubmissionSummaryViewModel(viewModelCImpl.savedStateHandle);
          }

          case 10: {
            // com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel 
            return (T) new BenefitResubmissionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get());
          }

          case 11: {
            // com.quaveno.ui.creditcards.cardpin.CardPinViewModel 
            return (T) new CardPinViewModel(viewModelCImpl.savedStateHandle);
          }

          case 12: {
            // com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel 
            return (T) new CommonExpenseStatusDetailsViewModel(viewModelCImpl.savedStateHandle);
          }

          case 13: {
            // com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel 
            return (T) new CreditCardDetailsViewModel(viewModelCImpl.savedStateHandle);
          }

          case 14: {
            // com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel 
            return (T) new CreditCardTerminationConfirmationViewModel(viewModelCImpl.savedStateHandle);
          }

          case 15: {
            // com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel 
            return (T) new CreditCardTerminationReasonViewModel(viewModelCImpl.savedStateHandle);
          }

          // No SavedStateHandle; the credit cards data source and user manager are both
          // singletons.
          case 16: {
            // com.quaveno.ui.main.creditcards.CreditCardsViewModel 
            return (T) new CreditCardsViewModel(singletonCImpl.creditCardsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get());
          }

          case 17: {
            // com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel 
            return (T) new CustomAttributeMultiSelectViewModel(viewModelCImpl.savedStateHandle);
          }

          case 18: {
            // com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel 
            return (T) new DelegatedAccountSwitcherViewModel(singletonCImpl.userManagerProvider.get());
          }

          // Handle, a new row generator, the shared user manager and a new currency default
          // provider, in constructor order.
          case 19: {
            // com.quaveno.ui.expensesummary.ExpenseSummaryViewModel 
            return (T) new ExpenseSummaryViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.rowItemDataGenerator(), singletonCImpl.userManagerProvider.get(), viewModelCImpl.currencyDefaultValueProvider());
          }

          case 20: {
            // com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel 
            return (T) new InternetBenefitIntroViewModel(singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get());
          }

          case 21: {
            // com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentViewModel 
            return (T) new InternetBenefitPaymentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
          }

          case 22: {
            // com.quaveno.ui.benefits.internet.summary.InternetBenefitSummaryViewModel 
            return (T) new InternetBenefitSummaryViewModel(viewModelCImpl.savedStateHandle);
          }

          case 23: {
            // com.quaveno.ui.legal.LegalDocumentsViewModel 
            return (T) new LegalDocumentsViewModel(singletonCImpl.legalDocumentsRepository());
          }

          // Six inputs, including a new InfoPopUpsRepository, a new ExpensesRepository and new
          // PerDiemConditions.
          case 24: {
            // com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel 
            return (T) new MealsAndAccommodationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.infoPopUpsRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.expensesRepository(), viewModelCImpl.perDiemConditions());
          }

          // MileageDatesValidator is created inline with no dependencies.
          case 25: {
            // com.quaveno.ui.addmileage.dates.MileageDatesViewModel 
            return (T) new MileageDatesViewModel(viewModelCImpl.savedStateHandle, new MileageDatesValidator());
          }

          case 26: {
            // com.quaveno.ui.addmileage.vehicle.MileageVehicleViewModel 
            return (T) new MileageVehicleViewModel(viewModelCImpl.savedStateHandle);
          }

          case 27: {
            // com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel 
            return (T) new MobilityDestinationViewModel(viewModelCImpl.savedStateHandle);
          }

          case 28: {
            // com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel 
            return (T) new MobilitySummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
          }

          case 29: {
            // com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel 
            return (T) new MobilityTypeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get(), singletonCImpl.mobilityBenefitItemsRepository());
          }

          case 30: {
            // com.quaveno.ui.notifications.NotificationSettingsViewModel 
            return (T) new NotificationSettingsViewModel(singletonCImpl.settingsManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get());
          }

          // Receipts data source singleton and a new ExpenseReceiptAttacher.
          case 31: {
            // com.quaveno.ui.addpayment.ocr.OcrViewModel 
            return (T) new OcrViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), viewModelCImpl.expenseReceiptAttacher());
          }

          // Seven inputs: handle, three new helpers (OCR checker, currency defaults, row
          // generator) and three shared singletons.
          case 32: {
            // com.quaveno.ui.addpayment.amount.PaymentAmountViewModel 
            return (T) new PaymentAmountViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.ocrExtractionChecker(), viewModelCImpl.currencyDefaultValueProvider(), viewModelCImpl.rowItemDataGenerator(), singletonCImpl.userManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get());
          }

          // Uses the cached downloader from singleton case 63.
          case 33: {
            // com.quaveno.ui.legal.PdfViwModel 
            return (T) new PdfViwModel(singletonCImpl.provideDownloaderProvider.get());
          }

          case 34: {
            // com.quaveno.ui.personaldetails.PersonalDetailsViewModel 
            return (T) new PersonalDetailsViewModel(singletonCImpl.userManagerProvider.get());
          }

          // PhoneNumberHelper is new per view model, as it is for PhoneNumberViewModel in case 37.
          case 35: {
            // com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel 
            return (T) new PhoneNumberCountrySelectionViewModel(viewModelCImpl.savedStateHandle, new PhoneNumberHelper());
          }

          case 36: {
            // com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel 
            return (T) new PhoneNumberSettingsViewModel(singletonCImpl.userManagerProvider.get());
          }

          // A new ProfileRepository per view model, built from shared services and the user
          // manager.
          case 37: {
            // com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel 
            return (T) new PhoneNumberViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.profileRepository(), new PhoneNumberHelper(), singletonCImpl.userManagerProvider.get());
          }

          case 38: {
            // com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel 
            return (T) new ReceiptMarkupViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.trackingProvider.get());
          }

          case 39: {
            // com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel 
            return (T) new RecreationAllowanceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
          }

          case 40: {
            // com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel 
            return (T) new RecreationBenefitIntroViewModel(singletonCImpl.userManagerProvider.get());
          }

          // Handle plus a new validator wrapping a new UtcDates.
          case 41: {
            // com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel 
            return (T) new RecreationDatesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.recreationDatesValidator());
          }

          case 42: {
            // com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel 
            return (T) new RecreationSummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
          }

          case 43: {
            // com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel 
            return (T) new RecurringBenefitReceiptReviewViewModel(viewModelCImpl.savedStateHandle);
          }

          case 44: {
            // com.quaveno.ui.rejectionreason.RejectionReasonViewModel 
            return (T) new RejectionReasonViewModel(viewModelCImpl.savedStateHandle);
          }

          case 45: {
            // com.quaveno.ui.router.RouterViewModel 
            return (T) new RouterViewModel(singletonCImpl.userManagerProvider.get());
          }

          // Gets the singleton ReceiptScanner, the cached ImageCaptureProcessor from case 47 that
          // holds the same scanner, and a new YuvToRgbConverter.
          case 46: {
            // com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel 
            return (T) new ScanReceiptsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.receiptScannerProvider.get(), viewModelCImpl.imageCaptureProcessorProvider.get(), viewModelCImpl.yuvToRgbConverter(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get());
          }

          // ImageSaver is new per construction, but since this case runs under DoubleCheck it is
          // built only once per view model component.
          case 47: {
            // com.quaveno.ui.addpayment.scan.ImageCaptureProcessor 
            return (T) new ImageCaptureProcessor(singletonCImpl.receiptScannerProvider.get(), singletonCImpl.imageSaver());
          }

          // Five inputs, with a new recently-used cost centers repository over the shared settings
          // preferences.
          case 48: {
            // com.quaveno.ui.costcenter.SelectCostCenterViewModel 
            return (T) new SelectCostCenterViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.costCentersDataSource$app_productionReleaseProvider.get(), singletonCImpl.recentlyUsedCostCentersRepository(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get());
          }

          // No SavedStateHandle of its own; the handle reaches it only through the cached expense
          // type.
          case 49: {
            // com.quaveno.ui.oldexpense.SelectOldExpenseViewModel 
            return (T) new SelectOldExpenseViewModel(singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), viewModelCImpl.provideExpenseCopierProvider.get(), viewModelCImpl.provideExpenseTypeProvider.get());
          }

          // Reads the cached type from case 51 first, then passes new trip and mileage copiers;
          // OldExpenseModule returns the copier to use.
          case 50: {
            // com.quaveno.ui.oldexpense.OldExpenseModule_ProvideExpenseCopierFactory.provideExpenseCopier(provideExpenseType(), viewModelCImpl.tripCopier(), viewModelCImpl.mileageCopier())
            return (T) OldExpenseModule_ProvideExpenseCopierFactory.provideExpenseCopier(viewModelCImpl.provideExpenseTypeProvider.get(), viewModelCImpl.tripCopier(), viewModelCImpl.mileageCopier());
          }

          // Reads the expense type from this component's SavedStateHandle; cached so later reads
          // agree.
          case 51: {
            // com.quaveno.ui.oldexpense.OldExpenseModule_ProvideExpenseTypeFactory.provideExpenseType(viewModelCImpl.savedStateHandle)
            return (T) OldExpenseModule_ProvideExpenseTypeFactory.provideExpenseType(viewModelCImpl.savedStateHandle);
          }

          // A new SuppliersRepository over the shared supplier service.
          case 52: {
            // com.quaveno.ui.supplier.SelectSupplierViewModel 
            return (T) new SelectSupplierViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.suppliersRepository());
          }

          case 53: {
            // com.quaveno.ui.addpayment.vatrates.SelectVatRateViewModel 
            return (T) new SelectVatRateViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get());
          }

          case 54: {
            // com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel 
            return (T) new SingleAmountViewModel(viewModelCImpl.savedStateHandle);
          }

          case 55: {
            // com.quaveno.ui.creditcards.sms.SmsCodeViewModel 
            return (T) new SmsCodeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.profileRepository());
          }

          case 56: {
            // com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel 
            return (T) new StorageSelectionReviewViewModel(viewModelCImpl.savedStateHandle);
          }

          case 57: {
            // com.quaveno.ui.storage.storageselector.StorageSelectorViewModel 
            return (T) new StorageSelectorViewModel(viewModelCImpl.savedStateHandle);
          }

          // Handle and a new ExpensesRepository.
          case 58: {
            // com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel 
            return (T) new TransactionSummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.expensesRepository());
          }

          // Six inputs including a new DatesController and four shared singletons.
          case 59: {
            // com.quaveno.ui.addtrip.tripdetails.TripDetailsViewModel 
            return (T) new TripDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.datesController(), singletonCImpl.defaultDatesDataSource$app_productionReleaseProvider.get(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get());
          }

          // Nine inputs, among them a new row generator and a new PerDiemConditions alongside the
          // shared validator and repositories.
          case 60: {
            // com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel 
            return (T) new TripSummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.customAttributesDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), viewModelCImpl.rowItemDataGenerator(), viewModelCImpl.perDiemConditions(), singletonCImpl.expensesRepository(), singletonCImpl.trackingProvider.get());
          }

          // benefitRepository() builds a new BenefitRepository, distinct from the cached one
          // behind benefitsDataSource$app_productionReleaseProvider.
          case 61: {
            // com.quaveno.ui.benefits.voucher.details.VoucherDetailsViewModel 
            return (T) new VoucherDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.benefitRepository());
          }

          case 62: {
            // com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel 
            return (T) new VoucherOrderSummaryViewModel(viewModelCImpl.savedStateHandle);
          }

          // Also a new BenefitRepository and a new DatesController, both per view model.
          case 63: {
            // com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel 
            return (T) new VoucherSelectionViewModel(singletonCImpl.benefitRepository(), singletonCImpl.datesController());
          }

          case 64: {
            // com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel 
            return (T) new VoucherWalletViewModel(singletonCImpl.benefitRepository());
          }

          // Reached only for an id outside 0 to 64; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component kept for the retained lifetime of one activity; it owns only the
   * ActivityRetainedLifecycle and builds activity components that share it.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck, so getActivityRetainedLifecycle returns one lifecycle object for this
     * component's whole life.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // Only the singleton parent is stored; the SavedStateHandleHolder is handed to initialize.
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components created from here all point at this same retained component, and
      // through it at the same singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through case 0; later calls return the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other components, with a single binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Obtained from Hilt's lifecycle module factory with no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id but 0 is an error here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component; it builds per-injection helpers and otherwise hands out singleton
   * providers.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      // Only the singleton parent is stored.
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Same construction as ActivityCImpl.fcmRegTokenManager; each messaging service injection gets
     * its own manager.
     */
    private FcmRegTokenManager fcmRegTokenManager() {
      return new FcmRegTokenManager(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideInstallationIdProvider.get(), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get());
    }

    /**
     * New ExpensesManager per call with new converters and repository; the money converter,
     * mileage calculator, user manager and DAO source are shared.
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
     * FcmRegTokenManager and ExpensesManager are built for this injection; user manager, receipts
     * data source, settings manager and tracking are shared singletons.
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
     * The application scope from singleton case 35 is the same CoroutineScope object the upload
     * coordinators and connectivity monitors receive; the task handler is new per injection.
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
   * Application-wide component. The providers it holds are shared by all view model components
   * built with this instance as their singletonCImpl.
   *
   * Application-wide component. It keeps the module instances for its whole lifetime and builds
   * objects either through Provider fields or through the private factory methods below. A factory
   * method returns a new object on every call; only what it fetches with Provider.get() can be
   * shared.
   *
   * Two kinds of dependency live here. Values behind the Provider fields are fetched on each get()
   * call. The private factory methods below build a brand-new object every time they are called,
   * so two callers never share an instance produced by one of these methods.
   *
   * Each Provider field below is filled once by initialize() and then only read. A field read
   * before initialize() has run is still null.
   *
   * Holds the module instances and the provider fields that the switch cases below read. Each
   * SwitchingProvider is handed this instance and resolves everything through it.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Source of the application Context; every provideContext call in this class passes this
     * module.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Always holds the same object as this, so reading through either reference sees the same
     * modules and providers.
     *
     * The self-reference is passed to each SwitchingProvider so the switch cases can reach the
     * modules and the other provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Read by the switch cases for tracking, Mixpanel, preferences, Gson, Retrofit, OkHttp and
     * other app-level bindings.
     */
    private final AppModule appModule;

    /**
     * Read by ActivityCImpl.utcDates and ViewModelCImpl.utcDates through singletonCImpl.
     */
    private final TimeSourceModule timeSourceModule;

    /**
     * Supplies the AppDatabase and every DAO; each DAO method below passes this module and the
     * cached database.
     */
    private final DatabaseDaoModule databaseDaoModule;

    /**
     * Turns the shared Retrofit into each service interface in the switch cases.
     */
    private final ServicesModule servicesModule;

    /**
     * Paired fields: the interface-typed data source provider is the DoubleCheck-cached one, while
     * the concrete repository field holds the unwrapped SwitchingProvider of the same id, whose
     * get() would build a new instance on each call.
     */
    private Provider<AccountsDataSource> accountDataSource$app_productionReleaseProvider;

    private Provider<AccountsRepository> accountsRepositoryProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ApprovalsDataSource> approvalsDataSource$app_productionReleaseProvider;

    private Provider<ApprovalsRepository> approvalsRepositoryProvider;

    /**
     * Cached ReceiptsRepository (case 15) behind the interface type; most receipt work in the
     * graph goes through this one instance.
     */
    private Provider<ReceiptsDataSource> receiptsDataSource$app_productionReleaseProvider;

    private Provider<ReceiptsRepository> receiptsRepositoryProvider;

    /**
     * Cached Gson shared by UserManager, Retrofit, CacheManager, CurrenciesRepository, the
     * recently-used repositories and all Room list converters.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Cached MoneyConverter; every converter method that needs money handling gets this same
     * instance.
     */
    private Provider<MoneyConverter> moneyConverterProvider;

    private Provider<GooglePayManager> googlePayManagerProvider;

    /**
     * Cached Tracking over the cached TrackingClient; most screens receive this one object.
     */
    private Provider<Tracking> trackingProvider;

    /**
     * Cached application CoroutineScope on the default dispatcher (case 35).
     */
    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    /**
     * Cached notification helper shared by the job service, the coordinators, the task handlers
     * and each upload worker.
     */
    private Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider;

    private Provider<MileageCalculator> mileageCalculatorProvider;

    private Provider<JobScheduler> provideJobSchedulerProvider;

    /**
     * Cached ExpenseValidator, also exposed through expenseValidator() on the component interface.
     */
    private Provider<ExpenseValidator> expenseValidatorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<LoginManager> loginManagerProvider;

    private Provider<ExpenseSubmitter> expenseSubmitterProvider;

    private Provider<Downloader> provideDownloaderProvider;

    private Provider<SettingsManager> settingsManagerProvider;

    /**
     * One of four SharedPreferences providers (cases 5, 22, 25 and 38). They share a type, so each
     * consumer is wired to one field by name, not by type.
     */
    private Provider<SharedPreferences> provideSettingsSharedPreferencesProvider;

    /**
     * SingleCheck, not DoubleCheck; the assisted factory it caches builds a new worker per
     * create() call.
     */
    private Provider<ReceiptsUploadWorker_AssistedFactory> receiptsUploadWorker_AssistedFactoryProvider;

    private Provider<ReceiptService> provideReceiptServiceProvider;

    private Provider<ExpenseService> provideExpenseServiceProvider;

    private Provider<PerDiemConverter> perDiemConverterProvider;

    private Provider<PerDiemDayConverter> perDiemDayConverterProvider;

    private Provider<PerDiemSegmentConverter> perDiemSegmentConverterProvider;

    private Provider<RemoteReceiptConverter> remoteReceiptConverterProvider;

    /**
     * Cached ExpensesLocalRepository behind the interface type; the concrete field next to it
     * holds the unwrapped provider.
     */
    private Provider<ExpensesLocalDataSource> expensesLocalDataSource$app_productionReleaseProvider;

    private Provider<ExpensesLocalRepository> expensesLocalRepositoryProvider;

    /**
     * Cached CreditCardsInMemoryCache; ExpensesRepository, LoginManager and CreditCardsRepository
     * all get this one cache.
     */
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

    /**
     * Installation id string from AppModule, cached so each caller gets the same value for the
     * life of the graph.
     */
    private Provider<String> provideInstallationIdProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<GlobalInterceptor> globalInterceptorProvider;

    private Provider<AuthenticationDataSource> authenticationDataSource$app_productionReleaseProvider;

    private Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<AccountService> provideAccountServiceProvider;

    private Provider<MixpanelAPI> provideMixpanelProvider;

    private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

    /**
     * Cached UserManager over the user SharedPreferences and Gson; a large share of the graph
     * takes this one instance.
     */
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

    /**
     * One database per graph; every DAO method calls get() on this provider, so all DAOs come from
     * the same AppDatabase instance.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<SharedPreferences> provideInfoPopUpsSharedPreferencesProvider;

    private Provider<SharedPreferences> provideUploadReceiptsSharedPreferencesProvider;

    private Provider<CreditCardService> provideCreditCardServiceProvider;

    private Provider<ApprovalsService> provideApprovalsServiceProvider;

    /**
     * Cached list of Room type converters (case 9), built once when the database is first created.
     */
    private Provider<List<Object>> provideTypeConvertersProvider;

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        DatabaseDaoModule databaseDaoModuleParam, ServicesModule servicesModuleParam,
        TimeSourceModule timeSourceModuleParam) {
      // Stores the modules before initialize(); the SwitchingProvider cases read these fields only
      // later, when get() runs.
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.timeSourceModule = timeSourceModuleParam;
      this.databaseDaoModule = databaseDaoModuleParam;
      this.servicesModule = servicesModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, databaseDaoModuleParam, servicesModuleParam, timeSourceModuleParam);

    }

    /**
     * New per call, but its money, per-diem and remote receipt converters are singletons; only the
     * CategoryConverter is new.
     */
    private ExpenseConverter expenseConverter() {
      return new ExpenseConverter(moneyConverterProvider.get(), perDiemConverterProvider.get(), new CategoryConverter(), remoteReceiptConverterProvider.get());
    }

    /**
     * New per call over the cached MixpanelAPI and UserManager; case 2 calls it once, under
     * DoubleCheck.
     */
    private MixpanelTrackingClient mixpanelTrackingClient() {
      return new MixpanelTrackingClient(provideMixpanelProvider.get(), userManagerProvider.get());
    }

    /**
     * The list converters from here down to vatValueListConverter are built once, inside case 9,
     * because provideTypeConvertersProvider is DoubleCheck-cached; all of them share the singleton
     * Gson.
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
     * Builds four new sub-converters per call; bookingListConverter and expenseDtoConverter each
     * get their own booking converter.
     */
    private BookingDtoConverter bookingDtoConverter() {
      return new BookingDtoConverter(new CategoryDtoConverter(), new VatRateDtoConverter(), new CostUnitDtoConverter(), new CostCenterDtoConverter());
    }

    /**
     * Gson plus a new BookingDtoConverter; built once as part of the type converter list.
     */
    private BookingListConverter bookingListConverter() {
      return new BookingListConverter(provideGsonProvider.get(), bookingDtoConverter());
    }

    private VatValueListConverter vatValueListConverter() {
      return new VatValueListConverter(provideGsonProvider.get());
    }

    /**
     * Fetches the DAO from the shared database on each call; DatabaseDaoModule decides whether the
     * DAO object itself is reused.
     */
    private CachedExpenseDao cachedExpenseDao() {
      return DatabaseDaoModule_CachedExpenseDaoFactory.cachedExpenseDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * Builds its own ExpenseConverter, so an OpenExpenseConverter never shares one with a caller
     * that also calls expenseConverter().
     */
    private OpenExpenseConverter openExpenseConverter() {
      return new OpenExpenseConverter(expenseConverter(), new CategoryConverter());
    }

    private CachedReceiptDao cachedReceiptDao() {
      return DatabaseDaoModule_CachedReceiptDaoFactory.cachedReceiptDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * New per call around the cached-receipt DAO; only case 15 uses it, so it is built once per
     * graph there.
     */
    private ReceiptLocalRepository receiptLocalRepository() {
      return new ReceiptLocalRepository(cachedReceiptDao());
    }

    /**
     * Needs only the application Context; case 15 and ImageCaptureProcessor each build their own.
     */
    private ImageSaver imageSaver() {
      return new ImageSaver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ReceiptConverter receiptConverter() {
      return new ReceiptConverter(moneyConverterProvider.get());
    }

    /**
     * Builds its own ReceiptConverter and CategoryConverter on every call.
     */
    private ReceiptWithCategoryConverter receiptWithCategoryConverter() {
      return new ReceiptWithCategoryConverter(receiptConverter(), new CategoryConverter());
    }

    private PurposeDao purposeDao() {
      return DatabaseDaoModule_PurposeDaoFactory.purposeDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * Backed by a Room DAO, unlike the other four recently-used repositories, which store their
     * data in the settings SharedPreferences.
     */
    private RecentlyUsedPurposesRepository recentlyUsedPurposesRepository() {
      return new RecentlyUsedPurposesRepository(purposeDao());
    }

    /**
     * Settings preferences plus Gson; the cost unit, cost center and currency repositories below
     * are built the same way on the same preferences object.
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
     * Builds all five recently-used repositories anew on each call.
     */
    private RecentExpenseDataHandler recentExpenseDataHandler() {
      return new RecentExpenseDataHandler(recentlyUsedPurposesRepository(), recentlyUsedCategoriesRepository(), recentlyUsedCostUnitsRepository(), recentlyUsedCostCentersRepository(), recentlyUsedCurrenciesRepository());
    }

    /**
     * Three new sub-converters per call.
     */
    private PaymentDtoConverter paymentDtoConverter() {
      return new PaymentDtoConverter(new RemoteReceiptDtoConverter(), new AttendeeDtoConverter(), new SupplierDtoConverter());
    }

    /**
     * Two new sub-converters per call.
     */
    private PerDiemDtoConverter perDiemDtoConverter() {
      return new PerDiemDtoConverter(new PerDiemDayDtoConverter(), new PerDiemSegmentDtoConverter());
    }

    private MileageDtoConverter mileageDtoConverter() {
      return new MileageDtoConverter(new PlaceDtoConverter());
    }

    /**
     * Builds a full new converter tree on each call: eight parts, including a new
     * BookingDtoConverter and, through paymentDtoConverter, a second RemoteReceiptDtoConverter
     * beside the direct one.
     */
    private ExpenseDtoConverter expenseDtoConverter() {
      return new ExpenseDtoConverter(new ExpenseParentDtoConverter(), paymentDtoConverter(), perDiemDtoConverter(), mileageDtoConverter(), new FolderDtoConverter(), new AccountDtoConverter(), bookingDtoConverter(), new RemoteReceiptDtoConverter());
    }

    /**
     * Each of the three response converters wraps its own ExpenseDtoConverter tree.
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
     * Needs only a new AccountDtoConverter.
     */
    private ExpenseStatusDetailsDtoConverter expenseStatusDetailsDtoConverter() {
      return new ExpenseStatusDetailsDtoConverter(new AccountDtoConverter());
    }

    /**
     * Each call builds a new ExpensesRepository with four separate ExpenseDtoConverter trees (one
     * direct, three inside the response converters) and a new recent data handler; the expense
     * service, receipts, local expenses and credit card cache are shared.
     */
    private ExpensesRepository expensesRepository() {
      return new ExpensesRepository(provideExpenseServiceProvider.get(), receiptsDataSource$app_productionReleaseProvider.get(), expensesLocalDataSource$app_productionReleaseProvider.get(), recentExpenseDataHandler(), creditCardsCache$app_productionReleaseProvider.get(), expenseDtoConverter(), createExpenseResponseDtoConverter(), childExpensesResponseDtoConverter(), revertSubmitResponseDtoConverter(), expenseStatusDetailsDtoConverter(), perDiemDtoConverter());
    }

    /**
     * New per call over the cached info pop-ups preferences, so all instances see the same stored
     * values.
     */
    private InfoPopUpsRepository infoPopUpsRepository() {
      return new InfoPopUpsRepository(provideInfoPopUpsSharedPreferencesProvider.get());
    }

    /**
     * Same per-call DAO lookup as cachedExpenseDao; the category, cost unit and cost center
     * repositories each call their DAO method once, under DoubleCheck.
     */
    private CategoryDao categoryDao() {
      return DatabaseDaoModule_CategoryDaoFactory.categoryDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    private CostUnitDao costUnitDao() {
      return DatabaseDaoModule_CostUnitDaoFactory.costUnitDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    private CostCenterDao costCenterDao() {
      return DatabaseDaoModule_CostCenterDaoFactory.costCenterDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * Built for AuthenticationRepository (case 26) from the cached MixpanelAPI and UserManager.
     */
    private MixpanelInitializer mixpanelInitializer() {
      return new MixpanelInitializer(provideMixpanelProvider.get(), userManagerProvider.get());
    }

    /**
     * New per call; both AppNavigator (case 0) and AuthenticationRepository (case 26) build their
     * own.
     */
    private CrashlyticsInitializer crashlyticsInitializer() {
      return new CrashlyticsInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userManagerProvider.get());
    }

    /**
     * New per call over the shared user manager; several factory methods below each build one.
     */
    private SupportedBenefitTypesRepository supportedBenefitTypesRepository() {
      return new SupportedBenefitTypesRepository(userManagerProvider.get());
    }

    /**
     * Built for AuthenticationRepository and LogoutManager, each with its own
     * SupportedBenefitTypesRepository.
     */
    private AppShortcutsHandler appShortcutsHandler() {
      return new AppShortcutsHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userManagerProvider.get(), supportedBenefitTypesRepository());
    }

    /**
     * New per call around the cached ConnectivityManager.
     */
    private ConnectivityStateCompat connectivityStateCompat() {
      return new ConnectivityStateCompat(provideConnectivityManagerProvider.get());
    }

    /**
     * New monitor per call, but all share the application scope and the ConnectivityManager.
     */
    private ConnectivityMonitor connectivityMonitor() {
      return new ConnectivityMonitor(provideApplicationScopeProvider.get(), provideConnectivityManagerProvider.get(), connectivityStateCompat());
    }

    private ImagePreloader imagePreloader() {
      return new ImagePreloader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New handler per call, used by each ReceiptsUploadJobService injection and by each
     * ReceiptsUploadWorker the assisted factory creates; the dispatcher comes from the IO
     * dispatcher factory.
     */
    private ReceiptsUploadTaskHandler receiptsUploadTaskHandler() {
      return new ReceiptsUploadTaskHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), receiptsDataSource$app_productionReleaseProvider.get(), imagePreloader(), new RemoteReceiptDtoConverter(), receiptsUploadNotificationHelperProvider.get(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Keyed by the worker's fully qualified class name; HiltWorkerFactory looks the key up when
     * WorkManager asks for that worker. Exactly one worker is registered here.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker", (Provider) receiptsUploadWorker_AssistedFactoryProvider);
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // New factory per call; injectMyApplication2 calls it once per application injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Cached-benefit DAO from the shared database; each BenefitRepository construction fetches it
     * again.
     */
    private CachedBenefitDao cachedBenefitDao() {
      return DatabaseDaoModule_BenefitDaoFactory.benefitDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * New per call over the cached money and remote receipt converters.
     */
    private BenefitConverter benefitConverter() {
      return new BenefitConverter(moneyConverterProvider.get(), remoteReceiptConverterProvider.get());
    }

    /**
     * New per call over the shared user manager.
     */
    private DatesController datesController() {
      return new DatesController(userManagerProvider.get());
    }

    /**
     * Builds a new BenefitRepository on each call, separate from the cached one that case 57
     * builds for benefitsDataSource$app_productionReleaseProvider.
     */
    private BenefitRepository benefitRepository() {
      return new BenefitRepository(provideBenefitServiceProvider.get(), cachedBenefitDao(), receiptsDataSource$app_productionReleaseProvider.get(), benefitConverter(), datesController());
    }

    /**
     * Built in full on every receiptsUploadCoordinator() call, even when AppModule returns the
     * other implementation.
     */
    private JobServiceReceiptsUploadCoordinator jobServiceReceiptsUploadCoordinator() {
      return new JobServiceReceiptsUploadCoordinator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideJobSchedulerProvider.get(), connectivityMonitor(), receiptsDataSource$app_productionReleaseProvider.get(), provideApplicationScopeProvider.get(), receiptsUploadNotificationHelperProvider.get());
    }

    /**
     * Also built on every receiptsUploadCoordinator() call; it uses the upload preferences rather
     * than the JobScheduler.
     */
    private WorkManagerReceiptsUploadCoordinator workManagerReceiptsUploadCoordinator() {
      return new WorkManagerReceiptsUploadCoordinator(provideWorkManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUploadReceiptsSharedPreferencesProvider.get(), provideApplicationScopeProvider.get(), receiptsDataSource$app_productionReleaseProvider.get());
    }

    /**
     * AppModule receives both implementations and returns the one the app uses; callers see only
     * the ReceiptsUploadCoordinator type.
     */
    private ReceiptsUploadCoordinator receiptsUploadCoordinator() {
      return AppModule_ProvideReceiptsUploadCoordinatorFactory.provideReceiptsUploadCoordinator(appModule, jobServiceReceiptsUploadCoordinator(), workManagerReceiptsUploadCoordinator());
    }

    /**
     * New per call over the cached Maps service and tracking, with a new PlaceDtoConverter.
     */
    private PlacesRepository placesRepository() {
      return new PlacesRepository(provideGoogleMapsServiceProvider.get(), trackingProvider.get(), new PlaceDtoConverter());
    }

    private CalendarStatusDao calendarStatusDao() {
      return DatabaseDaoModule_CalendarStatusDaoFactory.calendarStatusDao(databaseDaoModule, provideAppDatabaseProvider.get());
    }

    /**
     * Application Context and a calendar status DAO; new per call.
     */
    private CalendarRepository calendarRepository() {
      return new CalendarRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), calendarStatusDao());
    }

    /**
     * Its own cached-expense DAO, ExpenseConverter and recent data handler per call.
     */
    private DraftsRepository draftsRepository() {
      return new DraftsRepository(cachedExpenseDao(), expenseConverter(), recentExpenseDataHandler());
    }

    /**
     * New per call; used by AddItemFromStorageViewModel and by each storage intent resolver.
     */
    private CreateItemFromStorageRepository createItemFromStorageRepository() {
      return new CreateItemFromStorageRepository(supportedBenefitTypesRepository(), userManagerProvider.get());
    }

    /**
     * Application Context and Gson; new per currency selector presenter.
     */
    private CurrenciesRepository currenciesRepository() {
      return new CurrenciesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGsonProvider.get());
    }

    /**
     * New per call; EmailsPresenter (activity case 10) builds it once per activity component.
     */
    private EmailsRepository emailsRepository() {
      return new EmailsRepository(provideEmailServiceProvider.get(), userManagerProvider.get(), cacheManagerProvider.get());
    }

    /**
     * Four inputs: a new supported-types repository and three shared singletons.
     */
    private BenefitCategoriesRepository benefitCategoriesRepository() {
      return new BenefitCategoriesRepository(supportedBenefitTypesRepository(), benefitsDataSource$app_productionReleaseProvider.get(), receiptsDataSource$app_productionReleaseProvider.get(), userManagerProvider.get());
    }

    /**
     * Five inputs, all shared singletons except the PlaceDtoConverter; a new ProfileRepository per
     * call.
     */
    private ProfileRepository profileRepository() {
      return new ProfileRepository(provideUserServiceProvider.get(), provideCreditCardServiceProvider.get(), authenticationDataSource$app_productionReleaseProvider.get(), userManagerProvider.get(), new PlaceDtoConverter());
    }

    /**
     * Wraps the cached legal documents service; new per call.
     */
    private LegalDocumentsRepository legalDocumentsRepository() {
      return new LegalDocumentsRepository(provideLegalServiceProvider.get());
    }

    /**
     * New per call over the shared user manager.
     */
    private MobilityBenefitItemsRepository mobilityBenefitItemsRepository() {
      return new MobilityBenefitItemsRepository(userManagerProvider.get());
    }

    /**
     * Wraps the cached supplier service with a new converter.
     */
    private SuppliersRepository suppliersRepository() {
      return new SuppliersRepository(provideSupplierServiceProvider.get(), new SupplierDtoConverter());
    }

    /**
     * Creates every singleton provider. No get() runs here; each SwitchingProvider looks up the
     * sibling fields it needs when first resolved, so the order below only has to finish before
     * build() returns, not follow dependencies (appNavigatorProvider, id 0, is assigned late).
     */
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseDaoModule databaseDaoModuleParam, final ServicesModule servicesModuleParam,
        final TimeSourceModule timeSourceModuleParam) {
      // Mixpanel (id 3), user preferences (5) and Gson (6) come before UserManager (4), and the
      // tracking client (2) before Tracking (1), though lazy lookup would allow any order.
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
      // Assigns the unwrapped provider to receiptsRepositoryProvider inside the expression, then
      // wraps that same object in DoubleCheck for the data source field, so one ReceiptsRepository
      // is cached for the whole graph behind the interface type.
      receiptsDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (receiptsRepositoryProvider = new SwitchingProvider(singletonCImpl,
          15)));
      provideExpenseServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      expensesLocalDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (expensesLocalRepositoryProvider = new SwitchingProvider(singletonCImpl,
          21)));
      provideSettingsSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      creditCardsCache$app_productionReleaseProvider = DoubleCheck.provider((Provider) (creditCardsInMemoryCacheProvider = new SwitchingProvider(singletonCImpl,
          23)));
      // SyncManager (id 7) is cached; its first get() builds the cached-expense DAO, converters,
      // an ExpensesRepository and a recent data handler.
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
      // Authentication repository (id 26) uses the same assign-then-wrap form as the receipts
      // pair; its first resolution pulls in the user service, three catalog data sources and the
      // installation id.
      authenticationDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (authenticationRepositoryProvider = new SwitchingProvider(singletonCImpl,
          26)));
      provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      appNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      provideUploadReceiptsSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          38));
      receiptsUploadNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      // SingleCheck: the assisted factory is cached, but its create() builds a new
      // ReceiptsUploadWorker, with a new task handler, for each work request.
      receiptsUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          37));
      provideBenefitServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      mileageCalculatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      // The custom attributes data source is cached before the validator (id 42) that needs it,
      // though lazy lookup would allow either order.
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
      // Benefits data source (id 57) is cached here; benefitRepository() elsewhere builds
      // separate, uncached instances.
      benefitsDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (benefitRepositoryProvider = new SwitchingProvider(singletonCImpl,
          57)));
      loginManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      expenseSubmitterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      provideCreditCardServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      googlePayManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      // Credit cards repository (id 59) reads the cached credit card service (60) and Google Pay
      // manager (61), both assigned just above.
      creditCardsDataSource$app_productionReleaseProvider = DoubleCheck.provider((Provider) (creditCardsRepositoryProvider = new SwitchingProvider(singletonCImpl,
          59)));
      provideLegalServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      provideDownloaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      provideSupplierServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
    }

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
     * Exposed on the component interface so code outside field injection can fetch the calculator;
     * returns the DoubleCheck-cached instance.
     */
    @Override
    public MileageCalculator mileageCalculator() {
      return mileageCalculatorProvider.get();
    }

    /**
     * Returns the same cached validator that presenters and view models receive through
     * expenseValidatorProvider.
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
     * Returns an empty set, so no module contributes an entry to this Hilt flag set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * New builder per call, each creating an independent retained component under this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New builder per call; services never get a retained or activity parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The navigator is the cached AppNavigator; the worker factory is built fresh here but wraps
     * the SingleCheck-cached assisted factory provider.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      MyApplication_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      MyApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * benefitRepository() builds a new BenefitRepository for the receiver, distinct from the
     * cached one behind the benefits data source provider.
     */
    private BenefitNotificationBroadcastReceiver injectBenefitNotificationBroadcastReceiver2(
        BenefitNotificationBroadcastReceiver instance) {
      BenefitNotificationBroadcastReceiver_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BenefitNotificationBroadcastReceiver_MembersInjector.injectBenefitRepository(instance, benefitRepository());
      BenefitNotificationBroadcastReceiver_MembersInjector.injectBenefitTypesDataSource(instance, supportedBenefitTypesRepository());
      return instance;
    }

    /**
     * Both coordinator implementations are built for this call, and AppModule returns the one the
     * receiver keeps.
     */
    private ReceiptsUploadBroadcastReceiver injectReceiptsUploadBroadcastReceiver2(
        ReceiptsUploadBroadcastReceiver instance) {
      ReceiptsUploadBroadcastReceiver_MembersInjector.injectReceiptsUploadCoordinator(instance, receiptsUploadCoordinator());
      return instance;
    }

    // Provider that resolves a binding by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Keeps a reference back to the component so the binding can read the component's other
       * providers when it is resolved.
       *
       * The id is stored without a range check, so a bad value shows up only when get() runs.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 to 64 are assigned in initialize; each case returns its object cast to T
        // without a check.
        switch (id) {
          case 0: // com.quaveno.data.AppNavigator
          // Resolving the navigator pulls in the tracking, sync, user, settings and authentication
          // singletons plus a new InfoPopUpsRepository, CrashlyticsInitializer and
          // ConnectivityMonitor.
          return (T) new AppNavigator(singletonCImpl.trackingProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), singletonCImpl.crashlyticsInitializer(), singletonCImpl.connectivityMonitor());

          case 1: // com.quaveno.tracking.Tracking
          // First resolution walks Tracking, then the client (case 2), then Mixpanel (case 3) and
          // UserManager (case 4); each is cached afterwards.
          return (T) new Tracking(singletonCImpl.provideTrackingClientProvider.get());

          case 2: // com.quaveno.tracking.TrackingClient
          // mixpanelTrackingClient() builds a new MixpanelTrackingClient from the cached
          // MixpanelAPI and UserManager; AppModule returns it typed as TrackingClient.
          return (T) AppModule_ProvideTrackingClientFactory.provideTrackingClient(singletonCImpl.appModule, singletonCImpl.mixpanelTrackingClient());

          case 3: // Mixpanel
          // Built from the application Context by AppModule; cached so the tracking client and
          // both initializers share one MixpanelAPI.
          return (T) AppModule_ProvideMixpanelFactory.provideMixpanel(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.quaveno.data.UserManager
          // Uses the user SharedPreferences (case 5), not the settings ones (case 22), plus new
          // DTO converters.
          return (T) new UserManager(singletonCImpl.provideUserSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get(), new VatRateDtoConverter(), new AccountDtoConverter());

          case 5: // android.content.SharedPreferences
          return (T) AppModule_ProvideUserSharedPreferencesFactory.provideUserSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.google.gson.Gson
          return (T) AppModule_ProvideGsonFactory.provideGson(singletonCImpl.appModule);

          case 7: // com.quaveno.data.SyncManager
          // Six inputs; the receipts data source is shared, the rest are built when this case
          // first runs and then kept inside the cached SyncManager.
          return (T) new SyncManager(singletonCImpl.cachedExpenseDao(), singletonCImpl.expenseConverter(), singletonCImpl.openExpenseConverter(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.expensesRepository(), singletonCImpl.recentExpenseDataHandler());

          case 8: // app database
          // Needs the type converter list (case 9), so the first database access also builds all
          // nine list converters.
          return (T) DatabaseDaoModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.databaseDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTypeConvertersProvider.get());

          case 9: // java.util.List<java.lang.Object>
          // The nine converters are passed in a fixed order to DatabaseDaoModule, which builds the
          // list the database receives.
          return (T) DatabaseDaoModule_ProvideTypeConvertersFactory.provideTypeConverters(singletonCImpl.databaseDaoModule, singletonCImpl.attendeeDataListConverter(), singletonCImpl.myReceiptsListConverter(), singletonCImpl.receiptsDataListConverter(), singletonCImpl.imagesListConverter(), singletonCImpl.perDiemDayDataListConverter(), singletonCImpl.perDiemSegmentDataListConverter(), singletonCImpl.customAttributeValueConverter(), singletonCImpl.bookingListConverter(), singletonCImpl.vatValueListConverter());

          case 10: // com.quaveno.data.converters.MoneyConverter
          return (T) new MoneyConverter();

          case 11: // com.quaveno.data.converters.PerDiemConverter
          // Depends on the cached segment (case 12) and day (case 13) converters, so all per-diem
          // conversion shares those two instances.
          return (T) new PerDiemConverter(singletonCImpl.perDiemSegmentConverterProvider.get(), singletonCImpl.perDiemDayConverterProvider.get());

          case 12: // com.quaveno.data.converters.PerDiemSegmentConverter
          return (T) new PerDiemSegmentConverter();

          case 13: // com.quaveno.data.converters.PerDiemDayConverter
          return (T) new PerDiemDayConverter();

          case 14: // com.quaveno.data.converters.RemoteReceiptConverter
          return (T) new RemoteReceiptConverter();

          case 15: // com.quaveno.data.ReceiptsRepository
          // Seven inputs; the receipt service, money converter and, through them, Retrofit are
          // shared, the rest are built once here and kept by the cached repository.
          return (T) new ReceiptsRepository(singletonCImpl.provideReceiptServiceProvider.get(), singletonCImpl.receiptLocalRepository(), singletonCImpl.imageSaver(), singletonCImpl.receiptConverter(), singletonCImpl.receiptWithCategoryConverter(), new RemoteReceiptDtoConverter(), singletonCImpl.moneyConverterProvider.get());

          case 16: // com.quaveno.networking.services.ReceiptService
          // First resolution builds Retrofit (case 17), which builds OkHttpClient (18), which
          // builds GlobalInterceptor (19), which needs UserManager (4); all are cached, so every
          // later service case reuses the same Retrofit.
          return (T) ServicesModule_ProvideReceiptServiceFactory.provideReceiptService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 17: // retrofit2.Retrofit
          // Retrofit combines the cached OkHttpClient, the shared Gson and the application
          // Context.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.appModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // okhttp3.OkHttpClient
          // OkHttpClient is built around the cached GlobalInterceptor.
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.appModule, singletonCImpl.globalInterceptorProvider.get());

          case 19: // com.quaveno.networking.GlobalInterceptor
          // The interceptor takes the shared UserManager, so it sees whatever state UserManager
          // holds at request time.
          return (T) new GlobalInterceptor(singletonCImpl.userManagerProvider.get());

          case 20: // com.quaveno.networking.services.ExpenseService
          return (T) ServicesModule_ProvideExpenseServiceFactory.provideExpenseService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 21: // com.quaveno.data.ExpensesLocalRepository
          // Local expenses repository with its own DAO lookup and ExpenseConverter, cached behind
          // the data source field.
          return (T) new ExpensesLocalRepository(singletonCImpl.cachedExpenseDao(), singletonCImpl.expenseConverter());

          case 22: // android.content.SharedPreferences
          // Settings SharedPreferences; SettingsManager, the currency defaults and the
          // recently-used repositories all read this cached object.
          return (T) AppModule_ProvideSettingsSharedPreferencesFactory.provideSettingsSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.quaveno.data.CreditCardsInMemoryCache
          return (T) new CreditCardsInMemoryCache();

          case 24: // com.quaveno.data.SettingsManager
          // Built on the cached settings preferences, so it shares storage with the recently-used
          // repositories.
          return (T) new SettingsManager(singletonCImpl.provideSettingsSharedPreferencesProvider.get());

          case 25: // android.content.SharedPreferences
          return (T) AppModule_ProvideInfoPopUpsSharedPreferencesFactory.provideInfoPopUpsSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.quaveno.data.AuthenticationRepository
          // Thirteen inputs: the user service, six shared singletons, two initializers and the
          // shortcuts handler built for this call, and three converters or initializers created
          // inline.
          return (T) new AuthenticationRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.categoriesDataSource$app_productionReleaseProvider.get(), singletonCImpl.costUnitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.costCentersDataSource$app_productionReleaseProvider.get(), singletonCImpl.mixpanelInitializer(), singletonCImpl.crashlyticsInitializer(), new IntercomInitializer(), singletonCImpl.appShortcutsHandler(), singletonCImpl.provideInstallationIdProvider.get(), new PlaceDtoConverter(), new CategoryDtoConverter());

          case 27: // com.quaveno.networking.services.UserService
          return (T) ServicesModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 28: // com.quaveno.data.CategoriesRepository
          // Category service, a new CategoryConverter, the category DAO and a new
          // CategoryDtoConverter.
          return (T) new CategoriesRepository(singletonCImpl.provideCategoryServiceProvider.get(), new CategoryConverter(), singletonCImpl.categoryDao(), new CategoryDtoConverter());

          case 29: // com.quaveno.networking.services.CategoryService
          return (T) ServicesModule_ProvideCategoryServiceFactory.provideCategoryService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 30: // com.quaveno.data.CostUnitsRepository
          // Cost unit repository; same shape as categories but with the user manager in place of
          // the entity converter.
          return (T) new CostUnitsRepository(singletonCImpl.provideCostUnitServiceProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.costUnitDao(), new CostUnitDtoConverter());

          case 31: // com.quaveno.networking.services.CostUnitService
          return (T) ServicesModule_ProvideCostUnitServiceFactory.provideCostUnitService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.quaveno.data.CostCentersRepository
          // Cost center repository, shaped like the cost unit one with its own service, DAO and
          // converter.
          return (T) new CostCentersRepository(singletonCImpl.provideCostCenterServiceProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.costCenterDao(), new CostCenterDtoConverter());

          case 33: // com.quaveno.networking.services.CostCenterService
          return (T) ServicesModule_ProvideCostCenterServiceFactory.provideCostCenterService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 34: // java.lang.String
          // Installation id resolved by AppModule from the application Context; cached so the
          // value is read once per graph.
          return (T) AppModule_ProvideInstallationIdFactory.provideInstallationId(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35: // application coroutine scope
          // The scope is built over the default dispatcher returned by the dispatchers module
          // factory; cached for the whole graph.
          return (T) CoroutineScopesModule_ProvideApplicationScopeFactory.provideApplicationScope(CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 36: // connectivity manager
          return (T) AppModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker_AssistedFactory
          // The anonymous factory holds no state; each create() call builds a worker with the
          // context and parameters WorkManager passes in.
          return (T) new ReceiptsUploadWorker_AssistedFactory() {
            @Override
            public ReceiptsUploadWorker create(Context appContext, WorkerParameters workerParams) {
              // Each worker gets a new ReceiptsUploadTaskHandler, while the upload preferences
              // (case 38) and notification helper (case 39) are shared.
              return new ReceiptsUploadWorker(appContext, workerParams, SwitchingProvider.this.singletonCImpl.provideUploadReceiptsSharedPreferencesProvider.get(), SwitchingProvider.this.singletonCImpl.receiptsUploadTaskHandler(), SwitchingProvider.this.singletonCImpl.receiptsUploadNotificationHelperProvider.get());
            }
          };

          case 38: // android.content.SharedPreferences
          return (T) AppModule_ProvideUploadReceiptsSharedPreferencesFactory.provideUploadReceiptsSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.quaveno.ui.receiptsuploader.ReceiptsUploadNotificationHelper
          // Built from the application Context only; cached so every upload path shows
          // notifications through one helper.
          return (T) new ReceiptsUploadNotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.quaveno.networking.services.BenefitService
          return (T) ServicesModule_ProvideBenefitServiceFactory.provideBenefitService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 41: // com.quaveno.data.MileageCalculator
          return (T) new MileageCalculator(singletonCImpl.userManagerProvider.get());

          case 42: // com.quaveno.utils.ExpenseValidator
          // The validator's custom attributes source is the cached CustomAttributesRepository from
          // case 43.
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
          // No dependencies; cached behind the default dates data source field.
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
          // Approvals repository uses two services and two new DTO converters built when this case
          // runs.
          return (T) new ApprovalsRepository(singletonCImpl.provideApprovalsServiceProvider.get(), singletonCImpl.provideExpenseServiceProvider.get(), singletonCImpl.childExpensesResponseDtoConverter(), singletonCImpl.expenseDtoConverter());

          case 53: // com.quaveno.networking.services.ApprovalsService
          return (T) ServicesModule_ProvideApprovalsServiceFactory.provideApprovalsService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 54: // e-mail service
          return (T) ServicesModule_ProvideEmailServiceFactory.provideEmailService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 55: // com.quaveno.data.CacheManager
          return (T) new CacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 56: // com.quaveno.data.LoginManager
          // Login manager gets a new ExpensesRepository plus the shared authentication, benefits,
          // credit card cache, user manager and tracking.
          return (T) new LoginManager(singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), singletonCImpl.expensesRepository(), singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.creditCardsCache$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.trackingProvider.get());

          case 57: // com.quaveno.data.BenefitRepository
          // Identical construction to benefitRepository(), but this case runs under DoubleCheck,
          // so the data source field keeps one instance.
          return (T) new BenefitRepository(singletonCImpl.provideBenefitServiceProvider.get(), singletonCImpl.cachedBenefitDao(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.benefitConverter(), singletonCImpl.datesController());

          case 58: // com.quaveno.data.ExpenseSubmitter
          // Submitter with a new ExpensesRepository and the shared receipts and tracking
          // singletons.
          return (T) new ExpenseSubmitter(singletonCImpl.expensesRepository(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get());

          case 59: // com.quaveno.data.CreditCardsRepository
          // Shares the in-memory credit card cache with ExpensesRepository and LoginManager, and
          // the Google Pay manager with MainActivity.
          return (T) new CreditCardsRepository(singletonCImpl.provideCreditCardServiceProvider.get(), new CreditCardDtoConverter(), new CardTransactionDtoConverter(), singletonCImpl.creditCardsCache$app_productionReleaseProvider.get(), singletonCImpl.googlePayManagerProvider.get());

          case 60: // com.quaveno.networking.services.CreditCardService
          return (T) ServicesModule_ProvideCreditCardServiceFactory.provideCreditCardService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 61: // com.quaveno.data.GooglePayManager
          // Application Context and user manager; cached so the repository and MainActivity hold
          // the same manager.
          return (T) new GooglePayManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userManagerProvider.get());

          case 62: // legal service
          return (T) ServicesModule_ProvideLegalServiceFactory.provideLegalService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          case 63: // downloader
          // Downloader from AppModule over the application Context; cached and handed to
          // PdfViwModel.
          return (T) AppModule_ProvideDownloaderFactory.provideDownloader(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // supplier service
          return (T) ServicesModule_ProvideSupplierServiceFactory.provideSupplierService(singletonCImpl.servicesModule, singletonCImpl.provideRetrofitProvider.get());

          // Reached only for an id not assigned in initialize; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
