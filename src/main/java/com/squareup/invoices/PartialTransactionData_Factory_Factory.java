/*
 * Builds PartialTransactionData.Factory objects for the object graph from a default CurrencyCode,
 * a Money formatter, a DateFormat, a Res and a Locale. The constructor and create() just store the
 * five providers. get() reads each one and hands the values to newInstance, which calls the
 * PartialTransactionData.Factory constructor directly. No instance is cached here, so each get()
 * call yields a new PartialTransactionData.Factory.
 */
package com.squareup.invoices;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class PartialTransactionData_Factory_Factory implements Factory<PartialTransactionData.Factory> {
  private final Provider<CurrencyCode> defaultCurrencyCodeProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<DateFormat> dateFormatProvider;

  private final Provider<Res> resProvider;

  private final Provider<Locale> localeProvider;

  public PartialTransactionData_Factory_Factory(
      Provider<CurrencyCode> defaultCurrencyCodeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatProvider,
      Provider<Res> resProvider, Provider<Locale> localeProvider) {
    this.defaultCurrencyCodeProvider = defaultCurrencyCodeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.resProvider = resProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PartialTransactionData.Factory get() {
    // Values are read in the constructor's parameter order, so defaultCurrencyCode is fetched
    // first and locale last.
    return newInstance(defaultCurrencyCodeProvider.get(), moneyFormatterProvider.get(), dateFormatProvider.get(), resProvider.get(), localeProvider.get());
  }

  public static PartialTransactionData_Factory_Factory create(
      Provider<CurrencyCode> defaultCurrencyCodeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatProvider,
      Provider<Res> resProvider, Provider<Locale> localeProvider) {
    return new PartialTransactionData_Factory_Factory(defaultCurrencyCodeProvider, moneyFormatterProvider, dateFormatProvider, resProvider, localeProvider);
  }

  public static PartialTransactionData.Factory newInstance(CurrencyCode defaultCurrencyCode,
      Formatter<Money> moneyFormatter, DateFormat dateFormat, Res res, Locale locale) {
    // Unlike the preference factories, this applies no null check, because a constructor call
    // cannot yield null.
    return new PartialTransactionData.Factory(defaultCurrencyCode, moneyFormatter, dateFormat, res, locale);
  }
}
