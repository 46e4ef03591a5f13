/*
 * Builds CurrencySelectorPresenter instances for Dagger from five dependencies: a currency code,
 * the currencies and recently used currencies data sources, a settings SharedPreferences, and the
 * contract view. The constructor only stores the five providers; nothing is resolved until get.
 * get asks each provider for its value and forwards the values to newInstance, the single place
 * that calls the presenter constructor. create wraps the providers exactly as the constructor
 * does.
 */
package com.quaveno.ui.currencyselector;

import android.content.SharedPreferences;

import com.quaveno.data.CurrenciesDataSource;
import com.quaveno.data.RecentlyUsedCurrenciesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencySelectorPresenter_Factory implements Factory<CurrencySelectorPresenter> {
  private final Provider<String> currencyCodeProvider;

  private final Provider<CurrenciesDataSource> currenciesDataSourceProvider;

  private final Provider<SharedPreferences> settingsSharedPrefProvider;

  private final Provider<RecentlyUsedCurrenciesDataSource> recentCurrenciesDataSourceProvider;

  private final Provider<CurrencySelectorContract.View> viewProvider;

  public CurrencySelectorPresenter_Factory(Provider<String> currencyCodeProvider,
      Provider<CurrenciesDataSource> currenciesDataSourceProvider,
      Provider<SharedPreferences> settingsSharedPrefProvider,
      Provider<RecentlyUsedCurrenciesDataSource> recentCurrenciesDataSourceProvider,
      Provider<CurrencySelectorContract.View> viewProvider) {
    this.currencyCodeProvider = currencyCodeProvider;
    this.currenciesDataSourceProvider = currenciesDataSourceProvider;
    this.settingsSharedPrefProvider = settingsSharedPrefProvider;
    this.recentCurrenciesDataSourceProvider = recentCurrenciesDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CurrencySelectorPresenter get() {
    // Values are requested in the presenter constructor's parameter order: currency code,
    // currencies source, settings preferences, recent currencies source, then view. Each get call
    // resolves all five anew from the providers.
    return newInstance(currencyCodeProvider.get(), currenciesDataSourceProvider.get(), settingsSharedPrefProvider.get(), recentCurrenciesDataSourceProvider.get(), viewProvider.get());
  }

  public static CurrencySelectorPresenter_Factory create(Provider<String> currencyCodeProvider,
      Provider<CurrenciesDataSource> currenciesDataSourceProvider,
      Provider<SharedPreferences> settingsSharedPrefProvider,
      Provider<RecentlyUsedCurrenciesDataSource> recentCurrenciesDataSourceProvider,
      Provider<CurrencySelectorContract.View> viewProvider) {
    return new CurrencySelectorPresenter_Factory(currencyCodeProvider, currenciesDataSourceProvider, settingsSharedPrefProvider, recentCurrenciesDataSourceProvider, viewProvider);
  }

  /**
   * Builds a presenter directly when all five values are already resolved, without creating any
   * providers.
   */
  public static CurrencySelectorPresenter newInstance(String currencyCode,
      CurrenciesDataSource currenciesDataSource, SharedPreferences settingsSharedPref,
      RecentlyUsedCurrenciesDataSource recentCurrenciesDataSource,
      CurrencySelectorContract.View view) {
    return new CurrencySelectorPresenter(currencyCode, currenciesDataSource, settingsSharedPref, recentCurrenciesDataSource, view);
  }
}
