/*
 * Supplies InstantDepositsService to Dagger. get() obtains a ServiceCreator from the provider on
 * each call and delegates to the provides method on the InstantDepositsServiceModule singleton
 * instance; create wraps a provider into a factory without calling it.
 */
package com.squareup.instantdeposit;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstantDepositsServiceModule_ProvideInstantDepositsServiceFactory
    implements Factory<InstantDepositsService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public InstantDepositsServiceModule_ProvideInstantDepositsServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override public InstantDepositsService get() {
    return provideInstantDepositsService(serviceCreatorProvider.get());
  }

  public static InstantDepositsServiceModule_ProvideInstantDepositsServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new InstantDepositsServiceModule_ProvideInstantDepositsServiceFactory(serviceCreatorProvider);
  }

  public static InstantDepositsService provideInstantDepositsService(ServiceCreator serviceCreator) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying this
    // message, so this method, and get() through it, never return null.
    return Preconditions.checkNotNull(InstantDepositsServiceModule.INSTANCE.provideInstantDepositsService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
