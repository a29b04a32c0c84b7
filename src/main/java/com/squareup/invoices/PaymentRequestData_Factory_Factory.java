/*
 * Builds PaymentRequestData.Factory objects for the object graph from a Res, a Money formatter, a
 * DateFormat, a PaymentRequestDisplayState.Factory and a Clock. The five providers are stored
 * untouched until get(), which reads each once and passes the values to newInstance. newInstance
 * calls the PaymentRequestData.Factory constructor directly. Each get() call produces a new
 * PaymentRequestData.Factory, and nothing is cached in this class.
 */
package com.squareup.invoices;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

public final class PaymentRequestData_Factory_Factory implements Factory<PaymentRequestData.Factory> {
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<DateFormat> dateFormatProvider;

  /**
   * This dependency is itself a factory object; PaymentRequestDisplayState_Factory_Factory
   * implements Factory for that type and so can serve as this provider.
   */
  private final Provider<PaymentRequestDisplayState.Factory> displayStateFactoryProvider;

  private final Provider<Clock> clockProvider;

  public PaymentRequestData_Factory_Factory(Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatProvider,
      Provider<PaymentRequestDisplayState.Factory> displayStateFactoryProvider,
      Provider<Clock> clockProvider) {
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.displayStateFactoryProvider = displayStateFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PaymentRequestData.Factory get() {
    return newInstance(resProvider.get(), moneyFormatterProvider.get(), dateFormatProvider.get(), displayStateFactoryProvider.get(), clockProvider.get());
  }

  public static PaymentRequestData_Factory_Factory create(Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatProvider,
      Provider<PaymentRequestDisplayState.Factory> displayStateFactoryProvider,
      Provider<Clock> clockProvider) {
    return new PaymentRequestData_Factory_Factory(resProvider, moneyFormatterProvider, dateFormatProvider, displayStateFactoryProvider, clockProvider);
  }

  public static PaymentRequestData.Factory newInstance(Res res,
      Formatter<Money> moneyFormatter, DateFormat dateFormat,
      PaymentRequestDisplayState.Factory displayStateFactory, Clock clock) {
    // Arguments reach the constructor in the same order this method receives them, with the clock
    // last.
    return new PaymentRequestData.Factory(res, moneyFormatter, dateFormat, displayStateFactory, clock);
  }
}
