/*
 * Supplies BirthdayFormatter objects for Dagger's dependency graph: create wraps two DateFormat
 * providers in a factory without calling them, and get later resolves one DateFormat from each and
 * passes both to newInstance.
 */
package com.squareup.text;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

public final class BirthdayFormatter_Factory implements Factory<BirthdayFormatter> {
  private final Provider<DateFormat> formatMonthDayProvider;

  private final Provider<DateFormat> formatYearMonthDayProvider;

  public BirthdayFormatter_Factory(Provider<DateFormat> formatMonthDayProvider,
      Provider<DateFormat> formatYearMonthDayProvider) {
    this.formatMonthDayProvider = formatMonthDayProvider;
    this.formatYearMonthDayProvider = formatYearMonthDayProvider;
  }

  @Override
  public BirthdayFormatter get() {
    // Both providers are called on every get, month-day first, and a new BirthdayFormatter is
    // built each time.
    return newInstance(formatMonthDayProvider.get(), formatYearMonthDayProvider.get());
  }

  public static BirthdayFormatter_Factory create(
      Provider<DateFormat> formatMonthDayProvider,
      Provider<DateFormat> formatYearMonthDayProvider) {
    return new BirthdayFormatter_Factory(formatMonthDayProvider, formatYearMonthDayProvider);
  }

  public static BirthdayFormatter newInstance(DateFormat formatMonthDay,
      DateFormat formatYearMonthDay) {
    return new BirthdayFormatter(formatMonthDay, formatYearMonthDay);
  }
}
