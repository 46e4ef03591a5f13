/*
 * Supplies CachedReceiptDao to Dagger. get() pulls the database from its provider and hands it,
 * with the stored module, to the static cachedReceiptDao, which calls
 * DatabaseDaoModule.cachedReceiptDao and rejects a null result. create() only wraps the module and
 * provider in a new factory.
 */
package com.quaveno.di;

import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.CachedReceiptDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_CachedReceiptDaoFactory implements Factory<CachedReceiptDao> {
  private final DatabaseDaoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoModule_CachedReceiptDaoFactory(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CachedReceiptDao get() {
    // Nothing is cached here: each get() fetches the database again and asks the module for the
    // DAO again.
    return cachedReceiptDao(module, appDatabaseProvider.get());
  }

  public static DatabaseDaoModule_CachedReceiptDaoFactory create(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseDaoModule_CachedReceiptDaoFactory(module, appDatabaseProvider);
  }

  public static CachedReceiptDao cachedReceiptDao(DatabaseDaoModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.cachedReceiptDao(appDatabase));
  }
}
