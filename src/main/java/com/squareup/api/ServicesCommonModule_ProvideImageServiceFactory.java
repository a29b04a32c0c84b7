/*
 * Dagger factory that supplies ImageService by delegating to the module's static provider, using a
 * ServiceCreator from an injected Provider.
 */
package com.squareup.api;

import com.squareup.server.ImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesCommonModule_ProvideImageServiceFactory
    implements Factory<ImageService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesCommonModule_ProvideImageServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ImageService get() {
    // Each call fetches a ServiceCreator and creates a new service; this class caches nothing.
    return provideImageService(serviceCreatorProvider.get());
  }

  public static ServicesCommonModule_ProvideImageServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesCommonModule_ProvideImageServiceFactory(serviceCreatorProvider);
  }

  public static ImageService provideImageService(ServiceCreator serviceCreator) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        ServicesCommonModule.provideImageService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
