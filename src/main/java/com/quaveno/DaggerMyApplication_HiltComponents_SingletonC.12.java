package com.quaveno;

import android.app.Activity;
import com.quaveno.data.LogoutManager;
import com.quaveno.data.StorageCleaner;
import com.quaveno.data.UserFeedbackManager;
import com.quaveno.data.models.originatorsummary.RemoteReceipt;
import com.quaveno.di.ActivityDataModule;
import com.quaveno.fcm.FcmRegTokenManager;
import com.quaveno.ui.benefits.notification.BenefitNotificationScheduler;
import com.quaveno.ui.folder.FolderActivityModule;
import com.quaveno.ui.folder.FolderActivityModule_PresenterFactory;
import com.quaveno.ui.folder.FolderActivityModule_ViewFactory;
import com.quaveno.ui.folder.FolderContract;
import com.quaveno.ui.folder.FolderPresenter;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule_PresenterFactory;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivityModule_ViewFactory;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewContract;
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewPresenter;
import com.quaveno.ui.main.MainActivityModule;
import com.quaveno.ui.main.MainActivityModule_MainPresenterFactory;
import com.quaveno.ui.main.MainActivityModule_MainViewFactory;
import com.quaveno.ui.main.MainContract;
import com.quaveno.ui.main.MainPresenter;
import com.quaveno.ui.main.settings.SettingsActivityModule;
import com.quaveno.ui.main.settings.SettingsActivityModule_PresenterFactory;
import com.quaveno.ui.main.settings.SettingsActivityModule_ViewFactory;
import com.quaveno.ui.main.settings.SettingsContract;
import com.quaveno.ui.main.settings.SettingsPresenter;
import com.quaveno.ui.placeselector.PermissionsDelegate;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule_PresenterFactory;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule_ProvidePermissionsDelegate$app_productionReleaseFactory;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule_ProvidePlaceTypeFactory;
import com.quaveno.ui.placeselector.PlaceSelectorActivityModule_ViewFactory;
import com.quaveno.ui.placeselector.PlaceSelectorContract;
import com.quaveno.ui.placeselector.PlaceSelectorPresenter;
import com.quaveno.ui.placeselector.PlaceType;
import com.quaveno.ui.purpose.PurposeActivityModule;
import com.quaveno.ui.purpose.PurposeActivityModule_Presenter$app_productionReleaseFactory;
import com.quaveno.ui.purpose.PurposeActivityModule_View$app_productionReleaseFactory;
import com.quaveno.ui.purpose.PurposeContract;
import com.quaveno.ui.purpose.PurposePresenter;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule_ResetPasswordPresenterFactory;
import com.quaveno.ui.resetpassword.ResetPasswordActivityModule_ResetPasswordViewFactory;
import com.quaveno.ui.resetpassword.ResetPasswordContract;
import com.quaveno.ui.resetpassword.ResetPasswordPresenter;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptContract;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule_ProvidePresenterFactory;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule_ProvideReceiptFactory;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptModule_ProvideViewFactory;
import com.quaveno.ui.storage.storagereceipt.StorageReceiptPresenter;
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/*
 * Generated component class. The nested activity-scoped implementation builds presenters
 * and views for several screens and wires them to the singleton-scoped dependencies.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Per-activity component holding the activity and the module instances it was built with. No
   * accessor here caches anything. Every call builds a fresh object graph, so two calls to the
   * same presenter method give two presenters, each with its own view.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    /**
     * Source for every view factory and every activity-derived value in this component.
     */
    private final Activity activity;

    private final ActivityDataModule activityDataModule;

    private final FolderActivityModule folderActivityModule;

    private final InFlowReceiptsPreviewActivityModule inFlowReceiptsPreviewActivityModule;

    private final MainActivityModule mainActivityModule;

    private final SettingsActivityModule settingsActivityModule;

    private final PlaceSelectorActivityModule placeSelectorActivityModule;

    private final PurposeActivityModule purposeActivityModule;

    private final ResetPasswordActivityModule resetPasswordActivityModule;

    private final StorageReceiptModule storageReceiptModule;

    private FolderContract.View view21() {
      return FolderActivityModule_ViewFactory.view(folderActivityModule, activity);
    }

    /**
     * Java evaluates the arguments left to right, so the view factory runs last, after every data
     * dependency is obtained. Each call also makes its own call to activityIntentExpenseExpense()
     * and expensesManager(). The folder, preview and purpose presenters therefore do not share one
     * result.
     */
    private FolderPresenter folderPresenter() {
      return new FolderPresenter(activityIntentExpenseExpense(), singletonCImpl.expensesRepository(), singletonCImpl.approvalsDataSource$app_productionReleaseProvider.get(), singletonCImpl.draftsRepository(), expensesManager(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.expenseValidatorProvider.get(), singletonCImpl.trackingProvider.get(), singletonCImpl.networkCheckerProvider.get(), view21());
    }

    /**
     * The module factory receives the concrete presenter, already fully built. It returns whatever
     * the module exposes as the contract type.
     */
    private FolderContract.Presenter presenter21() {
      return FolderActivityModule_PresenterFactory.presenter(folderActivityModule, folderPresenter());
    }

    private InFlowReceiptsPreviewContract.View view22() {
      return InFlowReceiptsPreviewActivityModule_ViewFactory.view(inFlowReceiptsPreviewActivityModule, activity);
    }

    private InFlowReceiptsPreviewPresenter inFlowReceiptsPreviewPresenter() {
      return new InFlowReceiptsPreviewPresenter(activityIntentExpenseExpense(), view22());
    }

    private InFlowReceiptsPreviewContract.Presenter presenter22() {
      return InFlowReceiptsPreviewActivityModule_PresenterFactory.presenter(inFlowReceiptsPreviewActivityModule, inFlowReceiptsPreviewPresenter());
    }

    private UserFeedbackManager userFeedbackManager() {
      return new UserFeedbackManager(singletonCImpl.userManagerProvider.get());
    }

    private FcmRegTokenManager fcmRegTokenManager() {
      return new FcmRegTokenManager(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideInstallationIdProvider.get(), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get());
    }

    /**
     * Gets the application context from Hilt's context module rather than the activity. The
     * cleaner therefore holds no reference to the activity.
     */
    private StorageCleaner storageCleaner() {
      return new StorageCleaner(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cachedExpenseDao(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get());
    }

    private MainContract.View view23() {
      return MainActivityModule_MainViewFactory.mainView(mainActivityModule, activity);
    }

    /**
     * Builds new UserFeedbackManager, FcmRegTokenManager and StorageCleaner instances for every
     * MainPresenter. Whether the provider-backed arguments are shared depends on how the singleton
     * component scopes them.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(singletonCImpl.expensesRepository(), singletonCImpl.approvalsDataSource$app_productionReleaseProvider.get(), singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.benefitCategoriesRepository(), expensesManager(), singletonCImpl.draftsRepository(), singletonCImpl.userManagerProvider.get(), userFeedbackManager(), fcmRegTokenManager(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.syncManagerProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.infoPopUpsRepository(), singletonCImpl.expenseSubmitterProvider.get(), storageCleaner(), singletonCImpl.creditCardsDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get(), view23());
    }

    private MainContract.Presenter presenter23() {
      return MainActivityModule_MainPresenterFactory.mainPresenter(mainActivityModule, mainPresenter());
    }

    /**
     * Uses the application context, like StorageCleaner, so the scheduler does not keep the
     * activity reachable.
     */
    private BenefitNotificationScheduler benefitNotificationScheduler() {
      return new BenefitNotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.datesController(), singletonCImpl.supportedBenefitTypesRepository());
    }

    /**
     * Built anew for every SettingsPresenter. It receives the application context and no activity.
     */
    private LogoutManager logoutManager() {
      return new LogoutManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), singletonCImpl.receiptsDataSource$app_productionReleaseProvider.get(), singletonCImpl.expenseSubmitterProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.benefitsDataSource$app_productionReleaseProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.defaultDatesDataSource$app_productionReleaseProvider.get(), singletonCImpl.appShortcutsHandler(), singletonCImpl.cacheManagerProvider.get());
    }

    private SettingsContract.View view24() {
      return SettingsActivityModule_ViewFactory.view(settingsActivityModule, activity);
    }

    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(logoutManager(), singletonCImpl.loginManagerProvider.get(), singletonCImpl.expensesLocalDataSource$app_productionReleaseProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.profileRepository(), singletonCImpl.trackingProvider.get(), view24());
    }

    private SettingsContract.Presenter presenter24() {
      return SettingsActivityModule_PresenterFactory.presenter(settingsActivityModule, settingsPresenter());
    }

    /**
     * Read from the activity on every call, like the two boolean accessors below. Each value
     * reflects the activity's state when the presenter is built, not when this component was
     * created.
     */
    private PlaceType placeType() {
      return PlaceSelectorActivityModule_ProvidePlaceTypeFactory.providePlaceType(placeSelectorActivityModule, activity);
    }

    private boolean placeSelectorShowSavedAddressBoolean() {
      return placeSelectorActivityModule.provideShowSavedAddressesBoolean(activity);
    }

    private boolean placeSelectorCanDeletePlaceBoolean() {
      return placeSelectorActivityModule.provideCanDeletePlaceBoolean(activity);
    }

    private PlaceSelectorContract.View view25() {
      return PlaceSelectorActivityModule_ViewFactory.view(placeSelectorActivityModule, activity);
    }

    /**
     * Two adjacent parameters are both booleans: show-saved-addresses, then can-delete-place. If
     * they are swapped, the code still compiles, so their order must follow the presenter
     * constructor by hand.
     */
    private PlaceSelectorPresenter placeSelectorPresenter() {
      return new PlaceSelectorPresenter(placeType(), placeSelectorShowSavedAddressBoolean(), placeSelectorCanDeletePlaceBoolean(), singletonCImpl.placesRepository(), singletonCImpl.profileRepository(), singletonCImpl.userManagerProvider.get(), view25(), singletonCImpl.trackingProvider.get());
    }

    private PlaceSelectorContract.Presenter presenter25() {
      return PlaceSelectorActivityModule_PresenterFactory.presenter(placeSelectorActivityModule, placeSelectorPresenter());
    }

    private String placeSelectorInputString() {
      return placeSelectorActivityModule.provideInput(activity);
    }

    private PermissionsDelegate permissionsDelegate() {
      return PlaceSelectorActivityModule_ProvidePermissionsDelegate$app_productionReleaseFactory.providePermissionsDelegate$app_productionRelease(placeSelectorActivityModule, activity);
    }

    private PurposeContract.View view26() {
      return PurposeActivityModule_View$app_productionReleaseFactory.view$app_productionRelease(purposeActivityModule, activity);
    }

    /**
     * Gets a fresh activityIntentExpenseExpense() and mode() result on each call, placed just
     * before the view. The order must match the PurposePresenter constructor.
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

    private ResetPasswordPresenter resetPasswordPresenter() {
      return new ResetPasswordPresenter(singletonCImpl.authenticationDataSource$app_productionReleaseProvider.get(), singletonCImpl.trackingProvider.get(), view27());
    }

    private ResetPasswordContract.Presenter presenter27() {
      return ResetPasswordActivityModule_ResetPasswordPresenterFactory.resetPasswordPresenter(resetPasswordActivityModule, resetPasswordPresenter());
    }

    /**
     * The receipt is taken from the activity on each call. Each StorageReceiptPresenter therefore
     * gets the receipt as the activity holds it at that moment.
     */
    private RemoteReceipt remoteReceipt() {
      return StorageReceiptModule_ProvideReceiptFactory.provideReceipt(storageReceiptModule, activity);
    }

    private CreateItemFromStorageData createItemFromStorageData() {
      // Read through ActivityDataModule rather than StorageReceiptModule, so this value does not
      // depend on the storage-receipt module.
      return activityDataModule.createItemFromStorage(activity);
    }

    private StorageReceiptContract.View view28() {
      return StorageReceiptModule_ProvideViewFactory.provideView(storageReceiptModule, activity);
    }

    /**
     * The receipt, the storage item data and the view all come from the same activity. Tracking
     * and network checking come from the singleton side.
     */
    private StorageReceiptPresenter storageReceiptPresenter() {
      return new StorageReceiptPresenter(remoteReceipt(), singletonCImpl.trackingProvider.get(), singletonCImpl.networkCheckerProvider.get(), createItemFromStorageData(), view28());
    }

    private StorageReceiptContract.Presenter presenter28() {
      return StorageReceiptModule_ProvidePresenterFactory.providePresenter(storageReceiptModule, storageReceiptPresenter());
    }
  }
}
