/*
 * Dagger factory for FacilityDao: it asks the AppDatabase provider for the database and hands it
 * to RoomModule.providesFacilityDao.
 */
package com.bralenia.adda.databasemanager.daggerModule;

import com.bralenia.adda.databasemanager.AppDatabase;
import com.bralenia.adda.facilityBooking.FacilityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesFacilityDaoFactory implements Factory<FacilityDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesFacilityDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FacilityDao get() {
    // The database provider is queried on every get(), so the database binding is always resolved
    // before the DAO is read.
    return providesFacilityDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesFacilityDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesFacilityDaoFactory(module, appDatabaseProvider);
  }

  public static FacilityDao providesFacilityDao(RoomModule instance, AppDatabase database) {
    // A null DAO from the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFacilityDao(database));
  }
}
