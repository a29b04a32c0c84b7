/*
 * Dagger Factory for ReaderSdkAuthorizationService. get() asks its provider for a ServiceCreator
 * on every call and passes it to the static provide method, which delegates to
 * ReaderSdkAuthorizationServiceCommonModule and fails on a null result. create() is a static
 * shortcut for the constructor.
 */
package com.squareup.server.sdk;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderSdkAuthorizationServiceCommonModule_ProvideReaderSdkAuthorizationServiceFactory
    implements Factory<ReaderSdkAuthorizationService> {
  /**
   * Not resolved until get() runs.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ReaderSdkAuthorizationServiceCommonModule_ProvideReaderSdkAuthorizationServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ReaderSdkAuthorizationService get() {
    return provideReaderSdkAuthorizationService(serviceCreatorProvider.get());
  }

  public static ReaderSdkAuthorizationServiceCommonModule_ProvideReaderSdkAuthorizationServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ReaderSdkAuthorizationServiceCommonModule_ProvideReaderSdkAuthorizationServiceFactory(
        serviceCreatorProvider);
  }

  /**
   * Static, so code that already holds a ServiceCreator can build the service without a factory
   * instance. It throws NullPointerException with the message below if the module returns null.
   */
  public static ReaderSdkAuthorizationService provideReaderSdkAuthorizationService(
      ServiceCreator service) {
    return Preconditions.checkNotNull(ReaderSdkAuthorizationServiceCommonModule.provideReaderSdkAuthorizationService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
