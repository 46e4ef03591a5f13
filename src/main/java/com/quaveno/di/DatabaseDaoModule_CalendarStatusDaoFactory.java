/*
 * Supplies CalendarStatusDao to Dagger. get() takes the database from its provider and calls
 * DatabaseDaoModule.calendarStatusDao on the stored module through the static method, which throws
 * instead of returning null. create() just builds a factory around its two arguments.
 */
package com.quaveno.di;

import com.quaveno.data.db.AppDatabase;
import com.quaveno.data.db.daos.CalendarStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_CalendarStatusDaoFactory implements Factory<CalendarStatusDao> {
  // The module is a class instance, not an object, so the static method needs it passed in to call
  // calendarStatusDao.
  private final DatabaseDaoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoModule_CalendarStatusDaoFactory(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CalendarStatusDao get() {
    return calendarStatusDao(module, appDatabaseProvider.get());
  }

  public static DatabaseDaoModule_CalendarStatusDaoFactory create(DatabaseDaoModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseDaoModule_CalendarStatusDaoFactory(module, appDatabaseProvider);
  }

  public static CalendarStatusDao calendarStatusDao(DatabaseDaoModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.calendarStatusDao(appDatabase));
  }
}
