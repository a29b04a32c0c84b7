/*
 * Builds BirthdayFormatter instances for Dagger from two DateFormat providers. create wraps the
 * providers, get asks each provider for a fresh value on every call and passes both to
 * newInstance, which calls the constructor directly. Both parameters have the type DateFormat, so
 * argument order alone decides which one becomes the month-day format and which the year-month-day
 * format.
 */
package com.squareup.ui.crm.cards.birthday;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

public final class BirthdayFormatter_Factory implements Factory<BirthdayFormatter> {
  private final Provider<DateFormat> formatMonthDayProvider;

  private final Provider<DateFormat> formatYearMonthDayProvider;

  public BirthdayFormatter_Factory(
      Provider<DateFormat> formatMonthDayProvider,
      Provider<DateFormat> formatYearMonthDayProvider) {
    this.formatMonthDayProvider = formatMonthDayProvider;
    this.formatYearMonthDayProvider = formatYearMonthDayProvider;
  }

  @Override public BirthdayFormatter get() {
    return newInstance(formatMonthDayProvider.get(), formatYearMonthDayProvider.get());
  }

  public static BirthdayFormatter_Factory create(
      Provider<DateFormat> formatMonthDayProvider,
      Provider<DateFormat> formatYearMonthDayProvider) {
    return new BirthdayFormatter_Factory(formatMonthDayProvider, formatYearMonthDayProvider);
  }

  public static BirthdayFormatter newInstance(
      DateFormat formatMonthDay, DateFormat formatYearMonthDay) {
    return new BirthdayFormatter(formatMonthDay, formatYearMonthDay);
  }
}
