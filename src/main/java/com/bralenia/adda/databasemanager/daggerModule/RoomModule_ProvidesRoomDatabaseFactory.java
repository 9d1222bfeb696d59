/*
 * Dagger factory that builds AppDatabase by pulling a Context and the Migration[] from their
 * providers and calling RoomModule.providesRoomDatabase.
 */
package com.bralenia.adda.databasemanager.daggerModule;

import android.content.Context;

import androidx.room.migration.Migration;

import com.bralenia.adda.databasemanager.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesRoomDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Migration[]> migrationsProvider;

  public RoomModule_ProvidesRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider, Provider<Migration[]> migrationsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.migrationsProvider = migrationsProvider;
  }

  @Override
  public AppDatabase get() {
    // Both providers are resolved on every get(), the context first and then the migrations.
    // Nothing is cached here, so each call runs Room's builder again.
    return providesRoomDatabase(module, contextProvider.get(), migrationsProvider.get());
  }

  public static RoomModule_ProvidesRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider, Provider<Migration[]> migrationsProvider) {
    return new RoomModule_ProvidesRoomDatabaseFactory(module, contextProvider, migrationsProvider);
  }

  public static AppDatabase providesRoomDatabase(RoomModule instance, Context mContext,
      Migration[] migrations) {
    // If the module returns null, this throws a NullPointerException rather than handing a null
    // database to the DAO providers.
    return Preconditions.checkNotNullFromProvides(instance.providesRoomDatabase(mContext, migrations));
  }
}
