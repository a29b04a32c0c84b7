package com.squareup.money;

import com.squareup.text.SelectableTextScrubber;
import com.squareup.util.Characters;
import com.squareup.util.Strings;

/**
 * @see PerUnitScrubber
 */
public abstract class WholeUnitAmountScrubber implements SelectableTextScrubber {

  private final long maxValue;
  private final ZeroState zeroState;

  public enum ZeroState {
    BLANKABLE,
    NOT_BLANKABLE,
    BLANK_ON_ZERO,

    /**
     * Equivalent to BLANKABLE but prevents the user from ever entering zero.
     */
    NEVER_ZERO
  }

  public WholeUnitAmountScrubber(long maxValue, ZeroState zeroState) {
    this.maxValue = maxValue;
    this.zeroState = zeroState;
  }

  /**
   * Caps the amount in minor units so the whole-unit part never exceeds 999999. For example, a
   * length of 2 gives 99999999, which is 999999.99.
   */
  public static long maxValueFor(int decimalPartLength) {
    long maxValue;
    switch (decimalPartLength) {
      case 0:
        maxValue = 999999;
        break;
      case 1:
        maxValue = 9999999;
        break;
      case 2:
        maxValue = 99999999;
        break;
      case 3:
        maxValue = 999999999;
        break;
      case 4:
        maxValue = 9999999999L;
        break;
      case 5:
        maxValue = 99999999999L;
        break;
      default:
        throw new IllegalArgumentException("Decimal part length must be between 0 and 5 (inclusive) but was " + decimalPartLength);
    }
    return maxValue;
  }

  @Override public SelectableText scrub(SelectableText oldText, SelectableText newText) {
    if (Strings.isEmpty(oldText.text) && Strings.isEmpty(newText.text)) {
      return new SelectableText("");
    }

    final String leftPart;

    final int originalDigitsFollowingCursor;
    // When only the selection moved, the cursor is measured in the new text. Otherwise the old
    // cursor position is kept relative to the trailing digits.
    if (oldText.text.equals(newText.text)) {
      originalDigitsFollowingCursor = countDigitsToRight(newText.text, newText.selectionEnd);
    } else {
      originalDigitsFollowingCursor = countDigitsToRight(oldText.text, oldText.selectionEnd);
    }

    leftPart = removeNonAmountCharacters(newText.text);

    long amount;
    String amountString = leftPart;
    if (zeroState == ZeroState.NOT_BLANKABLE && Strings.isEmpty(amountString)) {
      amountString = "0";
    }
    // Digit strings that overflow a long are treated as exceeding the maximum.
    try {
      amount = parseLong(amountString);
    } catch (NumberFormatException e) {
      // An empty string is no amount at all; it throws as it did before.
      if (amountString.isEmpty()) {
        throw e;
      }
      amount = maxValue;
    }
    if (amount > maxValue) {
      amount = maxValue;
    }

    // Zero handling: NEVER_ZERO always blanks. BLANK_ON_ZERO blanks when the previous amount was
    // non-zero. Deleting a digit from a zero amount blanks as well.
    if (zeroState != ZeroState.NOT_BLANKABLE && amount == 0) {
      if (zeroState == ZeroState.NEVER_ZERO) {
        return new SelectableText("");
      }
      String oldAmountString = removeNonAmountCharacters(oldText.text);
      long oldAmount = parseLong(oldAmountString);
      if (zeroState == ZeroState.BLANK_ON_ZERO && oldAmount > 0) {
        return new SelectableText("");
      }
      if (oldAmount == 0 && leftPart.length() < oldAmountString.length()) {
        return new SelectableText("");
      }
    }

    final String scrubbedLeft = formatAmount(amount);

    // When the user makes a non-zero-length selection, don't try to correct the
    // selection.
    if (newText.selectionStart != newText.selectionEnd) {
      return new SelectableText(scrubbedLeft);
    }

    int cursorPositionInLeftString = findSelectionIndex(scrubbedLeft, originalDigitsFollowingCursor);
    return new SelectableText(scrubbedLeft,  cursorPositionInLeftString, cursorPositionInLeftString);
  }
  private String removeNonAmountCharacters(String withAmtAndSuffix) {
    String suffix = nonSelectableSuffix();
    if (suffix != null && withAmtAndSuffix != null && withAmtAndSuffix.endsWith(suffix)) {
      withAmtAndSuffix = withAmtAndSuffix.substring(0, withAmtAndSuffix.length() - suffix.length());
    }
    return Strings.removeNonDigits(withAmtAndSuffix);
  }

  /**
   * E.g. if startPos is 2 ("|" represents the cursor) and text is "12|,345.67¤/kg" then
   * returns 5 ("345.67"). Any suffix (e.g. "¤/kg") should be passed in so that it can be
   * ignored when counting digits.
   */
  int countDigitsToRight(String text, int startPos) {
    // A selection of -1 means there is no cursor, and that value is passed through.
    if (startPos == -1) return -1;
    int digitsAfterCursor = 0;
    // An empty suffix always matches, which makes the trimmed length 0.
    boolean hasSuffix = text.endsWith(nonSelectableSuffix());
    int suffix = hasSuffix ? nonSelectableSuffix().length() : 0;
    for (int i = startPos; i < text.length() - suffix; i++) {
      char ch = text.charAt(i);
      if (Characters.isLatinDigit(ch)) {
        digitsAfterCursor++;
      }
    }
    return digitsAfterCursor;
  }

  /**
   * Find the location within a string where we can place the cursor to leave
   * it before a number of digits.
   */
  int findSelectionIndex(String s, int numberOfDigitsFollowingTheCursorDesired) {
    // Start from the last character before any suffix.
    int startAt = s.length() - nonSelectableSuffix().length() - 1;
    int foundSeenDigits = 0;
    int foundWantedDigits = -1;
    for (int i = startAt; i >= 0; i--) {
      char ch = s.charAt(i);
      if (Characters.isLatinDigit(ch)) {
        if (foundSeenDigits >= numberOfDigitsFollowingTheCursorDesired) {
          return i + 1;
        }
        foundSeenDigits++;
        foundWantedDigits = i;
      }
    }
    return foundWantedDigits;
  }

  protected String nonSelectableSuffix() {
    return "";
  }

  private long parseLong(String str) {
    // An empty string reads as 0, so a blank field parses as zero.
    return Strings.isEmpty(str) ? 0 : Long.parseLong(str);
  }

  abstract protected String formatAmount(long amount);
}
