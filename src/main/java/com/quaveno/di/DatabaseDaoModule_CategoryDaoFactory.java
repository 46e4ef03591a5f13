/*
 * Supplies CategoryDao to Dagger. get() takes the database from its provider and passes it, with
 * the stored module, to the static categoryDao, which calls DatabaseDaoModule.categoryDao and
 * rejects a null result. create() builds a new factory from the same two arguments.
 */
package com.quaveno.di;

import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_CategoryDaoFactory implements Factory<CategoryDao> {
  private final DatabaseDaoModule module;

  // This is asked for only inside get(), so the database is not built when the factory is created.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoModule_CategoryDaoFactory(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CategoryDao get() {
    return categoryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseDaoModule_CategoryDaoFactory create(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseDaoModule_CategoryDaoFactory(module, appDatabaseProvider);
  }

  public static CategoryDao categoryDao(DatabaseDaoModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.categoryDao(appDatabase));
  }
}
