/*
 * Implements AddaDatabaseComponent by wiring RoomModule and ContextModule providers into a chain:
 * context and migrations feed the Room database, and the database feeds each DAO. The Builder
 * collects the modules, and build creates the component. After that, each getter just asks its
 * provider for an instance.
 */
package com.bralenia.adda.databasemanager;

import android.content.Context;

import androidx.room.migration.Migration;

import com.bralenia.adda.dagger.ContextModule;
import com.bralenia.adda.dagger.ContextModule_ProvideContextFactory;
import com.bralenia.adda.databasemanager.daggerModule.RoomModule;
import com.bralenia.adda.databasemanager.daggerModule.RoomModule_ProvidesAddaDaoFactory;
import com.bralenia.adda.databasemanager.daggerModule.RoomModule_ProvidesFacilityDaoFactory;
import com.bralenia.adda.databasemanager.daggerModule.RoomModule_ProvidesMigrationsFactory;
import com.bralenia.adda.databasemanager.daggerModule.RoomModule_ProvidesNotificationDaoFactory;
import com.bralenia.adda.databasemanager.daggerModule.RoomModule_ProvidesRoomDatabaseFactory;
import com.bralenia.adda.facilityBooking.FacilityDao;
import com.bralenia.adda.helpers.AddaDao;
import com.bralenia.adda.notifications.framework.pojo.NotificationDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddaDatabaseComponent implements AddaDatabaseComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Migration[]> providesMigrationsProvider;

  private Provider<AppDatabase> providesRoomDatabaseProvider;

  private Provider<AddaDao> providesAddaDaoProvider;

  private Provider<FacilityDao> providesFacilityDaoProvider;

  private Provider<NotificationDao> providesNotificationDaoProvider;

  private DaggerAddaDatabaseComponent(RoomModule roomModuleParam, ContextModule contextModuleParam) {

      initialize(roomModuleParam, contextModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RoomModule roomModuleParam, final ContextModule contextModuleParam) {
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));

    this.providesMigrationsProvider =
        DoubleCheck.provider(RoomModule_ProvidesMigrationsFactory.create(roomModuleParam));

    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesRoomDatabaseFactory.create(
                roomModuleParam, provideContextProvider, providesMigrationsProvider));

    this.providesAddaDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesAddaDaoFactory.create(roomModuleParam, providesRoomDatabaseProvider));

    this.providesFacilityDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesFacilityDaoFactory.create(
                roomModuleParam, providesRoomDatabaseProvider));

    this.providesNotificationDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesNotificationDaoFactory.create(
                roomModuleParam, providesRoomDatabaseProvider));
  }

  @Override
  public AppDatabase getAppDatabase() {
    // Calling this or any DAO getter first opens the database lazily through the cached provider
    // chain.
    return providesRoomDatabaseProvider.get();
  }

  @Override
  public AddaDao getAddaDao() {
    return providesAddaDaoProvider.get();
  }

  @Override
  public FacilityDao getFacilityDao() {
    return providesFacilityDaoProvider.get();
  }

  @Override
  public NotificationDao getNotificationDao() {
    return providesNotificationDaoProvider.get();
  }

  public static final class Builder {
    private RoomModule roomModule;

    private ContextModule contextModule;

    private Builder() {}

    public Builder roomModule(RoomModule roomModule) {
      // Passing null throws a NullPointerException here instead of failing later in build.
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * RoomModule is optional and defaults to a new instance. ContextModule is required, and
     * checkBuilderRequirement throws IllegalStateException if it was never set.
     */
    public AddaDatabaseComponent build() {
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      return new DaggerAddaDatabaseComponent(roomModule, contextModule);
    }
  }
}
