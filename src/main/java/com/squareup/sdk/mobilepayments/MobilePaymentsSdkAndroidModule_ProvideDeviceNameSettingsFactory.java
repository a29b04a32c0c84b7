/*
 * Dagger factory that supplies the DeviceNameSettings type by fetching an
 * AppLocalDeviceNameSettings and passing it through the module's provideDeviceNameSettings.
 * Requests for the general type are therefore served from the app-local dependency.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.devicename.AppLocalDeviceNameSettings;
import com.squareup.devicename.DeviceNameSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkAndroidModule_ProvideDeviceNameSettingsFactory implements Factory<DeviceNameSettings> {
  private final Provider<AppLocalDeviceNameSettings> appLocalDeviceNameSettingsProvider;

  public MobilePaymentsSdkAndroidModule_ProvideDeviceNameSettingsFactory(
      Provider<AppLocalDeviceNameSettings> appLocalDeviceNameSettingsProvider) {
    this.appLocalDeviceNameSettingsProvider = appLocalDeviceNameSettingsProvider;
  }

  @Override
  public DeviceNameSettings get() {
    // Each get() fetches an AppLocalDeviceNameSettings from its provider and calls the module
    // again. checkNotNullFromProvides turns a null module result into a NullPointerException
    // instead of returning it.
    return provideDeviceNameSettings(appLocalDeviceNameSettingsProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideDeviceNameSettingsFactory create(
      Provider<AppLocalDeviceNameSettings> appLocalDeviceNameSettingsProvider) {
    // Wraps the given provider without calling it.
    return new MobilePaymentsSdkAndroidModule_ProvideDeviceNameSettingsFactory(appLocalDeviceNameSettingsProvider);
  }

  public static DeviceNameSettings provideDeviceNameSettings(
      AppLocalDeviceNameSettings appLocalDeviceNameSettings) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideDeviceNameSettings(appLocalDeviceNameSettings));
  }
}
