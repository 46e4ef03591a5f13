/*
 * Builds AppDatabase for Dagger by calling DatabaseDaoModule.provideAppDatabase with the context
 * and the converter list, both taken from their providers when get() runs. Nothing is cached here,
 * so each get() builds a new database.
 */
package com.quaveno.di;

import android.content.Context;

import com.quaveno.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseDaoModule module;

  private final Provider<Context> contextProvider;

  // List<Object> is the Java form of the module's List<@JvmSuppressWildcards Any>. Without that
  // annotation the parameter would be List<? extends Object> and would not match the converter
  // list binding.
  private final Provider<List<Object>> typeConvertersProvider;

  public DatabaseDaoModule_ProvideAppDatabaseFactory(DatabaseDaoModule module, Provider<Context> contextProvider, Provider<List<Object>> typeConvertersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typeConvertersProvider = typeConvertersProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get(), typeConvertersProvider.get());
  }

  public static DatabaseDaoModule_ProvideAppDatabaseFactory create(DatabaseDaoModule module, Provider<Context> contextProvider, Provider<List<Object>> typeConvertersProvider) {
    return new DatabaseDaoModule_ProvideAppDatabaseFactory(module, contextProvider, typeConvertersProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseDaoModule instance, Context context, List<Object> typeConverters) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context, typeConverters));
  }
}
