/*
 * Dagger factory that supplies ConnectService by pulling a ServiceCreator from its provider on
 * each get call and passing it to ConnectServiceModule's singleton INSTANCE, whose result must not
 * be null.
 */
package com.squareup.server.api;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectServiceModule_ProvideConnectServiceFactory implements Factory<ConnectService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ConnectServiceModule_ProvideConnectServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ConnectService get() {
    return provideConnectService(serviceCreatorProvider.get());
  }

  /**
   * create only stores the provider; no ServiceCreator is requested until get runs.
   */
  public static ConnectServiceModule_ProvideConnectServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ConnectServiceModule_ProvideConnectServiceFactory(serviceCreatorProvider);
  }

  public static ConnectService provideConnectService(ServiceCreator serviceCreator) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ConnectServiceModule.INSTANCE.provideConnectService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
