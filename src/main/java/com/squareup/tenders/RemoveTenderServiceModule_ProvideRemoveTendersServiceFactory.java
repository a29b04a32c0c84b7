/*
 * Exposes the RemoveTenderService that RemoveTenderServiceModule.INSTANCE builds from a
 * ServiceCreator, as a Dagger factory that fetches the creator from its provider on each get.
 */
package com.squareup.tenders;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoveTenderServiceModule_ProvideRemoveTendersServiceFactory implements Factory<RemoveTenderService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public RemoveTenderServiceModule_ProvideRemoveTendersServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public RemoveTenderService get() {
    return provideRemoveTendersService(serviceCreatorProvider.get());
  }

  public static RemoveTenderServiceModule_ProvideRemoveTendersServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new RemoveTenderServiceModule_ProvideRemoveTendersServiceFactory(serviceCreatorProvider);
  }

  public static RemoveTenderService provideRemoveTendersService(ServiceCreator serviceCreator) {
    // Dagger's checkNotNull turns a null service from the module into a NullPointerException with
    // this message, so get never yields null.
    return Preconditions.checkNotNull(RemoveTenderServiceModule.INSTANCE.provideRemoveTendersService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
