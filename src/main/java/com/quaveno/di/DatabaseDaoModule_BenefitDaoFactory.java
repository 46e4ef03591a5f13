/*
 * Supplies CachedBenefitDao to Dagger. get() takes the database from its provider and, with the
 * stored module instance, calls DatabaseDaoModule.benefitDao through the static method, which
 * rejects a null result. create() only wraps its two arguments in a new factory.
 */
package com.quaveno.di;

import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.CachedBenefitDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_BenefitDaoFactory implements Factory<CachedBenefitDao> {
  // DatabaseDaoModule is a class rather than an object, so the instance whose method is called has
  // to be kept here.
  private final DatabaseDaoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoModule_BenefitDaoFactory(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CachedBenefitDao get() {
    return benefitDao(module, appDatabaseProvider.get());
  }

  public static DatabaseDaoModule_BenefitDaoFactory create(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseDaoModule_BenefitDaoFactory(module, appDatabaseProvider);
  }

  public static CachedBenefitDao benefitDao(DatabaseDaoModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.benefitDao(appDatabase));
  }
}
