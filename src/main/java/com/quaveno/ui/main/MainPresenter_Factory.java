/*
 * Builds MainPresenter instances from eighteen providers, one for each parameter of the
 * MainPresenter constructor. The constructor stores the providers without calling them. get
 * resolves every provider in declaration order and passes the results positionally to newInstance,
 * which invokes the MainPresenter constructor. The last dependency, the MainContract.View, is
 * resolved the same way as the data and service dependencies before it. create and newInstance are
 * static entry points: create returns a reusable factory, and newInstance builds one presenter
 * from values the caller already has.
 */
package com.quaveno.ui.main;

import com.quaveno.data.ApprovalsDataSource;
import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.CreditCardsDataSource;
import com.quaveno.data.DraftsDataSource;
import com.quaveno.data.ExpenseSubmitter;
import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.ExpensesLocalDataSource;
import com.quaveno.data.ExpensesManager;
import com.quaveno.data.InfoPopUpsDataSource;
import com.quaveno.data.SettingsManager;
import com.quaveno.data.StorageCleaner;
import com.quaveno.data.SyncManager;
import com.quaveno.data.UserFeedbackManager;
import com.quaveno.data.UserManager;
import com.quaveno.fcm.FcmRegTokenManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The eighteen provider fields are declared in the same order as the MainPresenter constructor's
   * parameters. This order is what lets get forward them one to one.
   */
  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<ApprovalsDataSource> approvalsDataSourceProvider;

  private final Provider<BenefitDataSource> benefitDataSourceProvider;

  private final Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider;

  private final Provider<ExpensesManager> expensesManagerProvider;

  private final Provider<DraftsDataSource> draftsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserFeedbackManager> userFeedbackManagerProvider;

  private final Provider<FcmRegTokenManager> fcmRegTokenManagerProvider;

  private final Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider;

  private final Provider<ExpenseSubmitter> expenseSubmitterProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  private final Provider<CreditCardsDataSource> creditCardsDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * The only provider of a view type. The seventeen fields above it supply the non-view
   * collaborators.
   */
  private final Provider<MainContract.View> viewProvider;

  /**
   * Stores the providers without resolving any of them. A provider that is never asked for a value
   * only fails once get runs.
   */
  public MainPresenter_Factory(Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ApprovalsDataSource> approvalsDataSourceProvider,
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider,
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserFeedbackManager> userFeedbackManagerProvider,
      Provider<FcmRegTokenManager> fcmRegTokenManagerProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
      Provider<ExpenseSubmitter> expenseSubmitterProvider,
      Provider<StorageCleaner> storageCleanerProvider,
      Provider<CreditCardsDataSource> creditCardsDataSourceProvider,
      Provider<Tracking> trackingProvider, Provider<MainContract.View> viewProvider) {
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.approvalsDataSourceProvider = approvalsDataSourceProvider;
    this.benefitDataSourceProvider = benefitDataSourceProvider;
    this.benefitCategoriesDataSourceProvider = benefitCategoriesDataSourceProvider;
    this.expensesManagerProvider = expensesManagerProvider;
    this.draftsDataSourceProvider = draftsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.userFeedbackManagerProvider = userFeedbackManagerProvider;
    this.fcmRegTokenManagerProvider = fcmRegTokenManagerProvider;
    this.expensesLocalDataSourceProvider = expensesLocalDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.infoPopUpsDataSourceProvider = infoPopUpsDataSourceProvider;
    this.expenseSubmitterProvider = expenseSubmitterProvider;
    this.storageCleanerProvider = storageCleanerProvider;
    this.creditCardsDataSourceProvider = creditCardsDataSourceProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call asks all eighteen providers for a value, from expensesDataSourceProvider down to
    // viewProvider, and builds a new MainPresenter; this factory caches nothing. If any provider
    // throws, no presenter is built, but the providers earlier in the list have already been
    // called.
    return newInstance(expensesDataSourceProvider.get(), approvalsDataSourceProvider.get(), benefitDataSourceProvider.get(), benefitCategoriesDataSourceProvider.get(), expensesManagerProvider.get(), draftsDataSourceProvider.get(), userManagerProvider.get(), userFeedbackManagerProvider.get(), fcmRegTokenManagerProvider.get(), expensesLocalDataSourceProvider.get(), syncManagerProvider.get(), settingsManagerProvider.get(), infoPopUpsDataSourceProvider.get(), expenseSubmitterProvider.get(), storageCleanerProvider.get(), creditCardsDataSourceProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  /**
   * Parameters arrive in the same order the constructor stores them. Because each type appears
   * only once, the compiler rejects a swapped pair.
   */
  public static MainPresenter_Factory create(
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ApprovalsDataSource> approvalsDataSourceProvider,
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider,
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserFeedbackManager> userFeedbackManagerProvider,
      Provider<FcmRegTokenManager> fcmRegTokenManagerProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
      Provider<ExpenseSubmitter> expenseSubmitterProvider,
      Provider<StorageCleaner> storageCleanerProvider,
      Provider<CreditCardsDataSource> creditCardsDataSourceProvider,
      Provider<Tracking> trackingProvider, Provider<MainContract.View> viewProvider) {
    return new MainPresenter_Factory(expensesDataSourceProvider, approvalsDataSourceProvider, benefitDataSourceProvider, benefitCategoriesDataSourceProvider, expensesManagerProvider, draftsDataSourceProvider, userManagerProvider, userFeedbackManagerProvider, fcmRegTokenManagerProvider, expensesLocalDataSourceProvider, syncManagerProvider, settingsManagerProvider, infoPopUpsDataSourceProvider, expenseSubmitterProvider, storageCleanerProvider, creditCardsDataSourceProvider, trackingProvider, viewProvider);
  }

  /**
   * Forwards its eighteen arguments positionally to the MainPresenter constructor. Adding,
   * removing or reordering a constructor parameter requires matching changes here, in get, in
   * create, in the constructor and in the field list, in the same position each time.
   */
  public static MainPresenter newInstance(ExpensesDataSource expensesDataSource,
      ApprovalsDataSource approvalsDataSource, BenefitDataSource benefitDataSource,
      BenefitCategoriesDataSource benefitCategoriesDataSource, ExpensesManager expensesManager,
      DraftsDataSource draftsDataSource, UserManager userManager,
      UserFeedbackManager userFeedbackManager, FcmRegTokenManager fcmRegTokenManager,
      ExpensesLocalDataSource expensesLocalDataSource, SyncManager syncManager,
      SettingsManager settingsManager, InfoPopUpsDataSource infoPopUpsDataSource,
      ExpenseSubmitter expenseSubmitter, StorageCleaner storageCleaner,
      CreditCardsDataSource creditCardsDataSource, Tracking tracking, MainContract.View view) {
    // Constructs the presenter directly; it does not null-check any of the eighteen arguments.
    return new MainPresenter(expensesDataSource, approvalsDataSource, benefitDataSource, benefitCategoriesDataSource, expensesManager, draftsDataSource, userManager, userFeedbackManager, fcmRegTokenManager, expensesLocalDataSource, syncManager, settingsManager, infoPopUpsDataSource, expenseSubmitter, storageCleaner, creditCardsDataSource, tracking, view);
  }
}
