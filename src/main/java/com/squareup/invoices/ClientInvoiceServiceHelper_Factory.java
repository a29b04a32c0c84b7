/*
 * Dagger factory for ClientInvoiceServiceHelper, whose injected constructor is package-private, so
 * construction goes through newInstance in the same package. get() reads a ClientInvoiceService
 * and a ConnectivityMonitor from their providers on every call and returns a new helper built from
 * them. create wraps the two providers without calling either of them.
 */
package com.squareup.invoices;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.server.invoices.ClientInvoiceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInvoiceServiceHelper_Factory implements Factory<ClientInvoiceServiceHelper> {
  private final Provider<ClientInvoiceService> serviceProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public ClientInvoiceServiceHelper_Factory(
      Provider<ClientInvoiceService> serviceProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.serviceProvider = serviceProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override public ClientInvoiceServiceHelper get() {
    // The arguments follow the constructor's order: service first, connectivity monitor second.
    return newInstance(serviceProvider.get(), connectivityMonitorProvider.get());
  }

  public static ClientInvoiceServiceHelper_Factory create(
      Provider<ClientInvoiceService> serviceProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new ClientInvoiceServiceHelper_Factory(serviceProvider, connectivityMonitorProvider);
  }

  public static ClientInvoiceServiceHelper newInstance(ClientInvoiceService service,
      ConnectivityMonitor connectivityMonitor) {
    return new ClientInvoiceServiceHelper(service, connectivityMonitor);
  }
}
