package com.squareup.text;

/**
 * Scrubs a card expiration into MM/YY: keeps at most four digits, pads a first month digit above
 * 1 with a zero ("5" becomes "05/"), and tells the listener whenever it drops what was typed
 * (a non-digit, a fifth digit, or a month outside 01 to 12).
 */
public class ExpirationDateScrubber implements Scrubber {
  private static final char SEPARATOR = '/';

  private OnInvalidContentListener onInvalidContentListener;

  @Override public String scrub(String proposed) {
    StringBuilder digits = new StringBuilder();
    boolean invalidContent = false;

    for (int i = 0; i < proposed.length(); i++) {
      char c = proposed.charAt(i);
      if (c == SEPARATOR) {
        continue;
      }
      if (!Character.isDigit(c) || digits.length() == 4) {
        invalidContent = true;
        continue;
      }
      if (digits.length() == 0 && c > '1') {
        digits.append('0');
      } else if (digits.length() == 1) {
        char first = digits.charAt(0);
        if ((first == '0' && c == '0') || (first == '1' && c > '2')) {
          invalidContent = true;
          continue;
        }
      }
      digits.append(c);
    }

    if (invalidContent && onInvalidContentListener != null) {
      onInvalidContentListener.onInvalidContent();
    }

    // A month typed as two digits (or left after deleting the separator) gets its separator when
    // the year starts, so deleting the separator leaves the month's digits alone.
    boolean typedMonth = digits.length() == 2 && proposed.length() == 2;
    if (digits.length() < 2 || typedMonth) {
      return digits.toString();
    }
    return digits.substring(0, 2) + SEPARATOR + digits.substring(2);
  }

  public void setOnInvalidContentListener(OnInvalidContentListener onInvalidContentListener) {
    this.onInvalidContentListener = onInvalidContentListener;
  }
}
