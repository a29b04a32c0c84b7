/*
 * Dagger factory for DayAndDateFormatter that holds one provider per constructor dependency. get
 * resolves the clock, Res and DateFormat providers at call time, but passes the Locale provider
 * itself through unresolved. The formatter can therefore read the current locale later rather than
 * keep one fixed value. create builds the factory, and newInstance calls the constructor directly.
 */
package com.squareup.text;

import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class DayAndDateFormatter_Factory implements Factory<DayAndDateFormatter> {
  private final Provider<Clock> clockProvider;
  private final Provider<Locale> localeProvider;
  private final Provider<Res> resProvider;
  private final Provider<DateFormat> dateFormatProvider;

  public DayAndDateFormatter_Factory(
      Provider<Clock> clockProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider,
      Provider<DateFormat> dateFormatProvider) {
    this.clockProvider = clockProvider;
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  /**
   * Builds a new formatter on every call; nothing is cached here.
   */
  @Override public DayAndDateFormatter get() {
    return newInstance(
        clockProvider.get(), localeProvider, resProvider.get(), dateFormatProvider.get());
  }

  public static DayAndDateFormatter_Factory create(
      Provider<Clock> clockProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider,
      Provider<DateFormat> dateFormatProvider) {
    return new DayAndDateFormatter_Factory(
        clockProvider, localeProvider, resProvider, dateFormatProvider);
  }

  public static DayAndDateFormatter newInstance(
      Clock clock, Provider<Locale> localeProvider, Res res, DateFormat dateFormat) {
    return new DayAndDateFormatter(clock, localeProvider, res, dateFormat);
  }
}
