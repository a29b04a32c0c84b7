/*
 * Supplies PaymentRequestReadOnlyInfo.Factory objects whose only dependency is a Clock; the
 * provider is stored at construction and read only inside get(), which yields a new factory on
 * every call through newInstance.
 */
package com.squareup.invoices;

import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRequestReadOnlyInfo_Factory_Factory implements Factory<PaymentRequestReadOnlyInfo.Factory> {
  private final Provider<Clock> clockProvider;

  public PaymentRequestReadOnlyInfo_Factory_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public PaymentRequestReadOnlyInfo.Factory get() {
    return newInstance(clockProvider.get());
  }

  public static PaymentRequestReadOnlyInfo_Factory_Factory create(Provider<Clock> clockProvider) {
    return new PaymentRequestReadOnlyInfo_Factory_Factory(clockProvider);
  }

  /**
   * Callable directly with a Clock, bypassing the provider.
   */
  public static PaymentRequestReadOnlyInfo.Factory newInstance(Clock clock) {
    return new PaymentRequestReadOnlyInfo.Factory(clock);
  }
}
