/*
 * Dagger factory that builds TileAppearanceSettings from Cogs and Device providers. get resolves
 * both providers and passes them to newInstance, while create wraps the providers into a factory.
 */
package com.squareup.ui.settings.tiles;

import com.squareup.cogs.Cogs;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TileAppearanceSettings_Factory implements Factory<TileAppearanceSettings> {
  private final Provider<Cogs> cogsProvider;

  private final Provider<Device> deviceProvider;

  public TileAppearanceSettings_Factory(Provider<Cogs> cogsProvider,
      Provider<Device> deviceProvider) {
    this.cogsProvider = cogsProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public TileAppearanceSettings get() {
    // Each call builds a new settings object, and the constructor subscribes it to its own relay,
    // so separate instances keep separate caches.
    return newInstance(cogsProvider.get(), deviceProvider.get());
  }

  public static TileAppearanceSettings_Factory create(Provider<Cogs> cogsProvider,
      Provider<Device> deviceProvider) {
    return new TileAppearanceSettings_Factory(cogsProvider, deviceProvider);
  }

  public static TileAppearanceSettings newInstance(Cogs cogs, Device device) {
    return new TileAppearanceSettings(cogs, device);
  }
}
