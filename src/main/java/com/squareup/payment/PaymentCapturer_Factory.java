/*
 * Dagger factory for PaymentCapturer that holds one provider per constructor argument. get() pulls
 * a value from all six providers, in constructor order, and passes them to newInstance. Each call
 * therefore returns a new PaymentCapturer built from whatever the providers hand out at that
 * moment.
 */
package com.squareup.payment;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.print.PrinterStations;
import com.squareup.print.TicketAutoIdentifiers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCapturer_Factory implements Factory<PaymentCapturer> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<AutoCaptureControl> autoCaptureControlProvider;

  private final Provider<TicketAutoIdentifiers> ticketAutoIdentifiersProvider;

  /**
   * Provider of the Boolean preference that PaymentCapturer sets to true after a successful
   * capture.
   */
  private final Provider<Preference<Boolean>> completedCaptureProvider;

  /**
   * Provider of the logger that PaymentCapturer uses for the receipt accuracy event.
   */
  private final Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider;

  public PaymentCapturer_Factory(Provider<Transaction> transactionProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<AutoCaptureControl> autoCaptureControlProvider,
      Provider<TicketAutoIdentifiers> ticketAutoIdentifiersProvider,
      Provider<Preference<Boolean>> completedCaptureProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider) {
    this.transactionProvider = transactionProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.autoCaptureControlProvider = autoCaptureControlProvider;
    this.ticketAutoIdentifiersProvider = ticketAutoIdentifiersProvider;
    this.completedCaptureProvider = completedCaptureProvider;
    this.paymentAccuracyLoggerProvider = paymentAccuracyLoggerProvider;
  }

  /**
   * Each call builds a new PaymentCapturer; whether its dependencies are shared depends on the
   * providers, not on this class.
   */
  @Override
  public PaymentCapturer get() {
    return newInstance(transactionProvider.get(), printerStationsProvider.get(),
        autoCaptureControlProvider.get(), ticketAutoIdentifiersProvider.get(),
        completedCaptureProvider.get(), paymentAccuracyLoggerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static PaymentCapturer_Factory create(Provider<Transaction> transactionProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<AutoCaptureControl> autoCaptureControlProvider,
      Provider<TicketAutoIdentifiers> ticketAutoIdentifiersProvider,
      Provider<Preference<Boolean>> completedCaptureProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider) {
    return new PaymentCapturer_Factory(transactionProvider, printerStationsProvider,
        autoCaptureControlProvider, ticketAutoIdentifiersProvider, completedCaptureProvider,
        paymentAccuracyLoggerProvider);
  }

  /**
   * Builds a PaymentCapturer from ready values without any providers. It can reach the
   * package-private constructor because this class sits in the same package.
   */
  public static PaymentCapturer newInstance(Transaction transaction,
      PrinterStations printerStations, AutoCaptureControl autoCaptureControl,
      TicketAutoIdentifiers ticketAutoIdentifiers, Preference<Boolean> completedCapture,
      PaymentAccuracyLogger paymentAccuracyLogger) {
    return new PaymentCapturer(transaction, printerStations, autoCaptureControl,
        ticketAutoIdentifiers, completedCapture, paymentAccuracyLogger);
  }
}
