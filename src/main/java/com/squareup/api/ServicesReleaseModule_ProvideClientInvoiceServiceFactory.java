/*
 * Provides ClientInvoiceService to Dagger: the stored Provider yields a ServiceCreator, which the
 * module's static method turns into the service.
 */
package com.squareup.api;

import com.squareup.server.invoices.ClientInvoiceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideClientInvoiceServiceFactory
    implements Factory<ClientInvoiceService> {
  /**
   * Kept as a Provider so that the creator lookup is deferred to each get call.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideClientInvoiceServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ClientInvoiceService get() {
    // Every call produces a new service.
    return provideClientInvoiceService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideClientInvoiceServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideClientInvoiceServiceFactory(serviceCreatorProvider);
  }

  public static ClientInvoiceService provideClientInvoiceService(ServiceCreator creator) {
    // Throws a NullPointerException with this message if the module method returns null, since
    // that method is not declared @Nullable.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideClientInvoiceService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
