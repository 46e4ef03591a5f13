/*
 * Builds SelectCategoriesPresenter instances from nine providers covering the expense, the booking
 * index, suggested categories, category data sources, the user manager, tracking and the view.
 * create only stores the providers. get resolves all of them on each call and passes the values to
 * newInstance, which calls the presenter constructor in the same order.
 */
package com.quaveno.ui.addpayment.category;

import com.quaveno.data.CategoriesDataSource;
import com.quaveno.data.RecentlyUsedCategoriesDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Category;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectCategoriesPresenter_Factory implements Factory<SelectCategoriesPresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  /**
   * Only one Integer parameter appears here, so its position cannot be confused with another of
   * the same type, unlike the two Integer providers in SelectCategoriesActivity_MembersInjector.
   */
  private final Provider<Integer> bookingIndexProvider;

  /**
   * SelectCategoriesActivityModule_SuggestedCategoriesFactory produces this same List type from
   * the Activity, and its null check means an empty list, never null, can arrive from that
   * binding.
   */
  private final Provider<List<Category>> suggestedCategoriesProvider;

  private final Provider<CategoriesDataSource> categoriesDataSourceProvider;

  private final Provider<RecentlyUsedCategoriesDataSource> recentlyUsedCategoriesDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<SelectCategoriesContract.View> viewProvider;

  public SelectCategoriesPresenter_Factory(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<Integer> bookingIndexProvider,
      Provider<List<Category>> suggestedCategoriesProvider,
      Provider<CategoriesDataSource> categoriesDataSourceProvider,
      Provider<RecentlyUsedCategoriesDataSource> recentlyUsedCategoriesDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider,
      Provider<SelectCategoriesContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.bookingIndexProvider = bookingIndexProvider;
    this.suggestedCategoriesProvider = suggestedCategoriesProvider;
    this.categoriesDataSourceProvider = categoriesDataSourceProvider;
    this.recentlyUsedCategoriesDataSourceProvider = recentlyUsedCategoriesDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectCategoriesPresenter get() {
    // Arguments are evaluated left to right, so providers are asked in constructor order; each get
    // call resolves them again and can yield a presenter with fresh dependencies.
    return newInstance(modeProvider.get(), expenseProvider.get(), bookingIndexProvider.get(), suggestedCategoriesProvider.get(), categoriesDataSourceProvider.get(), recentlyUsedCategoriesDataSourceProvider.get(), userManagerProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static SelectCategoriesPresenter_Factory create(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<Integer> bookingIndexProvider,
      Provider<List<Category>> suggestedCategoriesProvider,
      Provider<CategoriesDataSource> categoriesDataSourceProvider,
      Provider<RecentlyUsedCategoriesDataSource> recentlyUsedCategoriesDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider,
      Provider<SelectCategoriesContract.View> viewProvider) {
    return new SelectCategoriesPresenter_Factory(modeProvider, expenseProvider, bookingIndexProvider, suggestedCategoriesProvider, categoriesDataSourceProvider, recentlyUsedCategoriesDataSourceProvider, userManagerProvider, trackingProvider, viewProvider);
  }

  /**
   * Takes already-resolved values, so the presenter can be built without providers. Argument order
   * must match the SelectCategoriesPresenter constructor, and every parameter type here is
   * distinct, so a misordered call would fail to compile.
   */
  public static SelectCategoriesPresenter newInstance(Mode mode, Expense expense,
      Integer bookingIndex, List<Category> suggestedCategories,
      CategoriesDataSource categoriesDataSource,
      RecentlyUsedCategoriesDataSource recentlyUsedCategoriesDataSource,
      UserManager userManager, Tracking tracking, SelectCategoriesContract.View view) {
    return new SelectCategoriesPresenter(mode, expense, bookingIndex, suggestedCategories, categoriesDataSource, recentlyUsedCategoriesDataSource, userManager, tracking, view);
  }
}
