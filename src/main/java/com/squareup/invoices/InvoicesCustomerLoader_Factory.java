/*
 * Dagger factory for InvoicesCustomerLoader that holds providers for the connectivity monitor,
 * main scheduler, main thread enforcer and invoice service helper. get() pulls one value from each
 * provider per call and builds a new loader through newInstance. create wraps the providers in a
 * factory, and newInstance builds the loader from values already obtained. Arguments keep the
 * loader constructor's order: monitor, scheduler, enforcer, service.
 */
package com.squareup.invoices;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InvoicesCustomerLoader_Factory implements Factory<InvoicesCustomerLoader> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  private final Provider<ClientInvoiceServiceHelper> invoiceServiceProvider;

  public InvoicesCustomerLoader_Factory(Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<ClientInvoiceServiceHelper> invoiceServiceProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
  }

  @Override
  public InvoicesCustomerLoader get() {
    // Each call builds a new loader from freshly requested provider values.
    return newInstance(connectivityMonitorProvider.get(), mainSchedulerProvider.get(),
        mainThreadEnforcerProvider.get(), invoiceServiceProvider.get());
  }

  public static InvoicesCustomerLoader_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<ClientInvoiceServiceHelper> invoiceServiceProvider) {
    return new InvoicesCustomerLoader_Factory(connectivityMonitorProvider, mainSchedulerProvider,
        mainThreadEnforcerProvider, invoiceServiceProvider);
  }

  public static InvoicesCustomerLoader newInstance(ConnectivityMonitor connectivityMonitor,
      Scheduler mainScheduler, ThreadEnforcer mainThreadEnforcer,
      ClientInvoiceServiceHelper invoiceService) {
    // Passes the arguments straight to the constructor, which hands the first three to
    // AbstractLoader.
    return new InvoicesCustomerLoader(connectivityMonitor, mainScheduler, mainThreadEnforcer,
        invoiceService);
  }
}
