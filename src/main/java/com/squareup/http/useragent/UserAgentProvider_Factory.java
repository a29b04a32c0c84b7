/*
 * Builds UserAgentProvider objects from eight providers covering the app name, app version, SDK
 * version, a bucket bin id provider, environment discovery, locale, device name and PosBuild.
 * Nothing is resolved at construction; get resolves every provider and passes the values through
 * newInstance into the UserAgentProvider constructor, and create is the static way to build the
 * factory itself.
 */
package com.squareup.http.useragent;

import com.squareup.util.PosBuild;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class UserAgentProvider_Factory implements Factory<UserAgentProvider> {
  /**
   * Four of the providers share the type Provider<String>, so only argument position tells
   * appName, appVersion, sdkVersion and deviceName apart; swapping two of them still compiles.
   */
  private final Provider<String> appNameProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<String> sdkVersionProvider;

  private final Provider<ReaderSdkBucketBinIdProvider> bucketBinIdProvider;

  private final Provider<EnvironmentDiscovery> environmentDiscoveryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<String> deviceNameProvider;

  private final Provider<PosBuild> posBuildProvider;

  public UserAgentProvider_Factory(Provider<String> appNameProvider,
      Provider<String> appVersionProvider, Provider<String> sdkVersionProvider,
      Provider<ReaderSdkBucketBinIdProvider> bucketBinIdProvider,
      Provider<EnvironmentDiscovery> environmentDiscoveryProvider,
      Provider<Locale> localeProvider, Provider<String> deviceNameProvider,
      Provider<PosBuild> posBuildProvider) {
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.bucketBinIdProvider = bucketBinIdProvider;
    this.environmentDiscoveryProvider = environmentDiscoveryProvider;
    this.localeProvider = localeProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.posBuildProvider = posBuildProvider;
  }

  @Override
  public UserAgentProvider get() {
    // Resolves all eight providers on every call, in constructor order, and builds a new
    // UserAgentProvider; a provider that throws aborts construction.
    return newInstance(appNameProvider.get(), appVersionProvider.get(), sdkVersionProvider.get(), bucketBinIdProvider.get(), environmentDiscoveryProvider.get(), localeProvider.get(), deviceNameProvider.get(), posBuildProvider.get());
  }

  public static UserAgentProvider_Factory create(Provider<String> appNameProvider,
      Provider<String> appVersionProvider, Provider<String> sdkVersionProvider,
      Provider<ReaderSdkBucketBinIdProvider> bucketBinIdProvider,
      Provider<EnvironmentDiscovery> environmentDiscoveryProvider,
      Provider<Locale> localeProvider, Provider<String> deviceNameProvider,
      Provider<PosBuild> posBuildProvider) {
    return new UserAgentProvider_Factory(appNameProvider, appVersionProvider, sdkVersionProvider, bucketBinIdProvider, environmentDiscoveryProvider, localeProvider, deviceNameProvider, posBuildProvider);
  }

  /**
   * Passes its arguments straight through in the same order, so callers must keep the four String
   * parameters in this order too.
   */
  public static UserAgentProvider newInstance(String appName, String appVersion,
      String sdkVersion, ReaderSdkBucketBinIdProvider bucketBinIdProvider,
      EnvironmentDiscovery environmentDiscovery, Locale locale, String deviceName,
      PosBuild posBuild) {
    return new UserAgentProvider(appName, appVersion, sdkVersion, bucketBinIdProvider, environmentDiscovery, locale, deviceName, posBuild);
  }
}
