package com.squareup.money;

import android.text.method.DigitsKeyListener;
import android.widget.TextView;

import com.squareup.currency_db.Currencies;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.text.HasSelectableText;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.util.Strings;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 *   help textView with money text for whole units of currency
 */
public final class WholeUnitMoneyHelper implements MoneyExtractor {

  private final Provider<DigitsKeyListener> moneyLocaleDigitsKeyListener;
  private final Formatter<Money> shortMoneyFormatter;
  private final CurrencyCode currencyCode;

  @Inject WholeUnitMoneyHelper(@ForMoney Provider<DigitsKeyListener> moneyLocaleDigitsKeyListener,
      Formatter<Money> shortMoneyFormatter, CurrencyCode currencyCode) {
    this.moneyLocaleDigitsKeyListener = moneyLocaleDigitsKeyListener;
    this.shortMoneyFormatter = shortMoneyFormatter;
    this.currencyCode = currencyCode;
  }

  /**
   * Sets up the amount editor with the given amount of whole money
   * and then formats it as the user adjusts the amount.
   * Uses the money locale digits key listener for input.
   *
   * @param setMeUp the {@link HasSelectableText} whose {@link CharSequence} to format.
   */
  public void configure(HasSelectableText setMeUp, WholeUnitAmountScrubber.ZeroState zeroState,
      long initialAmount) {
    // A fresh key listener is taken from the provider on each call, so each configured view gets
    // its own instance.
    setMeUp.setKeyListener(moneyLocaleDigitsKeyListener.get());
    MoneyScrubber scrubber =
        new MoneyScrubber(currencyCode, shortMoneyFormatter, initialAmount, zeroState);
    // One watcher serves as both text and selection listener, so the scrubber sees cursor moves as
    // well as edits.
    ScrubbingTextWatcher watcher = new ScrubbingTextWatcher(scrubber, setMeUp);

    setMeUp.addTextChangedListener(watcher);
    setMeUp.addSelectionWatcher(watcher);
  }

  /**
   * Formats an amount (in whole money) as the hint of the given view.
   */
  public void setHintToWholeMoney(TextView target, long hintAmount) {
    // The hint is given in whole units and scaled to minor units for the formatter; with 100
    // subunits per unit, 5 becomes 500.
    long minorUnitAmount = hintAmount * Currencies.getSubunitsPerUnit(currencyCode);
    target.setHint(shortMoneyFormatter.format(MoneyBuilder.of(minorUnitAmount, currencyCode)));
  }

  /**
   * Extracts the amount in minor currency units from {@code rawUserInput} which is a string of
   * digits in units of major currency.
   */
  @Override public Money extractMoney(CharSequence rawUserInput) {
    // Every non-digit is dropped, so any separators or symbols in the input are ignored and only
    // the digits are read.
    String digitsOnly = Strings.removeNonDigits(rawUserInput);
    // Input with no digits yields null, not zero.
    if (Strings.isBlank(digitsOnly)) {
      return null;
    }
    // A digit string longer than a long can hold makes parseLong throw, and a large value can
    // overflow when multiplied by the subunit count.
    long minorUnitAmount = Long.parseLong(digitsOnly) * Currencies.getSubunitsPerUnit(currencyCode);
    return MoneyBuilder.of(minorUnitAmount, currencyCode);
  }

  /**
   * Formats the whole-unit amounts that the base scrubber tracks as short money strings in this
   * helper's currency.
   */
  final static class MoneyScrubber extends WholeUnitAmountScrubber {
    private final CurrencyCode currencyCode;
    private final Formatter<Money> shortMoneyFormatter;

    MoneyScrubber(CurrencyCode currencyCode, Formatter<Money> shortMoneyFormatter,
        long initialAmount, WholeUnitAmountScrubber.ZeroState zeroState) {
      super(initialAmount, zeroState);
      this.currencyCode = currencyCode;
      this.shortMoneyFormatter = shortMoneyFormatter;
    }

    @Override protected String formatAmount(long minorAmount) {
      // The scrubber's amount is in whole units, so it is scaled to minor units before formatting;
      // with 100 subunits per unit, 12 becomes 1200.
      minorAmount *= Currencies.getSubunitsPerUnit(currencyCode);
      Money money = MoneyBuilder.of(minorAmount, currencyCode);
      return shortMoneyFormatter.format(money).toString();
    }
  }
}
