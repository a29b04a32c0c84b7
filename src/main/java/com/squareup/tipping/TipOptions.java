/*
 * Turns TipOption protos into data for tip buttons: formatted label pairs, plain label strings,
 * raw amounts, and whether the list shows percentages. Each list method walks its input once in
 * order, so output position i always matches option i. Only the label method uses the injected
 * formatter; the rest are static and take their formatters as arguments.
 */
package com.squareup.tipping;

import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.text.Formatter;
import com.squareup.text.SimpleSellerTipOptionFormatter;
import com.squareup.util.Percentage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipOptions {

  private final SimpleSellerTipOptionFormatter tipOptionFormatter;

  @Inject TipOptions(SimpleSellerTipOptionFormatter tipOptionFormatter) {
    this.tipOptionFormatter = tipOptionFormatter;
  }

  public static List<FormattedTipOption> buildFormattedTipOptions(
      List<TipOption> tipOptions,
      Formatter<Money> longTipFormatter,
      Formatter<Percentage> percentageFormatter,
      Formatter<Money> compactTipFormatter) {
    List<FormattedTipOption> formattedTipOptions = new ArrayList<>(tipOptions.size());

    for (TipOption tipOption : tipOptions) {
      // An option without a percentage gets a single compact money label; otherwise it shows the
      // percentage text alongside the long money text.
      if (tipOption.percentage == null) {
        formattedTipOptions.add(new FormattedTipOption(compactTipFormatter.format(
            tipOption.tip_money)));
      } else {
        formattedTipOptions.add(new FormattedTipOption(
            percentageFormatter.format(Percentage.fromDouble(tipOption.percentage)),
            longTipFormatter.format(tipOption.tip_money)));
      }
    }
    return formattedTipOptions;
  }

  public List<String> getTipOptionLabels(List<TipOption> tipOptions) {
    List<String> labels = new ArrayList<>(tipOptions.size());
    for (TipOption tipOption : tipOptions) {
      labels.add(tipOptionFormatter.format(tipOption).toString());
    }
    return labels;
  }

  public static List<Long> getTipOptionAmounts(List<TipOption> tipOptions) {
    List<Long> amounts = new ArrayList<>(tipOptions.size());
    for (TipOption tipOption : tipOptions) {
      // A missing tip_money gives a null entry rather than being skipped, which keeps positions
      // aligned with the input.
      amounts.add(tipOption.tip_money == null ? null : tipOption.tip_money.amount);
    }
    return amounts;
  }

  public static boolean isDisplayingPercentages(List<TipOption> tipOptions) {
    if (tipOptions.isEmpty()) {
      return false;
    }

    // Only the first option is checked; lists built by TippingCalculator.tipOptions carry a
    // percentage on every option or on none.
    return tipOptions.get(0).percentage != null;
  }
}
