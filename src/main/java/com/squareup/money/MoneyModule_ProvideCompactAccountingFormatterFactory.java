/*
 * Builds the CompactAccountingFormat formatter. get() resolves the compact base formatter and Res,
 * then hands them to MoneyModule.provideCompactAccountingFormatter, which wraps the base in an
 * AccountingFormatter. The static helper turns a null result into a NullPointerException with the
 * shown message.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyModule_ProvideCompactAccountingFormatterFactory implements Factory<Formatter<Money>> {
  /**
   * The module method receives this formatter as its CompactMoney-qualified base.
   */
  private final Provider<Formatter<Money>> compactFormatterProvider;

  private final Provider<Res> resProvider;

  public MoneyModule_ProvideCompactAccountingFormatterFactory(
      Provider<Formatter<Money>> compactFormatterProvider, Provider<Res> resProvider) {
    this.compactFormatterProvider = compactFormatterProvider;
    this.resProvider = resProvider;
  }

  @Override
  public Formatter<Money> get() {
    return provideCompactAccountingFormatter(compactFormatterProvider.get(), resProvider.get());
  }

  public static MoneyModule_ProvideCompactAccountingFormatterFactory create(
      Provider<Formatter<Money>> compactFormatterProvider, Provider<Res> resProvider) {
    return new MoneyModule_ProvideCompactAccountingFormatterFactory(compactFormatterProvider, resProvider);
  }

  public static Formatter<Money> provideCompactAccountingFormatter(Formatter<Money> base, Res res) {
    return Preconditions.checkNotNull(MoneyModule.provideCompactAccountingFormatter(base, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
