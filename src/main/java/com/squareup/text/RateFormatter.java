/*
 * Formats a fee with a money part and a percentage part as one piece of text, leaving out
 * whichever part is zero.
 */
package com.squareup.text;

import com.squareup.money.Cents;
import com.squareup.money.MoneyMath;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import javax.inject.Inject;

/**
 * Format a {@link Money Money/Percentage} pair as a combined rate; if either part is zero,
 * only the other part is shown.
 */
public class RateFormatter {
  private final Res res;
  private final Formatter<Money> moneyFormatter;
  private final Formatter<Percentage> percentageFormatter;

  @Inject RateFormatter(Res res, @Cents Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter) {
    this.res = res;
    this.moneyFormatter = moneyFormatter;
    this.percentageFormatter = percentageFormatter;
  }

  public CharSequence format(Money interchangeMoney, Percentage interchangePercentage) {
    // Money is checked first, so when both parts are zero the formatted percentage is returned.
    if (MoneyMath.isZero(interchangeMoney)) {
      return percentageFormatter.format(interchangePercentage);
    }
    if (interchangePercentage.isZero()) {
      return moneyFormatter.format(interchangeMoney);
    }
    // The keys "percentage" and "interchange" must match the placeholders in combined_rate_format.
    return res.phrase(R.string.combined_rate_format)
        .put("percentage", percentageFormatter.format(interchangePercentage))
        .put("interchange", moneyFormatter.format(interchangeMoney))
        .format();
  }
}
