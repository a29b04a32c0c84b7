/*
 * Builds a RealUserAgentProvider from seven injected dependencies through a dagger Factory.
 * create() stores one Provider per dependency. Each get() then asks every provider for a current
 * value and passes the values, in order, to newInstance(), which calls the constructor directly.
 * Three of the dependencies are plain Strings, so their meaning rests only on their position in
 * each parameter list.
 */
package com.squareup.http.useragent;

import com.squareup.util.PosBuild;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class RealUserAgentProvider_Factory implements Factory<RealUserAgentProvider> {
  /**
   * Holds the first of three Provider<String> fields, which differ only by position. Swapping the
   * version name, product version name or device information arguments anywhere in this class
   * would still compile but would feed the wrong text to the provider.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<String> productVersionNameProvider;

  private final Provider<ReaderSdkBucketBinIdProvider> readerSdkBucketBinIdProvider;

  private final Provider<EnvironmentDiscovery> environmentDiscoveryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<String> deviceInformationProvider;

  private final Provider<PosBuild> posBuildProvider;

  public RealUserAgentProvider_Factory(Provider<String> versionNameProvider,
      Provider<String> productVersionNameProvider,
      Provider<ReaderSdkBucketBinIdProvider> readerSdkBucketBinIdProvider,
      Provider<EnvironmentDiscovery> environmentDiscoveryProvider,
      Provider<Locale> localeProvider, Provider<String> deviceInformationProvider,
      Provider<PosBuild> posBuildProvider) {
    this.versionNameProvider = versionNameProvider;
    this.productVersionNameProvider = productVersionNameProvider;
    this.readerSdkBucketBinIdProvider = readerSdkBucketBinIdProvider;
    this.environmentDiscoveryProvider = environmentDiscoveryProvider;
    this.localeProvider = localeProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.posBuildProvider = posBuildProvider;
  }

  @Override
  public RealUserAgentProvider get() {
    return newInstance(
        versionNameProvider.get(),
        productVersionNameProvider.get(),
        readerSdkBucketBinIdProvider.get(),
        environmentDiscoveryProvider.get(),
        localeProvider.get(),
        deviceInformationProvider.get(),
        posBuildProvider.get());
  }

  /**
   * Wraps the providers without calling any of them; nothing is resolved until get() runs.
   */
  public static RealUserAgentProvider_Factory create(Provider<String> versionNameProvider,
      Provider<String> productVersionNameProvider,
      Provider<ReaderSdkBucketBinIdProvider> readerSdkBucketBinIdProvider,
      Provider<EnvironmentDiscovery> environmentDiscoveryProvider,
      Provider<Locale> localeProvider, Provider<String> deviceInformationProvider,
      Provider<PosBuild> posBuildProvider) {
    return new RealUserAgentProvider_Factory(versionNameProvider, productVersionNameProvider, readerSdkBucketBinIdProvider, environmentDiscoveryProvider, localeProvider, deviceInformationProvider, posBuildProvider);
  }

  /**
   * Builds the provider from values already resolved; the argument order must match the
   * RealUserAgentProvider constructor exactly.
   */
  public static RealUserAgentProvider newInstance(String versionName, String productVersionName,
      ReaderSdkBucketBinIdProvider readerSdkBucketBinIdProvider,
      EnvironmentDiscovery environmentDiscovery, Locale locale, String deviceInformation,
      PosBuild posBuild) {
    return new RealUserAgentProvider(versionName, productVersionName, readerSdkBucketBinIdProvider, environmentDiscovery, locale, deviceInformation, posBuild);
  }
}
