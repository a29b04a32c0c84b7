package com.squareup.padlock;

import android.os.Vibrator;

/**
 * Keypad listener for an amount in minor units: each digit shifts the amount one place left and
 * adds the digit, backspace drops the last digit, clear sets it to zero. A digit that would take
 * the amount past maxAmount is refused.
 */
public abstract class MoneyKeypadListener extends BaseUpdatingKeypadListener {
  private final long maxAmount;

  public MoneyKeypadListener(Padlock padlock, Vibrator vibrator, long maxAmount) {
    super(vibrator, padlock);
    this.maxAmount = maxAmount;
  }

  /** The amount now shown, in minor units. */
  public abstract long getAmount();

  /** Called with the amount after a key changed it; the subclass stores and shows it. */
  public abstract void updateAmount(long newAmount);

  @Override public void onDigitClicked(int digit) {
    long amount = getAmount();
    if (amount > (maxAmount - digit) / 10) {
      return;
    }
    updateAmount(amount * 10 + digit);
  }

  @Override public void onBackspaceClicked() {
    updateAmount(getAmount() / 10);
  }

  @Override public void onClearClicked() {
    updateAmount(0);
  }

  @Override public void onClearLongpressed() {
    vibrate(50);
    updateAmount(0);
  }

  @Override public void onPinDigitEntered(float x, float y) {
  }

  @Override public void onDecimalClicked() {
  }

  @Override public void onSkipClicked() {
  }

  @Override public void onCancelClicked() {
  }

  @Override protected boolean submitEnabled() {
    return getAmount() > 0;
  }

  /** Digits stay on while one more digit, even a zero, still fits under maxAmount. */
  @Override protected boolean digitsEnabled() {
    return getAmount() <= maxAmount / 10;
  }

  @Override protected boolean backspaceEnabled() {
    return getAmount() > 0;
  }
}
