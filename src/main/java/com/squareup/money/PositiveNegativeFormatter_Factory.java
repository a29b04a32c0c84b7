/*
 * Dagger factory that builds a new PositiveNegativeFormatter around a base Formatter<Money> on
 * each get() call; create() only stores the provider for the base formatter.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositiveNegativeFormatter_Factory implements Factory<PositiveNegativeFormatter> {
  private final Provider<Formatter<Money>> baseFormatterProvider;

  public PositiveNegativeFormatter_Factory(Provider<Formatter<Money>> baseFormatterProvider) {
    this.baseFormatterProvider = baseFormatterProvider;
  }

  @Override
  public PositiveNegativeFormatter get() {
    return newInstance(baseFormatterProvider.get());
  }

  public static PositiveNegativeFormatter_Factory create(
      Provider<Formatter<Money>> baseFormatterProvider) {
    return new PositiveNegativeFormatter_Factory(baseFormatterProvider);
  }

  /**
   * Calls the constructor directly, so unlike the MoneyModule factories no null check is needed.
   */
  public static PositiveNegativeFormatter newInstance(Formatter<Money> baseFormatter) {
    return new PositiveNegativeFormatter(baseFormatter);
  }
}
