/*
 * Formats a TipOption as styled text for a tip row. A percentage option fills the tip_row_format
 * template with the money amount in regular weight and the percentage in medium weight. An option
 * without a percentage shows only the money amount, in medium weight. A null option gives an empty
 * string.
 */
package com.squareup.text;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.phrase.Phrase;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Percentage;

import javax.inject.Inject;

public class SellerTipOptionFormatter implements Formatter<TipOption> {
  private final Context context;
  private final String tipRowFormat;
  private final Formatter<Money> moneyFormatter;
  private final Formatter<Percentage> percentageFormatter;

  /**
   * Reads the tip_row_format string once here and delegates to the constructor that takes it
   * directly.
   */
  @Inject public SellerTipOptionFormatter(
      Application context,
      Resources resources,
      Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter) {
    this(context,
        resources.getString(R.string.tip_row_format),
        moneyFormatter,
        percentageFormatter);
  }

  public SellerTipOptionFormatter(
      Context context,
      String tipRowFormat,
      Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter) {
    this.context = context;
    this.tipRowFormat = tipRowFormat;
    this.moneyFormatter = moneyFormatter;
    this.percentageFormatter = percentageFormatter;
  }

  @Override
  public CharSequence format(TipOption tipOption) {
    if (tipOption == null) {
      return "";
    }

    // In this branch tip_money is formatted as well as the percentage, and the template must
    // contain the keys "amount" and "label".
    if (tipOption.percentage != null) {
      // toString drops any spans the formatters returned, so only the market font span applies.
      return Phrase.from(tipRowFormat)
          .put("amount", Spannables.span(
              moneyFormatter.format(tipOption.tip_money).toString(),
              MarketSpanKt.marketSpanFor(context, MarketFont.Weight.REGULAR)))
          .put("label", Spannables.span(
              percentageFormatter.format(Percentage.fromDouble(tipOption.percentage)).toString(),
              MarketSpanKt.marketSpanFor(context, MarketFont.Weight.MEDIUM)))
          .format();
    }
    return Spannables.span(moneyFormatter.format(tipOption.tip_money).toString(),
        MarketSpanKt.marketSpanFor(context, MarketFont.Weight.MEDIUM));
  }
}
