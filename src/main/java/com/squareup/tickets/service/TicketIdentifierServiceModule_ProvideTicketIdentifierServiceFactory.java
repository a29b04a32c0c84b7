/*
 * Supplies a TicketIdentifierService to Dagger by taking a ServiceCreator from its provider on
 * each get call and passing it to the module's provide method. The static create and
 * provideTicketIdentifierService helpers let callers build the factory from a provider, or run the
 * provision directly with a ServiceCreator they already hold.
 */
package com.squareup.tickets.service;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketIdentifierServiceModule_ProvideTicketIdentifierServiceFactory
    implements Factory<TicketIdentifierService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public TicketIdentifierServiceModule_ProvideTicketIdentifierServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override public TicketIdentifierService get() {
    return provideTicketIdentifierService(serviceCreatorProvider.get());
  }

  public static TicketIdentifierServiceModule_ProvideTicketIdentifierServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new TicketIdentifierServiceModule_ProvideTicketIdentifierServiceFactory(
        serviceCreatorProvider);
  }

  public static TicketIdentifierService provideTicketIdentifierService(ServiceCreator serviser) {
    // Preconditions.checkNotNull throws with this message if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNull(TicketIdentifierServiceModule.INSTANCE.provideTicketIdentifierService(serviser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
