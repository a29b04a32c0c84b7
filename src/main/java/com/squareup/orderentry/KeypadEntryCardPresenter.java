/*
 * Drives the keypad entry card by reading the runner's KeypadInfo on load, picking a money or
 * percentage keypad listener from its type, drawing the current value and setting up the action
 * bar. Keypad edits flow from the listener through setMoney or setPercentage into the KeypadInfo
 * the runner returns, and the value text and its gray shade are then redrawn from it. Back and the
 * primary button both close the card through the runner, with commit false and true respectively.
 * Whether the card persists is also left to the runner.
 */
package com.squareup.orderentry;

import android.os.Bundle;
import android.os.Vibrator;

import com.squareup.container.MaybePersistent;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.money.MaxMoneyScrubber;
import com.squareup.money.MoneyBuilder;
import com.squareup.padlock.BaseUpdatingKeypadListener;
import com.squareup.padlock.MoneyKeypadListener;
import com.squareup.padlock.PercentageKeypadListener;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Holds no value of its own: every read and write goes through runner.keypadInfo(), so the runner
 * owns the value being edited.
 */
public class KeypadEntryCardPresenter extends ViewPresenter<KeypadEntryCardView>
    implements MaybePersistent {
  private final Res res;
  private final CurrencyCode currency;
  private final PerUnitFormatter perUnitFormatter;
  private final Vibrator vibrator;
  private final KeypadEntryScreen.Runner runner;

  @Inject
  public KeypadEntryCardPresenter(
      Res res,
      CurrencyCode currency,
      PerUnitFormatter perUnitFormatter,
      Vibrator vibrator,
      KeypadEntryScreen.Runner runner) {
    this.res = res;
    this.currency = currency;
    this.perUnitFormatter = perUnitFormatter;
    this.vibrator = vibrator;
    this.runner = runner;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    final KeypadEntryCardView view = getView();
    final BaseUpdatingKeypadListener keypadListener;
    // The listener must match the KeypadInfo type at load time; any other type throws before the
    // view is configured.
    switch (runner.keypadInfo().getType()) {
      case MONEY:
        keypadListener = new MoneyEntryKeypadListener();
        break;
      case PERCENTAGE:
        keypadListener = new PercentageEntryKeypadListener();
        break;
      default:
        throw new IllegalStateException("Unexpected Keypad Type: " + runner.keypadInfo().getType());
    }

    // Draws the stored amount or percentage before the listener is attached, so the card shows a
    // value before any key is pressed.
    displayInfo();

    view.setActionBarConfig(new MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, runner.keypadInfo().getTitle())
        .showUpButton(this::onBackPressed)
        .setPrimaryButtonText(runner.keypadInfo().getPrimaryButtonText())
        .showPrimaryButton(this::finish)
        .build());
    // Both listeners read getView().getKeypad() in their constructors, so this only works once the
    // view has been taken and onLoad is running.
    view.setListener(keypadListener);
  }

  private void displayInfo() {
    switch (runner.keypadInfo().getType()) {
      case MONEY:
        Money money = runner.keypadInfo().getMoney();
        // Zero or negative amounts are drawn in light gray and positive ones in dark gray; for
        // example, 0 gives light and 150 gives dark.
        boolean isLightColor = money.amount <= 0;
        displayAmount(isLightColor);
        break;
      case PERCENTAGE:
        // Percentages always start with the light flag set, and displayPercentage keeps it only
        // for a non-positive value with single-character text.
        displayPercentage(true);
        break;
      default:
        throw new IllegalStateException();
    }
  }

  private void displayAmount(boolean isLightColor) {
    final KeypadEntryScreen.KeypadInfo keypadInfo = runner.keypadInfo();
    // The unit abbreviation is empty unless the four-argument money constructor supplied one.
    getView().setAmountText(perUnitFormatter.format(keypadInfo.getMoney(),
        keypadInfo.getUnitAbbreviation()));
    updateValueColor(isLightColor);
  }

  private void updateValueColor(boolean isLightColor) {
    if (isLightColor) {
      getView().setAmountColor(res.getColor(R.color.marin_light_gray));
    } else {
      getView().setAmountColor(res.getColor(R.color.marin_dark_gray));
    }
  }

  /**
   * Returning true tells the view the back press was handled; the card closes with commit false.
   */
  boolean onBackPressed() {
    runner.closeKeypadEntryCard(false);
    return true;
  }

  public void finish() {
    runner.closeKeypadEntryCard(true);
  }

  private void displayPercentage(boolean isLightColor) {
    String percentageText = runner.keypadInfo().getPercentage().toString();
    // Blank text falls back to "0" so the percent phrase always has a number to show.
    if (Strings.isBlank(percentageText)) {
      percentageText = "0";
    }

    getView().setAmountText(res.phrase(R.string.percent)
        .put("content", percentageText)
        .format());
    // The value stays light only when the caller asked for light, the percentage is not positive
    // and its text is one character. For example, "0" with a zero value stays light, while "12"
    // turns dark.
    isLightColor = !runner.keypadInfo().getPercentage().isPositive()
        && percentageText.length() == 1
        && isLightColor;
    updateValueColor(isLightColor);
  }

  /**
   * Through KeypadInfo.setMoney this also switches the type to MONEY and clears any percentage.
   */
  public void setMoney(Money money) {
    runner.keypadInfo().setMoney(money);
  }

  /**
   * KeypadInfo parses the string with Percentage.ZERO as the default and switches the type to
   * PERCENTAGE.
   */
  public void setPercentage(String percentage) {
    runner.keypadInfo().setPercentage(percentage);
  }

  @Override
  public boolean isPersistent() {
    return runner.isKeypadEntryScreenPersistent();
  }

  public class MoneyEntryKeypadListener extends MoneyKeypadListener {
    MoneyEntryKeypadListener() {
      super(getView().getKeypad(), vibrator, MaxMoneyScrubber.MAX_MONEY);
    }

    /**
     * Supplies the base listener with the current amount from the runner's KeypadInfo, the same
     * value updateAmount writes.
     */
    @Override public long getAmount() {
      return runner.keypadInfo().getMoney().amount;
    }

    @Override public void updateAmount(long newAmount) {
      // Wraps the raw amount in the injected currency, redraws the text and color from the new
      // value, and then has the base listener refresh its key states.
      setMoney(MoneyBuilder.of(newAmount, currency));
      displayInfo();
      updateKeyStates();
    }

    /**
     * Submitting from the keypad commits in the same way as the action bar's primary button.
     */
    @Override public void onSubmitClicked() {
      finish();
    }
  }

  public class PercentageEntryKeypadListener extends PercentageKeypadListener {
    PercentageEntryKeypadListener() {
      super(getView().getKeypad(), vibrator);
    }

    @Override
    public void onSubmitClicked() {
      finish();
    }

    @Override
    public void onPercentUpdated(String percentage, boolean isLightColor) {
      setPercentage(percentage);
      displayPercentage(isLightColor);
    }
  }
}
