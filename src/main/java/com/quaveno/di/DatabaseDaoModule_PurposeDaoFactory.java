/*
 * Supplies a PurposeDao on request by asking the DatabaseDaoModule for one, with the AppDatabase
 * taken from its provider. Both get and direct callers go through the static purposeDao method.
 */
package com.quaveno.di;

import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.PurposeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_PurposeDaoFactory implements Factory<PurposeDao> {
  private final DatabaseDaoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoModule_PurposeDaoFactory(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PurposeDao get() {
    // The database is fetched from its provider on each call and no DAO is kept here, so any reuse
    // depends on the provider's scope.
    return purposeDao(module, appDatabaseProvider.get());
  }

  public static DatabaseDaoModule_PurposeDaoFactory create(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseDaoModule_PurposeDaoFactory(module, appDatabaseProvider);
  }

  public static PurposeDao purposeDao(DatabaseDaoModule instance, AppDatabase appDatabase) {
    // Throws instead of returning null if the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(instance.purposeDao(appDatabase));
  }
}
