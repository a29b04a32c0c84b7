/*
 * Static helpers that turn proto and ISO-8601 dates into display strings for transactions,
 * invoices, profile attachments and coupons. Most of them format the date with a fresh
 * SimpleDateFormat or a DateFormat the caller passes in, then insert it into a localized phrase
 * template from Res. formatCouponDetails combines the expiration and awarded formatters into a
 * single details phrase.
 */
package com.squareup.crm;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.ProtoTimes;
import com.squareup.util.Res;
import com.squareup.util.Times;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import shadow.com.squareup.protos.common.time.DateTime;

public class DateTimeFormatHelper {

  private static final String COUPON_EXPIRATION_FORMAT = "MMMM yyyy";
  private static final String FILENAME_DATE_FORMAT = "yyyy-MM-dd h:mm a";

  public static String formatDateForTransaction(
      DateFormat otherDayFormat,
      DateFormat sameDayFormat,
      DateTime date,
      Locale locale) {
    // A null date gives a null result rather than an exception, so callers must handle a null
    // label.
    if (date == null) {
      return null;
    }

    Date now = new Date();
    Date transactionDate = ProtoTimes.asDate(date, locale);
    // The date is compared against the current time, so the same transaction can format
    // differently depending on when this is called.
    if (Times.onDifferentDay(now, transactionDate)) {
      return otherDayFormat.format(transactionDate);
    } else {
      // Date is today, don't show it.
      return sameDayFormat.format(transactionDate);
    }
  }

  public static String formatDateForInvoice(ISO8601Date date, Res res, DateFormat dateFormat) {
    // The date string is normalized first and then placed relative to the current time. Only today
    // and yesterday are shown as words; every other case goes through dateFormat.
    Date normalizedDate = Times.Iso8601ToNormalizedDate(date.date_string);
    Times.RelativeDate relativeDate = Times.getRelativeDate(normalizedDate, System.currentTimeMillis());
    switch (relativeDate) {
      case TODAY:
        return res.getString(R.string.today);
      case YESTERDAY:
        return res.getString(R.string.yesterday);
      default:
        return dateFormat.format(normalizedDate);
    }
  }

  /** Formats a date-time for display on profile attachment rows. */
  public static String formatDateTimeForProfileAttachments(
      Res res, DateFormat dateFormat, DateFormat timeFormat, Locale locale, DateTime date) {
    final Date dateTime = ProtoTimes.asDate(date, locale);
    // The template must accept both the date and time keys. Both parts are formatted from the same
    // Date, so they always describe one instant.
    return res.phrase(R.string.date_format)
        .put("date", dateFormat.format(dateTime))
        .put("time", timeFormat.format(dateTime))
        .format()
        .toString();
  }

  /** Formats a date-time for use in a profile attachment filename. */
  public static String formatDateTimeForProfileAttachmentsFilename(
      Res res, Date now, Locale locale) {
    // A new SimpleDateFormat is built on each call because that class is not thread-safe. The
    // pattern gives year-month-day, then a 12-hour time with an AM/PM marker.
    String date = new SimpleDateFormat(FILENAME_DATE_FORMAT, locale).format(now);
    return res.phrase(R.string.crm_profile_attachments_filename_template)
        .put("filename", date)
        .format()
        .toString();
  }

  public static String formatCouponExpirationDate(Res res, ISO8601Date rawExpirationDate, Locale locale) {
    // All three coupon formatters use the month-and-year pattern, so the day of the month is
    // dropped.
    String expirationDate = new SimpleDateFormat(COUPON_EXPIRATION_FORMAT, locale)
        .format(Times.tryParseIso8601Date(rawExpirationDate.date_string));
    return res.phrase(R.string.crm_coupon_expiration)
        .put("expiration_date", expirationDate)
        .format()
        .toString();
  }

  public static String formatCouponAlreadyRedeemedDate(Res res, ISO8601Date rawRedeemedDate, Locale locale) {
    String redeemedDate = new SimpleDateFormat(COUPON_EXPIRATION_FORMAT, locale)
            .format(Times.tryParseIso8601Date(rawRedeemedDate.date_string));
    return res.phrase(R.string.crm_coupon_redeemed_date)
            .put("redeemed_date", redeemedDate)
            .format()
            .toString();
  }

  public static String formatCouponAwardedDate(Res res, ISO8601Date rawCreationDate, Locale locale) {
    String creationDate = new SimpleDateFormat(COUPON_EXPIRATION_FORMAT, locale)
            .format(Times.tryParseIso8601Date(rawCreationDate.date_string));
    return res.phrase(R.string.crm_coupon_creation)
            .put("creation_date", creationDate)
            .format()
            .toString();
  }

  public static String formatCouponDetails(Res res, Coupon coupon, Locale locale) {
    // Full details need code, expiry and creation date together. With only expires_at, the plain
    // expiration line is returned, and without it the result is null.
    if (coupon.code != null && coupon.expires_at != null && coupon.created_at != null) {
      return res.phrase(R.string.crm_coupon_details)
              .put("code", coupon.code)
              .put("expiration", formatCouponExpirationDate(res, coupon.expires_at, locale))
              .put("creation", formatCouponAwardedDate(res, coupon.created_at, locale))
              .format()
              .toString();
    }

    if (coupon.expires_at != null) {
      return formatCouponExpirationDate(res, coupon.expires_at, locale);
    }

    return null;
  }
}
