/*
 * Supplies CogsService on request: get() pulls the ServiceCreator from its provider and passes it
 * to CogsServiceCommonModule.provideCogsService through a null-checked wrapper. The provider
 * passed in must be the @RetrofitCogs one, because the field carries no qualifier.
 */
package com.squareup.cogs;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CogsServiceCommonModule_ProvideCogsServiceFactory
    implements Factory<CogsService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CogsServiceCommonModule_ProvideCogsServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CogsService get() {
    return provideCogsService(serviceCreatorProvider.get());
  }

  public static CogsServiceCommonModule_ProvideCogsServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new CogsServiceCommonModule_ProvideCogsServiceFactory(serviceCreatorProvider);
  }

  public static CogsService provideCogsService(ServiceCreator creator) {
    // A null service from the module method makes this throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        CogsServiceCommonModule.provideCogsService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
