/*
 * Scrubs whole-unit amounts and shows each one divided by 100 with two decimals inside the
 * percent_character_pattern phrase. For example, 1250 becomes 12.5, which is formatted as "12.50".
 * The Locale constructor uses that locale's decimal symbols, while the other uses the
 * default-locale DecimalFormat.
 */
package com.squareup.text;

import com.squareup.money.WholeUnitAmountScrubber;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Format long percentages values as percent strings ({@code 100L => "1.00%"}).
 * Default relies on the Android localization behavior and uses digits appropriate
 * for the locale-specific strings.
 */
public class PercentageWholeUnitAmountScrubber extends WholeUnitAmountScrubber {
  /**
   * Passed to the superclass as its first constructor argument; after the /100 scaling, 10_000
   * formats as "100.00".
   */
  private static final int MAX_VALUE = 10_000;

  private final DecimalFormat numberFormat;
  private final Phrase percentPhrase;

  public PercentageWholeUnitAmountScrubber(Res res, ZeroState zeroState, Locale locale) {
    this(res, zeroState, new DecimalFormat("0.00", new DecimalFormatSymbols(locale)));
  }

  public PercentageWholeUnitAmountScrubber(Res res, ZeroState zeroState) {
    this(res, zeroState, new DecimalFormat("0.00"));
  }

  private PercentageWholeUnitAmountScrubber(Res res, ZeroState zeroState,
      DecimalFormat formatter) {
    super(MAX_VALUE, zeroState);
    numberFormat = formatter;
    // The "0.00" pattern already forces two fraction digits; this sets the same minimum
    // explicitly.
    numberFormat.setMinimumFractionDigits(2);
    // One Phrase is kept and reused; each formatAmount call overwrites its "value" key before
    // formatting.
    percentPhrase = res.phrase(R.string.percent_character_pattern);
  }

  @Override protected String formatAmount(final long value) {
    double percentage = value / 100.0;
    return percentPhrase.put("value", numberFormat.format(percentage))
        .format()
        .toString();
  }
}
