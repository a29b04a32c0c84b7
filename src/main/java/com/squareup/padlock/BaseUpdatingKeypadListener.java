package com.squareup.padlock;

import android.os.Vibrator;

/**
 * Keypad listener that keeps the pad's backspace, submit and digit keys enabled as its subclass
 * says they should be after each change.
 */
public abstract class BaseUpdatingKeypadListener implements Padlock.OnKeyPressListener {
  private final Vibrator vibrator;
  private final Padlock padlock;

  public BaseUpdatingKeypadListener(Vibrator vibrator, Padlock padlock) {
    this.vibrator = vibrator;
    this.padlock = padlock;
  }

  protected abstract boolean submitEnabled();

  protected abstract boolean digitsEnabled();

  protected abstract boolean backspaceEnabled();

  protected void vibrate(long milliseconds) {
    if (vibrator != null) vibrator.vibrate(milliseconds);
  }

  protected void updateBackspaceState() {
    padlock.setBackspaceEnabled(backspaceEnabled());
  }

  protected void updateSubmitState() {
    padlock.setSubmitEnabled(submitEnabled());
  }

  protected void updateDigitsState() {
    padlock.setDigitsEnabled(digitsEnabled());
  }

  public void updateKeyStates() {
    updateBackspaceState();
    updateSubmitState();
    updateDigitsState();
  }
}
