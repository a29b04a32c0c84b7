/*
 * configure gives a text field a digits key listener built for the unit suffix, then a
 * ScrubbingTextWatcher driven by a PerUnitScrubber, and registers that watcher for both text and
 * selection changes. removeScrubbingTextWatcher undoes this with the watcher kept from the last
 * configure call. The hint helpers format zero in the injected currency through the
 * PerUnitFormatter. extractMoney trims the unit suffix with the same formatter before
 * MoneyLocaleHelper parses what remains, so parsing sees only the amount text.
 */
package com.squareup.money;

import android.text.method.KeyListener;
import android.widget.TextView;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.text.HasSelectableText;
import com.squareup.text.ScrubbingTextWatcher;

import javax.inject.Inject;

/**
 * Configures money-related {@link android.view.View}s with a {@link Money}
 * {@link android.text.TextWatcher} and extracts a {@link com.squareup.protos.common.Money} value
 * from a {@link CharSequence}.
 */
public class PriceLocaleHelper implements MoneyExtractor {
  private final MoneyLocaleHelper moneyLocaleHelper;
  private final MoneyDigitsKeyListenerFactory moneyLocaleDigitsKeyListenerFactory;
  private final PerUnitFormatter moneyFormatter;
  private final CurrencyCode currencyCode;
  /**
   * Holds only the watcher from the latest configure call; configuring another field replaces it,
   * so removeScrubbingTextWatcher should be paired with the field configured last.
   */
  private ScrubbingTextWatcher watcher;

  @Inject public PriceLocaleHelper(MoneyLocaleHelper moneyLocaleHelper,
      @ForMoney MoneyDigitsKeyListenerFactory moneyLocaleDigitsKeyListenerFactory,
      PerUnitFormatter moneyFormatter, CurrencyCode currencyCode) {
    this.moneyLocaleHelper = moneyLocaleHelper;
    this.moneyLocaleDigitsKeyListenerFactory = moneyLocaleDigitsKeyListenerFactory;
    this.moneyFormatter = moneyFormatter;
    this.currencyCode = currencyCode;
  }

  public ScrubbingTextWatcher configure(HasSelectableText editText) {
    return configure(editText, WholeUnitAmountScrubber.ZeroState.BLANKABLE);
  }

  public ScrubbingTextWatcher configure(HasSelectableText editText,
      WholeUnitAmountScrubber.ZeroState zeroState) {
    return configure(editText, zeroState, "");
  }

  public ScrubbingTextWatcher configure(HasSelectableText editText,
      WholeUnitAmountScrubber.ZeroState zeroState, String suffix) {
    final KeyListener priceDigitsKeyListener = moneyLocaleDigitsKeyListenerFactory.getDigitsKeyListener(
        moneyFormatter.unitSuffix(suffix));
    editText.setKeyListener(priceDigitsKeyListener);

    final PerUnitScrubber scrubber = new PerUnitScrubber(currencyCode, moneyFormatter, zeroState, suffix);
    watcher = new ScrubbingTextWatcher(scrubber, editText);
    // The same watcher is registered for both text and selection changes, and removal must pass
    // this same instance to undo both registrations.
    editText.addTextChangedListener(watcher);
    editText.addSelectionWatcher(watcher);
    return watcher;
  }

  public void removeScrubbingTextWatcher(HasSelectableText editText) {
    editText.removeSelectionWatcher(watcher);
    editText.removeTextChangedListener(watcher);
    // Cleared so the helper no longer holds the detached watcher.
    watcher = null;
  }

  public void setHintToZeroMoney(TextView priceEditText) {
    setHintToZeroMoney(priceEditText, "");
  }

  public void setHintToZeroMoney(TextView priceEditText, String unitPricingString) {
    priceEditText.setHint(
        moneyFormatter.format(MoneyBuilder.of(0, currencyCode), unitPricingString));
  }

  public void setHint(TextView view, int resId) {
    // Focused fields show a formatted zero in the injected currency, and unfocused ones show the
    // resId string. The check happens once, at call time.
    if (view.isFocused()) {
      view.setHint(moneyFormatter.format(MoneyBuilder.of(0, currencyCode)));
    } else {
      view.setHint(resId);
    }
  }

  @Override public Money extractMoney(CharSequence text) {
    return extractMoney(text, "");
  }

  public Money extractMoney(CharSequence text, String suffix) {
    String noSuffix = moneyFormatter.trimUnitSuffix(text.toString(), suffix);
    return moneyLocaleHelper.extractMoney(noSuffix);
  }
}
