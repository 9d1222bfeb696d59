/*
 * Dagger factory for NotificationDao: each get() fetches the AppDatabase from its provider and
 * passes it to RoomModule.providesNotificationDao.
 */
package com.bralenia.adda.databasemanager.daggerModule;

import com.bralenia.adda.databasemanager.AppDatabase;
import com.bralenia.adda.notifications.framework.pojo.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesNotificationDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationDao get() {
    // Nothing is stored between calls, so this class itself returns whatever the module method
    // yields on each request.
    return providesNotificationDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesNotificationDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesNotificationDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationDao providesNotificationDao(RoomModule instance,
      AppDatabase database) {
    // Dagger's not-null check makes a null return from the module fail fast with a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationDao(database));
  }
}
