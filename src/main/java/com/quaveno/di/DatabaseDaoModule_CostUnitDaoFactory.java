/*
 * Supplies CostUnitDao to Dagger. get() takes the database from its provider and passes it, with
 * the stored module, to the static costUnitDao, which calls DatabaseDaoModule.costUnitDao and
 * throws on a null result. create() simply builds a new factory.
 */
package com.quaveno.di;

import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.CostUnitDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_CostUnitDaoFactory implements Factory<CostUnitDao> {
  private final DatabaseDaoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoModule_CostUnitDaoFactory(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CostUnitDao get() {
    // There is no caching in this factory, so each get() resolves the database and calls the
    // module again.
    return costUnitDao(module, appDatabaseProvider.get());
  }

  public static DatabaseDaoModule_CostUnitDaoFactory create(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseDaoModule_CostUnitDaoFactory(module, appDatabaseProvider);
  }

  public static CostUnitDao costUnitDao(DatabaseDaoModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.costUnitDao(appDatabase));
  }
}
