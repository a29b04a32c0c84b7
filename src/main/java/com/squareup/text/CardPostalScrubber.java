/*
 * Cleans up typed postal codes. It uppercases the input, truncates it to 12 characters and removes
 * dashes and spaces. It then drops anything outside A–Z and 0–9, notifying a listener when it
 * does. Finally a US-or-Canada PostalScrubber formats the result, but only when that formatting
 * loses nothing.
 */
package com.squareup.text;

import com.squareup.util.Strings;

import java.util.Locale;
import java.util.regex.Pattern;

public class CardPostalScrubber implements Scrubber {
  private static final Pattern INVALID_CHARS = Pattern.compile("[^A-Z0-9]");
  private static final Pattern STRIP_CHARS = Pattern.compile("[- ]");
  private static final int MAX_LIMIT = 12;

  private final PostalScrubber postalScrubber = PostalScrubber.forUsOrCanada();
  private OnInvalidContentListener onInvalidContentListener;

  @Override public String scrub(String input) {
    String result = input.toUpperCase(Locale.US);
    // With 15 characters typed, only the first 12 are kept; truncation happens before stripping,
    // so dashes and spaces count toward the limit.
    if (result.length() >= MAX_LIMIT) {
      result = result.substring(0, MAX_LIMIT);
    }
    result = strip(result);
    if (hasInvalidCharacters(result)) {
      result = Strings.removePattern(result, INVALID_CHARS);
      notifyInvalidContent();
    }
    return tryFormat(result);
  }

  public void setOnInvalidContentListener(OnInvalidContentListener onInvalidContentListener) {
    this.onInvalidContentListener = onInvalidContentListener;
  }

  /**
   * Try formatting with postal scrubber. If formatting removes content,
   * show the unformatted input.
   */
  private String tryFormat(String input) {
    String result = postalScrubber.scrub(input);
    String stripped = Strings.removePattern(result, STRIP_CHARS);
    // Formatting is kept only if removing its dashes and spaces gives back the exact input. For
    // example, "K1A0B1" formatted as "K1A 0B1" passes, while output that drops or changes
    // characters falls back to the plain input.
    if (stripped.equals(input)) {
      return result;
    } else {
      return input;
    }
  }

  private void notifyInvalidContent() {
    if (onInvalidContentListener != null) {
      onInvalidContentListener.onInvalidContent();
    }
  }

  /**
   * Does not uppercase or check length, so lowercase letters count as invalid here even though
   * scrub would accept them.
   */
  public static boolean isValid(String input) {
    return !Strings.isBlank(input) && !hasInvalidCharacters(strip(input));
  }

  private static boolean hasInvalidCharacters(String input) {
    return INVALID_CHARS.matcher(input).find();
  }

  private static String strip(String input) {
    return Strings.removePattern(input, STRIP_CHARS);
  }
}
