/*
 * Supplies a DamagedReaderService by passing the ServiceCreator from its provider to the singleton
 * ReleaseCardreaderServicesModule.INSTANCE. get resolves the provider on every call, and the
 * static method can be used without a factory instance.
 */
package com.squareup.cardreader;

import com.squareup.api.ServiceCreator;
import com.squareup.server.DamagedReaderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseCardreaderServicesModule_ProvideDebuggableDamagedReaderServiceFactory implements Factory<DamagedReaderService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ReleaseCardreaderServicesModule_ProvideDebuggableDamagedReaderServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public DamagedReaderService get() {
    return provideDebuggableDamagedReaderService(serviceCreatorProvider.get());
  }

  public static ReleaseCardreaderServicesModule_ProvideDebuggableDamagedReaderServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ReleaseCardreaderServicesModule_ProvideDebuggableDamagedReaderServiceFactory(serviceCreatorProvider);
  }

  public static DamagedReaderService provideDebuggableDamagedReaderService(ServiceCreator serviceCreator) {
    // If the module method returns null, the call fails here with this message instead of handing
    // null to an injection point, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(ReleaseCardreaderServicesModule.INSTANCE.provideDebuggableDamagedReaderService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
