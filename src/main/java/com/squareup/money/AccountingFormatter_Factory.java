/*
 * Builds AccountingFormatter objects for injection. get() pulls a base Money formatter and a Res
 * from the stored providers and hands them to the constructor through newInstance(). create()
 * wraps two providers in a new factory, and newInstance() builds a formatter directly from
 * resolved values.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountingFormatter_Factory implements Factory<AccountingFormatter> {
  private final Provider<Formatter<Money>> baseFormatterProvider;

  private final Provider<Res> resProvider;

  public AccountingFormatter_Factory(
      Provider<Formatter<Money>> baseFormatterProvider,
      Provider<Res> resProvider) {
    this.baseFormatterProvider = baseFormatterProvider;
    this.resProvider = resProvider;
  }

  @Override
  public AccountingFormatter get() {
    // Both providers are queried on every call, so each get() yields a new formatter.
    return newInstance(baseFormatterProvider.get(), resProvider.get());
  }

  public static AccountingFormatter_Factory create(
      Provider<Formatter<Money>> baseFormatterProvider, Provider<Res> resProvider) {
    return new AccountingFormatter_Factory(baseFormatterProvider, resProvider);
  }

  public static AccountingFormatter newInstance(Formatter<Money> baseFormatter, Res res) {
    return new AccountingFormatter(baseFormatter, res);
  }
}
