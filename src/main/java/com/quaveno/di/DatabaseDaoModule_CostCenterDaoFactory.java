/*
 * Supplies CostCenterDao to Dagger. get() takes the database from its provider and calls
 * DatabaseDaoModule.costCenterDao on the stored module through the static method. create() only
 * wraps the module and provider in a new factory.
 */
package com.quaveno.di;

import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.CostCenterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_CostCenterDaoFactory implements Factory<CostCenterDao> {
  private final DatabaseDaoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoModule_CostCenterDaoFactory(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CostCenterDao get() {
    return costCenterDao(module, appDatabaseProvider.get());
  }

  public static DatabaseDaoModule_CostCenterDaoFactory create(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseDaoModule_CostCenterDaoFactory(module, appDatabaseProvider);
  }

  public static CostCenterDao costCenterDao(DatabaseDaoModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.costCenterDao(appDatabase));
  }
}
