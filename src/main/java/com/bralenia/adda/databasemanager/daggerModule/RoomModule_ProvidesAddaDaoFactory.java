/*
 * Dagger factory that yields an AddaDao by resolving the AppDatabase through its provider and
 * passing it to RoomModule.providesAddaDao.
 */
package com.bralenia.adda.databasemanager.daggerModule;

import com.bralenia.adda.databasemanager.AppDatabase;
import com.bralenia.adda.helpers.AddaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAddaDaoFactory implements Factory<AddaDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesAddaDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddaDao get() {
    // Each call re-enters the module method. This class keeps no instance of its own.
    return providesAddaDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesAddaDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesAddaDaoFactory(module, appDatabaseProvider);
  }

  public static AddaDao providesAddaDao(RoomModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesAddaDao(database));
  }
}
