/*
 * Dagger factory that builds RealTicketAutoIdentifiers from four providers. Each call to get()
 * pulls a fresh value from every provider and passes them to newInstance, which calls the class's
 * package-private injected constructor. The static create method only wraps the providers in a new
 * factory.
 */
package com.squareup.print;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.payment.Transaction;
import com.squareup.tickets.service.TicketIdentifierService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTicketAutoIdentifiers_Factory implements Factory<RealTicketAutoIdentifiers> {
  /**
   * The providers are stored in the same order as the constructor's parameters, so each get() call
   * matches the injected constructor one to one.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<TicketIdentifierService> identifierServiceProvider;

  private final Provider<Preference<Boolean>> ticketAutoNumberingEnabledProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  public RealTicketAutoIdentifiers_Factory(
      Provider<Transaction> transactionProvider,
      Provider<TicketIdentifierService> identifierServiceProvider,
      Provider<Preference<Boolean>> ticketAutoNumberingEnabledProvider,
      Provider<PrinterStations> printerStationsProvider) {
    this.transactionProvider = transactionProvider;
    this.identifierServiceProvider = identifierServiceProvider;
    this.ticketAutoNumberingEnabledProvider = ticketAutoNumberingEnabledProvider;
    this.printerStationsProvider = printerStationsProvider;
  }

  /**
   * This creates a new instance on every call; any scoping or caching must come from whatever
   * wraps this factory.
   */
  @Override
  public RealTicketAutoIdentifiers get() {
    return newInstance(
        transactionProvider.get(),
        identifierServiceProvider.get(),
        ticketAutoNumberingEnabledProvider.get(),
        printerStationsProvider.get());
  }

  public static RealTicketAutoIdentifiers_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<TicketIdentifierService> identifierServiceProvider,
      Provider<Preference<Boolean>> ticketAutoNumberingEnabledProvider,
      Provider<PrinterStations> printerStationsProvider) {
    return new RealTicketAutoIdentifiers_Factory(
        transactionProvider,
        identifierServiceProvider,
        ticketAutoNumberingEnabledProvider,
        printerStationsProvider);
  }

  /**
   * This lets code that is outside the package build the object with explicit values and no
   * providers.
   */
  public static RealTicketAutoIdentifiers newInstance(
      Transaction transaction,
      TicketIdentifierService identifierService,
      Preference<Boolean> ticketAutoNumberingEnabled,
      PrinterStations printerStations) {
    return new RealTicketAutoIdentifiers(
        transaction, identifierService, ticketAutoNumberingEnabled, printerStations);
  }
}
