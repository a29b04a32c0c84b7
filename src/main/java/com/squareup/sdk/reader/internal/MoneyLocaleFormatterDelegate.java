/*
 * Formats an SDK Money for a locale by converting it with ReaderSdkConversionUtils and passing the
 * result to MoneyLocaleFormatter in DEFAULT mode.
 */
package com.squareup.sdk.reader.internal;

import com.squareup.money.MoneyLocaleFormatter;
import com.squareup.sdk.reader.ReaderSdkConversionUtils;
import com.squareup.sdk.reader.checkout.Money;

import java.util.Locale;

import javax.inject.Inject;

/**
 * This is just delegation layer on top of {@link MoneyLocaleFormatter}.
 */
public class MoneyLocaleFormatterDelegate implements MoneyFormatHelper {

  private final MoneyLocaleFormatter moneyLocaleFormatter;

  /**
   * The constructor is package-private, so outside code obtains instances through Dagger
   * injection.
   */
  @Inject
  MoneyLocaleFormatterDelegate(MoneyLocaleFormatter moneyLocaleFormatter) {
    this.moneyLocaleFormatter = moneyLocaleFormatter;
  }

  @Override
  public String format(Money money, Locale locale) {
    return moneyLocaleFormatter.format(ReaderSdkConversionUtils.from(money), locale,
        MoneyLocaleFormatter.Mode.DEFAULT);
  }
}
