package com.squareup;

import com.squareup.deviceid.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that hands the installation id provider itself to the module, so the id is read
 * when a device id is asked for.
 */
public final class ReaderSdkReleaseAppModule_ProvideDeviceIdProviderFactory
    implements Factory<DeviceIdProvider> {
  private final Provider<String> installationIdProvider;

  public ReaderSdkReleaseAppModule_ProvideDeviceIdProviderFactory(
      Provider<String> installationIdProvider) {
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public DeviceIdProvider get() {
    return provideDeviceIdProvider(installationIdProvider);
  }

  public static ReaderSdkReleaseAppModule_ProvideDeviceIdProviderFactory create(
      Provider<String> installationIdProvider) {
    return new ReaderSdkReleaseAppModule_ProvideDeviceIdProviderFactory(installationIdProvider);
  }

  public static DeviceIdProvider provideDeviceIdProvider(Provider<String> installationIdProvider) {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideDeviceIdProvider(installationIdProvider));
  }
}
