package com.squareup.server.account;

import com.squareup.CountryCode;
import com.squareup.logging.RemoteLog;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.server.account.status.User;

import java.util.Locale;

import shadow.timber.log.Timber;

public class UserUtils {
  /**
   * Returns the user's country code, or null if the user, its locale or its country code
   * is missing or unrecognized.
   */
  public static CountryCode getCountryCodeOrNull(User user) {
    // No remote alert here, since a null user is an expected state; only the missing fields below
    // are reported.
    if (user == null) {
      Timber.d("User was null (expected during UI test app reset)");
      return null;
    }

    // Alert via RemoteLog when any of these fields is unexpectedly missing.
    User.SquareLocale locale = user.locale;
    if (locale == null) {
      RemoteLog.w(new IllegalStateException("Unexpected: user's locale was null"));
      return null;
    }

    String country_code = locale.country_code;
    if (country_code == null) {
      RemoteLog.w(new IllegalStateException("Unexpected: user's country code was null"));
      return null;
    }

    try {
      // Upper-casing with Locale.US keeps the enum lookup independent of the device locale;
      // valueOf throws for unknown codes, handled below.
      return CountryCode.valueOf(country_code.toUpperCase(Locale.US));
    } catch (IllegalArgumentException ignored) {
      RemoteLog.w(new IllegalStateException(
          "Unexpected: unrecognized user country_code: " + country_code));
      return null;
    }
  }

  public static CurrencyCode getCurrency(User user) {
    // XXX is the fallback whenever the user, locale or currency list is missing, so this never
    // returns null.
    if (user == null || user.locale == null) {
      return CurrencyCode.XXX;
    }

    return user.locale.currency_codes.isEmpty()
        ? CurrencyCode.XXX
        // Only the first currency code is used.
        : user.locale.currency_codes.get(0);
  }

  private UserUtils() {
    throw new UnsupportedOperationException();
  }
}
