/*
 * Supplies PaymentRequestDisplayState.Factory objects whose only dependency is a Clock; get()
 * reads the stored provider and passes its Clock to newInstance, which builds a new factory on
 * every call.
 */
package com.squareup.invoices;

import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRequestDisplayState_Factory_Factory implements Factory<PaymentRequestDisplayState.Factory> {
  private final Provider<Clock> clockProvider;

  public PaymentRequestDisplayState_Factory_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public PaymentRequestDisplayState.Factory get() {
    return newInstance(clockProvider.get());
  }

  public static PaymentRequestDisplayState_Factory_Factory create(Provider<Clock> clockProvider) {
    return new PaymentRequestDisplayState_Factory_Factory(clockProvider);
  }

  /**
   * Lets code that already holds a Clock build the factory without going through any provider.
   */
  public static PaymentRequestDisplayState.Factory newInstance(Clock clock) {
    return new PaymentRequestDisplayState.Factory(clock);
  }
}
