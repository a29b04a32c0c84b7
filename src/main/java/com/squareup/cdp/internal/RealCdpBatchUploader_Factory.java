/*
 * Dagger factory for RealCdpBatchUploader that holds two providers and reads both on each get(),
 * so every uploader gets whatever service and API key the providers yield at that moment.
 */
package com.squareup.cdp.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCdpBatchUploader_Factory implements Factory<RealCdpBatchUploader> {
  private final Provider<CdpRetrofitService> serviceProvider;

  private final Provider<String> authApiKeyProvider;

  /**
   * Only the providers are stored here, so constructing the factory reads no service and no key.
   */
  public RealCdpBatchUploader_Factory(
      Provider<CdpRetrofitService> serviceProvider, Provider<String> authApiKeyProvider) {
    this.serviceProvider = serviceProvider;
    this.authApiKeyProvider = authApiKeyProvider;
  }

  @Override
  public RealCdpBatchUploader get() {
    // The service provider is read before the key provider, and each get() reads both again rather
    // than caching, so a provider that returns new values gives each uploader its own pair.
    return newInstance(serviceProvider.get(), authApiKeyProvider.get());
  }

  public static RealCdpBatchUploader_Factory create(
      Provider<CdpRetrofitService> serviceProvider, Provider<String> authApiKeyProvider) {
    return new RealCdpBatchUploader_Factory(serviceProvider, authApiKeyProvider);
  }

  /**
   * Builds an uploader straight from ready values, bypassing the providers, for callers that
   * already hold a service and key.
   */
  public static RealCdpBatchUploader newInstance(
      CdpRetrofitService service, String authApiKey) {
    return new RealCdpBatchUploader(service, authApiKey);
  }
}
