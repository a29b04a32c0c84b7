/*
 * Supplies MobilePaymentsSdkAuthenticationHolder instances to Dagger, built from device settings
 * preferences, a Gson instance and a Device that each come from their own provider. Several other
 * factories in this package take a provider of this holder, so the inputs resolved here reach the
 * gift card, session expiry, store-and-forward, crash logging and authenticator classes.
 */
package com.squareup.sdk.mobilepayments.authorization;

import com.google.gson.Gson;
import com.squareup.settings.DeviceSettingsPreferences;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthenticationHolder_Factory implements Factory<MobilePaymentsSdkAuthenticationHolder> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Device> deviceProvider;

  public MobilePaymentsSdkAuthenticationHolder_Factory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<Device> deviceProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public MobilePaymentsSdkAuthenticationHolder get() {
    // The three providers are queried in constructor-argument order on every call, and a new
    // holder is built each time; any sharing of one holder comes from the scope of the binding
    // that wraps this factory.
    return newInstance(deviceSettingsPreferencesProvider.get(), gsonProvider.get(), deviceProvider.get());
  }

  public static MobilePaymentsSdkAuthenticationHolder_Factory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<Device> deviceProvider) {
    return new MobilePaymentsSdkAuthenticationHolder_Factory(deviceSettingsPreferencesProvider, gsonProvider, deviceProvider);
  }

  /**
   * Builds a holder directly from already resolved values, with no providers involved.
   */
  public static MobilePaymentsSdkAuthenticationHolder newInstance(
      DeviceSettingsPreferences deviceSettingsPreferences, Gson gson, Device device) {
    return new MobilePaymentsSdkAuthenticationHolder(deviceSettingsPreferences, gson, device);
  }
}
