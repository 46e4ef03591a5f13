/*
 * Supplies CachedExpenseDao to Dagger. get() takes the database from its provider and passes it,
 * with the stored module instance, to the static cachedExpenseDao, which calls the module method
 * and throws if it returns null. create() simply builds a new factory from the two arguments.
 */
package com.quaveno.di;

import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.CachedExpenseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_CachedExpenseDaoFactory implements Factory<CachedExpenseDao> {
  private final DatabaseDaoModule module;

  // This is resolved only inside get(), so creating the factory does not build the database.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoModule_CachedExpenseDaoFactory(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CachedExpenseDao get() {
    return cachedExpenseDao(module, appDatabaseProvider.get());
  }

  public static DatabaseDaoModule_CachedExpenseDaoFactory create(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseDaoModule_CachedExpenseDaoFactory(module, appDatabaseProvider);
  }

  public static CachedExpenseDao cachedExpenseDao(DatabaseDaoModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.cachedExpenseDao(appDatabase));
  }
}
