/*
 * Implements the shared Localizer contract on Android by turning ISO-8601 date strings, percentage
 * strings, Money values and string keys into display text. Each call picks one of the
 * constructor's formatters or date formats by the requested type enum, and an unhandled enum value
 * throws IllegalArgumentException. Date strings are normalised and then parsed through the
 * per-thread ISO_8601 format. String keys are looked up by resource name in packageName and
 * wrapped in a BaseLocalizedStringBuilder, whose put calls fill the Phrase before format renders
 * it.
 */
package com.squareup.crossplatform.i18n;

import com.squareup.phrase.Phrase;
import com.squareup.protos.common.Money;
import com.squareup.shared.i18n.Key;
import com.squareup.shared.i18n.LocalizedStringBuilder;
import com.squareup.shared.i18n.Localizer;
import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocalizerImpl implements Localizer {

  /**
   * SimpleDateFormat keeps mutable parsing state, so each thread gets its own instance from
   * initialValue. The pattern's Z accepts only colon-free offsets like -0800, which is why
   * parseIso8601Date rewrites its input first.
   */
  static final ThreadLocal<DateFormat> ISO_8601 = new ThreadLocal<DateFormat>() {
    @Override protected DateFormat initialValue() {
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    }
  };

  private final Res res;
  private final String packageName;
  private final DateFormat shortDateFormat;
  private final DateFormat shortDateFormatNoYear;
  private final DateFormat mediumDateFormat;
  private final DateFormat mediumDateFormatNoYear;
  private final DateFormat longDateFormat;
  private final DateFormat timeFormat;
  private final Formatter<Percentage> percentageFormatter;
  private final Formatter<Percentage> discountPercentageFormatter;
  private final Formatter<Percentage> wholeNumberPercentageFormatter;
  private final Formatter<Percentage> taxPercentageFormatter;
  private final Formatter<Money> moneyFormatter;
  private final Formatter<Money> shortMoneyFormatter;
  private final Formatter<Money> realCentsMoneyFormatter;

  public LocalizerImpl(
      Res res,
      String packageName,
      DateFormat shortDateFormat,
      DateFormat shortDateFormatNoYear,
      DateFormat mediumDateFormat,
      DateFormat mediumDateFormatNoYear,
      DateFormat longDateFormat,
      DateFormat timeFormat,
      Formatter<Percentage> percentageFormatter,
      Formatter<Percentage> discountPercentageFormatter,
      Formatter<Percentage> wholeNumberPercentageFormatter,
      Formatter<Percentage> taxPercentageFormatter,
      Formatter<Money> moneyFormatter,
      Formatter<Money> shortMoneyFormatter,
      Formatter<Money> realCentsMoneyFormatter) {
    this.res = res;
    this.packageName = packageName;
    this.shortDateFormat = shortDateFormat;
    this.shortDateFormatNoYear = shortDateFormatNoYear;
    this.mediumDateFormat = mediumDateFormat;
    this.mediumDateFormatNoYear = mediumDateFormatNoYear;
    this.longDateFormat = longDateFormat;
    this.timeFormat = timeFormat;
    this.percentageFormatter = percentageFormatter;
    this.discountPercentageFormatter = discountPercentageFormatter;
    this.wholeNumberPercentageFormatter = wholeNumberPercentageFormatter;
    this.taxPercentageFormatter = taxPercentageFormatter;
    this.moneyFormatter = moneyFormatter;
    this.shortMoneyFormatter = shortMoneyFormatter;
    this.realCentsMoneyFormatter = realCentsMoneyFormatter;
  }

  /**
   * A parse error is wrapped in an unchecked RuntimeException, so callers see malformed input as a
   * runtime failure.
   */
  @Override public String dateTime(String isoDate, DateTimeType dateTimeType) {
    final Date date;
    try {
      date = parseIso8601Date(isoDate);
    } catch (ParseException e) {
      throw new RuntimeException(e);
    }
    switch (dateTimeType) {
      case SHORT_DATE:
        return shortDateFormat.format(date);
      case SHORT_DATE_NO_YEAR:
        return shortDateFormatNoYear.format(date);
      case MEDIUM_DATE:
        return mediumDateFormat.format(date);
      case MEDIUM_DATE_NO_YEAR:
        return mediumDateFormatNoYear.format(date);
      case LONG_DATE:
        return longDateFormat.format(date);
      case TIME:
        return timeFormat.format(date);
      default:
        throw new IllegalArgumentException("Unsupported DateTimeType: " + dateTimeType.name());
    }
  }

  /**
   * Parses the string once with Percentage.fromString, lets the type choose the formatter, and
   * converts that formatter's CharSequence to a String.
   */
  @Override public String percentage(String percentage, PercentageType percentageType) {
    final Percentage percentageObject = Percentage.fromString(percentage);

    switch (percentageType) {
      case DEFAULT:
        return percentageFormatter.format(percentageObject).toString();
      case TAX:
        return taxPercentageFormatter.format(percentageObject).toString();
      case DISCOUNT:
        return discountPercentageFormatter.format(percentageObject).toString();
      case WHOLE_NUMBER:
        return wholeNumberPercentageFormatter.format(percentageObject).toString();
      default:
        throw new IllegalArgumentException("Unsupported PercentageType: " + percentageType.name());
    }
  }

  /**
   * getIdentifier resolves a resource id from a name, the type "string" and packageName.
   * key.androidKey() must therefore equal the name of a string resource in that package; Android
   * returns 0 when none matches.
   */
  @Override public LocalizedStringBuilder string(Key key) {
    final int id = res.getResources().getIdentifier(key.androidKey(), "string", packageName);
    final Phrase phrase = res.phrase(id);
    return new BaseLocalizedStringBuilder(phrase);
  }

  /**
   * Formats at once with no values put, so it suits only strings whose template has no
   * placeholders; Phrase refuses to format while keys are unfilled.
   */
  @Override public String simpleString(Key key) {
    return string(key).format();
  }

  /**
   * Uses the same dispatch as percentage, with the type choosing among the default, shorter and
   * real-cents formatters.
   */
  @Override public String money(Money money, MoneyType moneyType) {
    switch (moneyType) {
      case DEFAULT:
        return moneyFormatter.format(money).toString();
      case SHORTER:
        return shortMoneyFormatter.format(money).toString();
      case CENTS:
        return realCentsMoneyFormatter.format(money).toString();
      default:
        throw new IllegalArgumentException("Unsupported MoneyType: " + moneyType.name());
    }
  }

  private static Date parseIso8601Date(String date) throws ParseException {
    // Turns a trailing 'Z' into "-0000" and drops the colon from a "+hh:mm" zone offset,
    // so the 'Z' pattern of ISO_8601 can parse it.
    date = date.replace("Z", "-0000");
    // For a "+05:30" suffix, zoneIndex lands on the colon three characters from the end, and
    // removing it gives "+0530". A "-0000" ending from the line above has a digit there and is
    // left as is. The length check keeps zoneIndex from going negative.
    int zoneIndex = date.length() - 3;
    if (date.length() > 2 && date.charAt(zoneIndex) == ':') {
      date = date.substring(0, zoneIndex) + date.substring(zoneIndex + 1, date.length());
    }

    // Input that still does not match the pattern throws ParseException, which reaches dateTime.
    return ISO_8601.get().parse(date);
  }

  /**
   * Holds one Phrase and mutates it in place, so put and putInt calls accumulate on the same
   * template until format is called. Each setter returns the builder itself for chaining.
   */
  public static class BaseLocalizedStringBuilder implements LocalizedStringBuilder {
    final Phrase phrase;

    public BaseLocalizedStringBuilder(Phrase phrase) {
      this.phrase = phrase;
    }

    @Override
    public String format() {
      return phrase.format().toString();
    }

    @Override
    public BaseLocalizedStringBuilder put(String key, String value) {
      phrase.put(key, value);
      return this;
    }

    @Override
    public BaseLocalizedStringBuilder putInt(String key, int value) {
      phrase.put(key, value);
      return this;
    }
  }
}
