package com.squareup.money;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

/**
 * Scrubs typed amounts of money in the minor unit of one currency (cents for USD), up to a
 * maximum, and shows them through the given money formatter.
 */
public class MoneyScrubber extends WholeUnitAmountScrubber {
  private final CurrencyCode currencyCode;
  private final Formatter<Money> moneyFormatter;

  public MoneyScrubber(CurrencyCode currencyCode, Formatter<Money> moneyFormatter, long maxValue,
      ZeroState zeroState) {
    super(maxValue, zeroState);
    this.currencyCode = currencyCode;
    this.moneyFormatter = moneyFormatter;
  }

  @Override protected String formatAmount(long amount) {
    return moneyFormatter.format(MoneyBuilder.of(amount, currencyCode)).toString();
  }
}
