/*
 * Dagger factory for the nested PayOtherLayoutRunner.Factory type, which needs a Formatter<Money>.
 */
package com.squareup.checkoutflow.payother;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOtherLayoutRunner_Factory_Factory implements Factory<PayOtherLayoutRunner.Factory> {
  private final Provider<Formatter<Money>> formatterProvider;

  public PayOtherLayoutRunner_Factory_Factory(Provider<Formatter<Money>> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PayOtherLayoutRunner.Factory get() {
    // Reads a formatter from the provider on each call and wraps it in a new runner factory.
    return newInstance(formatterProvider.get());
  }

  /**
   * Returns a new wrapper on each call, not a shared one, because each wrapper holds its own
   * formatter provider.
   */
  public static PayOtherLayoutRunner_Factory_Factory create(
      Provider<Formatter<Money>> formatterProvider) {
    return new PayOtherLayoutRunner_Factory_Factory(formatterProvider);
  }

  public static PayOtherLayoutRunner.Factory newInstance(Formatter<Money> formatter) {
    return new PayOtherLayoutRunner.Factory(formatter);
  }
}
