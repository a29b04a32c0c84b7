/*
 * Dagger Factory that supplies SafetyNetService by passing the resolved ServiceCreator to
 * SafetyNetServiceModule.INSTANCE.provideSafetyNetService.
 */
package com.squareup.safetynet;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafetyNetServiceModule_ProvideSafetyNetServiceFactory implements Factory<SafetyNetService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public SafetyNetServiceModule_ProvideSafetyNetServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public SafetyNetService get() {
    // Fetches a ServiceCreator from the provider and runs the module method again on each call.
    return provideSafetyNetService(serviceCreatorProvider.get());
  }

  public static SafetyNetServiceModule_ProvideSafetyNetServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new SafetyNetServiceModule_ProvideSafetyNetServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below, so
   * callers never receive a null service.
   */
  public static SafetyNetService provideSafetyNetService(ServiceCreator serviceCreator) {
    return Preconditions.checkNotNull(
        SafetyNetServiceModule.INSTANCE.provideSafetyNetService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
