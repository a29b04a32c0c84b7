package com.squareup.text;

import android.app.Application;

import com.squareup.text.durationformatter.DurationFormatterModule;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.Provides;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Provider;

@dagger.Module (includes = DurationFormatterModule.class)
public abstract class TextModule {
  @Provides static Formatter<Number> provideNumberFormatter(
      Provider<Locale> locale) {
    return new NumberFormatter(locale, null);
  }

  // Same number formatter as the default but fixed to one fraction digit.
  @SingleDigitDecimalNumberFormatter
  @Provides static Formatter<Number> provideSingleDigitDecimalNumberFormatter(
      Provider<Locale> locale) {
    return new NumberFormatter(locale, /*numFractionDigits*/1);
  }

  @CompactNumber @Provides static Formatter<Number> provideCompactNumberFormatter(
      Provider<Locale> locale, Res res) {
    return new CompactNumberFormatter(res, locale);
  }

  @Provides static Formatter<Percentage> providePercentageFormatter(
      Provider<Locale> locale) {
    return new PercentageFormatter(locale);
  }

  // Percentage with one to one fraction digit.
  @SingleDigitFractionalPercentage @Provides
  static Formatter<Percentage> provideShortFractionalPercentage(Provider<Locale> locale) {
    return new PercentageFormatter(locale, 1, 1);
  }

  // Percentage with one to three fraction digits.
  @TripleDigitFractionalPercentage @Provides
  static Formatter<Percentage> provideLongFractionalPercentage(Provider<Locale> locale) {
    return new PercentageFormatter(locale, 1, 3);
  }

  @Provides static Formatter<Percentage> provideDiscountPercentageFormatter(
      Provider<Locale> locale) {
    return new DiscountPercentageFormatter(locale);
  }

  // Percentage with no fraction digits.
  @Provides static Formatter<Percentage> provideWholeNumberPercentageFormatter(
      Provider<Locale> locale) {
    return new PercentageFormatter(locale, 0);
  }

  /** Wraps {@link android.text.format.DateFormat#getLongDateFormat} for injection. */
  @Provides static DateFormat provideLongDateFormatter(Application app) {
    return android.text.format.DateFormat.getLongDateFormat(app);
  }

  /** Uses {@link android.text.format.DateFormat#getBestDateTimePattern} to maintain a locale-specific
   * format string that won't need to print a year. */
  @Provides static DateFormat provideLongDateFormatNoYear(Locale locale) {
    String dateFormatPattern =
        android.text.format.DateFormat.getBestDateTimePattern(locale, LONG_FORM_NO_YEAR_PATTERN);
    return new SimpleDateFormat(dateFormatPattern, locale);
  }

  // Skeletons passed to getBestDateTimePattern; the locale reorders them, e.g. "MMMM d" may come
  // out day first.
  public static final String LONG_FORM_NO_YEAR_PATTERN = "MMMM d";
  public static final String MEDIUM_FORM_NO_YEAR_PATTERN = "MMM d";

  @Provides static DateFormat provideMediumDateFormat(Application app) {
    return android.text.format.DateFormat.getMediumDateFormat(app);
  }

  /** Uses {@link android.text.format.DateFormat#getBestDateTimePattern} to maintain a locale-specific
   * format string that won't need to print a year. */
  @Provides static DateFormat provideMediumDateFormatNoYear(Locale locale) {
    String dateFormatPattern =
        android.text.format.DateFormat.getBestDateTimePattern(locale, MEDIUM_FORM_NO_YEAR_PATTERN);
    return new SimpleDateFormat(dateFormatPattern, locale);
  }

  /** Wraps {@link android.text.format.DateFormat#getDateFormat} for injection. */
  @Provides static DateFormat provideShortDateFormat(Application app) {
    return android.text.format.DateFormat.getDateFormat(app);
  }

  /**
   * Get the short date format and try to remove the year. The resulting date format will be
   * locale-appropriate (respecting, for instance, mm/dd and dd/mm preferences).
   */
  @Provides static DateFormat provideShortDateFormatNoYear(Locale locale) {
    // The cast assumes the platform returns a SimpleDateFormat for the short date style.
    SimpleDateFormat simpleDateFormat =
        (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale);
    String pattern = simpleDateFormat.toPattern();
    // Matches the year markers and the separators surrounding them.
    pattern = pattern.replaceAll("[^\\p{Alpha}]*y+[^\\p{Alpha}]*", "");
    simpleDateFormat.applyPattern(pattern);
    return simpleDateFormat;
  }

  /** Wraps {@link android.text.format.DateFormat#getTimeFormat} for injection. */
  @Provides static DateFormat provideTimeFormat(Application app) {
    return android.text.format.DateFormat.getTimeFormat(app);
  }

  /**
   * Uses {@link android.text.format.DateFormat#getBestDateTimePattern} to retrieve the defaulted
   * format string for the corresponding combined month-day-hour-minute format.
   */
  @Provides static DateFormat provideMediumDateTime(Locale locale) {
    // Twelve-hour hh is requested, but the best pattern for the locale may substitute its
    // preferred hour field.
    String dateFormatPattern =
            android.text.format.DateFormat.getBestDateTimePattern(locale, "yyyyMMMd hh:mm");
    return new SimpleDateFormat(dateFormatPattern, locale);
  }
}
