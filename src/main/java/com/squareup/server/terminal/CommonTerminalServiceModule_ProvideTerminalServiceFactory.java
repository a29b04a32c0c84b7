/*
 * Supplies a TerminalService for dependency injection by fetching a ServiceCreator at each get()
 * and handing it to CommonTerminalServiceModule.INSTANCE through the static
 * provideTerminalService, which refuses a null result.
 */
package com.squareup.server.terminal;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonTerminalServiceModule_ProvideTerminalServiceFactory implements Factory<TerminalService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CommonTerminalServiceModule_ProvideTerminalServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public TerminalService get() {
    // No result is cached here, so every call fetches a creator and asks the module again; any
    // reuse depends on how this factory is wrapped.
    return provideTerminalService(serviceCreatorProvider.get());
  }

  public static CommonTerminalServiceModule_ProvideTerminalServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new CommonTerminalServiceModule_ProvideTerminalServiceFactory(serviceCreatorProvider);
  }

  public static TerminalService provideTerminalService(ServiceCreator serviceCreator) {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(CommonTerminalServiceModule.INSTANCE.provideTerminalService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
