package com.squareup.sdk.reader.internal;

import com.squareup.sdk.reader.checkout.Money;

import java.util.Locale;

/**
 * Formats {@link Money} for a locale; implemented on top of
 * {@link com.squareup.money.MoneyLocaleFormatter}.
 */
public interface MoneyFormatHelper {

  /**
   * Reached through InternalSdkHelper.format, which needs ReaderSdk initialized first.
   */
  String format(Money money, Locale locale);
}
