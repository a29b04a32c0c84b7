/*
 * Turns keypad presses into a percentage string held in one builder that every handler edits. A
 * third whole digit collapses the value to 100, and at most two digits may follow the separator.
 * Each handler that changes the text calls update and then reports the text through
 * onPercentUpdated. Clears and backspaces are flagged as removals.
 */
package com.squareup.padlock;

import android.os.Vibrator;

public abstract class PercentageKeypadListener extends BaseUpdatingKeypadListener {

  private static final String ONE_HUNDRED = "100";
  private static final char ZERO = '0';
  private static final char DECIMAL = '.';

  private final StringBuilder percentBuilder;
  private final char decimalSeparator;

  public PercentageKeypadListener(Padlock padlock, Vibrator vibrator) {
    this(padlock, vibrator, null, DECIMAL);
  }

  /** Creates a new PercentageKeypadListener. */
  public PercentageKeypadListener(Padlock padlock, Vibrator vibrator, String initPercentage,
      char decimalSeparator) {
    super(vibrator, padlock);
    this.decimalSeparator = decimalSeparator;
    if (initPercentage == null || initPercentage.isEmpty()) {
      percentBuilder = new StringBuilder(5);
    } else {
      percentBuilder = new StringBuilder(initPercentage);
    }
  }

  public void onPinDigitEntered(float x, float y) {
  }

  public void onDigitClicked(int digit) {
    int decimalIndex = decimalIndex();

    String percentage = getPercentage();
    // A third whole digit caps the value: "45" followed by 7 becomes "100", and further digits
    // leave "100" unchanged.
    if (decimalIndex == -1 && percentage.length() >= 2) {
      percentBuilder.setLength(0);
      percentBuilder.append(ONE_HUNDRED);
    } else if (decimalIndex != -1) {
      // We are after the decimal. Append if there are less than 2 digits after the decimal.
      if (percentage.substring(decimalIndex).length() < 3) {
        // The substring includes the separator. So "12.3" still takes a digit to give "12.34",
        // while "12.34" ignores the digit but still reports.
        percentBuilder.append(digit);
      }
    } else {
      // A lone "0" is replaced by the next nonzero digit, so "0" then 5 gives "5".
      if (percentage.length() == 1 && percentage.charAt(0) == ZERO) {
        // We are at the beginning of the string.
        if (digit == 0) {
          // The user pressed 0 after a 0, don't allow multiple leading 0s.
          onPercentUpdated(percentBuilder.toString(), false);
          // Returns before update because the text did not change.
          return;
        } else {
          // Remove the beginning 0.
          percentBuilder.setLength(0);
        }
      }
      // We are in the digits before the decimal.
      percentBuilder.append(digit);
    }
    update();
    onPercentUpdated(percentBuilder.toString(), false);
  }

  public void onSkipClicked() {
  }

  public void onClearLongpressed() {
    vibrate(50);
    percentBuilder.setLength(0);
    percentBuilder.append(ZERO);
    update();
    onPercentUpdated(percentBuilder.toString(), true);
  }

  public void onClearClicked() {
    percentBuilder.setLength(0);
    percentBuilder.append(ZERO);
    update();
    onPercentUpdated(percentBuilder.toString(), true);
  }

  public void onCancelClicked() {
  }

  public void onBackspaceClicked() {
    // Empty text means there is nothing to delete, so no update or report happens.
    if (percentBuilder.length() <= 0) {
      return;
    }
    percentBuilder.setLength(percentBuilder.length() - 1);
    update();
    onPercentUpdated(percentBuilder.toString(), true);
  }

  public void onDecimalClicked() {
    if (decimalIndex() != -1) {
      // Only one decimal allowed.
      return;
    }
    if (percentBuilder.length() >= 3) {
      // No decimal allowed after hitting 100% (3 digits)
      return;
    }
    if (percentBuilder.length() == 0) {
      // If the decimal is the first digit, we can assume it's 0
      percentBuilder.append(ZERO);
    }
    percentBuilder.append(decimalSeparator);
    update();
    onPercentUpdated(percentBuilder.toString(), false);
  }

  /**
   * Scans for the configured separator rather than '.', so a comma separator is found too. It
   * returns -1 when the text has no separator.
   */
  protected int decimalIndex() {
    for (int i = 0; i < percentBuilder.length(); i++) {
      if (percentBuilder.charAt(i) == decimalSeparator) {
        return i;
      }
    }
    return -1;
  }

  protected String getPercentage() {
    return percentBuilder.toString();
  }

  /**
   * Submit and backspace are enabled only while the text is non-empty. A clear leaves "0", so both
   * stay enabled after a clear.
   */
  protected boolean submitEnabled() {
    return percentBuilder.length() != 0;
  }

  protected boolean digitsEnabled() {
    return true;
  }

  protected boolean backspaceEnabled() {
    return percentBuilder.length() != 0;
  }

  public abstract void onPercentUpdated(String newTotal, boolean removal);

  public void update() {
    updateBackspaceState();
    updateSubmitState();
    updateDigitsState();
  }
}
