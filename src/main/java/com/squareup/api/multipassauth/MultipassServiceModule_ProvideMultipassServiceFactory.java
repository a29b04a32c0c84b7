/*
 * Dagger factory that builds a MultipassService by passing the ServiceCreator from its provider to
 * the module singleton's provideMultipassService. A null result is rejected by checkNotNull with
 * the given message.
 */
package com.squareup.api.multipassauth;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipassServiceModule_ProvideMultipassServiceFactory implements Factory<MultipassService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public MultipassServiceModule_ProvideMultipassServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public MultipassService get() {
    // A ServiceCreator is fetched from the provider on every get. Nothing is cached here, so each
    // call asks the module again.
    return provideMultipassService(serviceCreatorProvider.get());
  }

  public static MultipassServiceModule_ProvideMultipassServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new MultipassServiceModule_ProvideMultipassServiceFactory(serviceCreatorProvider);
  }

  public static MultipassService provideMultipassService(ServiceCreator serviceCreator) {
    return Preconditions.checkNotNull(MultipassServiceModule.INSTANCE.provideMultipassService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
