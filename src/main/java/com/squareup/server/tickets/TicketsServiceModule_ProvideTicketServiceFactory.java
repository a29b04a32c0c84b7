/*
 * Supplies a TicketsService for dependency injection: get() takes a ServiceCreator from its
 * provider and passes it to the static provideTicketService, which calls
 * TicketsServiceModule.INSTANCE and throws if that returns null.
 */
package com.squareup.server.tickets;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsServiceModule_ProvideTicketServiceFactory implements Factory<TicketsService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public TicketsServiceModule_ProvideTicketServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public TicketsService get() {
    return provideTicketService(serviceCreatorProvider.get());
  }

  /**
   * Static entry that wraps a creator provider without resolving it; resolution waits until get().
   */
  public static TicketsServiceModule_ProvideTicketServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new TicketsServiceModule_ProvideTicketServiceFactory(serviceCreatorProvider);
  }

  public static TicketsService provideTicketService(ServiceCreator serviceCreator) {
    // The null check turns a null module result into an immediate failure with this message.
    return Preconditions.checkNotNull(TicketsServiceModule.INSTANCE.provideTicketService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
