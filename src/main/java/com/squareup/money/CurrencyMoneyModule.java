/*
 * Supplies ForMoney money-entry helpers from the injected CurrencyCode. These are a scrubber built
 * over the Money formatter, a DigitsKeyListener limited to the characters NumberFormats allows for
 * the locale and currency, and a factory for such listeners that accepts extra characters.
 */
package com.squareup.money;

import android.text.method.DigitsKeyListener;

import com.squareup.currency_db.NumberFormats;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.text.SelectableTextScrubber;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;

/** Support for money local sensitive implementations.  */
@Module
public class CurrencyMoneyModule {

  @ForMoney @Provides static SelectableTextScrubber provideMoneyScrubber(
      CurrencyCode currencyCode, Formatter<Money> formatter) {
    // The scrubber caps input at MaxMoneyScrubber.MAX_MONEY and uses the NOT_BLANKABLE zero state.
    return new MoneyScrubber(currencyCode, formatter, MaxMoneyScrubber.MAX_MONEY,
        WholeUnitAmountScrubber.ZeroState.NOT_BLANKABLE);
  }

  @ForMoney @Provides static DigitsKeyListener provideMoneyDigitsKeyListener(
      CurrencyCode currencyCode, Locale locale) {
    return DigitsKeyListener.getInstance(NumberFormats.getAllowedDigits(locale, currencyCode));
  }

  @ForMoney @Provides static MoneyDigitsKeyListenerFactory provideMoneyDigitsKeyListenerFactory(
      CurrencyCode currencyCode, Locale locale) {
    // The lambda captures locale and currency and looks up the allowed digits again on each call.
    // For example, passing "-" yields a listener that accepts the locale's digits plus the minus
    // sign.
    return additionalChars -> {
      String digits = NumberFormats.getAllowedDigits(locale, currencyCode);
      // Appending a char sequence to the digits.
      return DigitsKeyListener.getInstance(digits + additionalChars);
    };
  }
}
