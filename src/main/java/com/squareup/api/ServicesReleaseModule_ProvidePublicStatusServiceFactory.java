/*
 * Supplies PublicApiService to Dagger under the name providePublicStatusService. get() resolves
 * the ServiceCreator provider and delegates to the module method of that name, whose result is
 * null-checked.
 */
package com.squareup.api;

import com.squareup.server.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PublicApiService; resolves the creator on each get().
 */
public final class ServicesReleaseModule_ProvidePublicStatusServiceFactory
    implements Factory<PublicApiService> {
  /**
   * The factory stores only the provider and keeps no service, so each get() yields what the
   * module builds for the current creator.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvidePublicStatusServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public PublicApiService get() {
    return providePublicStatusService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvidePublicStatusServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvidePublicStatusServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static PublicApiService providePublicStatusService(ServiceCreator creator) {
    // The method name says PublicStatus while the type is PublicApiService; both names must match
    // ServicesReleaseModule's method. Module exceptions propagate untouched.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.providePublicStatusService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
