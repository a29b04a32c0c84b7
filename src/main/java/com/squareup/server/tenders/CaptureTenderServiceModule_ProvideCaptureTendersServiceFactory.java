/*
 * Supplies a CaptureTenderService for dependency injection. get() pulls a ServiceCreator from the
 * held provider and passes it to the static provideCaptureTendersService, which asks the
 * CaptureTenderServiceModule.INSTANCE singleton to build the service and rejects a null result.
 */
package com.squareup.server.tenders;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptureTenderServiceModule_ProvideCaptureTendersServiceFactory implements Factory<CaptureTenderService> {
  /**
   * Resolved on each get() rather than at construction, so the creator is fetched only when a
   * service is asked for.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CaptureTenderServiceModule_ProvideCaptureTendersServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CaptureTenderService get() {
    return provideCaptureTendersService(serviceCreatorProvider.get());
  }

  public static CaptureTenderServiceModule_ProvideCaptureTendersServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new CaptureTenderServiceModule_ProvideCaptureTendersServiceFactory(serviceCreatorProvider);
  }

  public static CaptureTenderService provideCaptureTendersService(ServiceCreator serviceCreator) {
    // A null from the module throws here with this message rather than reaching the injected
    // consumer.
    return Preconditions.checkNotNull(CaptureTenderServiceModule.INSTANCE.provideCaptureTendersService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
