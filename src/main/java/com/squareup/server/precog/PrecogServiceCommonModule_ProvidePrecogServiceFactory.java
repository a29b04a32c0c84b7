/*
 * Dagger Factory for PrecogService. get() pulls a ServiceCreator from its provider and hands it to
 * the static providePrecogService, which delegates to PrecogServiceCommonModule and rejects a null
 * result. create() and the constructor only capture the provider.
 */
package com.squareup.server.precog;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrecogServiceCommonModule_ProvidePrecogServiceFactory
    implements Factory<PrecogService> {
  /**
   * Not resolved at construction; it is asked for a ServiceCreator on every get() call.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public PrecogServiceCommonModule_ProvidePrecogServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public PrecogService get() {
    return providePrecogService(serviceCreatorProvider.get());
  }

  public static PrecogServiceCommonModule_ProvidePrecogServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new PrecogServiceCommonModule_ProvidePrecogServiceFactory(serviceCreatorProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static PrecogService providePrecogService(ServiceCreator service) {
    return Preconditions.checkNotNull(
        PrecogServiceCommonModule.providePrecogService(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
