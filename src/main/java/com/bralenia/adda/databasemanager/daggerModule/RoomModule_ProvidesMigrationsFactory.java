/*
 * Dagger factory for the Migration[] binding. It holds only the module, because providesMigrations
 * takes no dependencies.
 */
package com.bralenia.adda.databasemanager.daggerModule;

import androidx.room.migration.Migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvidesMigrationsFactory implements Factory<Migration[]> {
  private final RoomModule module;

  public RoomModule_ProvidesMigrationsFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public Migration[] get() {
    return providesMigrations(module);
  }

  public static RoomModule_ProvidesMigrationsFactory create(RoomModule module) {
    return new RoomModule_ProvidesMigrationsFactory(module);
  }

  public static Migration[] providesMigrations(RoomModule instance) {
    // A null array from the module fails here with a NullPointerException rather than reaching the
    // Room builder.
    return Preconditions.checkNotNullFromProvides(instance.providesMigrations());
  }
}
