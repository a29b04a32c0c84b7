/*
 * Dagger factory that builds a CheckoutLibraryListStateSaver from a stored preference holder and a
 * Device, resolving both providers again on every get call.
 */
package com.squareup.librarylist;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutLibraryListStateSaver_Factory implements Factory<CheckoutLibraryListStateSaver> {
  private final Provider<Preference<CheckoutLibraryListState>> holderSettingProvider;

  private final Provider<Device> deviceProvider;

  public CheckoutLibraryListStateSaver_Factory(
      Provider<Preference<CheckoutLibraryListState>> holderSettingProvider,
      Provider<Device> deviceProvider) {
    this.holderSettingProvider = holderSettingProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public CheckoutLibraryListStateSaver get() {
    // Each call resolves both providers and constructs a new saver; this class keeps no instance
    // between calls.
    return newInstance(holderSettingProvider.get(), deviceProvider.get());
  }

  public static CheckoutLibraryListStateSaver_Factory create(
      Provider<Preference<CheckoutLibraryListState>> holderSettingProvider,
      Provider<Device> deviceProvider) {
    return new CheckoutLibraryListStateSaver_Factory(holderSettingProvider, deviceProvider);
  }

  /**
   * Builds the saver straight from already-resolved values; get delegates here, so both paths
   * construct it the same way.
   */
  public static CheckoutLibraryListStateSaver newInstance(
      Preference<CheckoutLibraryListState> holderSetting, Device device) {
    return new CheckoutLibraryListStateSaver(holderSetting, device);
  }
}
