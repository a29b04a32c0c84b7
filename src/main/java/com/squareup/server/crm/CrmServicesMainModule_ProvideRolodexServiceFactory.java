/*
 * Dagger factory that supplies a RolodexService. Its get() takes a ServiceCreator from the
 * injected provider and passes it to the module singleton's provider method, which runs again on
 * every get() call.
 */
package com.squareup.server.crm;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmServicesMainModule_ProvideRolodexServiceFactory implements Factory<RolodexService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CrmServicesMainModule_ProvideRolodexServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public RolodexService get() {
    return provideRolodexService(serviceCreatorProvider.get());
  }

  public static CrmServicesMainModule_ProvideRolodexServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new CrmServicesMainModule_ProvideRolodexServiceFactory(serviceCreatorProvider);
  }

  /**
   * Static, so it needs no factory instance; if the module method returns null, checkNotNull
   * throws with the message below instead of letting null through.
   */
  public static RolodexService provideRolodexService(ServiceCreator serviceCreator) {
    return Preconditions.checkNotNull(
        CrmServicesMainModule.INSTANCE.provideRolodexService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
