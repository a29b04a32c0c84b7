/*
 * Dagger factory for the compact shorter accounting Formatter<Money>. Each get() resolves a
 * compact money formatter and a Res from the stored providers and passes them through the static
 * helper to MoneyModule.provideCompactShorterAccountingFormatter. create() and the constructor
 * only keep the providers, so nothing is resolved before get() runs.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyModule_ProvideCompactShorterAccountingFormatterFactory implements Factory<Formatter<Money>> {
  private final Provider<Formatter<Money>> compactFormatterProvider;

  private final Provider<Res> resProvider;

  public MoneyModule_ProvideCompactShorterAccountingFormatterFactory(
      Provider<Formatter<Money>> compactFormatterProvider, Provider<Res> resProvider) {
    this.compactFormatterProvider = compactFormatterProvider;
    this.resProvider = resProvider;
  }

  @Override
  public Formatter<Money> get() {
    return provideCompactShorterAccountingFormatter(compactFormatterProvider.get(), resProvider.get());
  }

  public static MoneyModule_ProvideCompactShorterAccountingFormatterFactory create(
      Provider<Formatter<Money>> compactFormatterProvider, Provider<Res> resProvider) {
    return new MoneyModule_ProvideCompactShorterAccountingFormatterFactory(compactFormatterProvider, resProvider);
  }

  public static Formatter<Money> provideCompactShorterAccountingFormatter(
      Formatter<Money> compactFormatter, Res res) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so this factory never hands out null.
    return Preconditions.checkNotNull(MoneyModule.provideCompactShorterAccountingFormatter(compactFormatter, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
