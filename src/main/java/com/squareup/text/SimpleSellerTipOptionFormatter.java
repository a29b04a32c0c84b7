/*
 * Formats a TipOption as plain text: the percentage when one is set, otherwise the money amount,
 * and an empty string for null.
 */
package com.squareup.text;

import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.util.Percentage;

import javax.inject.Inject;

public class SimpleSellerTipOptionFormatter implements Formatter<TipOption> {
  private final Formatter<Money> moneyFormatter;
  private final Formatter<Percentage> percentageFormatter;

  @Inject public SimpleSellerTipOptionFormatter(
      Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter) {
    this.moneyFormatter = moneyFormatter;
    this.percentageFormatter = percentageFormatter;
  }

  @Override
  public CharSequence format(TipOption tipOption) {
    if (tipOption == null) {
      return "";
    }

    // When a percentage is present, tip_money is ignored.
    if (tipOption.percentage != null) {
      return percentageFormatter.format(Percentage.fromDouble(tipOption.percentage));
    }
    return moneyFormatter.format(tipOption.tip_money);
  }
}
