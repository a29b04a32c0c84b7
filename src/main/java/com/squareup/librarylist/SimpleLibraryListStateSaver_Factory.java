/*
 * Builds SimpleLibraryListStateSaver objects for Dagger from a Device provider. create wraps the
 * provider once. Each get call then asks the provider for a Device and passes it to newInstance,
 * which calls the constructor directly.
 */
package com.squareup.librarylist;

import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleLibraryListStateSaver_Factory
    implements Factory<SimpleLibraryListStateSaver> {
  private final Provider<Device> deviceProvider;

  public SimpleLibraryListStateSaver_Factory(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public SimpleLibraryListStateSaver get() {
    return newInstance(deviceProvider.get());
  }

  public static SimpleLibraryListStateSaver_Factory create(Provider<Device> deviceProvider) {
    return new SimpleLibraryListStateSaver_Factory(deviceProvider);
  }

  public static SimpleLibraryListStateSaver newInstance(Device device) {
    return new SimpleLibraryListStateSaver(device);
  }
}
