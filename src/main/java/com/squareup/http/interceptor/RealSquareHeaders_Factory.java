/*
 * Builds RealSquareHeaders instances for Dagger from twenty-one injected providers. The
 * constructor and create() only store the providers, and nothing is looked up until get(). get()
 * calls some providers at once and hands the others through unresolved, so RealSquareHeaders
 * decides when to read them. newInstance() calls the RealSquareHeaders constructor, so its
 * argument order must match that constructor exactly.
 */
package com.squareup.http.interceptor;

import android.app.Application;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.deviceid.DeviceSerialProvider;
import com.squareup.devicename.DeviceNameSettings;
import com.squareup.deviceprofile.v2.DeviceProfileIdProvider;
import com.squareup.deviceprofile.v2.ModeIdProvider;
import com.squareup.drmid.DrmId;
import com.squareup.location.LocationProvider;
import com.squareup.superpos.config.SuperPosUiFeatureFlagsCache;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

public final class RealSquareHeaders_Factory implements Factory<RealSquareHeaders> {
  private final Provider<Application> applicationProvider;

  /**
   * Three fields share the type Provider<String>: this one, installationIdProvider and
   * userAgentProvider. Only their positions in the constructor, create() and newInstance() tell
   * them apart, so swapping two would still compile and deliver the wrong string.
   */
  private final Provider<String> androidIdProvider;

  private final Provider<String> installationIdProvider;

  private final Provider<MacAddressProvider> macAddressProvider;

  private final Provider<DeviceNameSettings> persistentDeviceNameProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<SuperPosUiFeatureFlagsCache> superPosUiFeatureFlagsCacheProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Resolved in get() rather than passed as a provider, so each RealSquareHeaders receives one
   * Telephony object fixed when it is built.
   */
  private final Provider<Telephony> telephonyProvider;

  private final Provider<ConnectivityManager> connectivityProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<DeviceSerialProvider> deviceSerialProvider;

  private final Provider<Clock> clockProvider;

  /**
   * This field and adIdCacheProvider are both Preference<String>, so they are also told apart only
   * by position. Both are resolved in get() and passed as Preference objects, not as their current
   * string values.
   */
  private final Provider<Preference<String>> onboardRedirectSettingsProvider;

  private final Provider<Preference<String>> adIdCacheProvider;

  private final Provider<SpeleoIdGenerator> speleoIdGeneratorProvider;

  private final Provider<DrmId> drmIdProvider;

  private final Provider<DeviceProfileIdProvider> deviceProfileIdProvider;

  private final Provider<ModeIdProvider> modeIdProvider;

  /**
   * Only stores references and calls no provider, so building the factory triggers no dependency
   * lookups.
   */
  public RealSquareHeaders_Factory(Provider<Application> applicationProvider,
      Provider<String> androidIdProvider, Provider<String> installationIdProvider,
      Provider<MacAddressProvider> macAddressProvider,
      Provider<DeviceNameSettings> persistentDeviceNameProvider,
      Provider<String> userAgentProvider,
      Provider<SuperPosUiFeatureFlagsCache> superPosUiFeatureFlagsCacheProvider,
      Provider<LocationProvider> locationProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Telephony> telephonyProvider,
      Provider<ConnectivityManager> connectivityProvider,
      Provider<Locale> localeProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<DeviceSerialProvider> deviceSerialProvider,
      Provider<Clock> clockProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider,
      Provider<Preference<String>> adIdCacheProvider,
      Provider<SpeleoIdGenerator> speleoIdGeneratorProvider,
      Provider<DrmId> drmIdProvider,
      Provider<DeviceProfileIdProvider> deviceProfileIdProvider,
      Provider<ModeIdProvider> modeIdProvider) {
    this.applicationProvider = applicationProvider;
    this.androidIdProvider = androidIdProvider;
    this.installationIdProvider = installationIdProvider;
    this.macAddressProvider = macAddressProvider;
    this.persistentDeviceNameProvider = persistentDeviceNameProvider;
    this.userAgentProvider = userAgentProvider;
    this.superPosUiFeatureFlagsCacheProvider = superPosUiFeatureFlagsCacheProvider;
    this.locationProvider = locationProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.telephonyProvider = telephonyProvider;
    this.connectivityProvider = connectivityProvider;
    this.localeProvider = localeProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.deviceSerialProvider = deviceSerialProvider;
    this.clockProvider = clockProvider;
    this.onboardRedirectSettingsProvider = onboardRedirectSettingsProvider;
    this.adIdCacheProvider = adIdCacheProvider;
    this.speleoIdGeneratorProvider = speleoIdGeneratorProvider;
    this.drmIdProvider = drmIdProvider;
    this.deviceProfileIdProvider = deviceProfileIdProvider;
    this.modeIdProvider = modeIdProvider;
  }

  @Override
  public RealSquareHeaders get() {
    // Calls thirteen providers now and passes eight as Provider objects, leaving their lookup to
    // RealSquareHeaders. The eight are androidId, installationId, persistentDeviceName, userAgent,
    // superPosUiFeatureFlagsCache, location, connectivity and locale. Every call builds a new
    // RealSquareHeaders.
    return newInstance(applicationProvider.get(), androidIdProvider, installationIdProvider, macAddressProvider.get(), persistentDeviceNameProvider, userAgentProvider, superPosUiFeatureFlagsCacheProvider, locationProvider, telephonyManagerProvider.get(), telephonyProvider.get(), connectivityProvider, localeProvider, deviceIdProvider.get(), deviceSerialProvider.get(), clockProvider.get(), onboardRedirectSettingsProvider.get(), adIdCacheProvider.get(), speleoIdGeneratorProvider.get(), drmIdProvider.get(), deviceProfileIdProvider.get(), modeIdProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-one providers in the same order.
   */
  public static RealSquareHeaders_Factory create(Provider<Application> applicationProvider,
      Provider<String> androidIdProvider, Provider<String> installationIdProvider,
      Provider<MacAddressProvider> macAddressProvider,
      Provider<DeviceNameSettings> persistentDeviceNameProvider,
      Provider<String> userAgentProvider,
      Provider<SuperPosUiFeatureFlagsCache> superPosUiFeatureFlagsCacheProvider,
      Provider<LocationProvider> locationProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Telephony> telephonyProvider,
      Provider<ConnectivityManager> connectivityProvider,
      Provider<Locale> localeProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<DeviceSerialProvider> deviceSerialProvider,
      Provider<Clock> clockProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider,
      Provider<Preference<String>> adIdCacheProvider,
      Provider<SpeleoIdGenerator> speleoIdGeneratorProvider,
      Provider<DrmId> drmIdProvider,
      Provider<DeviceProfileIdProvider> deviceProfileIdProvider,
      Provider<ModeIdProvider> modeIdProvider) {
    return new RealSquareHeaders_Factory(applicationProvider, androidIdProvider, installationIdProvider, macAddressProvider, persistentDeviceNameProvider, userAgentProvider, superPosUiFeatureFlagsCacheProvider, locationProvider, telephonyManagerProvider, telephonyProvider, connectivityProvider, localeProvider, deviceIdProvider, deviceSerialProvider, clockProvider, onboardRedirectSettingsProvider, adIdCacheProvider, speleoIdGeneratorProvider, drmIdProvider, deviceProfileIdProvider, modeIdProvider);
  }

  /**
   * Takes resolved objects for the thirteen dependencies get() resolves and Provider wrappers for
   * the eight it defers, mirroring get(). Telephony and SpeleoIdGenerator arrive typed as Object
   * and are cast, so callers need not name those types (Telephony is package-private). Passing an
   * object of another type throws ClassCastException here.
   */
  public static RealSquareHeaders newInstance(Application application,
      Provider<String> androidIdProvider, Provider<String> installationIdProvider,
      MacAddressProvider macAddressProvider,
      Provider<DeviceNameSettings> persistentDeviceNameProvider,
      Provider<String> userAgentProvider,
      Provider<SuperPosUiFeatureFlagsCache> superPosUiFeatureFlagsCacheProvider,
      Provider<LocationProvider> locationProvider, TelephonyManager telephonyManager,
      Object telephony, Provider<ConnectivityManager> connectivityProvider,
      Provider<Locale> localeProvider, DeviceIdProvider deviceIdProvider,
      DeviceSerialProvider deviceSerialProvider, Clock clock,
      Preference<String> onboardRedirectSettings, Preference<String> adIdCache,
      Object speleoIdGenerator, DrmId drmId, DeviceProfileIdProvider deviceProfileId,
      ModeIdProvider modeId) {
    // The same-typed strings and preferences reach the right constructor parameters only because
    // this argument order matches that constructor.
    return new RealSquareHeaders(application, androidIdProvider, installationIdProvider, macAddressProvider, persistentDeviceNameProvider, userAgentProvider, superPosUiFeatureFlagsCacheProvider, locationProvider, telephonyManager, (Telephony) telephony, connectivityProvider, localeProvider, deviceIdProvider, deviceSerialProvider, clock, onboardRedirectSettings, adIdCache, (SpeleoIdGenerator) speleoIdGenerator, drmId, deviceProfileId, modeId);
  }
}
